/*
 * Concrete binding for an image viewer layout. ViewDataBinding.mapBindings collects the root and
 * fourteen id-marked views into a fifteen-slot array, and the second constructor hands slots 1 to
 * 14 to ImageViewerBaseBinding and keeps slot 0 as the root. One ChatMessage variable is set
 * through setVariable or setMessage. invalidateAll marks dirtyFlags and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.view.RatioFrameLayout;

public class ImageViewerBinding2 extends ImageViewerBaseBinding {
	public static final SparseIntArray sViewsWithIds;

	// views
	public final ConstraintLayout rootLayout;

	// enable optimized rebinding.
	// set in constructor.
	// sync by this.
	public long dirtyFlags = -1L;

	static {
		// Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
		// values run from 1 to 14 and must stay below the count of 15 passed to mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_header, 1);
		sViewsWithIds.put(R.id.fl_top, 2);
		sViewsWithIds.put(R.id.view_success, 3);
		sViewsWithIds.put(R.id.view_pager, 4);
		sViewsWithIds.put(R.id.tv_num, 5);
		sViewsWithIds.put(R.id.view_loading, 6);
		sViewsWithIds.put(R.id.lottie, 7);
		sViewsWithIds.put(R.id.view_error, 8);
		sViewsWithIds.put(R.id.ll_bottom, 9);
		sViewsWithIds.put(R.id.btn_restart, 10);
		sViewsWithIds.put(R.id.btn_download, 11);
		sViewsWithIds.put(R.id.btn_share, 12);
		sViewsWithIds.put(R.id.btn_zoom, 13);
		sViewsWithIds.put(R.id.btn_collect, 14);
	}

	public ImageViewerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}

	public ImageViewerBinding2(androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order. For example, slot 14 is
		// passed first and slot 2 sixth, so each cast has to match the view type stored in that
		// slot.
		super(bindingComponent, root, 0
			, (RView) bindings[14]
		, (RImageView) bindings[11]
		, (RImageView) bindings[10]
		, (RImageView) bindings[12]
		, (RImageView) bindings[13]
		, (RatioFrameLayout) bindings[2]
		, (ImageView) bindings[1]
		, (LinearLayout) bindings[9]
		, (LottieAnimationView) bindings[7]
		, (RTextView) bindings[5]
		, (TextView) bindings[8]
		, (FrameLayout) bindings[6]
		, (com.dornenor.aichat.view.RefreshViewPager) bindings[4]
		, (FrameLayout) bindings[3]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	// Assigns a layout variable by its id; returns whether the id belongs to this layout.
	@Override
	public boolean setVariable(int localFieldId, Object object) {
		boolean variableSet = true;
		switch (localFieldId) {
			// message variable
			case 2 :
				// A value that is not a ChatMessage throws ClassCastException here. Any other id
				// returns false; for example, setVariable(7, msg) leaves mMessage unchanged.
				setMessage((ChatMessage) object);
				variableSet = true;
				break;
			default:
				variableSet = false;
				break;
		}
		return variableSet;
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

	public void setMessage(ChatMessage message) {
		// Only stores the reference: dirtyFlags is not changed and no rebind is requested.
		this.mMessage = message;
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
