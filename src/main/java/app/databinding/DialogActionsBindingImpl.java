/*
 * Binds the dialog_actions hierarchy to fixed slots, hands the slots to the base class as typed
 * fields, and applies window insets to the root LinearLayout on its single binding pass.
 * Construction walks the hierarchy once through mapBindings, clears the root's tag, registers the
 * binding on the root and marks it dirty, so the first executeBindings makes the inset call. The
 * layout has no variables and no observable fields, so after that pass only an explicit
 * invalidateAll causes another one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class DialogActionsBindingImpl extends DialogActionsBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes in the array that mapBindings fills. Slot 0 is reserved for the
     * root, so the ids use 1 to 9 and the array size passed below is 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dialog_toolbar, 1);
        sViewsWithIds.put(ViewIds.dialog_message, 2);
        sViewsWithIds.put(ViewIds.dialog_card, 3);
        sViewsWithIds.put(ViewIds.dialog_title, 4);
        sViewsWithIds.put(ViewIds.dialog_toggle_two, 5);
        sViewsWithIds.put(ViewIds.dialog_toggle_one, 6);
        sViewsWithIds.put(ViewIds.dialog_toggle_four, 7);
        sViewsWithIds.put(ViewIds.dialog_toggle_three, 8);
        sViewsWithIds.put(ViewIds.dialog_action_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public DialogActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position. For example, dialog_title is slot 4, so bindings[4] becomes
        // titleText, the base constructor's first view argument. A mismatch with sViewsWithIds
        // throws ClassCastException when the types differ, or binds the wrong view when they
        // agree.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll uses. An
        // invalidation that arrives during the pass therefore sets the bit again and requests
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes true in the second, fourth and sixth of the fourteen option slots after the
            // view, and null in all the others.
            app.style.WindowInsetsUtils.applyInsets(this.mboundView0,
                        null,
                        (Boolean)true,
                        null,
                        (Boolean)true,
                        null,
                        (Boolean)true,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
