/*
 * Declares the title bar's four view references for data binding; the generated
 * TitleBarBindingImpl finds the views and passes them to this constructor, which stores them once.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The title bar of layout_base_title_fragment (layout title_bar): back area, title, and a text and
 * an icon button on the right, both hidden until a fragment shows one.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
    public final LinearLayout backLl;
    public final TextView btnRight;
    public final ImageView btnRightIcon;
    public final TextView titleTv;

    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout backLl, TextView btnRight, ImageView btnRightIcon, TextView titleTv) {
        // The superclass receives the binding component, the root view and the count of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backLl = backLl;
        this.btnRight = btnRight;
        this.btnRightIcon = btnRightIcon;
        this.titleTv = titleTv;
    }
}
