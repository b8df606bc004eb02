/*
 * Supplies the Lazy initializer for ChatTopMenuPopup's delete-history popup: when the Lazy first
 * asks for its value, invoke builds a DeleteHistoryPopup from the stored activity and the menu's
 * listener.
 */
package app.dialog2;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DeleteHistoryPopupFactory extends Lambda<DeleteHistoryPopup> implements Function0<DeleteHistoryPopup> {
    public final Activity $activity;
    public final ChatTopMenuPopup chatTopMenuPopup;

    public DeleteHistoryPopupFactory(Activity $activity, ChatTopMenuPopup $receiver) {
        super(0);
        this.$activity = $activity;
        this.chatTopMenuPopup = $receiver;
    }

    @Override
    @NotNull
    public final DeleteHistoryPopup invoke() {
        // The listener is read from the menu when the Lazy first resolves, after the menu's
        // constructor has already set that field.
        return new DeleteHistoryPopup(this.$activity, ChatTopMenuPopup.getMenuClickListener(this.chatTopMenuPopup));
    }
}
