package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.res.LayoutIds;

/**
 * Binding for the onboarding layout. It has no bind-with-parent variant, so inflation always
 * returns the root unattached.
 */
public abstract class OnboardingBinding extends ViewDataBinding {

    public final ComposeView headerCompose;
    public final ComposeView footerCompose;
    public final ImageView leftArrow;
    public final ImageView rightArrow;

    /**
     * A WormDotsIndicator shows the page position, typically linked to pager elsewhere.
     */
    public final WormDotsIndicator dotsIndicator;

    public final ViewPager2 pager;
    /**
     * Parameter order must match the subclass's super call. The two ComposeViews and the two
     * ImageViews share types, so a swap would still compile.
     */
    protected OnboardingBinding(Object component, View view, int marker,
            ComposeView headerCompose, ComposeView footerCompose, ImageView leftArrow, ImageView rightArrow,
            WormDotsIndicator dotsIndicator, ViewPager2 pager) {
        super(component, view, marker);
        this.headerCompose = headerCompose;
        this.footerCompose = footerCompose;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.dotsIndicator = dotsIndicator;
        this.pager = pager;
    }
    public static OnboardingBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static OnboardingBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	public static OnboardingBinding bindWithComponent(View view, Object component) {
	    return (OnboardingBinding) bind(component, view, LayoutIds.onboarding);
	}
	@Deprecated
	public static OnboardingBinding inflateWithComponent(LayoutInflater inflater,
	        Object component) {
	    // With a null parent and false, the root gets no parent layout params.
	    return (OnboardingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.onboarding, null, false,
	        component);
	}
}
