/*
 * Keeps final references to a back button, a RatioFrameLayout, a title TextView and a ViewPager,
 * each passed once by a subclass in that order and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RatioPagerBinding extends ViewDataBinding {
    public final android.widget.ImageButton backButton;
    public final com.dornenor.aichat.view.RatioFrameLayout ratioFrame;
    public final android.widget.TextView titleView;
    public final androidx.viewpager.widget.ViewPager viewPage2;
    public RatioPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount ,
        android.widget.ImageButton backButton ,
        com.dornenor.aichat.view.RatioFrameLayout ratioFrame ,
        android.widget.TextView titleView ,
        androidx.viewpager.widget.ViewPager viewPage2 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.ratioFrame = ratioFrame;
        this.titleView = titleView;
        this.viewPage2 = viewPage2;
    }
}
