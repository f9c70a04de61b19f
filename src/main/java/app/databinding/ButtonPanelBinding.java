/*
 * Exposes the button-panel layout's two buttons as typed fields and offers static entry points
 * that either wrap an existing view or inflate the layout. The plain bind and inflate calls fetch
 * DataBindingUtil's default component and delegate to the component-taking variants. Those
 * variants pass LayoutIds.buttonPanel to the ViewDataBinding helpers and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res.LayoutIds;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final MaterialButton secondaryButton;
    protected ButtonPanelBinding(Object component, View view, int marker,
            Button primaryButton, MaterialButton secondaryButton) {
        super(component, view, marker);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
    public static ButtonPanelBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static ButtonPanelBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	public static ButtonPanelBinding bindWithComponent(View view, Object component) {
	    return (ButtonPanelBinding) bind(component, view, LayoutIds.buttonPanel);
	}
	@Deprecated
	public static ButtonPanelBinding inflateWithComponent(LayoutInflater inflater,
	        Object component) {
	    // Inflates with no parent and without attaching, so the caller must add the returned root
	    // view to a hierarchy itself.
	    return (ButtonPanelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.buttonPanel, null, false,
	        component);
	}
}
