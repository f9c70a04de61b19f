package app.databinding;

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

/**
 * Base for the compose screen layout. It holds the view model and leaves binding it to the
 * subclass.
 */
public abstract class ComposeScreenBinding extends ViewDataBinding {
   public final ComposeView composeTop;
   public final ImageView iconView;
   public final ComposeView composeBottom;
   public final ConstraintLayout rootLayout;
   public final ScrollView scrollView;
   public final EditText editText;
   public final TextView titleText;
   public final LinearLayout linearRoot;
   public final ComposeView composeFooter;
   /**
    * Set through setViewModel so the subclass can mark the binding dirty. It may be null.
    */
   protected CollectivityPasswordViewModel viewModel;

   protected ComposeScreenBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeTop, ImageView iconView, ComposeView composeBottom, ConstraintLayout rootLayout, ScrollView scrollView, EditText editText, TextView titleText, LinearLayout linearRoot, ComposeView composeFooter) {
      super(bindingComponent, root, localFieldCount);
      this.composeTop = composeTop;
      this.iconView = iconView;
      this.composeBottom = composeBottom;
      this.rootLayout = rootLayout;
      this.scrollView = scrollView;
      this.editText = editText;
      this.titleText = titleText;
      this.linearRoot = linearRoot;
      this.composeFooter = composeFooter;
   }

   @Deprecated
   public static ComposeScreenBinding bindDeprecated(View view, Object component) {
      // Expects a view inflated from the compose screen layout.
      return (ComposeScreenBinding)ViewDataBinding.bind(component, view, LayoutIds.compose_screen);
   }

   public static ComposeScreenBinding inflate(LayoutInflater inflater) {
      return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ComposeScreenBinding inflateDeprecated(LayoutInflater inflater, Object component) {
      // No parent and no attach, so the caller adds the root.
      return (ComposeScreenBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.compose_screen, (ViewGroup)null, false, component);
   }

   public static ComposeScreenBinding bind(View view) {
      return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Implementations must store the model and request a rebind so the views pick it up.
    */
   public abstract void setViewModel(CollectivityPasswordViewModel viewModel);
}
