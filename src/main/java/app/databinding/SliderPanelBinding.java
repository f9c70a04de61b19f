/*
 * A RangeSliderBinding for a layout whose root LinearLayout holds a range slider and two texts,
 * located through the id map. Nothing is bound or observed. mDirtyFlags only records that
 * invalidateAll asked for a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

import app.res.ViewIds;

public class SliderPanelBinding extends RangeSliderBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final LinearLayout linearRoot;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      // view ids mapped to their index in the bindings array
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ViewIds.slider_max_text, 1);
      sViewsWithIds.put(ViewIds.slider_range, 2);
      // The maximum text is slot 1, the slider slot 2 and the minimum text slot 3.
      sViewsWithIds.put(ViewIds.slider_min_text, 3);
   }

   public SliderPanelBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots: the root at 0 and the three mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields, so changes never cause a rebind.
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   private SliderPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base order is slider, min, max, so slots are passed as 2, 3, 1; swapping the two
      // TextView indices would not fail a cast but would bind the texts to the wrong fields.
      super(bindingComponent, root, 0, (RangeSlider)bindings[2], (TextView)bindings[3], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      // The root LinearLayout is kept privately, because the base exposes only the slider and its
      // texts.
      LinearLayout layout = (LinearLayout)bindings[0];
      this.linearRoot = layout;
      layout.setTag((Object)null);
      this.setRootTag(root);
      // Sets bit 1 and requests the first pass.
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
