/*
 * Concrete binding for a preview layout whose LinearLayout root holds a RatioFrameLayout, a
 * ViewPager, a TextView and an ImageButton. mapBindings fills a five-slot array from the id table,
 * and the second constructor passes slots 1 to 4 to RatioPagerBinding and keeps slot 0 as the
 * root. invalidateAll then schedules a first pass. The layout has no variables, so executeBindings
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornenor.aichat.R;
import com.dornenor.aichat.view.RatioFrameLayout;

public class PhotoPreviewBinding extends RatioPagerBinding {
	public static final SparseIntArray sViewsWithIds;

	// views
	public final LinearLayout rootLayout;

	// enable optimized rebinding.
	// set in constructor.
	// sync by this.
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ratio_layout, 1);
		sViewsWithIds.put(R.id.view_page2, 2);
		sViewsWithIds.put(R.id.tv_num, 3);
		sViewsWithIds.put(R.id.btn_close, 4);
	}

	public PhotoPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	public PhotoPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// Slot 4 goes first because the superclass takes the button before the frame, label and
		// pager; casting the wrong slot fails with ClassCastException during construction.
		super(bindingComponent, root, 0
			, (ImageButton) bindings[4]
		, (RatioFrameLayout) bindings[1]
		, (TextView) bindings[3]
		, (ViewPager) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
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
		// Returns true for every id and ignores the object.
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
