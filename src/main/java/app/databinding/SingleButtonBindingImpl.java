/*
 * Binds a layout whose root LinearLayout holds a single primary button, and binds no data to it.
 * The static table assigns the button slot 1 in the two-slot array from mapBindings. The
 * constructor hands the button to the superclass. The dirty flag only records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class SingleButtonBindingImpl extends FragmentLoginInformationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    private final LinearLayout container;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root container, which needs no entry, so only the button is listed.
        sViewsWithIds.put(ViewIds.primary_button, 1);
    }

    public SingleButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    private SingleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 1 is the only view the superclass receives.
        super(bindingComponent, root, 0, (Button) bindings[1]);
        mDirtyFlags = -1;
        container = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker data binding uses to find the container, once the
        // container has been mapped.
        container.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
