/*
 * Binds the recyclerScreen layout, exposing its RecyclerView and Compose toolbar; bind and inflate
 * supply the default component and forward to the component-taking variants, which build the
 * binding through ViewDataBinding and cast it.
 */
package nl.talrero.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

public abstract class ActivityNewsContentBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final ComposeView newsToolbar;
    protected ActivityNewsContentBinding(Object component, View view, int marker,
            RecyclerView list, ComposeView newsToolbar) {
        super(component, view, marker);
        this.list = list;
        this.newsToolbar = newsToolbar;
    }
    public static ActivityNewsContentBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsContentBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	public static ActivityNewsContentBinding bindWithComponent(View view, Object component) {
	    // The three-argument call resolves to the inherited ViewDataBinding.bind, not to this
	    // class's one-argument bind.
	    return (ActivityNewsContentBinding) bind(component, view, LayoutIds.recyclerScreen);
	}
	@Deprecated
	public static ActivityNewsContentBinding inflateWithComponent(LayoutInflater inflater,
	        Object component) {
	    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
	    return (ActivityNewsContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recyclerScreen, null, false,
	        component);
	}
}
