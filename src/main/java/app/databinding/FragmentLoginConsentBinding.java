/*
 * Gives typed access to the two buttons of the dialog_buttons layout. inflate creates that
 * layout's views, and bind wraps a view that was already inflated from it. The one-argument forms
 * pass DataBindingUtil's default component to the two-argument forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class FragmentLoginConsentBinding extends ViewDataBinding {

  public final Button firstButton;

  public final Button secondButton;

  protected FragmentLoginConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton) {
    // The base class keeps the component and root first, then the two button fields are filled
    // from the views passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public static FragmentLoginConsentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginConsentBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToParent false returns the root view unattached, so the caller must
    // add it to a hierarchy itself.
    return (FragmentLoginConsentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_buttons, null, false, component);
  }

  public static FragmentLoginConsentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginConsentBinding bind(View view, Object component) {
    return (FragmentLoginConsentBinding) ViewDataBinding.bind(component, view, LayoutIds.dialog_buttons);
  }
}
