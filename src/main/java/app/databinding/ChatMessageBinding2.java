/*
 * Holds typed references to the views of a chat message layout, plus the message variable, for a
 * concrete binding subclass to fill through the constructor and then bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.view.InnerRecyclerView;

public abstract class ChatMessageBinding2 extends ViewDataBinding {
    /**
     * The bound message is not final and the constructor never sets it, so it stays null until
     * something assigns it.
     */
    public ChatMessage message;
    public final RTextView titleView;
    public final ImageView avatarImage;
    public final LottieAnimationView loadingAnimation;
    public final InnerRecyclerView imageRecycler;
    public final TextView emptyText;
    public final LinearLayout contentLayout;

    /**
     * Stores each view argument in the field for the same role; the Lottie view lands in
     * loadingAnimation.
     */
    public ChatMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RTextView titleView, ImageView avatarImage, LottieAnimationView lottieAnimationView,
        InnerRecyclerView imageRecycler, TextView emptyText, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.avatarImage = avatarImage;
        this.loadingAnimation = lottieAnimationView;
        this.imageRecycler = imageRecycler;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
    }
}
