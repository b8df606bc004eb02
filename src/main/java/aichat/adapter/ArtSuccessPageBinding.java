/*
 * Switches a shared image-viewer binding into its result state and fills its pager with the
 * generated image URLs. invoke reads the binding from the holder once, then sets visibility flags.
 * The success frame, bottom bar and all five action buttons show, while the loading frame and
 * error text hide. It then attaches an ImagePagerAdapter whose ArtVariantRegenerate callback
 * carries the adapter and the message. A page counter starting at "1/N" shows only for results
 * with more than one image, and a page-selected listener receives the binding and the same URL
 * list. ErrorPageBinding and LoadingPageBinding set these same views to their own states, so
 * whichever runs last decides what is on screen.
 */
package aichat.adapter;

import kotlin.jvm.functions.Function0;

import app.network.ViewExtensions;

import adapter.BindingViewHolder;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.dornenor.aichat.data.ChatMessage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.databinding.ImageViewerBaseBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import almeZo.ViewUtils;

/**
 * Handler for showing success (with images) page.
 */
public final class ArtSuccessPageBinding extends Lambda<ImageViewerBaseBinding> implements Function0<ImageViewerBaseBinding> {
    /**
     * Supplies the binding on each invoke; it is read once per call and reused for every view
     * below.
     */
    public final BindingViewHolder<ImageViewerBaseBinding> bindingProvider;
    /**
     * Image URLs given to the pager; the size of this list also sets the counter text and whether
     * the counter shows.
     */
    public final List<String> urls;
    public final ChatListAdapter chatListAdapter;
    public final ChatMessage message;

    public ArtSuccessPageBinding(BindingViewHolder<ImageViewerBaseBinding> viewBindingProvider, List<String> list, ChatListAdapter chatListAdapter, ChatMessage chatMessage) {
        // Arity 0 matches Function0, so callers invoke this with no arguments.
        super(0);
        this.bindingProvider = viewBindingProvider;
        this.urls = list;
        this.chatListAdapter = chatListAdapter;
        this.message = chatMessage;
    }

    @Override
    @NotNull
    public final ImageViewerBaseBinding invoke() {
        ImageViewerBaseBinding binding = this.bindingProvider.getBinding();
        FrameLayout viewSuccess = binding.viewSuccess;
        // Each view is null-checked by name before its flag is set, so a missing view fails here,
        // naming the field.
        Intrinsics.checkNotNullExpressionValue(viewSuccess, "viewSuccess");
        ViewUtils.setViewVisible(viewSuccess, true);
        FrameLayout viewLoading = binding.viewLoading;
        Intrinsics.checkNotNullExpressionValue(viewLoading, "viewLoading");
        ViewUtils.setViewVisible(viewLoading, false);
        TextView viewError = binding.viewError;
        Intrinsics.checkNotNullExpressionValue(viewError, "viewError");
        ViewUtils.setViewVisible(viewError, false);
        LinearLayout llBottom = binding.llBottom;
        Intrinsics.checkNotNullExpressionValue(llBottom, "llBottom");
        ViewUtils.setViewVisible(llBottom, true);
        RImageView btnRestart = binding.btnRestart;
        Intrinsics.checkNotNullExpressionValue(btnRestart, "btnRestart");
        ViewUtils.setViewVisible(btnRestart, true);
        RImageView btnDownload = binding.btnDownload;
        Intrinsics.checkNotNullExpressionValue(btnDownload, "btnDownload");
        ViewUtils.setViewVisible(btnDownload, true);
        RImageView btnShare = binding.btnShare;
        Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
        ViewUtils.setViewVisible(btnShare, true);
        RImageView btnZoom = binding.btnZoom;
        Intrinsics.checkNotNullExpressionValue(btnZoom, "btnZoom");
        ViewUtils.setViewVisible(btnZoom, true);
        RView btnCollect = binding.btnCollect;
        Intrinsics.checkNotNullExpressionValue(btnCollect, "btnCollect");
        ViewUtils.setViewVisible(btnCollect, true);
        // The regenerate callback receives the adapter and the message, so the pager's pages are
        // tied to the message that produced these URLs.
        binding.viewPager.setAdapter(new ImagePagerAdapter(this.urls, new ArtVariantRegenerate(this.chatListAdapter, this.message)));
        binding.viewPager.refresh();
        RTextView tvNum = binding.tvNum;
        Intrinsics.checkNotNullExpressionValue(tvNum, "tvNum");
        // The counter shows only when there is more than one URL. For example, 3 URLs give a
        // visible "1/3", 1 URL gives a hidden "1/1", and an empty list gives a hidden "1/0".
        ViewUtils.setViewVisible(tvNum, this.urls.size() > 1);
        binding.tvNum.setText("1/" + this.urls.size());
        ViewPager viewPager = binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        // The listener is registered after the counter text is set to page one, and it gets the
        // same binding and list as this pager.
        ViewExtensions.addPageSelectedListener(viewPager, new ArtPageIndicatorUpdater(binding, this.urls));
        // Returns the same binding it configured, so the caller can keep working on it.
        return binding;
    }
}
