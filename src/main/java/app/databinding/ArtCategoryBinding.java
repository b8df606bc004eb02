/*
 * Holds typed references to one layout's cover image, card layout and label views, each received
 * once through the constructor from a subclass, plus an artCategory value that nothing in this
 * class assigns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ArtCategory;

public abstract class ArtCategoryBinding extends ViewDataBinding {
    public final com.ruffian.library.widget.RImageView coverImage;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final com.ruffian.library.widget.RTextView labelView;
    /**
     * Public and mutable; it stays null until outside code sets it, since the constructor never
     * touches it.
     */
    public ArtCategory artCategory;
    public ArtCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount ,
        com.ruffian.library.widget.RImageView coverImage ,
        androidx.constraintlayout.widget.ConstraintLayout cardLayout ,
        com.ruffian.library.widget.RTextView labelView ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.cardLayout = cardLayout;
        this.labelView = labelView;
    }
}
