/*
 * Keeps final references to an RTextView title and a plain TextView subtitle, assigned once from
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final com.ruffian.library.widget.RTextView titleView;
    public final android.widget.TextView subtitleView;
    public TextPairBinding(Object _bindingComponent, View _root,
        int _localFieldCount ,
        com.ruffian.library.widget.RTextView titleView ,
        android.widget.TextView subtitleView ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
