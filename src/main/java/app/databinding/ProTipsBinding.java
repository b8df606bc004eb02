/*
 * Concrete binding for a layout with a LinearLayout root holding three TextViews, a FrameLayout
 * and an ImageView. mapBindings collects six slots using the id table, and the second constructor
 * passes slots 1 to 5 to ImageTextsBinding and keeps slot 0 as rootLayout. invalidateAll then
 * marks the binding dirty and asks for a rebind. No variables exist, so executeBindings just
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

public class ProTipsBinding extends ImageTextsBinding {
	public static final SparseIntArray sViewsWithIds;

	// views
	public final LinearLayout rootLayout;

	// enable optimized rebinding.
	// set in constructor.
	// sync by this.
	public long dirtyFlags = -1L;

	static {
		// tv_3 is slot 4 and view3 is slot 3, so the constructor casts bindings[4] to TextView and
		// bindings[3] to FrameLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_1, 1);
		sViewsWithIds.put(R.id.tv_2, 2);
		sViewsWithIds.put(R.id.view3, 3);
		sViewsWithIds.put(R.id.tv_3, 4);
		sViewsWithIds.put(R.id.iv_pro, 5);
	}

	public ProTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	public ProTipsBinding(androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[5]
		, (TextView) bindings[1]
		, (TextView) bindings[2]
		, (TextView) bindings[4]
		, (FrameLayout) bindings[3]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the layout tag that mapBindings read; setRootTag then stores this binding on the
		// root view.
		this.rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	// Assigns a layout variable by its id; this layout declares none.
	@Override
	public boolean setVariable(int localFieldId, Object object) {
		return true;
	}

	/**
	 * Return true if any filed variables has changed. In that case, local layout viewModel should
	 * be refresh.
	 */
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
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
