/*
 * Binds the more_screen layout, holding its text views, two Compose views and a MoreViewModel
 * variable that a subclass stores through setPresenter. The one-argument inflate and bind add
 * DataBindingUtil's default component and call their two-argument overloads, which build the
 * binding through ViewDataBinding and cast it.
 */
package nl.talrero.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import nl.talrero.mindfulness.presentation.more.MoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {

  /**
   * Holds the MoreViewModel passed to setPresenter; protected so the implementing subclass can use
   * it.
   */
  protected MoreViewModel presenter;

  public final TextView descriptionView;

  public final TextView durationView;

  public final TextView hintView;

  public final ComposeView toolbar;

  public final TextView labelView;

  public final ComposeView moreLogOut;

  public final TextView subtitleView;

  public final TextView timeView;

  public final TextView titleView;

  /**
   * The seven TextView parameters come in a different order from the fields, for example timeView
   * fourth and titleView seventh; a mixed-up call still compiles and binds the wrong view.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionView, TextView durationView, TextView hintView, TextView timeView,
      ComposeView toolbar, TextView labelView, TextView titleView, TextView subtitleView,
      ComposeView moreLogOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.durationView = durationView;
    this.hintView = hintView;
    this.toolbar = toolbar;
    this.labelView = labelView;
    this.moreLogOut = moreLogOut;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  public static FragmentMoreBinding inflate(LayoutInflater inflater) {
    // Resolution by argument count picks the two-argument inflate below, not this method, so there
    // is no recursion.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentMoreBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.more_screen, null, false, component);
  }

  public static FragmentMoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(View view, Object component) {
    return (FragmentMoreBinding) ViewDataBinding.bind(component, view, LayoutIds.more_screen);
  }

  public abstract void setPresenter(MoreViewModel presenter);
}
