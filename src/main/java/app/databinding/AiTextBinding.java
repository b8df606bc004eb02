package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

public class AiTextBinding extends AvatarCardBinding {
	public static final SparseIntArray sViewsWithIds;

	// enable optimized rebinding.
	// set in constructor.
	// sync by this.
	public long dirtyFlags = -1L;

	static {
		// The root in slot 0 is not listed here. It is passed to the parent as cardLayout rather
		// than kept in a field of its own.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_text, 1);
		sViewsWithIds.put(R.id.tv_tips, 2);
		sViewsWithIds.put(R.id.iv_ai, 3);
	}

	public AiTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	public AiTextBinding(androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// bindings[0] is the root ConstraintLayout, so cardLayout here is the root view itself.
		super(bindingComponent, root, 0
			, (ImageView) bindings[3]
		, (LinearLayout) bindings[1]
		, (ConstraintLayout) bindings[0]
		, (TextView) bindings[2]
		);
		// Runs after super, once cardLayout has been assigned.
		cardLayout.setTag(null);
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
