/*
 * The base a layout's binding class extends. A subclass passes the three views it found to the
 * constructor. template is the one field it may set later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ArtTemplate;

/**
 * Base for an art template item holding a template and three views, all final after construction.
 */
public abstract class ArtTemplateItemBindingBase extends ViewDataBinding {
    /**
     * Public and mutable, unlike the view fields; assigning it here does not trigger a rebind.
     */
    public ArtTemplate template;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final com.ruffian.library.widget.RImageView imageView;

    /**
     * rootLayout is the last parameter although declared first; subclasses must pass it last.
     */
    public ArtTemplateItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton actionButton, com.ruffian.library.widget.RImageView imageView, androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // ViewDataBinding takes the component, root and local field count first; the views are
        // stored only after that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
