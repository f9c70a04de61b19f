/*
 * Abstract data-binding base for the main container layout. It stores six views, already cast, as
 * public final fields. Its static bind and inflate methods pass the view or inflater to
 * ViewDataBinding with LayoutIds.mainContainer and cast the result. The plain variants forward to
 * the deprecated ones with the default binding component, and the deprecated ones do the work.
 */
package nl.talrero.mindfulness.databinding;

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
 * content is the layout root. floatingExercisePlayer and mainNavigationBar are ComposeViews.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final ComposeView floatingExercisePlayer;
    public final ConstraintLayout content;
    public final ComposeView mainNavigationBar;

    /**
     * A FragmentContainerView hosts fragments placed by id.
     */
    public final FragmentContainerView fragmentContainer;

    /**
     * topCoordinator and snackbarContainer share a type, so swapping them in the constructor call
     * would still compile yet bind the wrong views.
     */
    public final CoordinatorLayout topCoordinator;

    public final CoordinatorLayout snackbarContainer;
    /**
     * Parameter order must match the order of the casts in the subclass's super call.
     */
    protected ActivityMainBinding(Object component, View view, int marker,
            ComposeView floatingExercisePlayer, ConstraintLayout content, ComposeView mainNavigationBar, FragmentContainerView fragmentContainer,
            CoordinatorLayout topCoordinator, CoordinatorLayout snackbarContainer) {
        // The superclass keeps the component, root and marker. Each view is then stored exactly as
        // passed, with no lookup or null check.
        super(component, view, marker);
        this.floatingExercisePlayer = floatingExercisePlayer;
        this.content = content;
        this.mainNavigationBar = mainNavigationBar;
        this.fragmentContainer = fragmentContainer;
        this.topCoordinator = topCoordinator;
        this.snackbarContainer = snackbarContainer;
    }
    /**
     * Forwards with the default component, so this path and the deprecated overload share one
     * lookup.
     */
    public static ActivityMainBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards with the default component in the same way as bind.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static ActivityMainBinding bindWithComponent(View view, Object component) {
	    // The cast succeeds only if the binding lookup for LayoutIds.mainContainer yields this
	    // type, so the view must come from that layout.
	    return (ActivityMainBinding) bind(component, view, LayoutIds.mainContainer);
	}
	@Deprecated
	public static ActivityMainBinding inflateWithComponent(LayoutInflater inflater, Object component) {
	    // With no parent, the root is returned unattached.
	    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.mainContainer, null, false, component);
	}
}
