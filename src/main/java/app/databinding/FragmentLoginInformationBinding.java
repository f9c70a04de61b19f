/*
 * Gives typed access to the single button of the single_button layout. inflate creates that
 * layout's views, and bind wraps a view that was already inflated from it. The one-argument forms
 * delegate with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class FragmentLoginInformationBinding extends ViewDataBinding {

  public final Button button;

  protected FragmentLoginInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button field is set only after the base class has stored the component and root.
    this.button = button;
  }

  public static FragmentLoginInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginInformationBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToParent false, the returned root is unattached and the caller
    // places it.
    return (FragmentLoginInformationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.single_button, null, false, component);
  }

  public static FragmentLoginInformationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginInformationBinding bind(View view, Object component) {
    // Passing single_button ties the view to that layout's binding, and the result is cast to this
    // type.
    return (FragmentLoginInformationBinding) ViewDataBinding.bind(component, view, LayoutIds.single_button);
  }
}
