/*
 * Binds the settings hierarchy into the ActivitySettingsBinding base, then applies window insets
 * to the ConstraintLayout root. The hierarchy is three plain Views, an ImageButton, three
 * SwitchCompats, three TextViews, an ImageView, a LinearLayout row and a ComposeView. Thirteen ids
 * map to slots 1 to 13 and the root to 0, so the mapped array holds 14 entries. The constructor
 * maps once, clears the root's tag, registers the binding and invalidates, and executeBindings
 * then consumes the single dirty bit. There are no variables and no observable fields, so nothing
 * else rebinds.
 */
package app.databinding;

import nl.talrero.mindfulness.databinding.ActivitySettingsBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class SettingsBindingImpl extends ActivitySettingsBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here decide which array entry each view lands in. The constructor below
     * must cast and forward the same numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.settings_bottom_divider, 1);
        sViewsWithIds.put(ViewIds.settings_separator, 2);
        sViewsWithIds.put(ViewIds.settings_top_divider, 3);
        sViewsWithIds.put(ViewIds.settings_action_row, 4);
        sViewsWithIds.put(ViewIds.settings_footer_label, 5);
        sViewsWithIds.put(ViewIds.settings_name_label, 6);
        sViewsWithIds.put(ViewIds.settings_avatar, 7);
        sViewsWithIds.put(ViewIds.settings_label_a, 8);
        sViewsWithIds.put(ViewIds.settings_back_button, 9);
        sViewsWithIds.put(ViewIds.settings_switch_c, 10);
        sViewsWithIds.put(ViewIds.settings_switch_a, 11);
        sViewsWithIds.put(ViewIds.settings_switch_b, 12);
        sViewsWithIds.put(ViewIds.settings_compose_view, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order: topDivider from slot 3, settingsGongPreviewButton from 9, switchA from 11,
        // and so on. Keep each slot matched to the view type it is cast to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // The local field count is 0, so no observable is tracked and this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so an invalidateAll that arrives
        // mid-pass leaves the bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes true in the second, fourth and sixth option slots after the view, and null in
            // the other eleven.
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
