/*
 * Abstract binding that holds two LinearLayouts given at construction and passes the remaining
 * arguments to ViewDataBinding. It has no variables, no message field and no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;

    public TwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout firstLayout, android.widget.LinearLayout secondLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
