/*
 * Defines the callbacks a chat screen's host provides: busy state, sending a message, saving and
 * applying art item parameters, category and template changes, and the storage-permission result.
 * Defaults holds the default-argument helper for sendMessage.
 */
package aichat.adapter;

import com.dornenor.aichat.data.ArtCategory;
import com.dornenor.aichat.data.ArtItemParams;
import com.dornenor.aichat.data.ArtTemplate;

import org.jetbrains.annotations.NotNull;

public interface ChatActionListener {

    void setBusy(boolean busy);

    void sendMessage(@NotNull String message, boolean flag, int index);

    boolean isBusy();

    void saveItemParams(@NotNull ArtItemParams params);

    void applyItemParams(@NotNull ArtItemParams params);

    void onCategorySelected(@NotNull ArtCategory category);

    void onTemplateChanged(@NotNull ArtTemplate template);

    void onStoragePermission(boolean granted);

    public static final class Defaults {

        // index falls back to -1 when bit 2 of the mask is set
        public static void sendMessage$default(ChatActionListener listener, String message, boolean flag, int index, int defaultMask, Object superCall) {
            // A non-null superCall is rejected, because default arguments cannot be forwarded to a
            // super implementation here.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMessage");
            } else {
                if ((defaultMask & 4) != 0) {
                    index = -1;
                }

                // After defaults are applied, the call goes to the listener's own sendMessage with
                // all three arguments filled in.
                listener.sendMessage(message, flag, index);
            }
        }
    }
}
