/*
 * Binds six protected variables onto three views inside a FrameLayout. The extra icon and extra
 * listener go to playButton, the contentDescription string becomes titleLabel's text, and the
 * icon, listener and visibility flag go to iconButton. Each variable has its own dirty bit, and
 * setVariable accepts no ids.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.style.ViewEnabledUtils;
import app.style.ViewVisibilityUtils;

public class ImageButtonBindingImpl extends ImageButtonBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS_TO_INDEX;
    static {
        INCLUDES = null;
        // With no id map, all four slots are filled without id lookups: the FrameLayout at 0, then
        // playButton, titleLabel and iconButton at 1 to 3.
        VIEW_IDS_TO_INDEX = null;
    }
    // views
    private final FrameLayout frameRoot;
    private final ImageButton playButton;
    private final TextView titleLabel;
    // internal data: one bit per changed variable, 0x40 requests a full rebind
    private long mDirtyFlags = -1L;
    public ImageButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS_TO_INDEX));
    }
    private ImageButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.playButton = (ImageButton) bindings[1];
        this.playButton.setTag(null);
        this.titleLabel = (TextView) bindings[2];
        this.titleLabel.setTag(null);
        this.iconButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, after the bits are cleared, so every block
        // below uses the same snapshot.
        Boolean visibleFlag = this.visibleFlag;
        Drawable extraIcon = this.extraIcon;
        View.OnClickListener clickListener = this.clickListener;
        String contentDescription = this.contentDescription;
        Drawable iconDrawable = this.iconDrawable;
        View.OnClickListener extraClickListener = this.extraClickListener;

        // The masks give this bit layout: 0x01 visibleFlag, 0x02 extraIcon, 0x04 clickListener,
        // 0x08 contentDescription, 0x10 iconDrawable, 0x20 extraClickListener. For example, bits
        // 0x40 pass every test, while bits 0x24 would run only the two listener blocks.
        if ((dirtyFlags & 0x60L) != 0) {
            this.playButton.setOnClickListener(extraClickListener);
            // The listener is set first, then the enabled state is derived from the same listener
            // value.
            ViewEnabledUtils.setEnabledIfNotNull(this.playButton, extraClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playButton, extraIcon);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, contentDescription);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.iconButton.setOnClickListener(clickListener);
            ViewEnabledUtils.setEnabledIfNotNull(this.iconButton, clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconButton, iconDrawable);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The Boolean is passed as it is, null included.
            ViewVisibilityUtils.setVisibilityFromFlag(this.iconButton, visibleFlag, null);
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
            // 0x40 lies in every mask in executeBindings(), so the next pass rewrites every view
            // property.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // its variables have no setters
        return false;
    }
}
