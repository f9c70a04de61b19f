/*
 * Declares typed view handles for the dialog_actions layout and the static entry points that
 * return a binding for it. The layout's views are a card, a toolbar, title and message texts, an
 * action button and four toggle buttons. bind wraps a view that is already inflated, and inflate
 * creates a new hierarchy. Both pass the process-wide default binding component to their
 * deprecated variants. Those variants give LayoutIds.dialog_actions to the ViewDataBinding
 * helpers, which build the concrete subclass, and then cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class DialogActionsBinding extends  ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.ToggleButton toggleOne;
    @NonNull
    public final android.widget.ToggleButton toggleTwo;
    @NonNull
    public final android.widget.ToggleButton toggleThree;
    @NonNull
    public final android.widget.ToggleButton toggleFour;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The parameter order differs from the field order: titleText comes first, then card through
     * toggleFour. Subclasses pass views by position, so reordering either list changes which view
     * lands in which field. Views of the same type, such as the four ToggleButtons, would still
     * compile and would be silently swapped.
     */
    protected DialogActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.cardview.widget.CardView card
        , android.widget.Button actionButton
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView messageText
        , android.widget.ToggleButton toggleOne
        , android.widget.ToggleButton toggleTwo
        , android.widget.ToggleButton toggleThree
        , android.widget.ToggleButton toggleFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.toggleThree = toggleThree;
        this.toggleFour = toggleFour;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogActionsBinding bind(@NonNull View view) {
        // getDefaultComponent returns whatever component was set for the whole process, which may
        // be null.
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogActionsBinding bindLegacy(@NonNull View view, Object _bindingComponent) {
        return (DialogActionsBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.dialog_actions);
    }

    @NonNull
    public static DialogActionsBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflateLegacy(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogActionsBinding inflateLegacy(@NonNull LayoutInflater _inflater, Object _bindingComponent) {
        return (DialogActionsBinding) ViewDataBinding.inflateInternal(_inflater, LayoutIds.dialog_actions, null, false, _bindingComponent);
    }

}
