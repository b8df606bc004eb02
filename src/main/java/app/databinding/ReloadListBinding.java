/*
 * Base for a reload list binding. It keeps final references to a next button, a loading animation,
 * an item RecyclerView and a reload layout, assigned once in the constructor by parameter
 * position. It declares no variables and no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReloadListBinding extends ViewDataBinding {

    public final com.ruffian.library.widget.RTextView nextButton;
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.LinearLayout reloadLayout;

    public ReloadListBinding(Object bindingComponent, View root, int localFieldCount
        , com.ruffian.library.widget.RTextView nextButton
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.LinearLayout reloadLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.loadingAnimation = loadingAnimation;
        this.itemList = itemList;
        this.reloadLayout = reloadLayout;
    }
}
