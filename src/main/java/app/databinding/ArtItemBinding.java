/*
 * Abstract binding holding one RTextView title and a public, mutable ArtItemParams item. A
 * subclass supplies the view, and the constructor forwards the component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.data.ArtItemParams;

public abstract class ArtItemBinding extends ViewDataBinding {

    public ArtItemParams mArtItem;

    public final RTextView tvArtTitle;

    public ArtItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView tvArtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArtTitle = tvArtTitle;
    }

}
