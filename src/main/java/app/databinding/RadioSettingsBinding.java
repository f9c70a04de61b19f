/*
 * Declares ten public view fields for the radio_settings layout: five RadioButtons, a RadioGroup,
 * two TextViews, an ImageButton and a Button. Each is set once by the protected constructor that a
 * concrete subclass calls. Callers get an instance from bind, for an existing view, or from
 * inflate, for a new tree. Both look up LayoutIds.radio_settings through ViewDataBinding and cast
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.res.LayoutIds;

public abstract class RadioSettingsBinding extends androidx.databinding.ViewDataBinding {

    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final RadioButton optionThree;
    public final RadioButton optionFour;
    public final RadioButton optionFive;
    public final TextView titleText;
    public final ImageButton closeButton;
    public final RadioGroup optionGroup;
    public final Button confirmButton;
    public final TextView summaryText;
    /**
     * Arguments map to fields by position, so a subclass must pass the views in this exact order.
     * The five RadioButtons share a type, so a swap among them still compiles.
     */
    protected RadioSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree
        , RadioButton optionFour, RadioButton optionFive, TextView titleText
        , ImageButton closeButton, RadioGroup optionGroup, Button confirmButton
        , TextView summaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.optionGroup = optionGroup;
        this.confirmButton = confirmButton;
        this.summaryText = summaryText;
    }
    @Deprecated
    public static RadioSettingsBinding bindInternal(View view, Object bindingComponent) {
        return (RadioSettingsBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, LayoutIds.radio_settings);
    }
    @Deprecated
    public static RadioSettingsBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent and not attached, so adding the root to a container is up to the
        // caller.
        return (RadioSettingsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.radio_settings, null, false, bindingComponent);
    }

    public static RadioSettingsBinding bind(View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component.
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RadioSettingsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
