/*
 * Wires the More screen's text rows to actions on a MoreViewModel presenter. The constructor maps
 * eleven views, creates one BindingClickListener per row with an id from 1 to 7, and triggers a
 * full pass. That pass applies window insets to the root and attaches the listeners. Each click
 * comes back through onClick with its id, which reads the current presenter and calls the matching
 * action. Because the presenter is read at click time, replacing it with setPresenter needs no
 * listener reattachment.
 */
package app.databinding;

import nl.talrero.mindfulness.databinding.FragmentMoreBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;
import app.res.ViewIds;
import app.style.WindowInsetsUtils;

import nl.talrero.mindfulness.presentation.more.MoreViewModel;

public class MoreScreenBindingImpl extends FragmentMoreBinding implements BindingClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final View.OnClickListener titleClickListener;
    private final View.OnClickListener descriptionClickListener;
    private final View.OnClickListener hintClickListener;
    private final View.OnClickListener timeClickListener;
    private final View.OnClickListener durationClickListener;
    private final View.OnClickListener subtitleClickListener;
    private final View.OnClickListener labelClickListener;
    // Bit 0: presenter changed, bit 1: everything invalidated.
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final LinearLayout contentLayout;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 and 10 are the two Compose views, which are found by view id. Slots 0 to 8 are
        // the root, the content layout and the seven text views, which mapBindings finds without
        // entries here.
        sViewsWithIds.put(ViewIds.top_compose, 9);
        sViewsWithIds.put(ViewIds.bottom_compose, 10);
    }

    public MoreScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(MoreViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x1 does not make executeBindings do anything. The new presenter takes effect
            // because onClick reads this field on every click.
            mDirtyFlags |= 0x1L;
        }
        // Uses 3, the same id that setVariable accepts for the presenter, so observers of that
        // property are told it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Each case copies the presenter into a local and skips the call when it is null,
                // so clicks before setPresenter do nothing.
                MoreViewModel presenter = this.presenter;
                    
                if (presenter != null) {
                    presenter.onSettingsClicked();
                }
            }
            break;
            case 2: {
                MoreViewModel presenter = this.presenter;
                    
                if (presenter != null) {
                    presenter.onNewsClicked();
                }
            }
            break;
            case 3: {
                MoreViewModel presenter = this.presenter;
                    
                if (presenter != null) {
                    // The time row (id 3) opens content by this fixed identifier. The description
                    // row (id 5) uses the other identifier.
                    presenter.onContentClicked("68LHZ1XFbUM626Au8QQYK4");
                }
            }
            break;
            case 4: {
                MoreViewModel presenter = this.presenter;
                    
                if (presenter != null) {
                    presenter.onProfileClicked();
                }
            }
            break;
            case 5: {
                MoreViewModel presenter = this.presenter;
                    
                if (presenter != null) {
                    presenter.onContentClicked("2YPc9wdRFCYEEQ8oGiiSku");
                }
            }
            break;
            case 6: {
                MoreViewModel presenter = this.presenter;
                    
                if (presenter != null) {
                    presenter.onOnboardingClicked();
                }
            }
            break;
            case 7: {
                MoreViewModel presenter = this.presenter;
                    
                if (presenter != null) {
                    presenter.onWhatIsMindfulnessClicked();
                }
            }
        }
    }
    
    private MoreScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slot indices passed
        // here are not in sequence.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (ComposeView) bindings[9], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[2], (ComposeView) bindings[10]);
        mDirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        descriptionView.setTag(null);
        durationView.setTag(null);
        hintView.setTag(null);
        labelView.setTag(null);
        subtitleView.setTag(null);
        timeView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // Each id selects an onClick case: subtitle 1 goes to settings, label 2 to news, time 3
        // and description 5 to content, duration 4 to profile, hint 6 to onboarding, and title 7
        // to what-is-mindfulness.
        titleClickListener = new BindingClickListener(this, 7);
        descriptionClickListener = new BindingClickListener(this, 5);
        hintClickListener = new BindingClickListener(this, 6);
        timeClickListener = new BindingClickListener(this, 3);
        durationClickListener = new BindingClickListener(this, 4);
        subtitleClickListener = new BindingClickListener(this, 1);
        labelClickListener = new BindingClickListener(this, 2);
        // Sets bit 0x2, so the first pass installs the insets and the listeners.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a flag set while the pass runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (bit 0x2) does work. A pass with only the presenter bit 0x1 set
        // does nothing, because the listeners are attached once and read the presenter when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            WindowInsetsUtils.applyInsets(rootLayout, null, true, null, null, null, true, null, null, null, null, null, null, null, null);
            descriptionView.setOnClickListener(descriptionClickListener);
            subtitleView.setOnClickListener(subtitleClickListener);
            hintView.setOnClickListener(hintClickListener);
            titleView.setOnClickListener(titleClickListener);
            timeView.setOnClickListener(timeClickListener);
            durationView.setOnClickListener(durationClickListener);
            labelView.setOnClickListener(labelClickListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the presenter. Any other id returns false, telling the caller the variable was
        // not consumed.
        if (variableId == 3) {
            setPresenter((MoreViewModel) variable);
            return true;
        }
        return false;
    }
}
