/*
 * An ImageTextBinding for a layout whose root ConstraintLayout holds a label in slot 1 and an icon
 * in slot 2, found through the id map. Nothing is bound or observed. mDirtyFlags only tracks
 * whether invalidateAll asked for a pass since executeBindings last cleared it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ImageTitleBinding extends ImageTextBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout rootLayout;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      // view ids mapped to their index in the bindings array
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ViewIds.image_title_label, 1);
      // The slot order differs from the base constructor's order, which takes the icon before the
      // label.
      sViewsWithIds.put(ViewIds.image_title_icon, 2);
   }

   public ImageTitleBinding(DataBindingComponent bindingComponent, View root) {
      // Three slots: the root at 0 and the two mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields, so this always returns false.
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

   private ImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 is passed first as the icon and slot 1 second as the label, following the base
      // parameter order.
      super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[1]);
      // invalidateAll replaces this with 1, so hasPendingBindings is true until the first pass
      // runs.
      this.mDirtyFlags = -1L;
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      // The root's tag is cleared once mapBindings has used it.
      layout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
