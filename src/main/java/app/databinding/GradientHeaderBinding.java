/*
 * Base for a gradient header binding. It keeps final references to eight views (back and action
 * buttons, header and root layouts, title, subtitle, tag text and divider), set once through the
 * constructor. It adds no variables and no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GradientHeaderBinding extends ViewDataBinding {

    public final android.widget.ImageButton backButton;
    public final com.ruffian.library.widget.RTextView actionButton;
    public final com.ruffian.library.widget.RLinearLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.dornenor.aichat.view.LinearGradientAutoFitTextView titleText;
    public final me.grantland.widget.AutofitTextView subtitleText;
    public final com.ruffian.library.widget.RTextView tagText;
    public final com.ruffian.library.widget.RView dividerView;

    /**
     * Parameters bind by position, and actionButton and tagText are both RTextView, so swapping
     * them in a subclass call compiles but exchanges the two views.
     */
    public GradientHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton backButton
        , com.ruffian.library.widget.RTextView actionButton
        , com.ruffian.library.widget.RLinearLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.dornenor.aichat.view.LinearGradientAutoFitTextView titleText
        , me.grantland.widget.AutofitTextView subtitleText
        , com.ruffian.library.widget.RTextView tagText
        , com.ruffian.library.widget.RView dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.dividerView = dividerView;
    }
}
