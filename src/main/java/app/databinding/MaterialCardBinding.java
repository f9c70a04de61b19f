/*
 * A CardPreviewBinding for a layout rooted in a MaterialCardView. Inside it, a content
 * ConstraintLayout holds a header, a body and four images, each found through the id map. The
 * private constructor reorders the slots into the base constructor's parameter order. No
 * expressions are bound, so mDirtyFlags only marks a pass requested by invalidateAll until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.res.ViewIds;

public class MaterialCardBinding extends CardPreviewBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final MaterialCardView cardView;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      // view ids mapped to their index in the bindings array
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ViewIds.card_content_layout, 1);
      sViewsWithIds.put(ViewIds.card_header_text, 2);
      sViewsWithIds.put(ViewIds.card_body_text, 3);
      sViewsWithIds.put(ViewIds.card_second_image, 4);
      sViewsWithIds.put(ViewIds.card_third_image, 5);
      sViewsWithIds.put(ViewIds.card_fourth_image, 6);
      // The first image is mapped last, to slot 7, so slot numbers do not follow the image order.
      sViewsWithIds.put(ViewIds.card_first_image, 7);
   }

   public MaterialCardBinding(DataBindingComponent bindingComponent, View root) {
      // Eight slots: the card at 0 and the seven mapped views at 1 to 7.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so field changes never trigger a rebind.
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

   private MaterialCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Example: slot 7, card_first_image, goes to the firstImage parameter, and slots 4 to 6 fill
      // the second to fourth images. Because all four are ImageViews, a swapped index here would
      // not fail the cast; it would bind the wrong view to the field.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (TextView)bindings[3], (ImageView)bindings[7], (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[6], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      // The card root is kept in a private field, since the base exposes only the views inside it.
      MaterialCardView card = (MaterialCardView)bindings[0];
      this.cardView = card;
      card.setTag((Object)null);
      // Stores the binding on the root so it can be found from that view.
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
