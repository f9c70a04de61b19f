/*
 * Declares sixteen public view fields for the guideline_tablet layout, six ImageViews and ten
 * Guidelines, each set once by the protected constructor that a concrete subclass calls with the
 * views it found. bind attaches to a view that is already inflated, and inflate creates a new
 * tree. Both use the default binding component and cast the result of ViewDataBinding's lookup for
 * LayoutIds.guideline_tablet to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import app.res.LayoutIds;

public abstract class GuidelineTabletBinding extends androidx.databinding.ViewDataBinding {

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
     * Parameter order is the contract for subclasses: each argument goes into the field in the
     * same position. Neighbors of the same type, such as two Guidelines, can be swapped without a
     * compile error.
     */
    protected GuidelineTabletBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static GuidelineTabletBinding bindInternal(View view, Object bindingComponent) {
        return (GuidelineTabletBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, LayoutIds.guideline_tablet);
    }
    @Deprecated
    public static GuidelineTabletBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToParent false, LayoutInflater builds no layout params for
        // the root from its layout_ attributes; the caller adds the root to a container.
        return (GuidelineTabletBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.guideline_tablet, null, false, bindingComponent);
    }

    public static GuidelineTabletBinding bind(View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component.
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a new view tree; bind is the entry point for a tree that already exists.
     */
    public static GuidelineTabletBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
