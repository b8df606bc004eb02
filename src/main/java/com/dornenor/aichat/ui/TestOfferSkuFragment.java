/*
 * Debug screen for buying one test subscription product with a chosen offer. When the view is
 * created, the view model starts loading products; its onProductsLoaded override picks the product
 * whose id matches the test-offer SKU, stores it in selectedProduct and renders its details and
 * offers. An offer chosen through the offer adapter's callback is stored in selectedOffer, and the
 * action button launches a purchase only once both fields are set. The view model lives in a store
 * owned by this fragment, which onDestroy clears.
 */
package com.dornenor.aichat.ui;

import com.google.gson.Gson;

import almeZo.ViewUtils;

import adapter.ItemListAdapter;
import adapter.RobotAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.FixProductDetails;
import com.dornenor.aichat.data.SkuType;
import com.dornenor.aichat.viewmodel.GooglePayViewModel;
import com.dornenor.common.base.HdBaseActivity;
import com.dornenor.common.base.HdTitleBaseFragment;

import app.navigation.ToastUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import aichat.adapter.SubscriptionOfferAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.databinding.ButtonListBinding;

public final class TestOfferSkuFragment extends HdTitleBaseFragment<ButtonListBinding> {
   /**
    * Created on first use, by onContentBindingReady or showProductDetails; its callback writes
    * selectedOffer.
    */
   @NotNull
   public final Lazy offerAdapter$delegate = LazyKt.lazy(new Function0<SubscriptionOfferAdapter>() {
      @Override
      @NotNull
      public final SubscriptionOfferAdapter invoke() {
         return new SubscriptionOfferAdapter(new SubscriptionOfferSelector(TestOfferSkuFragment.this));
      }
   });
   @NotNull
   public final Lazy priceFormatter$delegate = LazyKt.lazy(PriceFormatterProvider.INSTANCE);
   /**
    * A private store instead of the fragment's own, cleared in onDestroy, so the view model's life
    * ends with this fragment object.
    */
   @NotNull
   private final ViewModelStore testViewModelStore = new ViewModelStore();
   @NotNull
   public final Lazy viewModel$delegate = LazyKt.lazy(new Function0<TestViewModel>() {
      @Override
      @NotNull
      public final TestViewModel invoke() {
         TestOfferSkuFragment fragment = TestOfferSkuFragment.this;
         TestViewModelFactory factory = new TestViewModelFactory(fragment);
         // The view model is scoped to this fragment instance and is not retained across
         // recreation, and the factory builds an inner TestViewModel bound to this fragment instance.
         return new ViewModelProvider(fragment.testViewModelStore, factory).get(TestViewModel.class);
      }
   });
   /**
    * Set by onProductsLoaded; stays null when no loaded product matches the test SKU, which makes
    * the action button show an error toast.
    */
   @Nullable
   public FixProductDetails selectedProduct;
   /**
    * Set by the offer adapter's callback; its offer token is what launchPurchase receives.
    */
   @Nullable
   public ProductDetails.SubscriptionOfferDetails selectedOffer;

   public final TestViewModel getViewModel() {
      return (TestOfferSkuFragment.TestViewModel) this.viewModel$delegate.getValue();
   }

   public final SubscriptionOfferAdapter getOfferAdapter() {
      return (SubscriptionOfferAdapter) this.offerAdapter$delegate.getValue();
   }

   public final Gson getPriceFormatter() {
      return (Gson) this.priceFormatter$delegate.getValue();
   }

   @Override
   @NotNull
   public String getTitle2() {
      return "测试优惠券";
   }

   @Override
   public void onDestroyView() {
      // Tells the view model the view is gone, while the view model itself lives on until
      // onDestroy clears the store.
      super.onDestroyView();
      this.getViewModel().onViewDestroyed();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.testViewModelStore.clear();
   }

   @Override
   public int getLayoutId2() {
      return R.layout.fragment_test_offer_sku;
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Starts the product load; selectedProduct is filled only in onProductsLoaded, so a tap
      // before then shows the missing-product toast.
      this.getViewModel().loadProducts();
   }

   @Override
   public void onContentBindingReady(@NotNull ButtonListBinding viewDataBinding, @Nullable Bundle savedInstanceState) {
      // The binding is read through getMViewDataBinding, and the offer adapter is wrapped in a
      // RobotAdapter before being attached.
      RecyclerView rv = ((ButtonListBinding) this.getMViewDataBinding()).itemList;
      rv.setLayoutManager(new LinearLayoutManager(this.getHostActivity()));
      rv.setAdapter(new RobotAdapter(this.getOfferAdapter()));
      Button actionButton = ((ButtonListBinding) this.getMViewDataBinding()).actionButton;
      // Buys the test product with the chosen offer; mask 1 keeps the default click interval.
      ViewUtils.onClick((View) actionButton, new Function1() {
         @Override
         public Object invoke(Object button) {
            this.invoke((Button) button);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull Button it) {
            // Product is checked before offer, so with neither set only the missing-product toast
            // appears; with both set, the host activity, product and offer token go to
            // launchPurchase.
            if (TestOfferSkuFragment.this.selectedProduct == null) {
               ToastUtils.showToast("获取商品失败");
            } else if (TestOfferSkuFragment.this.selectedOffer == null) {
               ToastUtils.showToast("必选选一种优惠");
            } else {
               GooglePayViewModel model = TestOfferSkuFragment.this.getViewModel();
               HdBaseActivity activity = TestOfferSkuFragment.this.getHostActivity();
               FixProductDetails product = TestOfferSkuFragment.this.selectedProduct;
               ProductDetails.SubscriptionOfferDetails offer = TestOfferSkuFragment.this.selectedOffer;
               String offerToken = offer.getOfferToken();
               model.launchPurchase(activity, product, offerToken);
            }
         }
      });
   }

   /**
    * Null data leaves the screen unchanged. Otherwise the text holds the product's toString, then
    * one JSON line per pricing phase of every offer; two offers with two and one phases give three
    * JSON lines.
    */
   public final void showProductDetails(@Nullable FixProductDetails data) {
      if (data != null) {
         StringBuilder sb = new StringBuilder();
         sb.append("基础信息:").append(data.toString()).append("\n");
         sb.append("优惠信息？：");
         ProductDetails productDetail = data.getProductDetail();
         if (productDetail != null) {
            List<ProductDetails.SubscriptionOfferDetails> list = productDetail.getSubscriptionOfferDetails();
            // A null offer list leaves the adapter holding whatever items it had before.
            if (list != null) {
               ItemListAdapter adapter = this.getOfferAdapter();
               adapter.setItems(list);
            }
         }

         // getPricingPhases() is dereferenced without a check, so each offer must carry a
         // pricing-phase container.
         ProductDetails pricedProductDetail = data.getProductDetail();
         if (pricedProductDetail != null) {
            List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = pricedProductDetail.getSubscriptionOfferDetails();
            if (offerDetailsList != null) {
               for (ProductDetails.SubscriptionOfferDetails details : offerDetailsList) {
                  for (ProductDetails.PricingPhase pricingPhase : details.getPricingPhases().getPricingPhaseList()) {
                     sb.append(this.getPriceFormatter().toJson(pricingPhase)).append("\n");
                  }
               }
            }
         }

         TextView emptyText = ((ButtonListBinding) this.getMViewDataBinding()).emptyText;
         emptyText.setText(sb);
      }

   }

   /**
    * Plain field accessors with no checks; SubscriptionOfferSelector reaches selectedOffer through
    * setSelectedOffer.
    */
   public static final void setSelectedProduct(TestOfferSkuFragment fragment, FixProductDetails product) {
      fragment.selectedProduct = product;
   }

   public static final void setSelectedOffer(TestOfferSkuFragment fragment, ProductDetails.SubscriptionOfferDetails offer) {
      fragment.selectedOffer = offer;
   }

   public static final TestOfferSkuFragment.TestViewModel getFragmentViewModel(TestOfferSkuFragment fragment) {
      return fragment.getViewModel();
   }

   public static final ProductDetails.SubscriptionOfferDetails getSelectedOffer(TestOfferSkuFragment fragment) {
      return fragment.selectedOffer;
   }

   public static final FixProductDetails getSelectedProduct(TestOfferSkuFragment fragment) {
      return fragment.selectedProduct;
   }

   /**
    * An inner class, so each instance holds its fragment and can write selectedProduct and call
    * showProductDetails directly; the factory builds it through fragment.new.
    */
   @SuppressLint({"StaticFieldLeak"})
   public final class TestViewModel extends GooglePayViewModel {
      // Keeps only the test-offer product from the loaded list and shows it.
      @Override
      public void onProductsLoaded(@NotNull List<FixProductDetails> list) {
         TestOfferSkuFragment fragment = TestOfferSkuFragment.this;
         // Linear search for the first product whose id equals the test-offer SKU's Google product
         // id, with areEqual also handling null ids. With no match, found is null, so
         // selectedProduct is cleared and showProductDetails does nothing.
         Iterator<FixProductDetails> iterator = list.iterator();

         FixProductDetails found;
         while (true) {
            if (iterator.hasNext()) {
               FixProductDetails it = iterator.next();
               if (!Intrinsics.areEqual(it.getProductId(), SkuType.SkuTestOffer.getGoogleProductId())) {
                  continue;
               }

               found = it;
               break;
            }

            found = null;
            break;
         }

         fragment.selectedProduct = found;
         fragment.showProductDetails(fragment.selectedProduct);
      }
   }
}
