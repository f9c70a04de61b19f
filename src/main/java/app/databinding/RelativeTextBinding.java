/*
 * A RelativeListBinding for a layout whose root RelativeLayout sits in slot 0. The content
 * LinearLayout and title text are found by id into slots 1 and 2. Nothing is bound or observed, so
 * mDirtyFlags only records that invalidateAll asked for a pass. executeBindings simply clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class RelativeTextBinding extends RelativeListBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      // view ids mapped to their index in the bindings array
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ViewIds.relative_linear_content, 1);
      // Slot 2 becomes the title text and slot 1 the content layout in the private constructor.
      sViewsWithIds.put(ViewIds.relative_title_text, 2);
   }

   public RelativeTextBinding(DataBindingComponent bindingComponent, View root) {
      // Three slots: the root and the two mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so this always returns false.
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

   private RelativeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The root here is a public base field, so its tag is cleared through relativeRoot instead
      // of a private copy.
      super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (LinearLayout)bindings[1], (TextView)bindings[2]);
      // invalidateAll replaces this with 1 before any pass, so a binding pass is pending right
      // after construction.
      this.mDirtyFlags = -1L;
      this.relativeRoot.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
