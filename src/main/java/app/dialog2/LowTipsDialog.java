/*
 * Shows a discount tip dialog whose title is the price's extra text plus " OFF!", with a countdown
 * rendered as four separate digit groups. getTotalMillis keeps a rolling 24-hour window in
 * ProfileStore, restarting it when less than three minutes remain. The countdown view is the send
 * button, which also closes the dialog, and the back button serves as the dismiss view handed to
 * the base class.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.GooglePrice;
import com.dornenor.common.base.HdBaseActivity;

import org.jetbrains.annotations.NotNull;

import app.databinding.ChatInputBaseBinding;
import almeZo.ViewUtils;
import almeZo.ProfileStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressLint({"SetTextI18n"})
public final class LowTipsDialog extends BaseCountDownDialog<ChatInputBaseBinding> {
    // Returns the time left in the stored 24-hour window, or restarts the window and returns a
    // full 24 hours when under 180,000 ms remain, which includes an expired window. Example:
    // started 23h58m ago leaves 120,000 ms, so the start is reset and 86,400,000 is returned;
    // started 10 hours ago returns 50,400,000.
    public long getTotalMillis() {
        long now = System.currentTimeMillis();
        ProfileStore store = ProfileStore.INSTANCE;
        // If the stored start is zero, elapsed equals the current epoch time, so the window is
        // restarted.
        long elapsed = now - store.getLastCountDown();
        long total = (long)86400000;
        long remaining = (long)86400000 - elapsed;
        if (remaining < (long)180000) {
            store.setLastCountDown(System.currentTimeMillis());
        } else {
            total = remaining;
        }

        return total;
    }

    // Each of the four parts goes to its own text view in order; interval is not used, so nothing
    // is hidden at zero.
    public void showDigits(@NotNull String[] array, long interval) {
        Intrinsics.checkNotNullParameter(array, "array");
        ((ChatInputBaseBinding)this.getDataBinding()).cancelButton.setText(array[0]);
        ((ChatInputBaseBinding)this.getDataBinding()).confirmButton.setText(array[1]);
        ((ChatInputBaseBinding)this.getDataBinding()).deleteButton.setText(array[2]);
        ((ChatInputBaseBinding)this.getDataBinding()).saveButton.setText(array[3]);
    }

    @NotNull
    public View getCountdownView() {
        // The same button also closes the dialog through DismissClick.
        RTextView okButton = ((ChatInputBaseBinding)this.getDataBinding()).sendButton;
        Intrinsics.checkNotNullExpressionValue(okButton, "mDataBinding.btnOk");
        return okButton;
    }

    @NotNull
    public View getDismissView() {
        ImageButton closeButton = ((ChatInputBaseBinding)this.getDataBinding()).backButton;
        Intrinsics.checkNotNullExpressionValue(closeButton, "mDataBinding.btnClose");
        return closeButton;
    }

    // keepYearPrice is read only for its extra text; the sell price is not shown.
    public LowTipsDialog(@NotNull HdBaseActivity activity, @NotNull GooglePrice keepYearPrice) {
        super(activity, R.layout.dialog_cashier_tips_low, false, true);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(keepYearPrice, "keepYearPrice");
        ((ChatInputBaseBinding)this.getDataBinding()).titleText.setText(keepYearPrice.getExtra() + " OFF!");

        ViewUtils.onClick(((ChatInputBaseBinding)this.getDataBinding()).sendButton, new DismissClick());
    }

    // Closes via closeDialog rather than dismiss, leaving any base-class teardown to that method.
    private final class DismissClick extends Lambda implements Function1 {
        DismissClick() {
            super(1);
        }

        public void onClick(@NotNull RTextView it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LowTipsDialog.this.closeDialog();
        }

        public Object invoke(Object p1) {
            this.onClick((RTextView)p1);
            return Unit.INSTANCE;
        }
    }
}
