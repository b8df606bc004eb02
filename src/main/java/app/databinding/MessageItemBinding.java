/*
 * Abstract binding base for a message row. It keeps five views handed in by a subclass (a copy
 * button, header image, animation view, typewriter view and content frame) plus the chat message
 * variable that subclasses set and read during binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;

public abstract class MessageItemBinding extends ViewDataBinding {

    public final android.widget.ImageView copyButton;
    public final android.widget.ImageView headerImage;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final com.dornenor.aichat.view.TypeWriterView typeWriterView;
    // variable
    public ChatMessage message;
    public final com.ruffian.library.widget.RFrameLayout contentLayout;

    /**
     * The subclass chooses which mapped view goes into each parameter, so its argument order must
     * match this one; all five views are final and assigned once.
     */
    public MessageItemBinding(Object _bindingComponent, final View root, final int localFieldCount
        , android.widget.ImageView copyButton, android.widget.ImageView headerImage
        , com.airbnb.lottie.LottieAnimationView lottieView
        , com.dornenor.aichat.view.TypeWriterView typeWriterView
        , com.ruffian.library.widget.RFrameLayout contentLayout
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.copyButton = copyButton;
        this.headerImage = headerImage;
        this.lottieView = lottieView;
        this.typeWriterView = typeWriterView;
        this.contentLayout = contentLayout;
    }
}
