/*
 * Binds the onboarding hierarchy into the ActivityOnboardingBinding base and applies window insets
 * to the ConstraintLayout root on the first binding pass. The hierarchy is two ComposeViews, two
 * ImageViews, a dots indicator and a ViewPager2. The constructor maps the views once through
 * mapBindings, clears the root's tag, attaches the binding to the root and calls invalidateAll,
 * whose requestRebind schedules executeBindings. Only the single dirty bit drives work; no
 * variables or observed fields feed in.
 */
package app.databinding;

import nl.talrero.mindfulness.databinding.ActivityOnboardingBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class OnboardingBindingImpl extends ActivityOnboardingBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven slots in all: the root at 0 and the six ids at 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.onboarding_first_image, 1);
        sViewsWithIds.put(ViewIds.onboarding_second_image, 2);
        sViewsWithIds.put(ViewIds.onboarding_pager, 3);
        sViewsWithIds.put(ViewIds.onboarding_first_compose, 4);
        sViewsWithIds.put(ViewIds.onboarding_dots, 5);
        sViewsWithIds.put(ViewIds.onboarding_second_compose, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives views in its own order. For example, onboarding_first_compose is slot
        // 4 and goes first, while onboarding_pager is slot 3 and goes last. Each cast must match
        // the type of the view that actually carries that id in the layout.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The inset call runs only if bit 0x1 was set when the flags were snapshotted. It
            // passes true in option slots two, four and six after the view.
            app.style.WindowInsetsUtils.applyInsets(this.mboundView0,
                        null,
                        (Boolean)true,
                        null,
                        (Boolean)true,
                        null,
                        (Boolean)true,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return true;
    }
}
