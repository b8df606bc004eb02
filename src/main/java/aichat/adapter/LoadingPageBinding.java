/*
 * Puts the shared image-viewer binding into its waiting state. The loading frame is shown and its
 * lottie animation started, while the success frame, error text and bottom bar are hidden. The
 * individual action buttons are not touched and keep whatever visibility an earlier state gave
 * them. invoke returns the binding it read.
 */
package aichat.adapter;

import kotlin.jvm.functions.Function0;

import adapter.BindingViewHolder;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import app.databinding.ImageViewerBaseBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import almeZo.ViewUtils;

/**
 * Handler for showing loading page.
 */
public final class LoadingPageBinding extends Lambda<ImageViewerBaseBinding> implements Function0<ImageViewerBaseBinding> {
    public final BindingViewHolder<ImageViewerBaseBinding> bindingProvider;

    public LoadingPageBinding(BindingViewHolder<ImageViewerBaseBinding> viewBindingProvider) {
        super(0);
        this.bindingProvider = viewBindingProvider;
    }

    @Override
    @NotNull
    public final ImageViewerBaseBinding invoke() {
        ImageViewerBaseBinding binding = this.bindingProvider.getBinding();
        BindingViewHolder<ImageViewerBaseBinding> viewBindingProvider = this.bindingProvider;
        FrameLayout viewSuccess = binding.viewSuccess;
        Intrinsics.checkNotNullExpressionValue(viewSuccess, "viewSuccess");
        ViewUtils.setViewVisible(viewSuccess, false);
        FrameLayout viewLoading = binding.viewLoading;
        Intrinsics.checkNotNullExpressionValue(viewLoading, "viewLoading");
        ViewUtils.setViewVisible(viewLoading, true);
        TextView viewError = binding.viewError;
        Intrinsics.checkNotNullExpressionValue(viewError, "viewError");
        ViewUtils.setViewVisible(viewError, false);
        // The animation starts only after the loading frame is made visible; the binding is
        // fetched from the holder again here instead of reusing the local variable.
        viewBindingProvider.getBinding().lottie.playAnimation();
        LinearLayout llBottom = binding.llBottom;
        Intrinsics.checkNotNullExpressionValue(llBottom, "llBottom");
        // Only the loading state hides the bottom bar; the success and error states both show it.
        ViewUtils.setViewVisible(llBottom, false);
        return binding;
    }
}
