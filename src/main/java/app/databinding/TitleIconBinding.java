/*
 * Exposes a title text, an image and a subtitle text of the title icon layout. Its factories bind
 * an existing view, inflate without a parent, or inflate against a parent with an attach flag.
 * Each public factory supplies the library's default component to a deprecated variant, which
 * calls ViewDataBinding with LayoutIds.title_icon and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class TitleIconBinding extends ViewDataBinding {
   public final TextView titleText;
   public final ImageView imageView;
   public final TextView subtitleText;

   protected TitleIconBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView imageView, TextView subtitleText) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.imageView = imageView;
      this.subtitleText = subtitleText;
   }

   @Deprecated
   public static TitleIconBinding bindDeprecated(View view, Object component) {
      return (TitleIconBinding)ViewDataBinding.bind(component, view, LayoutIds.title_icon);
   }

   public static TitleIconBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static TitleIconBinding inflateWithComponent(LayoutInflater inflater, Object component) {
      // A null parent and attachToParent false leave the root unattached.
      return (TitleIconBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.title_icon, (ViewGroup)null, false, component);
   }

   /**
    * A parent lets the root use layout params from it; attachToParent true also adds the root to
    * that parent.
    */
   public static TitleIconBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static TitleIconBinding inflateWithParentAndComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (TitleIconBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.title_icon, parent, attachToParent, component);
   }

   public static TitleIconBinding bind(View view) {
      // The view must come from the title icon layout for the cast to the returned binding type to
      // hold.
      return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
   }
}
