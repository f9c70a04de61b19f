package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import app.res.LayoutIds;

/**
 * Abstract base for the guideline_frame layout. It has six images, and five of them have a pair of
 * guidelines. imageFive has none.
 */
public abstract class GuidelineFrameBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageOne;
    public final Guideline guideTopOne;
    public final Guideline guideBottomOne;
    public final ImageView imageTwo;
    public final Guideline guideStartTwo;
    public final Guideline guideEndTwo;
    public final ImageView imageThree;
    public final Guideline guideTopThree;
    public final Guideline guideBottomThree;
    public final ImageView imageFour;
    public final Guideline guideStartFour;
    public final Guideline guideEndFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final Guideline guideStartSix;
    public final Guideline guideEndSix;
    /**
     * The implementation passes its casts in this order, which differs from the mapped index
     * order.
     */
    protected GuidelineFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageOne, Guideline guideTopOne, Guideline guideBottomOne
        , ImageView imageTwo, Guideline guideStartTwo, Guideline guideEndTwo
        , ImageView imageThree, Guideline guideTopThree, Guideline guideBottomThree
        , ImageView imageFour, Guideline guideStartFour, Guideline guideEndFour
        , ImageView imageFive, ImageView imageSix, Guideline guideStartSix
        , Guideline guideEndSix
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.guideTopOne = guideTopOne;
        this.guideBottomOne = guideBottomOne;
        this.imageTwo = imageTwo;
        this.guideStartTwo = guideStartTwo;
        this.guideEndTwo = guideEndTwo;
        this.imageThree = imageThree;
        this.guideTopThree = guideTopThree;
        this.guideBottomThree = guideBottomThree;
        this.imageFour = imageFour;
        this.guideStartFour = guideStartFour;
        this.guideEndFour = guideEndFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.guideStartSix = guideStartSix;
        this.guideEndSix = guideEndSix;
    }
    @Deprecated
    public static GuidelineFrameBinding bindInternal(View view, Object bindingComponent) {
        return (GuidelineFrameBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, LayoutIds.guideline_frame);
    }
    /**
     * Unlike the other bases here, this overload accepts a parent. With attachToRoot true, the
     * root is added to the parent. With false, the parent only supplies layout params.
     */
    public static GuidelineFrameBinding inflateWithParent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.d());
    }

    @Deprecated
    public static GuidelineFrameBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (GuidelineFrameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.guideline_frame, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static GuidelineFrameBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // No parent and not attached. Layout params from a parent are not applied.
        return (GuidelineFrameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.guideline_frame, null, false, bindingComponent);
    }

    public static GuidelineFrameBinding bind(View view) {
        // Passes DataBindingUtil.d() as the binding component.
        return bindInternal(view, androidx.databinding.DataBindingUtil.d());
    }

    public static GuidelineFrameBinding inflate(LayoutInflater inflater) {
        // Calls the overload without a parent.
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.d());
    }
}
