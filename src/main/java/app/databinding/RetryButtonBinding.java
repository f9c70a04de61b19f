/*
 * Declares typed handles for the retry_button layout and the bind and inflate entry points for it.
 * The views are a FrameLayout container, a MaterialButton, and title and subtitle texts. The
 * non-deprecated methods supply the default binding component and delegate to the legacy ones. The
 * legacy methods get the concrete binding for LayoutIds.retry_button through ViewDataBinding and
 * cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class RetryButtonBinding extends  ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.google.android.material.button.MaterialButton update;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Parameter order is titleText, container, subtitleText, update. Subclasses must follow
     * it even though the fields are declared differently.
     */
    protected RetryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.FrameLayout container
        , android.widget.TextView subtitleText
        , com.google.android.material.button.MaterialButton update
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.update = update;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static RetryButtonBinding bind(@NonNull View view) {
        // The default component is the one set for the whole process and may be null.
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RetryButtonBinding bindLegacy(@NonNull View view, Object _bindingComponent) {
        return (RetryButtonBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.retry_button);
    }

    @NonNull
    public static RetryButtonBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflateLegacy(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RetryButtonBinding inflateLegacy(@NonNull LayoutInflater _inflater, Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to its own container.
        return (RetryButtonBinding) ViewDataBinding.inflateInternal(_inflater, LayoutIds.retry_button, null, false, _bindingComponent);
    }

}
