/*
 * Exposes the icon and label views of the image text layout, with static bind and parentless
 * inflate factories. The plain factories pass the library's default component to the deprecated
 * variants. Those variants give LayoutIds.image_text to ViewDataBinding and cast the result.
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

public abstract class ImageTextBinding extends ViewDataBinding {
   public final ImageView iconView;
   public final TextView labelText;

   protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView labelText) {
      super(bindingComponent, root, localFieldCount);
      this.iconView = iconView;
      this.labelText = labelText;
   }

   @Deprecated
   public static ImageTextBinding bindDeprecated(View view, Object component) {
      return (ImageTextBinding)ViewDataBinding.bind(component, view, LayoutIds.image_text);
   }

   @Deprecated
   public static ImageTextBinding inflateDeprecated(LayoutInflater inflater, Object component) {
      // With a null parent the root is not attached, and the caller must add it to a hierarchy.
      return (ImageTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.image_text, (ViewGroup)null, false, component);
   }

   public static ImageTextBinding bind(View view) {
      return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
   }

   public static ImageTextBinding inflate(LayoutInflater inflater) {
      return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
   }
}
