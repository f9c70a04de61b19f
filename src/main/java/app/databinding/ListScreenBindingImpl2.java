/*
 * Feeds a list-style hierarchy into the FragmentAboutBinding base and applies window insets to the
 * ConstraintLayout root. The hierarchy is a container LinearLayout, empty and header texts, a
 * RecyclerView and a ComposeView. Construction maps the views once, registers the binding on the
 * root and marks it dirty. The first executeBindings consumes the single dirty bit and makes the
 * inset call; after that nothing rebinds unless invalidateAll is called again.
 */
package app.databinding;

import nl.talrero.mindfulness.databinding.FragmentAboutBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ListScreenBindingImpl2 extends FragmentAboutBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the ids take 1 to 5, which is why mapBindings is asked for 6 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.list_container, 1);
        sViewsWithIds.put(ViewIds.list_empty_text, 2);
        sViewsWithIds.put(ViewIds.list_header_text, 3);
        sViewsWithIds.put(ViewIds.list_recycler_view, 4);
        sViewsWithIds.put(ViewIds.compose_view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ListScreenBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListScreenBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers: container (1), empty text
        // (2), RecyclerView (4), header text (3), ComposeView (5). Swapping the two TextView slots
        // would still compile but would hand the base the wrong TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means each invalidation is handled
        // by exactly one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set at snapshot time. It passes true in option slots two,
            // four and six and null elsewhere.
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
