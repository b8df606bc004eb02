/*
 * Base for a settings item binding. It keeps final references to a title text, a content layout, a
 * divider and a footer layout, assigned once by parameter position in the constructor, and adds no
 * variables or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout contentLayout;
    public final com.ruffian.library.widget.RView dividerView;
    public final android.widget.LinearLayout footerLayout;

    /**
     * contentLayout and footerLayout are both LinearLayout, so only the argument order tells them
     * apart.
     */
    public SettingsItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.LinearLayout contentLayout
        , com.ruffian.library.widget.RView dividerView
        , android.widget.LinearLayout footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
    }
}
