/*
 * Abstract data-binding class for the compose_screen layout: it holds typed references to that
 * layout's views and the CollectivityPasswordViewModel variable, which a concrete subclass sets
 * through setViewModel. Callers get an instance from inflate or bind. Each of these supplies
 * DataBindingUtil's default component and forwards to its component-taking variant, which asks
 * ViewDataBinding to create the binding and casts the result to this type.
 */
package nl.talrero.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import viewmodel.CollectivityPasswordViewModel;

public abstract class ActivityCollectivityPasswordBinding extends ViewDataBinding {
   public final ComposeView toolbar;
   public final ImageView iconView;
   public final ComposeView confirm;
   public final ConstraintLayout container;
   public final ScrollView passwordContainer;
   public final EditText editText;
   public final TextView titleText;
   public final LinearLayout successfulContainer;
   public final ComposeView buttonBackTo;
   /**
    * Protected so the implementing subclass can store and read the model passed to setViewModel.
    */
   protected CollectivityPasswordViewModel viewModel;

   /**
    * The views arrive already found and cast, so the constructor only stores them;
    * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding.
    */
   protected ActivityCollectivityPasswordBinding(Object bindingComponent, View root, int localFieldCount, ComposeView toolbar, ImageView iconView, ComposeView confirm, ConstraintLayout container, ScrollView passwordContainer, EditText editText, TextView titleText, LinearLayout successfulContainer, ComposeView buttonBackTo) {
      super(bindingComponent, root, localFieldCount);
      this.toolbar = toolbar;
      this.iconView = iconView;
      this.confirm = confirm;
      this.container = container;
      this.passwordContainer = passwordContainer;
      this.editText = editText;
      this.titleText = titleText;
      this.successfulContainer = successfulContainer;
      this.buttonBackTo = buttonBackTo;
   }

   @Deprecated
   public static ActivityCollectivityPasswordBinding bindDeprecated(View view, Object component) {
      // ViewDataBinding.bind yields the binding for this view under compose_screen; the cast
      // throws ClassCastException if that binding is not of this type.
      return (ActivityCollectivityPasswordBinding)ViewDataBinding.bind(component, view, LayoutIds.compose_screen);
   }

   public static ActivityCollectivityPasswordBinding inflate(LayoutInflater inflater) {
      return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityCollectivityPasswordBinding inflateDeprecated(LayoutInflater inflater, Object component) {
      // A null parent with attachToRoot false inflates a detached tree, so the caller must add
      // getRoot() to its own hierarchy.
      return (ActivityCollectivityPasswordBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.compose_screen, (ViewGroup)null, false, component);
   }

   public static ActivityCollectivityPasswordBinding bind(View view) {
      return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
   }

   public abstract void setViewModel(CollectivityPasswordViewModel viewModel);
}
