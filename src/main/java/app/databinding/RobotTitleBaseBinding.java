/*
 * Abstract binding that stores a title view and a subtitle view, after forwarding the common
 * arguments to ViewDataBinding; a subclass must pass the two views in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RobotTitleBaseBinding extends ViewDataBinding {
    // views
    public final com.ruffian.library.widget.RTextView titleView;
    public final android.widget.TextView subtitleView;

    public RobotTitleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.ruffian.library.widget.RTextView titleView
        , android.widget.TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
