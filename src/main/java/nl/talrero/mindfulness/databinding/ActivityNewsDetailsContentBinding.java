/*
 * Abstract data-binding base for the toolbar screen layout. It holds five already-cast views: a
 * container, a scroll view, a toolbar and two TextViews. bind and inflate pass the default binding
 * component to their deprecated counterparts. Those call ViewDataBinding with
 * LayoutIds.toolbarScreen and cast the result.
 */
package nl.talrero.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

/**
 * Binding for the toolbar screen. The root LinearLayout is held only in the subclass.
 */
public abstract class ActivityNewsDetailsContentBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ScrollView scroll;
    /**
     * title and subtitle are both TextViews, so swapping them in the constructor call would still
     * compile but bind the wrong views.
     */
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView subtitle;
    /**
     * Parameter order must match the casts in the subclass's super call.
     */
    protected ActivityNewsDetailsContentBinding(Object component, View view, int marker,
            LinearLayout container, ScrollView scroll, TextView title, Toolbar toolbar,
            TextView subtitle) {
        // No view is looked up here; each argument is stored as it was passed.
        super(component, view, marker);
        this.container = container;
        this.scroll = scroll;
        this.title = title;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
    }
    /**
     * Both plain entry points forward with DataBindingUtil's default component.
     */
    public static ActivityNewsDetailsContentBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsDetailsContentBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	public static ActivityNewsDetailsContentBinding bindWithComponent(View view, Object component) {
	    // This cast holds only when the view's tree was inflated from LayoutIds.toolbarScreen.
	    return (ActivityNewsDetailsContentBinding) bind(component, view, LayoutIds.toolbarScreen);
	}
	@Deprecated
	public static ActivityNewsDetailsContentBinding inflateWithComponent(LayoutInflater inflater,
	        Object component) {
	    // The cast relies on LayoutIds.toolbarScreen, and the root is returned unattached.
	    return (ActivityNewsDetailsContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.toolbarScreen, null, false,
	        component);
	}
}
