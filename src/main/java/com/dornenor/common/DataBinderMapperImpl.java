/*
 * Maps the common module's three layouts to their binding classes for the data binding runtime.
 * getDataBinder turns a layout resource id into a local index and checks the root view's tag
 * before building a binding, and getLayoutId does the reverse lookup from a tag string to a
 * resource id.
 */
package com.dornenor.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import com.dornenor.aichat.R;

import app.databinding.LoadingBinding;
import app.databinding.TipsBinding;
import databinding.TitleBarBindingImpl;

/**
 * Mapper of the common module: the title bar that HdTitleBaseFragment binds, and the loading and
 * tips dialogs of app.dialog.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.title_bar, 1);
    layoutIds.put(R.layout.dialog_loading, 2);
    layoutIds.put(R.layout.dialog_tips, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so a layout not listed here gets null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A listed layout whose root view has no tag cannot be matched and is rejected.
        throw new RuntimeException("view must have a tag");
      }
      // Both the index and the exact tag must match, e.g. index 2 with tag layout/dialog_loading_0
      // yields LoadingBinding; any other tag throws below.
      if (localizedLayoutId == 1 && "layout/title_bar_0".equals(tag)) {
        return new TitleBarBindingImpl(component, view);
      }
      if (localizedLayoutId == 2 && "layout/dialog_loading_0".equals(tag)) {
        return new LoadingBinding(component, view);
      }
      if (localizedLayoutId == 3 && "layout/dialog_tips_0".equals(tag)) {
        return new TipsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several roots, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or null tags give 0.
    Integer id = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Holds no BR names, so every id maps to null.
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Being a nested class, the map is built only on the first getLayoutId lookup.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
    }
  }
}
