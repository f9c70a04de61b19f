/*
 * Exposes the single FrameLayout of the frame layout, with static factories that bind an existing
 * view or inflate a new one without a parent. The plain bind and inflate pass the library's
 * default component to the deprecated variants. Those variants give LayoutIds.frame to
 * ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class FrameBinding extends ViewDataBinding {
   public final FrameLayout rootFrame;

   protected FrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootFrame) {
      super(bindingComponent, root, localFieldCount);
      this.rootFrame = rootFrame;
   }

   @Deprecated
   public static FrameBinding bindDeprecated(View view, Object component) {
      return (FrameBinding)ViewDataBinding.bind(component, view, LayoutIds.frame);
   }

   public static FrameBinding inflate(LayoutInflater inflater) {
      return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FrameBinding inflateDeprecated(LayoutInflater inflater, Object component) {
      // No parent and no attaching, so the caller must place the returned root itself.
      return (FrameBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.frame, (ViewGroup)null, false, component);
   }

   public static FrameBinding bind(View view) {
      return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
   }
}
