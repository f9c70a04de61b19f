/*
 * Exposes the RangeSlider and its minimum and maximum texts from the range slider layout, with
 * static bind and parentless inflate factories. The plain factories pass the library's default
 * component to the deprecated variants. Those variants give LayoutIds.range_slider to
 * ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

import app.res.LayoutIds;

public abstract class RangeSliderBinding extends ViewDataBinding {
   public final RangeSlider rangeSlider;
   public final TextView minText;
   public final TextView maxText;

   protected RangeSliderBinding(Object bindingComponent, View root, int localFieldCount, RangeSlider rangeSlider, TextView minText, TextView maxText) {
      super(bindingComponent, root, localFieldCount);
      this.rangeSlider = rangeSlider;
      this.minText = minText;
      this.maxText = maxText;
   }

   @Deprecated
   public static RangeSliderBinding bindDeprecated(View view, Object component) {
      return (RangeSliderBinding)ViewDataBinding.bind(component, view, LayoutIds.range_slider);
   }

   public static RangeSliderBinding inflate(LayoutInflater inflater) {
      return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RangeSliderBinding inflateDeprecated(LayoutInflater inflater, Object component) {
      // No parent and attachToParent false, so the returned root stands alone until the caller
      // adds it.
      return (RangeSliderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.range_slider, (ViewGroup)null, false, component);
   }

   public static RangeSliderBinding bind(View view) {
      // Casts whatever binding the library returns for this view; the view must come from the
      // range slider layout.
      return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
   }
}
