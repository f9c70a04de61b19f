/*
 * Binds a LinearLayout root that holds negative and positive buttons into the
 * FragmentCollectivityVoucherInformationBottomSheetBinding base. It follows the same map, tag,
 * register and invalidate sequence as the other bindings. Its binding pass, however, only clears
 * the dirty flags and applies no insets or other view updates.
 */
package app.databinding;

import nl.talrero.mindfulness.databinding.FragmentCollectivityVoucherInformationBottomSheetBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class TwoButtonBindingImpl extends FragmentCollectivityVoucherInformationBottomSheetBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root is slot 0, negative_button slot 1 and positive_button slot 2, hence the three slots
     * requested from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.negative_button, 1);
        sViewsWithIds.put(ViewIds.positive_button, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public TwoButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TwoButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // negative_button, slot 1, is the first argument and positive_button, slot 2, the second.
        // Both are Buttons, so reversing them compiles but swaps the base's two fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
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
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings reports false until
        // invalidateAll sets the bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
