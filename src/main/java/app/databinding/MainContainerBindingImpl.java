/*
 * Binds the main container layout to the ActivityMainBinding base. mapBindings collects six slots,
 * and the private constructor passes them in the base's constructor order. The root
 * ConstraintLayout in slot 0 is reached afterwards through the inherited content field. No
 * variables or observed fields exist, so executeBindings only clears the dirty flag.
 * invalidateAll, called at the end of construction, sets the flag and requests a rebind.
 */
package app.databinding;

import nl.talrero.mindfulness.databinding.ActivityMainBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.res.ViewIds;

public class MainContainerBindingImpl extends ActivityMainBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * The two ComposeView slots are 4 and 5 and the two CoordinatorLayout slots are 1 and 3.
     * Changing a number here without changing the casts below would bind the wrong view to a field
     * of the same type, and no cast error would reveal it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
		sViewsWithIds.put(ViewIds.topCoordinator, 1);
		sViewsWithIds.put(ViewIds.fragmentContainer, 2);
		sViewsWithIds.put(ViewIds.bottomCoordinator, 3);
		sViewsWithIds.put(ViewIds.header, 4);
		sViewsWithIds.put(ViewIds.footer, 5);
	}

    private long mDirtyFlags = -1L;


    public MainContainerBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private MainContainerBindingImpl(DataBindingComponent component, View view, Object[] binss) {
        // Arguments follow constructor order, not slot order. For example, floatingExercisePlayer is slot 4 and
        // content is slot 0.
        super(component, view, 0
    		, (ComposeView) binss[4]

    	, (ConstraintLayout) binss[0]
    	, (ComposeView) binss[5]
    	, (FragmentContainerView) binss[2]
    	, (CoordinatorLayout) binss[1]
    	, (CoordinatorLayout) binss[3]
    	);


        content.setTag(null);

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
