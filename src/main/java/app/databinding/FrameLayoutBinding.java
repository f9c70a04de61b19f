/*
 * A FrameBinding whose root FrameLayout is its only view; its sole work is to apply window insets
 * to that frame. invalidateAll sets bit 1 and requests a pass. executeBindings takes and clears
 * the bits and calls WindowInsetsUtils.applyInsets only when bit 1 was set. The insets are
 * therefore applied again only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.style.WindowInsetsUtils;

public class FrameLayoutBinding extends FrameBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
      // One slot, holding the root FrameLayout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no field change requests a rebind.
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Reading and clearing under the lock leaves the bit from a concurrent invalidateAll for
         // the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // applied once, on the first binding pass
      if ((dirtyFlags & 1L) != 0L) {
         WindowInsetsUtils.applyInsets(this.rootFrame, null, true, null, true, null, true, null, null, null, null, null, null, null, null);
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

   private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
      // invalidateAll below replaces this with 1, so the first pass applies the insets.
      this.mDirtyFlags = -1L;
      // The frame's tag is cleared after mapBindings has located it.
      this.rootFrame.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
