/*
 * Keeps final references to four RLinearLayout panels: top, middle, bottom and footer, in that
 * parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourPanelLayoutBinding extends ViewDataBinding {
    public final com.ruffian.library.widget.RLinearLayout topPanel;
    public final com.ruffian.library.widget.RLinearLayout middlePanel;
    public final com.ruffian.library.widget.RLinearLayout bottomPanel;
    public final com.ruffian.library.widget.RLinearLayout footerPanel;
    public FourPanelLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount ,
        com.ruffian.library.widget.RLinearLayout topPanel ,
        com.ruffian.library.widget.RLinearLayout middlePanel ,
        com.ruffian.library.widget.RLinearLayout bottomPanel ,
        com.ruffian.library.widget.RLinearLayout footerPanel ) {
        // Each panel is assigned once after the super call; subclasses must pass them in the top,
        // middle, bottom, footer order to match the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.footerPanel = footerPanel;
    }
}
