/*
 * Keeps final references to an icon, name, time and content TextViews and a FrameLayout container,
 * all taken from the subclass constructor in that order and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView contentView;
    public final android.widget.FrameLayout container;
    public ImageTextsBinding(Object _bindingComponent, View _root,
        int _localFieldCount ,
        android.widget.ImageView iconView ,
        android.widget.TextView nameView ,
        android.widget.TextView timeView ,
        android.widget.TextView contentView ,
        android.widget.FrameLayout container ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.container = container;
    }
}
