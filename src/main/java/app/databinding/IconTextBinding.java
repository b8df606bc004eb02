/*
 * Keeps final references to an icon ImageView and a label TextView of one layout, assigned once
 * from the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelView;
    public IconTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount ,
        android.widget.ImageView iconView ,
        android.widget.TextView labelView ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
