/*
 * Shows a four-entry action popup beside a chosen view. The tapped entry is reported to a
 * MenuActionListener with the index given to showAt, and the popup then dismisses. showAt records
 * the index and expanded flag, shows the popup as a dropdown, then positions it with
 * updateLocation2. The first show uses a fixed width, and a posted task then stores the measured
 * content width and repositions. Later shows reuse that width. The popup's vertical placement is
 * bounded by the anchorView given to the constructor.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import app.databinding.DialogMessageMenuBinding;
import almeZo.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageMenuPopup extends app.dialog.BindingPopupWindow<DialogMessageMenuBinding> {
   @NotNull
   public static final Companion Companion = new Companion(null);
   @NotNull
   public final Lazy edgeMargin$delegate = LazyKt.lazy(EdgeMarginDimen.INSTANCE);
   @NotNull
   public final Lazy verticalGap$delegate = LazyKt.lazy(VerticalGapDimen.INSTANCE);
   @NotNull
   public final Lazy menuHeight$delegate = LazyKt.lazy(MenuHeightDimen.INSTANCE);
   @NotNull
   public final Lazy menuWidth$delegate = LazyKt.lazy(MenuWidthDimen.INSTANCE);
   /**
    * Index passed to every callback; it stays -1 until showAt sets it.
    */
   public int selectedIndex;
   /**
    * Expanded flag from the last showAt, mirrored on topLayout's selected state.
    */
   public boolean expanded;
   // measured width of the popup content, 0 until the first layout pass
   public int contentWidth2;
   @NotNull
   public final MenuActionListener menuCallback;
   @NotNull
   public final View anchorView;

   public MessageMenuPopup(@NotNull Activity activity, @NotNull View viewTest, @NotNull MenuActionListener click) {
      super(activity, com.dornenor.aichat.R.layout.pop_message_menu, false, 4, (DefaultConstructorMarker)null);
      this.anchorView = viewTest;
      this.menuCallback = click;
      this.selectedIndex = -1;
      // -2 is WRAP_CONTENT for both sizes. updateLocation2 later replaces them with explicit pixel
      // sizes.
      this.setWidth(-2);
      this.setHeight(-2);
      // Before reporting option 1, topLayout flips its selected state to the opposite of expanded.
      // Each entry reports first and dismisses afterwards.
      ViewUtils.onClick(((DialogMessageMenuBinding)this.getBinding()).topLayout, (new Function1() {
         public final void onClick(@NotNull LinearLayout it) {
            ((DialogMessageMenuBinding)MessageMenuPopup.this.getBinding()).topLayout.setSelected(MessageMenuPopup.this.expanded ^ true);
            MessageMenuPopup.this.menuCallback.onOption1(MessageMenuPopup.this.selectedIndex);
            MessageMenuPopup.this.dismiss();
         }

         @Override
         public Object invoke(Object arg) {
            this.onClick((LinearLayout)arg);
            return Unit.INSTANCE;
         }
      }));
      // The option numbers do not follow layout order: middleLayout reports option 4, lowerLayout
      // option 3, and bottomLayout option 2.
      ViewUtils.onClick(((DialogMessageMenuBinding)this.getBinding()).middleLayout, (new Function1() {
         public final void onClick(@NotNull LinearLayout it) {
            MessageMenuPopup.this.menuCallback.onOption4(MessageMenuPopup.this.selectedIndex);
            MessageMenuPopup.this.dismiss();
         }

         @Override
         public Object invoke(Object arg) {
            this.onClick((LinearLayout)arg);
            return Unit.INSTANCE;
         }
      }));
      ViewUtils.onClick(((DialogMessageMenuBinding)this.getBinding()).lowerLayout, (new Function1() {
         public final void onClick(@NotNull LinearLayout it) {
            MessageMenuPopup.this.menuCallback.onOption3(MessageMenuPopup.this.selectedIndex);
            MessageMenuPopup.this.dismiss();
         }

         @Override
         public Object invoke(Object arg) {
            this.onClick((LinearLayout)arg);
            return Unit.INSTANCE;
         }
      }));
      ViewUtils.onClick(((DialogMessageMenuBinding)this.getBinding()).bottomLayout, (new Function1() {
         public final void onClick(@NotNull LinearLayout it) {
            MessageMenuPopup.this.menuCallback.onOption2(MessageMenuPopup.this.selectedIndex);
            MessageMenuPopup.this.dismiss();
         }

         @Override
         public Object invoke(Object arg) {
            this.onClick((LinearLayout)arg);
            return Unit.INSTANCE;
         }
      }));
   }

   /**
    * Unboxes the lazily resolved pixel value; the first call does the resource lookup.
    */
   public final int getEdgeMargin() {
      Lazy delegate = this.edgeMargin$delegate;
      return ((Number)delegate.getValue()).intValue();
   }

   public final int getVerticalGap() {
      Lazy delegate = this.verticalGap$delegate;
      return ((Number)delegate.getValue()).intValue();
   }

   public final int getMenuHeight() {
      Lazy delegate = this.menuHeight$delegate;
      return ((Number)delegate.getValue()).intValue();
   }

   public final int getMenuWidth() {
      Lazy delegate = this.menuWidth$delegate;
      return ((Number)delegate.getValue()).intValue();
   }

   /**
    * showAsDropDown must come first, because PopupWindow.update does nothing while the popup is
    * not showing.
    */
   public final void showAt(@NotNull final View view, int index, boolean isExpand) {
      this.selectedIndex = index;
      this.expanded = isExpand;
      ((DialogMessageMenuBinding)this.getBinding()).topLayout.setSelected(isExpand);
      this.showAsDropDown(view);
      int width;
      // The content width is still unknown on the first show. The popup is therefore placed with
      // the dp_146 width, and the posted task runs later on the UI thread to reposition it with
      // the measured width.
      if (this.contentWidth2 <= 0) {
         width = this.getMenuWidth();
         int height = this.getMenuHeight();
         this.updateLocation2(view, width, height);
         // re-position once the real content width is known
         this.getContentView().post(new Runnable() {
            public void run() {
               MessageMenuPopup.this.contentWidth2 = MessageMenuPopup.this.getContentView().getMeasuredWidth();
               StringBuilder builder = new StringBuilder();
               builder.append("show() called with: width = ");
               builder.append(MessageMenuPopup.this.contentWidth2);
               builder.append("===height=");
               builder.append(MessageMenuPopup.this.getMenuHeight());
               MessageMenuPopup.this.updateLocation2(view, MessageMenuPopup.this.contentWidth2, MessageMenuPopup.this.getMenuHeight());
            }
         });
      } else {
         // Later calls reuse the stored width, so the first measurement is kept even if the
         // content would now measure differently.
         width = this.contentWidth2;
         int height = this.getMenuHeight();
         this.updateLocation2(view, width, height);
      }

   }

   public final void updateLocation2(final View view, int width, int height) {
      int[] location = new int[2];
      // Window coordinates of the view the menu is shown for.
      view.getLocationInWindow(location);
      StringBuilder viewLog = new StringBuilder();
      viewLog.append("updateLocation() called with: view = ");
      String text = Arrays.toString(location);
      viewLog.append(text);
      int[] anchorLocation = new int[2];
      // Window coordinates of the anchor; only its top, anchorLocation[1], is used below.
      this.anchorView.getLocationInWindow(anchorLocation);
      StringBuilder anchorLog = new StringBuilder();
      anchorLog.append("updateLocation() called with: view = ");
      text = Arrays.toString(anchorLocation);
      anchorLog.append(text);
      int measuredWidth = view.getMeasuredWidth();
      int measuredHeight = view.getMeasuredHeight();
      // align the popup's right edge with the view, or its left edge when too close to the screen edge
      int x = location[0] + measuredWidth - width;
      // Example: a view at x=500 that is 300 wide, with a width of 400, gives x=400. A view at
      // x=20 that is 300 wide gives -80, which is below the margin, so the popup starts at the
      // view's left edge, 20.
      if (x < this.getEdgeMargin()) {
         x = location[0];
      }

      // Example: a view top of 1000, a height of 100 and a gap of 30 give y=1130. With a popup
      // height of 243 and an anchor top of 1300, 1373 passes 1300, so y becomes 1000-30-243=727.
      int y = location[1] + measuredHeight + this.getVerticalGap();
      // show above the view when below it would reach past the anchor's top
      if (y + height > anchorLocation[1]) {
         y = location[1] - this.getVerticalGap() - height;
      }

      // Moves and resizes the showing popup to the computed position and size.
      this.update(x, y, width, height);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
