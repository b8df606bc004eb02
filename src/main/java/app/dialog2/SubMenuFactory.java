/*
 * Lazy initializer for ChatTopMenuPopup's sub-menu: on the first request it builds a SubMenuPopup
 * from the stored activity and the menu's listener, and the Lazy keeps that instance for later
 * taps.
 */
package app.dialog2;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SubMenuFactory extends Lambda<SubMenuPopup> implements Function0<SubMenuPopup> {
    public final Activity $activity;
    public final ChatTopMenuPopup chatTopMenuPopup;

    public SubMenuFactory(Activity $activity, ChatTopMenuPopup $receiver) {
        super(0);
        this.$activity = $activity;
        this.chatTopMenuPopup = $receiver;
    }

    @Override
    @NotNull
    public final SubMenuPopup invoke() {
        return new SubMenuPopup(this.$activity, ChatTopMenuPopup.getMenuClickListener(this.chatTopMenuPopup));
    }
}
