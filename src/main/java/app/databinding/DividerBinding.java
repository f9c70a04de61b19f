/*
 * Holds the three divider views of the divider layout as public fields, which a concrete subclass
 * supplies through the protected constructor. bind and inflate pass the default binding component
 * to bindInternal and inflateInternal. Those ask ViewDataBinding for a binding of
 * LayoutIds.divider and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import app.res.LayoutIds;

public abstract class DividerBinding extends androidx.databinding.ViewDataBinding {

    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    protected DividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerTop, View dividerMiddle, View dividerBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }
    @Deprecated
    public static DividerBinding bindInternal(View view, Object bindingComponent) {
        return (DividerBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, LayoutIds.divider);
    }
    @Deprecated
    public static DividerBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // The root is inflated with a null parent and is not attached, so LayoutInflater builds no
        // layout params for it from its layout_ attributes; the caller adds the root to a
        // container.
        return (DividerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.divider, null, false, bindingComponent);
    }

    public static DividerBinding bind(View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DividerBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
