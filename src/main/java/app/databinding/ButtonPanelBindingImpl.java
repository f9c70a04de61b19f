/*
 * Concrete binding for the button-panel layout. The public constructor asks mapBindings to collect
 * the layout's views into a three-slot array. The private constructor then hands slots 2 and 1 to
 * the superclass as the primary and secondary buttons, and keeps slot 0 as the root LinearLayout.
 * The layout has no variables or observed fields, so the dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.res.ViewIds;

public class ButtonPanelBindingImpl extends ButtonPanelBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; the casts in the private
     * constructor must use the same slot numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
		sViewsWithIds.put(ViewIds.secondaryButton, 1);
		sViewsWithIds.put(ViewIds.primaryButton, 2);
	}

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mRootLayout;


    public ButtonPanelBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ButtonPanelBindingImpl(DataBindingComponent component, View view, Object[] binss) {
        super(component, view, 0
    		, (Button) binss[2]
    		, (MaterialButton) binss[1]
    		);

        mRootLayout = (LinearLayout) binss[0];

        mRootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
