/*
 * Binds a ChatMessage to a message card. The user text and creation-time string go to two text
 * views held here, and the collect state sets the selected state of a view owned by the parent
 * binding. setMessage stores the message and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * each requests a rebind. executeBindings then takes and clears the flags under the lock and
 * applies all three values together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.dornenor.aichat.R;

public class MessageCardBinding extends MessageCardBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the cover image is found by resource id; slots 0 to 3 come from tagged views, so
    // mapBindings is given 5 slots.
    sViewsWithIds.put(R.id.iv_cover, 4);
  }

  public final RLinearLayout mRootLayout;

  public final TextView mContentText;

  public final TextView mTimeText;

  public long mDirtyFlags = -1L;

  public MessageCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  public MessageCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        );
    // Tags on bound views are cleared after lookup, and the root tag is then set on the root view.
    this.collectView.setTag(null);
    this.mRootLayout = (RLinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mContentText = (TextView) bindings[2];
    this.mContentText.setTag(null);
    this.mTimeText = (TextView) bindings[3];
    this.mTimeText.setTag(null);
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
    // Only id 2 is handled; other ids return false without casting.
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

  public void setMessage(com.dornenor.aichat.data.ChatMessage Message) {
    this.message = Message;
    // Setting the bit under the same lock that executeBindings uses means a change made mid-rebind
    // is either seen by the current pass or left set for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean messageIsCollect = false;
    java.lang.String javaLangStringMessageCreateTimeStr = null;
    com.dornenor.aichat.data.ChatMessage message = this.message;
    java.lang.String javaLangStringMessageUserMessage = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null message, collect stays false and both strings stay null, so the view is
        // unselected and both texts are set from null.
        if (message != null) {
            // read message.createTimeStr
            javaLangStringMessageCreateTimeStr = message.getCreateTimeStr();
            // read message.isCollect()
            messageIsCollect = message.isCollect();
            // read message.userMessage
            javaLangStringMessageUserMessage = message.getUserMessage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        almeZo.ViewUtils.setViewSelected(this.collectView, messageIsCollect);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, javaLangStringMessageUserMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeText, javaLangStringMessageCreateTimeStr);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
