/*
 * Base for chat list row bindings. It keeps final references to six views (content text, avatar,
 * loading animation, nested message list, time text and bubble layout), assigned once in the
 * constructor by parameter position. localFieldCount is passed unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;

public abstract class ChatListBinding extends ViewDataBinding {

    public final com.ruffian.library.widget.RTextView contentText;
    public final android.widget.ImageView avatarView;
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public final com.dornenor.aichat.view.InnerRecyclerView messageList;
    public final android.widget.TextView timeText;
    public final android.widget.LinearLayout bubbleLayout;

    public ChatListBinding(Object bindingComponent, View root, int localFieldCount
        , com.ruffian.library.widget.RTextView contentText
        , android.widget.ImageView avatarView
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , com.dornenor.aichat.view.InnerRecyclerView messageList
        , android.widget.TextView timeText
        , android.widget.LinearLayout bubbleLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.avatarView = avatarView;
        this.loadingAnimation = loadingAnimation;
        this.messageList = messageList;
        this.timeText = timeText;
        this.bubbleLayout = bubbleLayout;
    }

    /**
     * This field is public and mutable, and this class neither sets nor reads it, so its value
     * depends on subclasses or callers.
     */
    public ChatMessage message;

}
