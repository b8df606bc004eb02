/*
 * Abstract holder for a chat row that shows generated images. The constructor stores fourteen
 * views in final fields, and subclasses add the binding of a ChatMessage. The message comes in
 * through setMessage, which only a subclass implements, and goes out through getMessage, which
 * reads mMessage. A subclass must therefore store its argument in mMessage for the getter to see
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.view.RatioFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * Base of the draw-result chat row (adapter_chat_draw_result): the result pager with its page number,
 * the loading and error states, and the action buttons under the images.
 */
public abstract class ImageViewerBaseBinding extends ViewDataBinding {
    /**
     * The four image buttons after this one share the RImageView type, so swapping their arguments
     * compiles and only swaps which button each field holds.
     */
    public final RView btnCollect;
    public final RImageView btnDownload;
    public final RImageView btnRestart;
    public final RImageView btnShare;
    public final RImageView btnZoom;
    public final RatioFrameLayout flTop;
    public final ImageView ivHeader;
    public final LinearLayout llBottom;
    public final LottieAnimationView lottie;
    public final RTextView tvNum;
    /**
     * Nothing in this class switches between viewError, viewLoading and viewSuccess; which one
     * shows is decided outside it.
     */
    public final TextView viewError;
    public final FrameLayout viewLoading;
    public final com.dornenor.aichat.view.RefreshViewPager viewPager;
    public final FrameLayout viewSuccess;

    /**
     * Null until a subclass stores a message; only subclasses and this package can write it.
     */
    protected ChatMessage mMessage;

    public ImageViewerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RView btnCollect, RImageView btnDownload, RImageView btnRestart, RImageView btnShare,
            RImageView btnZoom, RatioFrameLayout flTop, ImageView ivHeader, LinearLayout llBottom,
            LottieAnimationView lottie, RTextView tvNum, TextView viewError, FrameLayout viewLoading,
            com.dornenor.aichat.view.RefreshViewPager viewPager, FrameLayout viewSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCollect = btnCollect;
        this.btnDownload = btnDownload;
        this.btnRestart = btnRestart;
        this.btnShare = btnShare;
        this.btnZoom = btnZoom;
        this.flTop = flTop;
        this.ivHeader = ivHeader;
        this.llBottom = llBottom;
        this.lottie = lottie;
        this.tvNum = tvNum;
        this.viewError = viewError;
        this.viewLoading = viewLoading;
        this.viewPager = viewPager;
        this.viewSuccess = viewSuccess;
    }

    public abstract void setMessage(ChatMessage message);

    public ChatMessage getMessage() {
        return mMessage;
    }
}
