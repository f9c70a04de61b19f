/*
 * A TitleIconBinding for a layout whose root ConstraintLayout holds a title, a subtitle and an
 * image, all found through the id map. No expressions are bound, so the only state is mDirtyFlags.
 * invalidateAll sets that field to 1 and requests a pass. executeBindings just clears it, and
 * hasPendingBindings reports whether it is still set.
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

public class ConstraintTripleTextBinding extends TitleIconBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout rootLayout;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      // view ids mapped to their index in the bindings array
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Example: the view with id triple_title_text lands in slot 1, which the constructor casts
      // to TextView and passes as the title.
      viewsWithIds.put(ViewIds.triple_title_text, 1);
      sViewsWithIds.put(ViewIds.triple_subtitle_text, 2);
      sViewsWithIds.put(ViewIds.triple_image, 3);
   }

   public ConstraintTripleTextBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots: the root at 0 plus the three mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so a field change never asks for a rebind.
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

   private ConstraintTripleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base order is title, image, subtitle, so slot 3 goes before slot 2; local field count
      // 0 because nothing is observed.
      super(bindingComponent, root, 0, (TextView)bindings[1], (ImageView)bindings[3], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      // The root layout's tag is cleared once it has been located.
      layout.setTag((Object)null);
      this.setRootTag(root);
      // Leaves bit 1 set, so hasPendingBindings reports true until the first pass.
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
