package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;

public class ProUpgradeBinding extends TextPairBinding {
	/**
	 * Slot 0 is the root layout; these two ids take slots 1 and 2, so three slots are mapped.
	 */
	public static final SparseIntArray sViewsWithIds;

	// views
	public final FrameLayout rootLayout;

	// enable optimized rebinding.
	// set in constructor.
	// sync by this.
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_tips, 1);
		sViewsWithIds.put(R.id.btn_get_pro, 2);
	}

	public ProUpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	public ProUpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// Arguments are in the parent's parameter order, which here reverses slot order: slot 2
		// comes first, then slot 1.
		super(bindingComponent, root, 0
			, (RTextView) bindings[2]
		, (TextView) bindings[1]
		);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Any nonzero value means a rebind is pending until executeBindings resets the flags
			// to 0.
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
