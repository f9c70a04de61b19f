/*
 * Binds the recycler-screen layout to the ActivityNewsContentBinding base. mapBindings fills three
 * slots: the RecyclerView in slot 1 and the ComposeView in slot 2 go to the base, and slot 0 is
 * kept as the root ConstraintLayout. executeBindings reads and clears the dirty flag under the
 * lock and, when bit 1 is set, passes the root to WindowInsetsUtils.applyInsets. invalidateAll
 * sets that bit and requests a rebind; because the constructor ends with it, the first pass always
 * makes that call.
 */
package app.databinding;

import nl.talrero.mindfulness.databinding.ActivityNewsContentBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.style.WindowInsetsUtils;

public class RecyclerScreenBindingImpl extends ActivityNewsContentBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
		sViewsWithIds.put(ViewIds.recyclerList, 1);
		sViewsWithIds.put(ViewIds.recyclerComposeView, 2);
	}

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;


    public RecyclerScreenBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerScreenBindingImpl(DataBindingComponent component, View view, Object[] binss) {
        super(component, view, 0
    		, (RecyclerView) binss[1]
    		, (ComposeView) binss[2]
    		);

        mRootLayout = (ConstraintLayout) binss[0];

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
        // Reading and resetting the flags under one lock means an invalidateAll that arrives while
        // the insets call runs leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Apply window insets to the root layout
        if ((dirtyFlags & 1L) != 0) {
                // After the view, only the second, fourth and sixth arguments are TRUE; all the
                // others are null.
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
