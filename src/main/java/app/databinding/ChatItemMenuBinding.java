/*
 * Binds a ChatMessage to the menu card's title text, while the header image and two buttons from
 * the id table are passed up to the parent binding. setMessage, called directly or through
 * setVariable with id 2, stores the message, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the lock and writes
 * the message content into the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

public class ChatItemMenuBinding extends CardBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The index stored for each id is the bindings-array slot the constructor reads. mapBindings
    // is told to allocate 5 slots, covering these three and the two tagged views at 0 and 1.
    sViewsWithIds.put(R.id.iv_header, 2);
    sViewsWithIds.put(R.id.btn_user_menu, 3);
    sViewsWithIds.put(R.id.btn_user_copy, 4);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout mRootView;

  public ChatItemMenuBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  public ChatItemMenuBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, not slot order, so slots 4, 3, 2 and 1 are
    // passed in turn.
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RView) bindings[4]
        , (com.ruffian.library.widget.RView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.ruffian.library.widget.RTextView) bindings[1]
        );
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setMessage(com.dornenor.aichat.data.ChatMessage Message) {
    this.message = Message;
    // The flag update is under the object lock so it cannot interleave with executeBindings
    // reading and clearing the flags.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setMessage((com.dornenor.aichat.data.ChatMessage) variable);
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String javaLangStringMessageContent = null;
    com.dornenor.aichat.data.ChatMessage message = this.message;

    // Either dirty bit triggers the update; a null message writes null content to the title.
    if ((dirtyFlags & 0x3L) != 0) {
        if (message != null) {
            // read message.content
            javaLangStringMessageContent = message.getContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringMessageContent);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
