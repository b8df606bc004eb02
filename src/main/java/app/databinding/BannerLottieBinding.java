/*
 * Holds typed references to one layout's banner, container, placeholder image and Lottie loading
 * animation, each passed in by a subclass once the views are mapped.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BannerLottieBinding extends ViewDataBinding {
    public final com.wenld.wenldbanner.WenldBanner banner;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView placeholder;
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public BannerLottieBinding(Object _bindingComponent, View _root,
        int _localFieldCount ,
        com.wenld.wenldbanner.WenldBanner banner ,
        androidx.constraintlayout.widget.ConstraintLayout container ,
        android.widget.ImageView placeholder ,
        com.airbnb.lottie.LottieAnimationView loadingAnimation ) {
        // Each view field is final, so it is assigned exactly once here, after the required super
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.container = container;
        this.placeholder = placeholder;
        this.loadingAnimation = loadingAnimation;
    }
}
