package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding2 extends RecyclerViewBinding {
	public static final SparseIntArray sViewsWithIds;

	// enable optimized rebinding.
	// set in constructor.
	// sync by this.
	public long dirtyFlags = -1L;

	static {
		// No id mapping is needed because the layout's only bound view is its root RecyclerView,
		// held in slot 0.
		sViewsWithIds = null;
	}

	public RecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// One slot, for the root alone.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
	}

	public RecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[0]
		);
		// Clears the view's tag before setRootTag attaches this binding to the root.
		recyclerView.setTag(null);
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
