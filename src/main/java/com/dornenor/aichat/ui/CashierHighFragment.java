/*
 * Presents a purchase screen offering weekly, yearly and lifetime products through the view
 * model's purchase and restore calls. onBindingReady wires each clickable view to an action,
 * onViewCreated logs the page, sets the view model's page source and starts a pulse on the yearly
 * button, and onDestroyView cancels that pulse. When products load, onProductsLoaded writes the
 * weekly and lifetime prices into their labels and calls updateYearButton. updateYearButtonState
 * chooses the yearly button's text, showing a price in low-price mode and a continue label
 * otherwise.
 */
package com.dornenor.aichat.ui;

import almeZo.ViewUtils;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChatPanelBinding;
import app.billing.pricing.ProductPrices;
import app.dialog2.BaseCountDownDialog;
import app.dialog2.KeepYearDialog2;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.GooglePrice;
import com.dornenor.aichat.data.SkuType;
import com.dornenor.aichat.viewmodel.GooglePayViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almeZo.AnalyticsLogger;
import almeZo.AnimatorHelper;

/**
 * Binds the ChatPanelBinding layout inflated from fragment_cashier_high, with the shared cashier
 * behaviour supplied by BaseCashierFragment.
 */
public final class CashierHighFragment extends BaseCashierFragment<ChatPanelBinding> {
  @Override
  @SuppressLint("SetTextI18n")
  public void updateYearButtonState(boolean lowPriceMode) {
    // The price branch runs only when low-price mode is on and a cheapest price exists; otherwise
    // the button shows the plain continue label.
    if (lowPriceMode && getCheapestPrice() != null) {
      ((ChatPanelBinding)getMViewDataBinding()).confirmText.setText(getString(R.string.price_year, getCheapestPrice().getSellPrice()));
      RTextView offText = ((ChatPanelBinding)getMViewDataBinding()).nameText;
      ViewUtils.setViewVisible(offText, true);
      offText = ((ChatPanelBinding)getMViewDataBinding()).nameText;
      // The extra value gets a leading dash, so an extra of "50%" is shown as "- 50%".
      offText.setText("- " + getCheapestPrice().getExtra());
      TextView yearPriceText = ((ChatPanelBinding)getMViewDataBinding()).tipText;
      String sellPrice = null;
      GooglePrice price = this.getCheapestPrice();
      if (price != null) {
        sellPrice = price.getSellPrice();
      }

      // An absent sell price becomes an empty string, so the year format still gets a non-null
      // argument and shows an empty price slot.
      if (sellPrice == null) {
        sellPrice = "";
      }

      yearPriceText.setText(this.getString(R.string.price_year, sellPrice));
    } else {
      ((ChatPanelBinding)getMViewDataBinding()).confirmText.setText(R.string.cashier_continue);
      RTextView offText = ((ChatPanelBinding)getMViewDataBinding()).nameText;
      ViewUtils.setViewVisible(offText, true);
      offText = ((ChatPanelBinding)getMViewDataBinding()).nameText;
      offText.setText("- " + getCheapestPrice().getExtra());
      TextView yearPriceText = ((ChatPanelBinding)getMViewDataBinding()).tipText;
      String sellPrice = null;
      GooglePrice price = this.getCheapestPrice();
      if (price != null) {
        sellPrice = price.getSellPrice();
      }

      if (sellPrice == null) {
        sellPrice = "";
      }

      yearPriceText.setText(this.getString(R.string.price_year, sellPrice));
    }

  }

  @Override
  public boolean isTitleVisible() {
    // The base title is hidden on this screen.
    return false;
  }

  @Override
  public void onBindingReady(@NotNull ChatPanelBinding viewDataBinding, @Nullable Bundle savedInstanceState) {
    // Tapping the bottom frame hides it, reveals the weekly and lifetime option frames, keeps the
    // discount label visible and hides the yearly price hint.
    ViewUtils.onClick(((ChatPanelBinding)this.getMViewDataBinding()).bottomFrame, new Function1<RFrameLayout, Unit>() {
      @Override
      public Unit invoke(@NotNull RFrameLayout it) {
        RFrameLayout frame = ((ChatPanelBinding)CashierHighFragment.this.getMViewDataBinding()).bottomFrame;
        ViewUtils.setViewVisible(frame, false);
        frame = ((ChatPanelBinding)CashierHighFragment.this.getMViewDataBinding()).infoFrame;
        ViewUtils.setViewVisible(frame, true);
        frame = ((ChatPanelBinding)CashierHighFragment.this.getMViewDataBinding()).cardFrame;
        ViewUtils.setViewVisible(frame, true);
        RTextView offText = ((ChatPanelBinding)CashierHighFragment.this.getMViewDataBinding()).nameText;
        ViewUtils.setViewVisible(offText, true);

        TextView yearPriceText = ((ChatPanelBinding)CashierHighFragment.this.getMViewDataBinding()).tipText;
        ViewUtils.setViewVisible(yearPriceText, false);
        // Loading is set to true only after the views change, so the revealed options are already
        // on screen when the loading state updates.
        CashierHighFragment.this.getLoadingState().setValue(true);
        return Unit.INSTANCE;
      }
    });
    ViewUtils.onClick(((ChatPanelBinding)this.getMViewDataBinding()).closeButton, new Function1<ImageButton, Unit>() {
      @Override
      public Unit invoke(@NotNull ImageButton it) {
        // Closing goes through the host activity's back handling, not by removing the fragment
        // directly.
        CashierHighFragment.this.getHostActivity().onBackPressed();
        return Unit.INSTANCE;
      }
    });
    ViewUtils.onClick(((ChatPanelBinding)this.getMViewDataBinding()).titleText, new Function1<TextView, Unit>() {
      @Override
      public Unit invoke(@NotNull TextView it) {
        // The title text doubles as the restore-purchases trigger, passing false to the view
        // model.
        CashierHighFragment.this.getViewModel().restorePurchases(false);
        return Unit.INSTANCE;
      }
    });
    ViewUtils.onClick(((ChatPanelBinding)this.getMViewDataBinding()).cardFrame, new Function1<RFrameLayout, Unit>() {
      @Override
      public Unit invoke(@NotNull RFrameLayout it) {
        // The lifetime product is bought from the card frame, whose price label priceText is
        // filled in onProductsLoaded.
        CashierHighFragment.this.getViewModel().purchase(CashierHighFragment.this.getHostActivity(), SkuType.SkuForever);
        return Unit.INSTANCE;
      }
    });
    ViewUtils.onClick(((ChatPanelBinding)this.getMViewDataBinding()).infoFrame, new Function1<RFrameLayout, Unit>() {
      @Override
      public Unit invoke(@NotNull RFrameLayout it) {
        // The weekly product is bought from the info frame, matching the weekly price shown in
        // actionText.
        CashierHighFragment.this.getViewModel().purchase(CashierHighFragment.this.getHostActivity(), SkuType.SkuWeek);
        return Unit.INSTANCE;
      }
    });
    ViewUtils.onClick(((ChatPanelBinding)this.getMViewDataBinding()).confirmText, new Function1<RTextView, Unit>() {
      @Override
      public Unit invoke(@NotNull RTextView it) {
        // The pulsing confirm button buys the yearly product.
        CashierHighFragment.this.getViewModel().purchase(CashierHighFragment.this.getHostActivity(), SkuType.SkuYear);
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public int getLayoutId2() {
    return R.layout.fragment_cashier_high;
  }

  /**
   * Assigned in onViewCreated and cancelled in onDestroyView; it stays null until the view exists,
   * so the destroy step checks for null.
   */
  @Nullable
  public ObjectAnimator yearAnimator;

  @Override
  public void onDestroyView() {
    // Cancelling stops the pulse from running against the button of a view that is already gone.
    super.onDestroyView();
    // 停止动画
    if (yearAnimator != null) {
      yearAnimator.cancel();
    }
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
    // The same label and page name go to both the analytics event and the view model's page
    // source, so purchases are attributed to this page.
    analyticsLogger.logCashierEvent(analyticsLogger.getHomeTopRightLabel(), "常规页面收银台");
    this.getViewModel().setPageSource(analyticsLogger.getHomeTopRightLabel(), "常规页面收银台");
    // 启动提示动画
    AnimatorHelper animatorHelper = AnimatorHelper.INSTANCE;
    RTextView yearButton = ((ChatPanelBinding)this.getMViewDataBinding()).confirmText;
    // Keeping the returned animator lets onDestroyView stop the pulse later.
    this.yearAnimator = animatorHelper.startPulse(yearButton);
  }

  @Override
  @NotNull
  public RecyclerView getRecyclerView() {
    RecyclerView recyclerView = ((ChatPanelBinding)this.getMViewDataBinding()).recyclerView;
    return recyclerView;
  }

  @Override
  @Nullable
  public BaseCountDownDialog<?> createPurchaseAction(@NotNull ProductPrices help) {
    // The retention dialog is built around the year-keep price, and whichever SkuType it reports
    // back is bought through the same view model purchase path.
    return new KeepYearDialog2(this.getHostActivity(), help.getYearKeepPrice(), new Function1<SkuType, Unit>() {
      @Override
      public Unit invoke(@NotNull SkuType it) {
        CashierHighFragment.this.getViewModel().purchase(CashierHighFragment.this.getHostActivity(), it);
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public void onProductsLoaded(@NotNull ProductPrices help) {
    // The year button is refreshed first, then the weekly and lifetime labels are formatted from
    // their sell prices.
    updateYearButton();
    ((ChatPanelBinding)this.getMViewDataBinding()).actionText.setText(this.getString(R.string.price_week, help.getWeekPrice().getSellPrice()));
    ((ChatPanelBinding)this.getMViewDataBinding()).priceText.setText(this.getString(R.string.price_lifetime, help.getForeverPrice().getSellPrice()));
  }

  @Override
  public boolean isLowPriceMode() {
    // This screen always reports low-price mode as off.
    return false;
  }
}
