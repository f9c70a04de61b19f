/*
 * Binds the guideline_frame layout, holding its background images and Guidelines. Besides a
 * detached one-argument inflate, it offers a three-argument inflate that takes a parent and
 * attachToRoot and hands them straight to ViewDataBinding. The one-argument inflate and bind
 * supply DataBindingUtil's default component and forward to the inflateInternal or bindInternal
 * variants. Those variants cast the created binding to this class.
 */
package nl.talrero.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import app.res.LayoutIds;

/**
 * Abstract base for the guideline_frame layout. It has six images, and five of them have a pair of
 * guidelines. lotusShadow has none.
 */
public abstract class LayoutAnimatedBackgroundBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView bubble1;
    public final Guideline guideTopOne;
    public final Guideline guideBottomOne;
    public final ImageView bubble2;
    public final Guideline guideStartTwo;
    public final Guideline guideEndTwo;
    public final ImageView bubble3;
    public final Guideline guideTopThree;
    public final Guideline guideBottomThree;
    public final ImageView lotus;
    public final Guideline guideStartFour;
    public final Guideline guideEndFour;
    public final ImageView lotusShadow;
    public final ImageView leave;
    public final Guideline guideStartSix;
    public final Guideline guideEndSix;
    /**
     * Arguments follow field order, each image before its guideline pair. Ten parameters share the
     * Guideline type, so a misplaced guide compiles but binds the wrong view.
     */
    protected LayoutAnimatedBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bubble1, Guideline guideTopOne, Guideline guideBottomOne
        , ImageView bubble2, Guideline guideStartTwo, Guideline guideEndTwo
        , ImageView bubble3, Guideline guideTopThree, Guideline guideBottomThree
        , ImageView lotus, Guideline guideStartFour, Guideline guideEndFour
        , ImageView lotusShadow, ImageView leave, Guideline guideStartSix
        , Guideline guideEndSix
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble1 = bubble1;
        this.guideTopOne = guideTopOne;
        this.guideBottomOne = guideBottomOne;
        this.bubble2 = bubble2;
        this.guideStartTwo = guideStartTwo;
        this.guideEndTwo = guideEndTwo;
        this.bubble3 = bubble3;
        this.guideTopThree = guideTopThree;
        this.guideBottomThree = guideBottomThree;
        this.lotus = lotus;
        this.guideStartFour = guideStartFour;
        this.guideEndFour = guideEndFour;
        this.lotusShadow = lotusShadow;
        this.leave = leave;
        this.guideStartSix = guideStartSix;
        this.guideEndSix = guideEndSix;
    }
    @Deprecated
    public static LayoutAnimatedBackgroundBinding bindInternal(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the binding ViewDataBinding returns for this view
        // is of another type.
        return (LayoutAnimatedBackgroundBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, LayoutIds.guideline_frame);
    }
    /**
     * With attachToRoot true the inflated tree is added to root. With false, root is still passed
     * so the inflater can use it to build layout parameters.
     */
    public static LayoutAnimatedBackgroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAnimatedBackgroundBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passes root and attachToRoot through unchanged; a null root gives a detached tree, as in
        // the two-argument overload.
        return (LayoutAnimatedBackgroundBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.guideline_frame, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static LayoutAnimatedBackgroundBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Always inflates detached: parent null, attachToRoot false.
        return (LayoutAnimatedBackgroundBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.guideline_frame, null, false, bindingComponent);
    }

    public static LayoutAnimatedBackgroundBinding bind(View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component.
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAnimatedBackgroundBinding inflate(LayoutInflater inflater) {
        // Resolves to the two-argument inflateInternal, so the result is detached; use the
        // three-argument inflate to attach to a parent.
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
