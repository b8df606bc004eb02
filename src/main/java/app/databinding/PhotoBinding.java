/*
 * Holds a PhotoView plus a public, mutable imageUrl string. The class stores both and leaves
 * binding them to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.view.photoview.PhotoView;

public abstract class PhotoBinding extends ViewDataBinding {
  public final PhotoView photoView;

  public String imageUrl;

  public PhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }
}
