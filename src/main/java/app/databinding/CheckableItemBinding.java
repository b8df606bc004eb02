/*
 * Abstract binding base for a layout with a check box and its text label; the constructor sets up
 * ViewDataBinding and then stores both views passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView label;

    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
    }
}
