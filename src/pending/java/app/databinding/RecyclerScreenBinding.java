package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

/**
 * Holds the list and ComposeView. The root stays private in the subclass.
 */
public abstract class RecyclerScreenBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final ComposeView composeView;
    /**
     * Parameter order must match the subclass's super call.
     */
    protected RecyclerScreenBinding(Object component, View view, int marker,
            RecyclerView list, ComposeView composeView) {
        super(component, view, marker);
        this.list = list;
        this.composeView = composeView;
    }
    public static RecyclerScreenBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerScreenBinding inflate(LayoutInflater inflater) {
        // The root comes back unattached, with no parent layout params.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	public static RecyclerScreenBinding bindWithComponent(View view, Object component) {
	    return (RecyclerScreenBinding) bind(component, view, LayoutIds.recyclerScreen);
	}
	@Deprecated
	public static RecyclerScreenBinding inflateWithComponent(LayoutInflater inflater,
	        Object component) {
	    // The cast relies on LayoutIds.recyclerScreen.
	    return (RecyclerScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recyclerScreen, null, false,
	        component);
	}
}
