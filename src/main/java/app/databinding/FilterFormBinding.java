/*
 * Bundles the views of a filter form into final fields that a subclass fills once through the
 * constructor: a range seek bar, three text inputs, three radio buttons in a group and a submit
 * button.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.ruffian.library.widget.RTextView;

public abstract class FilterFormBinding extends ViewDataBinding {
    public final RangeSeekBar priceSeekBar;
    public final RadioButton firstRadio;
    public final AppCompatEditText maxInput;
    public final RTextView submitButton;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText minInput;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioGroup radioGroup;

    /**
     * Binding is purely positional: the three edit texts become nameInput, minInput and maxInput
     * in that order, and the radio buttons become firstRadio, secondRadio and thirdRadio, so
     * swapping arguments silently swaps their roles.
     */
    public FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RangeSeekBar rangeSeekBar, RTextView submitButton,
        AppCompatEditText editText, AppCompatEditText editText1,
        AppCompatEditText editText2, RadioButton radioButton, RadioButton radioButton1,
        RadioButton radioButton2, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceSeekBar = rangeSeekBar;
        this.submitButton = submitButton;
        this.nameInput = editText;
        this.minInput = editText1;
        this.maxInput = editText2;
        this.firstRadio = radioButton;
        this.secondRadio = radioButton1;
        this.thirdRadio = radioButton2;
        this.radioGroup = radioGroup;
    }
}
