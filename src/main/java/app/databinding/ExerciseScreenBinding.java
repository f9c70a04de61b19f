/*
 * Binds the exercise player screen. The constructor collects 36 view slots, passes the widgets and
 * the included label binding to FragmentPlayerBinding in its parameter order, and registers the
 * label as a child. A full rebind applies window insets to the outer FrameLayout, and every pass
 * also runs the label's pending bindings. The dirty field uses 0x1 for a change reported by the
 * label and 0x2 for invalidateAll(). hasPendingBindings() and invalidateAll() both reach into the
 * label, so the two bindings act as one unit.
 */
package app.databinding;

import nl.talrero.mindfulness.databinding.FragmentPlayerBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.style.WindowInsetsUtils;

/**
 * Binding for the exercise screen. It has two root containers, one included label layout and 33
 * views found by id, and it passes them all to FragmentPlayerBinding.
 */
public class ExerciseScreenBinding extends FragmentPlayerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS_TO_INDEX;
    static {
        // The 36 slots are: 0 for the FrameLayout root, 1 for the ConstraintLayout, 2 for the
        // included label binding, and 3 to 35 for the views found by id.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The include sits inside the view at slot 1, the ConstraintLayout. Its binding, built
        // from LayoutIds.item_exercise_label, goes to slot 2, and mapBindings creates that child
        // binding while it walks the tree.
        INCLUDES.setIncludes(1, new String[]{"item_exercise_label"}, new int[]{2}, new int[]{LayoutIds.item_exercise_label});
        VIEW_IDS_TO_INDEX = new SparseIntArray();
        VIEW_IDS_TO_INDEX.put(ViewIds.lottieAnimation, 3);
        // Slots 4 to 12 hold the same guideline and image ids that GuidelineFrameBindingImpl maps
        // to slots 1 to 9, in the same order and three slots higher.
        VIEW_IDS_TO_INDEX.put(ViewIds.guideTopOne, 4);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideBottomOne, 5);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideStartTwo, 6);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideEndTwo, 7);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideTopThree, 8);
        VIEW_IDS_TO_INDEX.put(ViewIds.guideBottomThree, 9);
        VIEW_IDS_TO_INDEX.put(ViewIds.imageOne, 10);
        VIEW_IDS_TO_INDEX.put(ViewIds.imageTwo, 11);
        VIEW_IDS_TO_INDEX.put(ViewIds.imageThree, 12);
        VIEW_IDS_TO_INDEX.put(ViewIds.panelImage, 13);
        VIEW_IDS_TO_INDEX.put(ViewIds.panelLayout, 14);
        VIEW_IDS_TO_INDEX.put(ViewIds.panelText, 15);
        VIEW_IDS_TO_INDEX.put(ViewIds.panelEndImage, 16);
        VIEW_IDS_TO_INDEX.put(ViewIds.sliderStartImage, 17);
        VIEW_IDS_TO_INDEX.put(ViewIds.sliderEndImage, 18);
        VIEW_IDS_TO_INDEX.put(ViewIds.slider, 19);
        VIEW_IDS_TO_INDEX.put(ViewIds.overlayLayout, 20);
        VIEW_IDS_TO_INDEX.put(ViewIds.overlayText, 21);
        VIEW_IDS_TO_INDEX.put(ViewIds.overlayImage, 22);
        VIEW_IDS_TO_INDEX.put(ViewIds.overlayFrame, 23);
        VIEW_IDS_TO_INDEX.put(ViewIds.playerImage, 24);
        VIEW_IDS_TO_INDEX.put(ViewIds.playerStartImage, 25);
        VIEW_IDS_TO_INDEX.put(ViewIds.seekImage, 26);
        VIEW_IDS_TO_INDEX.put(ViewIds.seekStartText, 27);
        VIEW_IDS_TO_INDEX.put(ViewIds.seekEndText, 28);
        VIEW_IDS_TO_INDEX.put(ViewIds.seekBar, 29);
        VIEW_IDS_TO_INDEX.put(ViewIds.playerText, 30);
        VIEW_IDS_TO_INDEX.put(ViewIds.playerEndText, 31);
        VIEW_IDS_TO_INDEX.put(ViewIds.captionText, 32);
        VIEW_IDS_TO_INDEX.put(ViewIds.extraImage, 33);
        VIEW_IDS_TO_INDEX.put(ViewIds.primaryComposeView, 34);
        VIEW_IDS_TO_INDEX.put(ViewIds.secondaryComposeView, 35);
    }
    // views
    private final FrameLayout frameRoot;
    private final ConstraintLayout constraintRoot;
    // internal data
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills the 36-slot array that the private constructor unpacks.
     */
    public ExerciseScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 36, INCLUDES, VIEW_IDS_TO_INDEX));
    }
    private ExerciseScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field: the included label, as localFieldId
        // 0. Each cast must follow FragmentPlayerBinding's parameter order. A wrong index hands a view to
        // the wrong field or fails the cast.
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (ImageView) bindings[11]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (ImageView) bindings[12]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (ComposeView) bindings[35]
            , (ComposeView) bindings[34]
            , (TextView) bindings[32]
            , (LottieAnimationView) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (FrameLayout) bindings[23]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (ExerciseLabelBinding) bindings[2]
            , (TextView) bindings[30]
            , (ImageView) bindings[25]
            , (ImageView) bindings[24]
            , (TextView) bindings[31]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (AppCompatSeekBar) bindings[29]
            , (ImageView) bindings[26]
            , (ImageView) bindings[33]
            , (ImageView) bindings[17]
            , (Slider) bindings[19]
            , (ImageView) bindings[18]
            );
        // Slots 0 and 1 are the two containers that no base field holds. The FrameLayout is kept
        // for the insets call in executeBindings().
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        // This must come after super(), because labelView is a base field set there. It makes this
        // binding the label's container, so the label's rebind requests go through this binding.
        setContainedBinding(this.labelView);
        setRootTag(root);
        // The field starts at -1, with all bits set. invalidateAll() replaces that with 0x2 and resets the
        // label, so the first executeBindings() applies insets once.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        // Any localFieldId other than 0 returns false and sets no dirty bit.
        switch (localFieldId) {
            case 0 :
                return onExerciseLabelChanged((ExerciseLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onExerciseLabelChanged(ExerciseLabelBinding ExerciseLabel, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id from the label is ignored
        // and returns false.
        switch (fieldId) {
            // Sets 0x1 so hasPendingBindings() reports pending work. executeBindings() runs the label's bindings on every pass
            // whatever the bits.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a label change reported during the
        // pass sets 0x1 again for the next pass instead of being wiped by this clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll() sets 0x2, so insets are reapplied on a full rebind and never on a label change
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {
            WindowInsetsUtils.applyInsets(this.frameRoot, null, Boolean.TRUE, null, Boolean.TRUE, null, Boolean.TRUE, null, null, null, null, null, null, null, null);
        }
        // Runs the label's pending bindings inline in this pass, so its text and color update
        // together with this binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.labelView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the label too, so a model set on the label alone still makes this binding report
        // pending work.
        if (this.labelView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the label as well makes a full rebind of the screen rewrite the label too.
        this.labelView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
