/*
 * Binds the switch_row hierarchy by mapping eight id-bearing views plus the ConstraintLayout root
 * into nine slots. It forwards them to SwitchRowBinding in that class's parameter order and
 * applies window insets to the root on the first binding pass. Construction ends with
 * invalidateAll, so that first pass is requested when the binding is created. No variables or
 * observable fields can request more passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class SwitchRowBindingImpl extends SwitchRowBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * switch_row_container is slot 5, not the root. The root ConstraintLayout holds slot 0 and is
     * kept in mboundView0 rather than in a public field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.switch_row_divider, 1);
        sViewsWithIds.put(ViewIds.switch_row_icon, 2);
        sViewsWithIds.put(ViewIds.switch_row_title, 3);
        sViewsWithIds.put(ViewIds.switch_row_toggle, 4);
        sViewsWithIds.put(ViewIds.switch_row_container, 5);
        sViewsWithIds.put(ViewIds.switch_row_description, 6);
        sViewsWithIds.put(ViewIds.switch_row_subtitle, 7);
        sViewsWithIds.put(ViewIds.compose_view, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public SwitchRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SwitchRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, switch_row_subtitle is slot 7 and switch_row_description is slot 6. Both
        // are TextViews, so forwarding them in the wrong order still compiles but swaps the
        // subtitle and description fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is ever set and it covers the whole pass, so any invalidation reruns
            // all of executeBindings.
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
        // The snapshot and clear share the lock with invalidateAll, so no invalidation is dropped
        // while a pass runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Puts true in option slots two, four and six after the view, and null in all the
            // others.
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
