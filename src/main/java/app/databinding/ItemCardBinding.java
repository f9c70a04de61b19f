/*
 * Gives typed access to the item-card layout's root ConstraintLayout, its two text views, its icon
 * and its badge. Static methods either wrap an existing view or inflate the layout. The short
 * bind, inflate and inflateWithParent calls supply DataBindingUtil's default component and
 * delegate to the component-taking variants. Those variants pass LayoutIds.itemCard to the
 * ViewDataBinding helpers and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final TextView badge;
    protected ItemCardBinding(Object component, View view, int marker,
            ConstraintLayout root, TextView title, TextView subtitle, ImageView icon, TextView badge) {
        super(component, view, marker);
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.badge = badge;
    }
    public static ItemCardBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCardBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
	/**
	 * Suits list rows: the parent lets the root's layout params from the layout be applied, and
	 * passing attachToParent as false leaves adding the view to the caller, such as a RecyclerView
	 * adapter.
	 */
	public static ItemCardBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent,
	        boolean attachToParent) {
	    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemCardBinding bindWithComponent(View view, Object component) {
	    return (ItemCardBinding) bind(component, view, LayoutIds.itemCard);
	}
	@Deprecated
	public static ItemCardBinding inflateWithParentAndComponent(LayoutInflater inflater,
	        ViewGroup parent, boolean attachToParent, Object component) {
	    return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.itemCard, parent, attachToParent,
	        component);
	}
	@Deprecated
	public static ItemCardBinding inflateWithComponent(LayoutInflater inflater, Object component) {
	    // Inflates without a parent, so the root is not attached and gets no layout params from a
	    // parent.
	    return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.itemCard, null, false, component);
	}
}
