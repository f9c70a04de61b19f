/*
 * Concrete binding for the item-card layout. mapBindings fills a five-slot array from the view
 * tree, and the private constructor reorders those slots into the superclass's constructor order:
 * root 0, title 3, subtitle 4, icon 1, badge 2. The layout has no variables, so the dirty flag is
 * the only state. invalidateAll sets it and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class ItemCardBindingImpl extends ItemCardBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Each number here decides where a view lands in the array; the casts in the private
     * constructor must read the same numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
		sViewsWithIds.put(ViewIds.icon, 1);
		sViewsWithIds.put(ViewIds.badge, 2);
		sViewsWithIds.put(ViewIds.itemTitle, 3);
		sViewsWithIds.put(ViewIds.itemSubtitle, 4);
	}

    private long mDirtyFlags = -1L;


    public ItemCardBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent component, View view, Object[] binss) {
        super(component, view, 0
    		, (ConstraintLayout) binss[0]
    		, (TextView) binss[3]
    		, (TextView) binss[4]
    		, (ImageView) binss[1]
    		, (TextView) binss[2]
    		);


        root.setTag(null);

        setRootTag(view);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings pass clears
        // the initial all-ones flag.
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
