/*
 * Shows an offer dialog whose subtitle carries the formatted sell price and whose title reads the
 * price's extra text plus " OFF!", with a countdown driven by the base countdown dialog. The
 * countdown length comes from getTotalMillis, which starts a 24-hour window the first time it
 * finds no stored start in ProfileStore. showDigits renders the four time parts into one text, and
 * the two view getters hand the countdown container and close button to the base class. The action
 * button forwards the caller's block through KeepYearHighClickListener.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.GooglePrice;
import com.dornenor.aichat.data.SkuType;
import com.dornenor.common.base.HdBaseActivity;

import org.jetbrains.annotations.NotNull;

import app.databinding.DialogHeaderBinding;
import almeZo.ViewUtils;
import almeZo.ProfileStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"SetTextI18n"})
public final class KeepYearDialog2 extends BaseCountDownDialog<DialogHeaderBinding> {
    // Remaining time is 24 hours minus time since the stored start. Example: started 23 hours ago
    // gives 3,600,000 ms. The start is never reset here, so past 24 hours the result turns
    // negative.
    public long getTotalMillis() {
        ProfileStore store = ProfileStore.INSTANCE;
        // Zero means no start was recorded, so the first call fixes the window to now.
        if (store.getLastCountDownKeepHigh() == 0L) {
            store.setLastCountDownKeepHigh(System.currentTimeMillis());
        }

        long dayMillis = (long)86400000;
        long now = System.currentTimeMillis();
        long remaining = dayMillis - (now - store.getLastCountDownKeepHigh());
        return remaining;
    }

    public void showDigits(@NotNull String[] array, long interval) {
        // array needs at least four entries, rendered as "a:b:c.d".
        Intrinsics.checkNotNullParameter(array, "array");
        ((DialogHeaderBinding)this.getDataBinding()).headerAction.setText(array[0] + ":" + array[1] + ":" + array[2] + "." + array[3]);
        RTextView timeView = ((DialogHeaderBinding)this.getDataBinding()).headerAction;
        Intrinsics.checkNotNullExpressionValue(timeView, "mDataBinding.tvTime");
        // Hides the time text once the interval reaches zero or less.
        ViewUtils.setViewVisible(timeView, interval > (long) 0);
    }

    @NotNull
    public View getCountdownView() {
        ConstraintLayout countdownLayout = ((DialogHeaderBinding)this.getDataBinding()).headerLayout;
        Intrinsics.checkNotNullExpressionValue(countdownLayout, "mDataBinding.llCountTime");
        return countdownLayout;
    }

    @NotNull
    public View getDismissView() {
        ImageButton closeButton = ((DialogHeaderBinding)this.getDataBinding()).closeButton;
        Intrinsics.checkNotNullExpressionValue(closeButton, "mDataBinding.btnClose");
        return closeButton;
    }

    public KeepYearDialog2(@NotNull HdBaseActivity activity, @NotNull GooglePrice keepYearPrice, @NotNull Function1<? super SkuType, Unit> block) {
        super(activity, R.layout.dialog_cashier_keep_high, true, true);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(keepYearPrice, "keepYearPrice");
        Intrinsics.checkNotNullParameter(block, "block");

        ((DialogHeaderBinding)this.getDataBinding()).headerSubtitle.setText(activity.getString(R.string.cashier_just_price3, keepYearPrice.getSellPrice()));
        ((DialogHeaderBinding)this.getDataBinding()).headerTitle.setText(keepYearPrice.getExtra() + " OFF!");

        ViewUtils.onClick(((DialogHeaderBinding)this.getDataBinding()).actionButton, new KeepYearHighClickListener(block));
    }


}
