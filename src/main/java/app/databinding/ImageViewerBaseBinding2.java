/*
 * Declares the views of an image viewer (a button, an image and the root layout) plus a pictureUrl
 * variable that a concrete subclass sets and binds into the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;

public abstract class ImageViewerBaseBinding2 extends ViewDataBinding {
    public final ImageButton viewImageButton;
    /**
     * Not final; it stays null until a subclass setter assigns it.
     */
    public String pictureUrl;
    public final RImageView imageView;
    public final ConstraintLayout rootLayout;

    public ImageViewerBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton viewImageButton, RImageView imageView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewImageButton = viewImageButton;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
