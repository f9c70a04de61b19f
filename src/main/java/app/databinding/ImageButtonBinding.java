/*
 * Base binding for the image_button layout. It exposes the iconButton view and holds six protected
 * variables that the subclass reads in executeBindings(): two drawables, two click listeners, a
 * Boolean visibility flag and a String. bind and inflate look up LayoutIds.image_button with the
 * default binding component.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import app.res.LayoutIds;

public abstract class ImageButtonBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton iconButton;
    protected Drawable extraIcon;
    protected View.OnClickListener extraClickListener;
    protected Drawable iconDrawable;
    protected View.OnClickListener clickListener;
    /**
     * This is a Boolean object, so null is a possible third state besides true and false.
     */
    protected Boolean visibleFlag;
    protected String contentDescription;
    protected ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton iconButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconButton = iconButton;
    }

    @Deprecated
    public static ImageButtonBinding bindInternal(View view, Object bindingComponent) {
        return (ImageButtonBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, LayoutIds.image_button);
    }
    @Deprecated
    public static ImageButtonBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and no attaching, the root's layout_ attributes yield no layout
        // params until a container adds it.
        return (ImageButtonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.image_button, null, false, bindingComponent);
    }

    public static ImageButtonBinding bind(View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageButtonBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
