/*
 * Inflates every layout in DataBinderMapperImpl.layoutIds and uses reflection to check that each
 * generated binding has all its view fields filled. It then binds one ArtItemParams row and checks
 * the title shown.
 */
package com.dornenor.aichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.dornenor.aichat.data.ArtItemParams;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ArtItemBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

  private final LayoutInflater inflater =
      LayoutInflater.from(RuntimeEnvironment.getApplication());

  @Test
  public void everyMapperLayoutInflatesWithAllViews() throws Exception {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
      int layout = DataBinderMapperImpl.layoutIds.keyAt(i);
      String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
      // Inflating against parent without attaching it gives FrameLayout layout params and leaves
      // the parent empty, so one parent serves every layout.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
      assertNotNull(name, binding);
      // The walk climbs from the runtime binding class up to ViewDataBinding, so view fields
      // declared on the generated class and on its superclasses are all checked. Static fields are
      // skipped.
      for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
        for (Field f : c.getDeclaredFields()) {
          if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
            f.setAccessible(true);
            // A null view fails with the layout and field name, for example
            // 'adapter_chat_art_params_item.tvArtTitle'.
            assertNotNull(name + "." + f.getName(), f.get(binding));
          }
        }
      }
    }
  }

  @Test
  public void itemVariableShowsInRow() {
    ArtItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_chat_art_params_item, null, false);
    binding.setVariable(2, new ArtItemParams("Portrait", 1f, 1));
    binding.executePendingBindings();
    assertEquals("Portrait", binding.tvArtTitle.getText().toString());
  }
}
