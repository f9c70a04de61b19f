/*
 * Binds the listScreen layout. The public factories bind and inflate fill in DataBindingUtil's
 * default component and forward to bindWithComponent and inflateWithComponent, which ask
 * ViewDataBinding to build the binding and cast it to this type.
 */
package nl.talrero.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

/**
 * Typed handle for the genericContentList screen layout. Each public field is a view from the inflated tree,
 * already cast to its widget type.
 */
public abstract class ActivityGenericContentBinding extends ViewDataBinding {

    public final LinearLayout genericContentTextContainer;

    public final TextView title;
    public final Button genericContentLinkButton;
    public final RecyclerView genericContentList;
    public final ScrollView scroll;
    public final ComposeView genericContentToolbar;
    /**
     * Only stores the already-cast views; component, view and marker pass unchanged to
     * ViewDataBinding's constructor.
     */
    protected ActivityGenericContentBinding(Object component, View view, int marker,
            LinearLayout genericContentTextContainer, TextView title, Button genericContentLinkButton, RecyclerView genericContentList, ScrollView scroll, ComposeView genericContentToolbar) {
        super(component, view, marker);
        this.genericContentTextContainer = genericContentTextContainer;
        this.title = title;
        this.genericContentLinkButton = genericContentLinkButton;
        this.genericContentList = genericContentList;
        this.scroll = scroll;
        this.genericContentToolbar = genericContentToolbar;
    }
    public static ActivityGenericContentBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGenericContentBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static ActivityGenericContentBinding bindWithComponent(View view, Object component) {
	    // With three arguments this resolves to the inherited ViewDataBinding.bind(Object, View,
	    // int), not to this class's one-argument bind, so it does not recurse; changing the
	    // argument list here could change which method is picked.
	    return (ActivityGenericContentBinding) bind(component, view, LayoutIds.listScreen);
	}
	@Deprecated
	public static ActivityGenericContentBinding inflateWithComponent(LayoutInflater inflater, Object component) {
	    // Passing a null parent and false leaves the inflated tree unattached, so the caller adds
	    // getRoot() where it is needed.
	    return (ActivityGenericContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.listScreen, null, false, component);
	}
}
