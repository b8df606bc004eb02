/*
 * Keeps references to a dialog header's close button, two text actions, title, subtitle and
 * enclosing layout, set once by the constructor for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

import me.grantland.widget.AutofitTextView;

public abstract class DialogHeaderBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final RTextView actionButton;
    public final RTextView headerAction;
    public final AutofitTextView headerTitle;
    public final AutofitTextView headerSubtitle;
    public final ConstraintLayout headerLayout;

    /**
     * The arguments come in a different order from the field declarations: the layout is third and
     * headerAction is last, so callers must pass views in this parameter order.
     */
    public DialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, RTextView actionButton,
        ConstraintLayout constraintLayout, AutofitTextView headerTitle,
        AutofitTextView headerSubtitle, RTextView headerAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.headerLayout = constraintLayout;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerAction = headerAction;
    }
}
