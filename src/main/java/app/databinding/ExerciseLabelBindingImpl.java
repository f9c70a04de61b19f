/*
 * Binds an ExerciseColorModel to the single label TextView. setModel stores the model, sets bit
 * 0x1 and requests a rebind; executeBindings() then writes the model's label text, background
 * color and visibility flag to the view. invalidateAll() sets bit 0x2 instead, and either bit
 * makes the next pass rewrite all three properties.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.ExerciseColorModel;
import app.style.ViewVisibilityUtils;
import nl.talrero.mindfulness.exercises.ExerciseBackgroundBinder;

public class ExerciseLabelBindingImpl extends ExerciseLabelBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS_TO_INDEX;
    static {
        INCLUDES = null;
        // With no id map, the only slot, index 0, is read as the label TextView.
        VIEW_IDS_TO_INDEX = null;
    }
    // internal data
    private long mDirtyFlags = -1L;
    public ExerciseLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS_TO_INDEX));
    }
    private ExerciseLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setModel that arrives during this
        // pass leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseColorModel model = this.model;
        String modelLabel = null;
        boolean modelIsAccent = false;

        // 0x3 covers a setModel change (0x1) and a full rebind from invalidateAll() (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the label gets null text and the flag stays false. With any
                // model the flag is true, whatever the label holds.
                if (model != null) {
                    modelIsAccent = true;
                    // read model.label
                    modelLabel = model.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, modelLabel);
            // Receives the model itself, null included.
            ExerciseBackgroundBinder.applyBackgroundColor(this.labelText, model);
            ViewVisibilityUtils.setVisibilityFromFlag(this.labelText, modelIsAccent, null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 stands for a full rebind. It falls inside the 0x3 mask checked in executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setModel(ExerciseColorModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the same id that setModel passes to notifyPropertyChanged. A value of any other
        // type fails the cast with ClassCastException.
        if (variableId == 1) {
            setModel((ExerciseColorModel) variable);
            return true;
        }
        return false;
    }
}
