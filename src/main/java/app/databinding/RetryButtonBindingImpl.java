/*
 * Binds the retry_button hierarchy, whose root FrameLayout is itself the public container field,
 * so this class keeps no separate root field. Construction maps four slots, clears the container's
 * tag, registers the binding and invalidates. The first executeBindings pass then applies window
 * insets to the container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class RetryButtonBindingImpl extends RetryButtonBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root is slot 0, and retry_subtitle, retry_title and retry_button take 1 to 3, which
     * gives the size 4 passed below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.retry_subtitle, 1);
        sViewsWithIds.put(ViewIds.retry_title, 2);
        sViewsWithIds.put(ViewIds.retry_button, 3);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public RetryButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RetryButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as container, which is why the tag is cleared through that
        // field. As another example, retry_title is slot 2 and becomes titleText, the first view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.container.setTag(null);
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
        // The flags are read and zeroed under the same lock as invalidateAll, so an invalidation
        // that arrives during a pass requests a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Uses the same inset call as the other bindings: true in option slots two, four and
            // six, and null in the rest.
            app.style.WindowInsetsUtils.applyInsets(this.container,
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
