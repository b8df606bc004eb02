/*
 * Binds one string, an image URL, onto the viewer's image view. The setter stores the URL, marks
 * bit 0x1, notifies property 2 and requests a rebind. executeBindings then snapshots and clears
 * the bits under the object lock, and it loads the image when 0x1 or the full-rebind bit 0x2 is
 * pending. The constructor maps the views, clears their tags and schedules that first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.dornenor.aichat.R;

public class ImageViewerBinding extends ImageViewerBaseBinding2 {

    /**
     * Only the button is found by id, into slot 2; the root (slot 0) and the image (slot 1) come
     * from the three-slot array that mapBindings builds.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_view_image, 2);
    }

    /**
     * Bit 0x1 means the URL changed and 0x2 means a full rebind; the constructor's invalidateAll
     * overwrites the starting -1 with 0x2.
     */
    public long dirtyFlags = -1;
    public ImageViewerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    public ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (RImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false, and a value that is
        // not a String throws on the cast.
        if (2 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(String ImageUrl) {
        this.pictureUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = this.pictureUrl;
        if ((dirtyFlags & 0x3L) != 0) {

                almeZo.ViewUtils.loadImage(this.imageView, imageUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
