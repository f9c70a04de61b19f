package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res.LayoutIds;

/**
 * content is the layout root. header and footer are ComposeViews.
 */
public abstract class MainContainerBinding extends ViewDataBinding {

    public final ComposeView header;
    public final ConstraintLayout content;
    public final ComposeView footer;

    /**
     * A FragmentContainerView hosts fragments placed by id.
     */
    public final FragmentContainerView fragmentContainer;

    public final CoordinatorLayout topCoordinator;

    public final CoordinatorLayout bottomCoordinator;
    /**
     * Parameter order must match the order of the casts in the subclass's super call.
     */
    protected MainContainerBinding(Object component, View view, int marker,
            ComposeView header, ConstraintLayout content, ComposeView footer, FragmentContainerView fragmentContainer,
            CoordinatorLayout topCoordinator, CoordinatorLayout bottomCoordinator) {
        super(component, view, marker);
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.fragmentContainer = fragmentContainer;
        this.topCoordinator = topCoordinator;
        this.bottomCoordinator = bottomCoordinator;
    }
    public static MainContainerBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainContainerBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static MainContainerBinding bindWithComponent(View view, Object component) {
	    return (MainContainerBinding) bind(component, view, LayoutIds.mainContainer);
	}
	@Deprecated
	public static MainContainerBinding inflateWithComponent(LayoutInflater inflater, Object component) {
	    // With no parent, the root is returned unattached.
	    return (MainContainerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.mainContainer, null, false, component);
	}
}
