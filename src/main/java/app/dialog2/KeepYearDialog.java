/*
 * Shows a countdown offer dialog for the yearly keep-low product. The constructor fills the price
 * and discount texts from the given GooglePrice and routes the OK button to the callback with
 * SkuYearKeepLow. The overridden methods supply what the countdown base class needs: the remaining
 * time, persisted through ProfileStore's stored start time, a way to show four digit strings, and
 * the OK and close buttons as the countdown and dismiss views.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.data.GooglePrice;
import com.dornenor.aichat.data.SkuType;
import com.dornenor.common.base.HdBaseActivity;

import org.jetbrains.annotations.NotNull;

import app.databinding.DialogCashierKeepLowBinding;
import almeZo.ProfileStore;
import almeZo.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressLint({"SetTextI18n"})
public final class KeepYearDialog extends BaseCountDownDialog<app.databinding.DialogCashierKeepLowBinding> {
   public KeepYearDialog(@NotNull HdBaseActivity activity, @NotNull GooglePrice keepYearPrice, @NotNull Function1<? super SkuType, Unit> block) {
      super(activity, com.dornenor.aichat.R.layout.dialog_cashier_keep_low, true, true);
      ((DialogCashierKeepLowBinding)this.getDataBinding()).justPriceText.setText(activity.getString(com.dornenor.aichat.R.string.cashier_just_price3, keepYearPrice.getSellPrice()));
      ((DialogCashierKeepLowBinding)this.getDataBinding()).discountText.setText(keepYearPrice.getExtra() + " OFF!");
      ViewUtils.onClick(((DialogCashierKeepLowBinding)this.getDataBinding()).btnOk, new KeepYearClickListener(block));
   }

   // remaining time of the 24h countdown; restarts when less than 3 minutes are left
   @Override
   public long getTotalMillis() {
      long totalMillis = 86400000L;
      // Elapsed time is counted from the start stored in ProfileStore, so the countdown continues
      // across dialog openings instead of starting fresh each time.
      long elapsed = System.currentTimeMillis() - ProfileStore.INSTANCE.getLastCountDownKeepLow();
      long remaining = 86400000L - elapsed;
      // Example: a start 23h58m ago leaves 120000 ms, below 180000, so the stored start becomes
      // now and the full 86400000 ms is returned. A start 1h ago returns 82800000. A start more
      // than 24h ago gives a negative remainder and also restarts.
      if (remaining < 180000L) {
         ProfileStore.INSTANCE.setLastCountDownKeepLow(System.currentTimeMillis());
      } else {
         totalMillis = remaining;
      }

      return totalMillis;
   }

   // Only the first four entries of array are read, so it must hold at least four; total is not
   // used here.
   @Override
   public void showDigits(@NotNull String[] array, long total) {
      ((DialogCashierKeepLowBinding)this.getDataBinding()).firstDigit.setText(array[0]);
      ((DialogCashierKeepLowBinding)this.getDataBinding()).secondDigit.setText(array[1]);
      ((DialogCashierKeepLowBinding)this.getDataBinding()).thirdDigit.setText(array[2]);
      ((DialogCashierKeepLowBinding)this.getDataBinding()).fourthDigit.setText(array[3]);
   }

   @Override
   @NotNull
   public View getCountdownView() {
      RTextView btnOk = ((DialogCashierKeepLowBinding)this.getDataBinding()).btnOk;
      return btnOk;
   }

   @Override
   @NotNull
   public View getDismissView() {
      ImageButton btnClose = ((DialogCashierKeepLowBinding)this.getDataBinding()).btnClose;
      return btnClose;
   }
}
