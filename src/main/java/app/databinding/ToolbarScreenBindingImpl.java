/*
 * Binds the toolbar-screen layout to the ActivityNewsDetailsContentBinding base. mapBindings fills
 * six slots, and the private constructor hands slots 5, 3, 4, 1 and 2 to the base as the
 * container, scroll view, title, toolbar and subtitle, keeping slot 0 as the root LinearLayout.
 * executeBindings reads and clears the dirty flag under the lock and, if bit 1 was set, passes the
 * root to WindowInsetsUtils.applyInsets. invalidateAll sets that bit and requests a rebind;
 * because the constructor ends by calling it, the first pass always makes that call.
 */
package app.databinding;

import nl.talrero.mindfulness.databinding.ActivityNewsDetailsContentBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;
import app.style.WindowInsetsUtils;

public class ToolbarScreenBindingImpl extends ActivityNewsDetailsContentBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Ids map to slots 1 to 5 and slot 0 is the root, hence six slots. The casts in the private
     * constructor must read these same numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
		sViewsWithIds.put(ViewIds.toolbar, 1);
		sViewsWithIds.put(ViewIds.toolbarSubtitle, 2);
		sViewsWithIds.put(ViewIds.toolbarScroll, 3);
		sViewsWithIds.put(ViewIds.toolbarTitle, 4);
		sViewsWithIds.put(ViewIds.toolbarContainer, 5);
	}

    private long mDirtyFlags = -1L;

    private final LinearLayout mRootLayout;


    public ToolbarScreenBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarScreenBindingImpl(DataBindingComponent component, View view, Object[] binss) {
        super(component, view, 0
    		, (LinearLayout) binss[5]
    		, (ScrollView) binss[3]
    		, (TextView) binss[4]
    		, (Toolbar) binss[1]
    		, (TextView) binss[2]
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
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock keeps any invalidateAll made
        // during the call below for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Apply window insets to the root layout
        if ((dirtyFlags & 1L) != 0) {
                // After the view, only the second, fourth and sixth arguments are TRUE; every
                // other argument is null.
                WindowInsetsUtils.applyInsets(mRootLayout, null,
            	Boolean.TRUE, null, Boolean.TRUE,
            	 null, Boolean.TRUE, 
            	 null,  null,  null,
            	  null,  null,  null,
            	  null,  null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
