package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

/**
 * Typed access to the five id-tagged views of the list_screen layout. container is a child
 * LinearLayout, not the root.
 */
public abstract class ListScreenBinding2 extends  ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView headerText;

    /**
     * Subclasses pass views in this order. emptyText and headerText are both TextViews, so a swap
     * would still compile.
     */
    protected ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView headerText
        , androidx.compose.ui.platform.ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.composeView = composeView;
    }

    @NonNull
    public static ListScreenBinding2 bind(@NonNull View view) {
        // Uses the default binding component.
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListScreenBinding2 bindLegacy(@NonNull View view, Object _bindingComponent) {
        // The layout id selects the binding built for the view.
        return (ListScreenBinding2) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.list_screen);
    }

    @NonNull
    public static ListScreenBinding2 inflate(@NonNull LayoutInflater _inflater) {
        // Uses the default binding component, like bind.
        return inflateLegacy(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListScreenBinding2 inflateLegacy(@NonNull LayoutInflater _inflater, Object _bindingComponent) {
        // No parent and not attached; the caller must add the root to a hierarchy.
        return (ListScreenBinding2) ViewDataBinding.inflateInternal(_inflater, LayoutIds.list_screen, null, false, _bindingComponent);
    }

}
