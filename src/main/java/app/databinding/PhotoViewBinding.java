/*
 * Binds a layout made of a single PhotoView root and takes an image URL as its only variable. The
 * constructors hand the view to PhotoBinding, clear its tag, tag the root and mark the binding
 * dirty. setVariable passes id 2 to setUrl. executeBindings only clears dirtyFlags, so the stored
 * URL never reaches the view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhotoViewBinding extends PhotoBinding {
    
    /**
     * Null, so mapBindings resolves no ids and fills only slot 0 with the root PhotoView.
     */
    public static final SparseIntArray sViewsWithIds = null;
    
    
    public long dirtyFlags = -1L;
    
    public PhotoViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    public PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dornenor.aichat.view.photoview.PhotoView) bindings[0]
            );
        // photoView is the inherited field that super has just filled from slot 0.
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. A non-String value throws ClassCastException, and null is stored.
        if (2 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setUrl(java.lang.String Url) {
        // Stores the value in the inherited imageUrl field only; no dirty bit is set and no rebind
        // is requested.
        this.imageUrl = Url;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
