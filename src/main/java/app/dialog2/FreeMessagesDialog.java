/*
 * Dialog whose subtitle reports the free-message total and whose title button leads to the cashier
 * screen. The text is filled in showAtBottom rather than in the constructor, so every show reads
 * the current total from ProfileStore. The click handler dismisses the dialog and then opens the
 * cashier from the stored activity, passing a fixed source label.
 */
package app.dialog2;

import android.app.Activity;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;

import app.databinding.TextPairBinding;
import app.dialog.BindingDialog;
import app.glide.Navigator;
import almeZo.ProfileStore;
import almeZo.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Dialog displaying free usage information.
 */
public final class FreeMessagesDialog extends BindingDialog<TextPairBinding> {
    /**
     * Kept for getString in showAtBottom and as the context passed to Navigator.openCashier.
     */
    @NotNull
    public final Activity activity;

    public FreeMessagesDialog(@NotNull Activity activity) {
        super(activity, R.layout.dialog_free_messages, false, false, null, 28, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;



        ViewUtils.onClick(((TextPairBinding)  getDataBinding()).titleView, new Function1<RTextView, Unit>() {
            @Override
            public Unit invoke(RTextView rTextView) {
                onClick(rTextView);
                return Unit.INSTANCE;
            }

            public void onClick(@NotNull RTextView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FreeMessagesDialog.this.dismiss();
                Navigator.INSTANCE.openCashier(FreeMessagesDialog.getActivity(FreeMessagesDialog.this), "弹窗-免费次数");
            }
        });
    }

    public static final Activity getActivity(FreeMessagesDialog dialog) {
        return dialog.activity;
    }

    /**
     * Sets the subtitle before delegating to the base show, so the dialog never appears with a
     * stale total from an earlier show.
     */
    @Override
    public void  showAtBottom(){
        ((TextPairBinding)  this. getDataBinding()).subtitleView.setText(this.activity.getString(R.string.chat_free_messages_tips, String.valueOf(ProfileStore.INSTANCE.getFreeTimesTotal(0))));

        super.showAtBottom();
    }

}
