/*
 * Exposes the RelativeLayout root, the LinearLayout content and a title text of the relative list
 * layout. Besides bind and a parentless inflate, it offers an inflate that takes a parent
 * ViewGroup and an attach flag. Each public factory supplies the library's default component to a
 * deprecated variant, which calls ViewDataBinding with LayoutIds.relative_list and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class RelativeListBinding extends ViewDataBinding {
   public final RelativeLayout relativeRoot;
   public final LinearLayout linearContent;
   public final TextView titleText;

   protected RelativeListBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout relativeRoot, LinearLayout linearContent, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.relativeRoot = relativeRoot;
      this.linearContent = linearContent;
      this.titleText = titleText;
   }

   @Deprecated
   public static RelativeListBinding bindDeprecated(View view, Object component) {
      return (RelativeListBinding)ViewDataBinding.bind(component, view, LayoutIds.relative_list);
   }

   public static RelativeListBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RelativeListBinding inflateWithComponent(LayoutInflater inflater, Object component) {
      // A null parent means the root is not attached anywhere.
      return (RelativeListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.relative_list, (ViewGroup)null, false, component);
   }

   public static RelativeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // A parent lets the inflated root use layout params from that parent even when
      // attachToParent is false; with true, the root is also added to the parent.
      return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RelativeListBinding inflateWithParentAndComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // Same call as the parentless variant, except that parent and attachToParent are passed
      // through.
      return (RelativeListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.relative_list, parent, attachToParent, component);
   }

   public static RelativeListBinding bind(View view) {
      return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
   }
}
