/*
 * Declares typed view handles for the switch_row layout and the static ways to get a binding for
 * it. The views are a container, title, subtitle and description texts, an icon, a toggle switch,
 * a ComposeView and a divider. bind and inflate pass the default binding component to the legacy
 * variants. Those variants ask ViewDataBinding for the binding of LayoutIds.switch_row and cast it
 * to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class SwitchRowBinding extends  ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;

    /**
     * The positional order is container, title, toggle, icon, subtitle, description, composeView,
     * divider. Three of these are TextViews, so a subclass that swaps title, subtitle or
     * description still compiles but fills the wrong field.
     */
    protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView title
        , androidx.appcompat.widget.SwitchCompat toggle
        , android.widget.ImageView icon
        , android.widget.TextView subtitle
        , android.widget.TextView description
        , androidx.compose.ui.platform.ComposeView composeView
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.toggle = toggle;
        this.icon = icon;
        this.subtitle = subtitle;
        this.description = description;
        this.composeView = composeView;
        this.divider = divider;
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View view) {
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwitchRowBinding bindLegacy(@NonNull View view, Object _bindingComponent) {
        return (SwitchRowBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.switch_row);
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflateLegacy(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwitchRowBinding inflateLegacy(@NonNull LayoutInflater _inflater, Object _bindingComponent) {
        // Passing no parent and false for attach returns a detached hierarchy, which the caller
        // must add itself.
        return (SwitchRowBinding) ViewDataBinding.inflateInternal(_inflater, LayoutIds.switch_row, null, false, _bindingComponent);
    }

}
