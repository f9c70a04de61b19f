/*
 * Binds the list-screen layout to the ActivityGenericContentBinding base. mapBindings collects
 * seven slots; the private constructor passes six of them in the base's constructor order and
 * keeps slot 0 as the root ConstraintLayout. The only binding work is in executeBindings, which
 * reads and clears the dirty flag under the lock and, when bit 1 was set, calls WindowInsetsUtils
 * on the root. invalidateAll sets that bit and requests a rebind, and the constructor calls it, so
 * the first binding pass always reaches that call.
 */
package app.databinding;

import nl.talrero.mindfulness.databinding.ActivityGenericContentBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.style.WindowInsetsUtils;

public class ListScreenBindingImpl extends ActivityGenericContentBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 6 go to the base; slot 0 is the root, which is why mapBindings is asked for seven
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
		sViewsWithIds.put(ViewIds.listScroll, 1);
		sViewsWithIds.put(ViewIds.listTitle, 2);
		sViewsWithIds.put(ViewIds.listContainer, 3);
		sViewsWithIds.put(ViewIds.list, 4);
		sViewsWithIds.put(ViewIds.action, 5);
		sViewsWithIds.put(ViewIds.listComposeView, 6);
	}

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;


    public ListScreenBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private ListScreenBindingImpl(DataBindingComponent component, View view, Object[] binss) {
        super(component, view, 0
    		, (LinearLayout) binss[3]
    		, (TextView) binss[2]
    		, (Button) binss[5]
    		, (RecyclerView) binss[4]
    		, (ScrollView) binss[1]
    		, (ComposeView) binss[6]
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
        // The flags are copied and reset in one synchronized block, so a concurrent invalidateAll
        // during the work below keeps its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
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
