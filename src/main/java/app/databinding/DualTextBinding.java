/*
 * Keeps final references to a title TextView and a subtitle TextView, set once from the subclass
 * constructor; there are no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public DualTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount ,
        android.widget.TextView titleView ,
        android.widget.TextView subtitleView ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
