/*
 * Keeps final references to the five views of a card: a close button, an RImageView, a content
 * ConstraintLayout, a Lottie animation view and a divider.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonCardBinding extends ViewDataBinding {
    public final android.widget.ImageButton closeButton;
    public final com.ruffian.library.widget.RImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final com.ruffian.library.widget.RView dividerView;
    public ImageButtonCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount ,
        android.widget.ImageButton closeButton ,
        com.ruffian.library.widget.RImageView imageView ,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout ,
        com.airbnb.lottie.LottieAnimationView animationView ,
        com.ruffian.library.widget.RView dividerView ) {
        // The five views arrive in the parameter order above, and each is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.dividerView = dividerView;
    }
}
