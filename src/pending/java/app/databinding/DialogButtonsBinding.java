package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

/**
 * Holds the two buttons of the dialog_buttons layout; no variables are bound.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {

  /**
   * The implementation fills this from the secondary_button view, not primary_button.
   */
  public final Button firstButton;

  public final Button secondButton;

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public static DialogButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogButtonsBinding inflate(LayoutInflater inflater, Object component) {
    return (DialogButtonsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_buttons, null, false, component);
  }

  /**
   * Uses the default binding component; the overload that takes one is deprecated.
   */
  public static DialogButtonsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogButtonsBinding bind(View view, Object component) {
    return (DialogButtonsBinding) ViewDataBinding.bind(component, view, LayoutIds.dialog_buttons);
  }
}
