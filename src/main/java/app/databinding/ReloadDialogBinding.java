/*
 * Concrete binding for a layout with a ConstraintLayout root, a header image, a content label, an
 * InnerRecyclerView, a Lottie animation, a LinearLayout and an RTextView button. mapBindings fills
 * seven slots, and the second constructor passes slots 1 to 6 to ChatMessageBinding2 and keeps
 * slot 0 as rootLayout. invalidateAll then requests the first rebind. One ChatMessage variable is
 * accepted through setVariable and stored by setMessage in the inherited message field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.view.InnerRecyclerView;

public class ReloadDialogBinding extends ChatMessageBinding2 {
	public static final SparseIntArray sViewsWithIds;

	// views
	public final ConstraintLayout rootLayout;

	// enable optimized rebinding.
	// set in constructor.
	// sync by this.
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_header, 1);
		sViewsWithIds.put(R.id.tv_content, 2);
		sViewsWithIds.put(R.id.recyclerView, 3);
		sViewsWithIds.put(R.id.lottie, 4);
		sViewsWithIds.put(R.id.tv_reload, 5);
		sViewsWithIds.put(R.id.btn_ok, 6);
	}

	public ReloadDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	public ReloadDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// Slot 6, the button, is passed first and slot 5 last; the order and casts must match the
		// superclass constructor exactly.
		super(bindingComponent, root, 0
			, (RTextView) bindings[6]
		, (ImageView) bindings[1]
		, (LottieAnimationView) bindings[4]
		, (InnerRecyclerView) bindings[3]
		, (TextView) bindings[2]
		, (LinearLayout) bindings[5]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Set to 2 rather than 1; the only effect shown is that hasPendingBindings returns
			// true until executeBindings sets the value to zero.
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
				// Returns true only for id 2; for example, setVariable(3, msg) returns false and
				// leaves message as it was.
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
		this.message = message;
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
