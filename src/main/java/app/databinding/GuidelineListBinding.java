/*
 * A GuidelineTabletBinding for a layout with several root views, made up of six images and ten
 * guidelines. mapBindings walks the whole roots array and fills 16 slots. The private constructor
 * casts each slot to ImageView or Guideline and passes them in the base's parameter order. No
 * expressions are bound: mDirtyFlags only records that invalidateAll asked for a pass, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binding for a layout made of several root views.
public class GuidelineListBinding extends GuidelineTabletBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public GuidelineListBinding(DataBindingComponent bindingComponent, View[] roots) {
      // Takes an array of roots instead of one view; the count 16 matches slot indices 0 to 15
      // read in the private constructor.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so field changes are ignored.
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // There is nothing to update; clearing the flag is what makes hasPendingBindings turn
         // false.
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

   private GuidelineListBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      // Only roots[0] goes to the base as the root view. Slot 0 here holds a Guideline rather than
      // a container, and the slots are passed in a mixed order (6, 0, 1, 7, ...), so a change to
      // the base parameters must be matched here index by index.
      super(bindingComponent, roots[0], 0, (ImageView)bindings[6], (Guideline)bindings[0], (Guideline)bindings[1], (ImageView)bindings[7], (Guideline)bindings[2], (Guideline)bindings[3], (ImageView)bindings[8], (Guideline)bindings[4], (Guideline)bindings[5], (ImageView)bindings[13], (Guideline)bindings[11], (Guideline)bindings[12], (ImageView)bindings[15], (ImageView)bindings[14], (Guideline)bindings[9], (Guideline)bindings[10]);
      this.mDirtyFlags = -1L;
      // The tags of all 16 views are cleared once mapBindings has located them.
      this.imageOne.setTag((Object)null);
      this.guideTopOne.setTag((Object)null);
      this.guideBottomOne.setTag((Object)null);
      this.imageTwo.setTag((Object)null);
      this.guideStartTwo.setTag((Object)null);
      this.guideEndTwo.setTag((Object)null);
      this.imageThree.setTag((Object)null);
      this.guideTopThree.setTag((Object)null);
      this.guideBottomThree.setTag((Object)null);
      this.imageFour.setTag((Object)null);
      this.guideStartFour.setTag((Object)null);
      this.guideEndFour.setTag((Object)null);
      this.imageFive.setTag((Object)null);
      this.imageSix.setTag((Object)null);
      this.guideStartSix.setTag((Object)null);
      this.guideEndSix.setTag((Object)null);
      // Stores the binding on every root in the array, not just the first.
      this.setRootTag(roots);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
