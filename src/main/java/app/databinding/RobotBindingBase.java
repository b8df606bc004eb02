/*
 * Abstract binding base that keeps no views, only a public, non-final mRobot field that callers or
 * subclasses assign directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.Robot;

public abstract class RobotBindingBase extends ViewDataBinding {
  public Robot mRobot;

  public RobotBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
