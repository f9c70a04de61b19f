/*
 * Concrete LayoutAnimatedBackgroundBinding for a ConstraintLayout that holds six images and ten
 * guidelines. The constructor finds seventeen slots, the root plus sixteen ids, hands the sixteen
 * views to the base constructor and schedules a first pass. With no variables and no observed
 * fields, executeBindings() only clears the dirty flag, and hasPendingBindings() reports whether a
 * rebind has been requested since.
 */
package app.databinding;

import nl.talrero.mindfulness.databinding.LayoutAnimatedBackgroundBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.res.ViewIds;

public class GuidelineFrameBindingImpl extends LayoutAnimatedBackgroundBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS_TO_INDEX;
    static {
        INCLUDES = null;
        VIEW_IDS_TO_INDEX = new SparseIntArray();
        VIEW_IDS_TO_INDEX.put(ViewIds.guideTopOne, 1);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideBottomOne, 2);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideStartTwo, 3);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideEndTwo, 4);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideTopThree, 5);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideBottomThree, 6);
        VIEW_IDS_TO_INDEX.put(ViewIds.imageOne, 7);
        VIEW_IDS_TO_INDEX.put(ViewIds.imageTwo, 8);
        VIEW_IDS_TO_INDEX.put(ViewIds.imageThree, 9);
        // Slots 10 to 16 hold the fourth to sixth groups; slot order is not the order in which the
        // base constructor takes them.
        VIEW_IDS_TO_INDEX.put(ViewIds.guideStartSix, 10);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideEndSix, 11);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideStartFour, 12);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideEndFour, 13);
        VIEW_IDS_TO_INDEX.put(ViewIds.imageFour, 14);
        VIEW_IDS_TO_INDEX.put(ViewIds.imageSix, 15);
        VIEW_IDS_TO_INDEX.put(ViewIds.imageFive, 16);
    }
    // views
    private final ConstraintLayout rootLayout;
    // internal data
    private long mDirtyFlags = -1L;
    public GuidelineFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: index 0 is the ConstraintLayout root, and 1 to 16 come from the id map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS_TO_INDEX));
    }
    /**
     * The sixteen arguments reach the base in the same id order as GuidelineTabletBinding's
     * constructor parameters, starting imageOne, guideTopOne, guideBottomOne, imageTwo and ending
     * with guideStartSix and guideEndSix from slots 10 and 11.
     */
    private GuidelineFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not the index order. For example, lotus is
        // bindings[14] and lotusShadow is bindings[16].
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (ImageView) bindings[8]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (ImageView) bindings[9]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (ImageView) bindings[14]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() sets 0x1, so hasPendingBindings() stays true until the first executeBindings().
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        // The count of 0 given to super means there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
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
        // Requests a pass even though no view changes; the pass only clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
