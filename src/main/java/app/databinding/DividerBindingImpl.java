/*
 * Concrete binding for the divider layout. The constructor finds the root LinearLayout and the
 * three divider views, hands the dividers to DividerBinding and starts with a pending rebind. The
 * layout has no variables and no observed fields, so the dirty flag only records whether a
 * requested pass has run since the last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.res.ViewIds;

public class DividerBindingImpl extends DividerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each divider id to its slot in the array that mapBindings returns; the constructor
     * reads slot 0 as the root layout.
     */
    private static final SparseIntArray VIEW_IDS_TO_INDEX;
    static {
        INCLUDES = null;
        VIEW_IDS_TO_INDEX = new SparseIntArray();
        VIEW_IDS_TO_INDEX.put(ViewIds.dividerMiddle, 1);
        VIEW_IDS_TO_INDEX.put(ViewIds.dividerTop, 2);
        VIEW_IDS_TO_INDEX.put(ViewIds.dividerBottom, 3);
    }
    // views
    private final LinearLayout rootLayout;
    // internal data
    private long mDirtyFlags = -1L;
    public DividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS_TO_INDEX));
    }
    /**
     * The base order is top, middle, bottom, so top comes from slot 2 and middle from slot 1,
     * which is not slot order.
     */
    private DividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[1]
            , (View) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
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
