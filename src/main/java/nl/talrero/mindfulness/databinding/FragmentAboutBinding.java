/*
 * Binds the list_screen layout: a container, headerText, a RecyclerView, emptyText and a Compose
 * toolbar. bind and inflate pass DataBindingUtil's default component to bindLegacy and
 * inflateLegacy. Those build the binding through ViewDataBinding and cast it to this class.
 */
package nl.talrero.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class FragmentAboutBinding extends  ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView headerText;

    /**
     * Arguments arrive as container, emptyText, recyclerView, headerText, toolbar, not in field
     * order. emptyText and headerText are both TextViews, so swapping them compiles but puts each
     * view under the other's name.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView headerText
        , androidx.compose.ui.platform.ComposeView toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAboutBinding bindLegacy(@NonNull View view, Object _bindingComponent) {
        // Resolves to the inherited ViewDataBinding.bind for the list_screen id; a binding of
        // another type makes the cast throw ClassCastException.
        return (FragmentAboutBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.list_screen);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflateLegacy(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflateLegacy(@NonNull LayoutInflater _inflater, Object _bindingComponent) {
        // A null parent and false leave the inflated view detached.
        return (FragmentAboutBinding) ViewDataBinding.inflateInternal(_inflater, LayoutIds.list_screen, null, false, _bindingComponent);
    }

}
