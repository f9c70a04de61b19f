/*
 * Concrete binding for the radio_settings layout. The constructor finds eleven slots, the
 * ConstraintLayout root plus ten views by id, and passes the ten views to RadioSettingsBinding in
 * its parameter order. The layout has no variables and no observed fields, so no pass writes to a
 * view; the dirty flag only tracks whether a requested pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;

public class RadioSettingsBindingImpl extends RadioSettingsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS_TO_INDEX;
    static {
        INCLUDES = null;
        VIEW_IDS_TO_INDEX = new SparseIntArray();
        // Slot numbers follow this id map, not the base constructor's order; the constructor
        // reorders them.
        VIEW_IDS_TO_INDEX.put(ViewIds.summaryText, 1);
        VIEW_IDS_TO_INDEX.put(ViewIds.titleText, 2);
        VIEW_IDS_TO_INDEX.put(ViewIds.optionGroup, 3);
        VIEW_IDS_TO_INDEX.put(ViewIds.optionTwo, 4);
        VIEW_IDS_TO_INDEX.put(ViewIds.optionOne, 5);
        VIEW_IDS_TO_INDEX.put(ViewIds.optionFive, 6);
        VIEW_IDS_TO_INDEX.put(ViewIds.optionFour, 7);
        VIEW_IDS_TO_INDEX.put(ViewIds.optionThree, 8);
        VIEW_IDS_TO_INDEX.put(ViewIds.confirmButton, 9);
        VIEW_IDS_TO_INDEX.put(ViewIds.closeButton, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    // internal data
    private long mDirtyFlags = -1L;
    public RadioSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: index 0, read as the root, plus the ten mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS_TO_INDEX));
    }
    /**
     * As an example of the reordering, the base's first parameter, optionOne, takes slot 5,
     * optionTwo takes slot 4, and the last, summaryText, takes slot 1.
     */
    private RadioSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (TextView) bindings[2]
            , (ImageButton) bindings[10]
            , (RadioGroup) bindings[3]
            , (Button) bindings[9]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() sets 0x1, so hasPendingBindings() reports pending until the first executeBindings() clears it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        // The count of 0 given to super means there are no observed fields, so no field change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the bits makes hasPendingBindings() return false.
        synchronized(this) {
            mDirtyFlags = 0;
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
            // Replaces the initial -1 with a single bit; any nonzero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
