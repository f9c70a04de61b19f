package app.databinding;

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
 * Typed handle for the list screen layout. Each public field is a view from the inflated tree,
 * already cast to its widget type.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView title;
    public final Button action;
    public final RecyclerView list;
    public final ScrollView scroll;
    public final ComposeView composeView;
    /**
     * The views arrive already looked up and cast, so this constructor only stores them.
     */
    protected ListScreenBinding(Object component, View view, int marker,
            LinearLayout container, TextView title, Button action, RecyclerView list, ScrollView scroll, ComposeView composeView) {
        super(component, view, marker);
        this.container = container;
        this.title = title;
        this.action = action;
        this.list = list;
        this.scroll = scroll;
        this.composeView = composeView;
    }
    public static ListScreenBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static ListScreenBinding bindWithComponent(View view, Object component) {
	    // The cast holds only if the view's tree was inflated from LayoutIds.listScreen.
	    return (ListScreenBinding) bind(component, view, LayoutIds.listScreen);
	}
	@Deprecated
	public static ListScreenBinding inflateWithComponent(LayoutInflater inflater, Object component) {
	    // With a null parent and false, the root is left unattached and gets no parent layout
	    // params.
	    return (ListScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.listScreen, null, false, component);
	}
}
