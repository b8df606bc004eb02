/*
 * Abstract binding for a settings panel that combines a range seek bar, three AppCompatEditText
 * fields, a radio group with three buttons, close and confirm controls, a title and an icon. The
 * constructor stores each view in its final field and forwards the component, root and local field
 * count to ViewDataBinding; it has no variables or rebinding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.ruffian.library.widget.RTextView;

public abstract class FilterSettingsBinding extends ViewDataBinding {
  public final RangeSeekBar rangeSeekBar;

  public final ImageButton closeButton;

  public final RTextView confirmButton;

  public final TextView titleText;

  public final AppCompatEditText minEdit;

  public final AppCompatEditText maxEdit;

  public final AppCompatEditText stepEdit;

  public final ImageView iconImage;

  public final RadioButton option1;

  public final RadioButton option2;

  public final RadioButton option3;

  public final RadioGroup optionGroup;

  /**
   * The three RadioButton parameters and the three AppCompatEditText parameters share types, so a
   * subclass that passes them in another order still compiles but binds the wrong view to each
   * field.
   */
  public FilterSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSeekBar rangeSeekBar, ImageButton closeButton, RTextView confirmButton, TextView titleText,
      AppCompatEditText minEdit, AppCompatEditText maxEdit, AppCompatEditText stepEdit,
      ImageView iconImage, RadioButton option1, RadioButton option2, RadioButton option3,
      RadioGroup optionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeSeekBar = rangeSeekBar;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.minEdit = minEdit;
    this.maxEdit = maxEdit;
    this.stepEdit = stepEdit;
    this.iconImage = iconImage;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.optionGroup = optionGroup;
  }
}
