/*
 * Binds the two_buttons layout, exposing its negative and positive Buttons. bind and inflate pass
 * DataBindingUtil's default component to bindLegacy and inflateLegacy, which create the binding
 * through ViewDataBinding for that layout id and cast it to this type.
 */
package nl.talrero.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class FragmentCollectivityVoucherInformationBottomSheetBinding extends  ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button negativeButton;
    @NonNull
    public final android.widget.Button positiveButton;

    /**
     * Both parameters are Buttons, so only their order decides the roles: the first becomes
     * negativeButton, the second positiveButton.
     */
    protected FragmentCollectivityVoucherInformationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button negativeButton
        , android.widget.Button positiveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    public static FragmentCollectivityVoucherInformationBottomSheetBinding bind(@NonNull View view) {
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCollectivityVoucherInformationBottomSheetBinding bindLegacy(@NonNull View view, Object _bindingComponent) {
        // The cast throws ClassCastException if the binding created for the view under two_buttons
        // is of another type.
        return (FragmentCollectivityVoucherInformationBottomSheetBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.two_buttons);
    }

    @NonNull
    public static FragmentCollectivityVoucherInformationBottomSheetBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflateLegacy(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCollectivityVoucherInformationBottomSheetBinding inflateLegacy(@NonNull LayoutInflater _inflater, Object _bindingComponent) {
        // Inflates detached: no parent and attachToRoot false.
        return (FragmentCollectivityVoucherInformationBottomSheetBinding) ViewDataBinding.inflateInternal(_inflater, LayoutIds.two_buttons, null, false, _bindingComponent);
    }

}
