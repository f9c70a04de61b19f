/*
 * Binds an editor screen to a CollectivityPasswordViewModel. It mirrors the model's text state
 * flow into an EditText, writes edits back into that flow, sends two click targets to view model
 * methods and applies window insets to the container. All change tracking lives in mDirtyFlags,
 * guarded by synchronized(this): bit 1 means the text flow changed, bit 2 means the view model was
 * replaced, and bit 4 means a full rebind. Setters and field callbacks set bits and request a
 * rebind. executeBindings then takes and clears the bits and updates only the views those bits
 * cover.
 */
package app.databinding;

import nl.talrero.mindfulness.databinding.ActivityCollectivityPasswordBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.callback.BindingClickListener;
import app.res.ViewIds;
import app.style.WindowInsetsUtils;
import viewmodel.CollectivityPasswordViewModel;

public class ComposeEditorBinding extends ActivityCollectivityPasswordBinding implements BindingClickListener.Callback {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Slot 0 of the array that mapBindings fills is the root ConstraintLayout; the mapped ids take
    * slots 4 to 9.
    */
   private static final SparseIntArray sViewsWithIds;
   /**
    * Built with source ids 1 and 2 in the constructor; onClick switches on those ids to tell the
    * icon from the title label.
    */
   private final View.OnClickListener mCallback2;
   private final View.OnClickListener mCallback3;
   /**
    * Label taken from slot 3; it receives mCallback3 during the full-rebind pass.
    */
   private final TextView titleText2;
   /**
    * Handed to the EditText only on a full rebind, alongside the click listeners.
    */
   private InverseBindingListener textWatcher;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      // view ids mapped to their index in the bindings array
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ViewIds.editor_scroll_view, 4);
      sViewsWithIds.put(ViewIds.editor_compose_bottom, 5);
      sViewsWithIds.put(ViewIds.editor_linear_root, 6);
      sViewsWithIds.put(ViewIds.editor_title_text, 7);
      sViewsWithIds.put(ViewIds.editor_compose_top, 8);
      sViewsWithIds.put(ViewIds.editor_compose_footer, 9);
   }

   public ComposeEditorBinding(DataBindingComponent bindingComponent, View root) {
      // A slot count of 10 covers indices 0 to 9, which the private constructor reads.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private boolean onTextStateChanged(MutableStateFlow<String> textFlow, int fieldId) {
      // Only fieldId 0 sets the text bit; any other field id returns false, so no rebind follows.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   // local field 0 is the view model's text flow
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Any local id other than 0 returns false.
      return localFieldId != 0 ? false : this.onTextStateChanged((MutableStateFlow)object, fieldId);
   }

   @Override
   public void setViewModel(CollectivityPasswordViewModel viewModel) {
      // The field is written before the bit is set, so a pass that runs afterwards reads the new
      // model. Bit 2 also falls inside the mask 7 in executeBindings, so the text is refreshed
      // from the new model.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      // 9 is the same variable id that setVariable accepts.
      this.notifyPropertyChanged(9);
      super.requestRebind();
   }

   @Override
   public final void onClick(int sourceId, View view) {
      // Source id 1 is the icon listener and 2 is the title label listener; any other id does
      // nothing, and a null view model turns either click into a no-op.
      if (sourceId != 1) {
         if (sourceId == 2) {
            CollectivityPasswordViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.onLabelClick();
            }
         }
      } else {
         CollectivityPasswordViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onIconClick();
         }
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      String text;
      long textDirty;
      synchronized(this) {
         // Taking and clearing the bits under the lock means a change arriving during the pass
         // sets fresh bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CollectivityPasswordViewModel viewModel = this.viewModel;
      // text flow (1), view model (2) or a full rebind (4)
      textDirty = dirtyFlags & 7L;
      // Example: after setViewModel alone the bits are 2. Then 2 & 7 is nonzero, so the flow is
      // re-registered and its value shown, while 2 & 4 is zero, so the listeners are not attached
      // again.
      if (textDirty != 0L) {
         MutableStateFlow<String> textFlow;
         if (viewModel != null) {
            textFlow = viewModel.getText();
         } else {
            textFlow = null;
         }

         // Registers the flow as local field 0 so its emissions reach onFieldChange; a null flow
         // drops the observation of the previous model's flow.
         ViewDataBindingKtx.updateStateFlowRegistration(this, 0, textFlow);
         if (textFlow != null) {
            text = textFlow.getValue();
         } else {
            text = null;
         }
      } else {
         text = null;
      }

      // Listeners, insets and the text watcher are set only on a full rebind, which invalidateAll
      // triggers, including from the constructor.
      if ((dirtyFlags & 4L) != 0L) {
         this.iconView.setOnClickListener(this.mCallback2);
         WindowInsetsUtils.applyInsets(this.container, null, true, null, true, null, true, null, null, null, null, null, null, null, null);
         this.titleText2.setOnClickListener(this.mCallback3);
         TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textWatcher);
      }

      if (textDirty != 0L) {
         // setText receives null when the view model or its flow is null.
         TextViewBindingAdapter.setText(this.editText, text);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit means a rebind is still pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns instead of ORing, because bit 4 alone already makes executeBindings cover both
         // the text and the one-time setup.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   private ComposeEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 leaves room for the single observed flow. The casts fix which
      // slot is which view, so these indices and sViewsWithIds must change together.
      super(bindingComponent, root, 1, (ComposeView)bindings[8], (ImageView)bindings[2], (ComposeView)bindings[5], (ConstraintLayout)bindings[0], (ScrollView)bindings[4], (EditText)bindings[1], (TextView)bindings[7], (LinearLayout)bindings[6], (ComposeView)bindings[9]);
      // writes the edited text back into the view model's flow
      this.textWatcher = new InverseBindingListener() {
         @Override
         public void onChange() {
            // The current editor text is copied into the flow; with a null model or a null flow
            // the edit is dropped.
            String text = TextViewBindingAdapter.getTextString(ComposeEditorBinding.this.editText);
            CollectivityPasswordViewModel viewModel = ComposeEditorBinding.this.viewModel;
            if (viewModel != null) {
               MutableStateFlow<String> textFlow = viewModel.getText();
               if (textFlow != null) {
                  textFlow.setValue(text);
               }
            }

         }
      };
      // invalidateAll below replaces this with 4 before any pass runs.
      this.mDirtyFlags = -1L;
      // Clears the view tags once mapBindings has located the views.
      this.iconView.setTag((Object)null);
      this.container.setTag((Object)null);
      TextView label = (TextView)bindings[3];
      this.titleText2 = label;
      label.setTag((Object)null);
      this.editText.setTag((Object)null);
      // Stores this binding on the root view so it can be found from that view later.
      this.setRootTag(root);
      // Both listeners must exist before invalidateAll, because the full-rebind pass attaches
      // them.
      this.mCallback3 = new BindingClickListener(this, 2);
      this.mCallback2 = new BindingClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 9 is the view model variable; the cast throws if an object of another type is passed.
      if (variableId == 9) {
         setViewModel((CollectivityPasswordViewModel) variable);
         return true;
      }
      return false;
   }
}
