/*
 * Value holder pairing avatar data text with an integer state; equality, hash and string form are
 * all built from both fields.
 */
package app.chat.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FriendAvatar {

    @NotNull
    public String avatarData;
    public int state;

    public FriendAvatar() {
        this(null, 0, 3, null);
    }

    public FriendAvatar(@NotNull String data, int state) {
        avatarData = data;
        this.state = state;
    }
    /**
     * Default-filling constructor: bit 1 of mask replaces data with an empty string and bit 2
     * replaces state with 0, so the no-arg constructor, passing 3, yields ("", 0).
     */
    public FriendAvatar(String data, int state, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : data, (mask & 2) != 0 ? 0 : state);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendAvatar)) {
            return false;
        }
        FriendAvatar friendAvatar = (FriendAvatar) obj;
        if (!Intrinsics.areEqual(avatarData, friendAvatar.avatarData)) {
            return false;
        }
        return state == friendAvatar.state;
    }

    @Override
    public int hashCode() {
        // Both public fields feed the hash, so changing one while the object sits in a hash-based
        // collection leaves it filed under its old hash.
        return (avatarData.hashCode() * 31) + state;
    }

    @NotNull
    public final String getAvatarData() {
        return avatarData;
    }

    @Override
    @NotNull
    public String toString() {
        return "FriendAvatar(data=" + avatarData + ", state=" + state + ')';
    }
}
