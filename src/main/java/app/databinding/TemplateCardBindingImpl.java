/*
 * Binds a template card to an ArtTemplate by loading the template's cover into the image view.
 * setArtTemplate stores the template, sets dirty bit 0x1 and schedules a rebind. executeBindings
 * then takes a snapshot of the flags, clears them, and reloads the cover when either the template
 * bit or the full-invalidation bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TemplateCardBindingImpl extends TemplateCardBinding  {

    /**
     * There is no id map, so mapBindings finds both views by their binding tags alone; the
     * constructor then clears those tags with setTag(null).
     */
    public static final SparseIntArray sViewsWithIds = null;

    public TemplateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public TemplateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.coverImage.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setArtTemplate((com.dornenor.aichat.data.ArtTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public void setArtTemplate(com.dornenor.aichat.data.ArtTemplate ArtTemplate) {
        this.template = ArtTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running meanwhile sets a fresh
        // bit for the next pass. For example, the constructor leaves 0x2 and setArtTemplate ORs in
        // 0x1, giving 0x3. Since 0x3 & 0x3 is nonzero, the cover is read and loaded once. A null
        // template still reaches loadImage, with a null cover.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornenor.aichat.data.ArtTemplate artTemplate = this.template;
        String dataCover = null;
        if ((dirtyFlags & 0x3L) != 0) {



                if (artTemplate != null) {
                    // read ArtTemplate.cover
                    dataCover = artTemplate.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            almeZo.ViewUtils.loadImage(this.coverImage, dataCover);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
