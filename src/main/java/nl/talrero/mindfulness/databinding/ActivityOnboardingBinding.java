/*
 * Binds the onboarding layout: back and next Compose buttons, two arrow images, a page indicator
 * and a ViewPager2. The two public factories supply DataBindingUtil's default component and
 * forward to bindWithComponent or inflateWithComponent. There, ViewDataBinding builds the binding
 * for the onboarding layout id and the result is cast to this class.
 */
package nl.talrero.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.res.LayoutIds;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {

    public final ComposeView onboardingBackButton;
    public final ComposeView onboardingNextButton;
    public final ImageView leftArrow;
    public final ImageView rightArrow;

    /**
     * A WormDotsIndicator shows the page position, typically linked to onboardingViewPager elsewhere.
     */
    public final WormDotsIndicator dotsIndicator;

    public final ViewPager2 onboardingViewPager;
    /**
     * Stores each view under the field of the same name; the first three arguments go unchanged to
     * ViewDataBinding.
     */
    protected ActivityOnboardingBinding(Object component, View view, int marker,
            ComposeView onboardingBackButton, ComposeView onboardingNextButton, ImageView leftArrow, ImageView rightArrow,
            WormDotsIndicator dotsIndicator, ViewPager2 onboardingViewPager) {
        super(component, view, marker);
        this.onboardingBackButton = onboardingBackButton;
        this.onboardingNextButton = onboardingNextButton;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.dotsIndicator = dotsIndicator;
        this.onboardingViewPager = onboardingViewPager;
    }
    public static ActivityOnboardingBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	public static ActivityOnboardingBinding bindWithComponent(View view, Object component) {
	    // Calls the inherited three-argument ViewDataBinding.bind; the cast throws
	    // ClassCastException if the binding made for the view is not of this type.
	    return (ActivityOnboardingBinding) bind(component, view, LayoutIds.onboarding);
	}
	@Deprecated
	public static ActivityOnboardingBinding inflateWithComponent(LayoutInflater inflater,
	        Object component) {
	    // No parent and attachToRoot false, so the returned tree stays detached until the caller
	    // adds getRoot().
	    return (ActivityOnboardingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.onboarding, null, false,
	        component);
	}
}
