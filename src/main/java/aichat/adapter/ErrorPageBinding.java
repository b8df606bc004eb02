/*
 * Switches the shared image-viewer binding into its failure state. The error text and bottom bar
 * are shown and the success and loading frames are hidden. Of the action buttons, only restart
 * stays visible, while download, share, zoom and collect are hidden. invoke reads the binding from
 * the holder once, sets every flag and returns that same binding.
 */
package aichat.adapter;

import kotlin.jvm.functions.Function0;

import adapter.BindingViewHolder;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

import org.jetbrains.annotations.NotNull;

import app.databinding.ImageViewerBaseBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import almeZo.ViewUtils;

/**
 * Handler for showing error page.
 */
public final class ErrorPageBinding extends Lambda<ImageViewerBaseBinding> implements Function0<ImageViewerBaseBinding> {
    /**
     * Holder whose binding is read once per invoke.
     */
    public final BindingViewHolder<ImageViewerBaseBinding> bindingProvider;

    public ErrorPageBinding(BindingViewHolder<ImageViewerBaseBinding> viewBindingProvider) {
        super(0);
        this.bindingProvider = viewBindingProvider;
    }

    @Override
    @NotNull
    public final ImageViewerBaseBinding invoke() {
        ImageViewerBaseBinding binding = this.bindingProvider.getBinding();
        FrameLayout viewSuccess = binding.viewSuccess;
        // Each view is null-checked by name before its flag is set, so a missing view fails here.
        Intrinsics.checkNotNullExpressionValue(viewSuccess, "viewSuccess");
        ViewUtils.setViewVisible(viewSuccess, false);
        FrameLayout viewLoading = binding.viewLoading;
        Intrinsics.checkNotNullExpressionValue(viewLoading, "viewLoading");
        ViewUtils.setViewVisible(viewLoading, false);
        TextView viewError = binding.viewError;
        Intrinsics.checkNotNullExpressionValue(viewError, "viewError");
        ViewUtils.setViewVisible(viewError, true);
        LinearLayout llBottom = binding.llBottom;
        Intrinsics.checkNotNullExpressionValue(llBottom, "llBottom");
        ViewUtils.setViewVisible(llBottom, true);
        RImageView btnRestart = binding.btnRestart;
        Intrinsics.checkNotNullExpressionValue(btnRestart, "btnRestart");
        // Restart stays visible as the only action offered in the error state.
        ViewUtils.setViewVisible(btnRestart, true);
        RImageView btnDownload = binding.btnDownload;
        Intrinsics.checkNotNullExpressionValue(btnDownload, "btnDownload");
        // The success frame is hidden in this state, so the buttons below are hidden explicitly as
        // well. A success state set up earlier on the same binding may have left them visible.
        ViewUtils.setViewVisible(btnDownload, false);
        RImageView btnShare = binding.btnShare;
        Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
        ViewUtils.setViewVisible(btnShare, false);
        RImageView btnZoom = binding.btnZoom;
        Intrinsics.checkNotNullExpressionValue(btnZoom, "btnZoom");
        ViewUtils.setViewVisible(btnZoom, false);
        RView btnCollect = binding.btnCollect;
        Intrinsics.checkNotNullExpressionValue(btnCollect, "btnCollect");
        ViewUtils.setViewVisible(btnCollect, false);
        return binding;
    }
}
