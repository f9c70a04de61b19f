/*
 * Gives typed access to the player-controls layout: the root ConstraintLayout, the title and
 * subtitle text views, and the play, next, previous, shuffle and repeat image views. Static
 * helpers either wrap an existing view or inflate the layout. The short forms fetch
 * DataBindingUtil's default component and delegate to the component-taking forms. Those forms pass
 * LayoutIds.playerControls to the ViewDataBinding helpers and cast the result.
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

public abstract class PlayerControlsBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public final TextView title;
    public final ImageView playButton;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ImageView shuffleButton;
    public final ImageView repeatButton;
    public final TextView subtitle;
    /**
     * Each view argument is stored unchanged in the matching final field, so a subclass must pass
     * them in exactly this parameter order.
     */
    protected PlayerControlsBinding(Object component, View view, int marker,
            ConstraintLayout root, TextView title, ImageView playButton, ImageView nextButton, ImageView previousButton,
            ImageView shuffleButton, ImageView repeatButton, TextView subtitle) {
        super(component, view, marker);
        this.root = root;
        this.title = title;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.shuffleButton = shuffleButton;
        this.repeatButton = repeatButton;
        this.subtitle = subtitle;
    }
    public static PlayerControlsBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static PlayerControlsBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
	/**
	 * The parent supplies layout params for the inflated root; with attachToParent false, the
	 * caller adds the view itself.
	 */
	public static PlayerControlsBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent,
	        boolean attachToParent) {
	    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static PlayerControlsBinding bindWithComponent(View view, Object component) {
	    return (PlayerControlsBinding) bind(component, view, LayoutIds.playerControls);
	}
	@Deprecated
	public static PlayerControlsBinding inflateWithParentAndComponent(LayoutInflater inflater,
	        ViewGroup parent, boolean attachToParent, Object component) {
	    return (PlayerControlsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.playerControls, parent,
	        attachToParent, component);
	}
	@Deprecated
	public static PlayerControlsBinding inflateWithComponent(LayoutInflater inflater,
	        Object component) {
	    // Inflates without a parent, so the root is neither attached nor given layout params from
	    // a parent.
	    return (PlayerControlsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.playerControls, null, false,
	        component);
	}
}
