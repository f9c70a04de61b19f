/*
 * Concrete binding for the player-controls layout. mapBindings fills an eight-slot array, and the
 * private constructor reorders it into the superclass's constructor order; for example, the play
 * button sits in slot 6 but is the third view argument. The layout has no variables, so the dirty
 * flag is the only state. invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class PlayerControlsBindingImpl extends PlayerControlsBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Seven ids map to slots 1 to 7; slot 0 is the root, which is why mapBindings is asked for
     * eight slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
		sViewsWithIds.put(ViewIds.playerSubtitle, 1);
		sViewsWithIds.put(ViewIds.playerTitle, 2);
		sViewsWithIds.put(ViewIds.previousButton, 3);
		sViewsWithIds.put(ViewIds.shuffleButton, 4);
		sViewsWithIds.put(ViewIds.repeatButton, 5);
		sViewsWithIds.put(ViewIds.playButton, 6);
		sViewsWithIds.put(ViewIds.nextButton, 7);
	}

    private long mDirtyFlags = -1L;


    public PlayerControlsBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private PlayerControlsBindingImpl(DataBindingComponent component, View view, Object[] binss) {
        super(component, view, 0
    		, (ConstraintLayout) binss[0]
    		, (TextView) binss[2]
    		, (ImageView) binss[6]
    		, (ImageView) binss[7]
    		, (ImageView) binss[3]
    		, (ImageView) binss[4]
    		, (ImageView) binss[5]
    		, (TextView) binss[1]
    		);


        root.setTag(null);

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

    /**
     * Returns false because no observable field is registered here, so a change notification never
     * marks this binding dirty.
     */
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
