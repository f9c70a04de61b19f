package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;

/**
 * Typed holders for every view of the player layout. There are no variables or setters, so no data
 * is bound here.
 */
public abstract class PlayerBinding extends ViewDataBinding {

  public final ImageView coverImage;

  /**
   * Guidelines only position other views and draw nothing themselves.
   */
  public final Guideline topGuideline;

  public final Guideline endGuideline;

  public final ImageView downloadedImage;

  public final Guideline startGuideline;

  public final Guideline bottomGuideline;

  public final ImageView favoriteImage;

  public final Guideline innerTopGuideline;

  public final Guideline innerBottomGuideline;

  public final ComposeView topCompose;

  public final ComposeView bottomCompose;

  public final TextView artistText;

  public final LottieAnimationView animationView;

  public final ImageView forwardImage;

  public final ImageView iconImage;

  public final TextView downloadText;

  public final LinearLayout controlsLayout;

  public final FrameLayout overlayLayout;

  public final ImageView pauseImage;

  public final LinearLayout progressLayout;

  public final TextView durationText;

  /**
   * This is the binding of a nested layout, not a view; that layout's views are reached through
   * it.
   */
  public final ContentBinding contentBinding;

  public final TextView elapsedText;

  public final ImageView playImage;

  public final ImageView thumbnailImage;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView titleText;

  public final AppCompatSeekBar seekBar;

  public final ImageView rewindImage;

  public final ImageView shuffleImage;

  public final ImageView repeatImage;

  public final Slider volumeSlider;

  public final ImageView volumeImage;

  /**
   * Parameters arrive in field order, and each is assigned by position, so reordering them changes
   * which view each field receives.
   */
  protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, Guideline topGuideline, Guideline endGuideline,
      ImageView downloadedImage, Guideline startGuideline, Guideline bottomGuideline,
      ImageView favoriteImage, Guideline innerTopGuideline, Guideline innerBottomGuideline,
      ComposeView topCompose, ComposeView bottomCompose, TextView artistText,
      LottieAnimationView animationView, ImageView forwardImage, ImageView iconImage,
      TextView downloadText, LinearLayout controlsLayout, FrameLayout overlayLayout,
      ImageView pauseImage, LinearLayout progressLayout, TextView durationText,
      ContentBinding contentBinding, TextView elapsedText, ImageView playImage,
      ImageView thumbnailImage, TextView subtitleText, TextView timeText, TextView titleText,
      AppCompatSeekBar seekBar, ImageView rewindImage, ImageView shuffleImage,
      ImageView repeatImage, Slider volumeSlider, ImageView volumeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.topGuideline = topGuideline;
    this.endGuideline = endGuideline;
    this.downloadedImage = downloadedImage;
    this.startGuideline = startGuideline;
    this.bottomGuideline = bottomGuideline;
    this.favoriteImage = favoriteImage;
    this.innerTopGuideline = innerTopGuideline;
    this.innerBottomGuideline = innerBottomGuideline;
    this.topCompose = topCompose;
    this.bottomCompose = bottomCompose;
    this.artistText = artistText;
    this.animationView = animationView;
    this.forwardImage = forwardImage;
    this.iconImage = iconImage;
    this.downloadText = downloadText;
    this.controlsLayout = controlsLayout;
    this.overlayLayout = overlayLayout;
    this.pauseImage = pauseImage;
    this.progressLayout = progressLayout;
    this.durationText = durationText;
    this.contentBinding = contentBinding;
    this.elapsedText = elapsedText;
    this.playImage = playImage;
    this.thumbnailImage = thumbnailImage;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.seekBar = seekBar;
    this.rewindImage = rewindImage;
    this.shuffleImage = shuffleImage;
    this.repeatImage = repeatImage;
    this.volumeSlider = volumeSlider;
    this.volumeImage = volumeImage;
  }

  public static PlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent with attachToParent false returns a detached root, so the caller must add it to
    // a hierarchy.
    return (PlayerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.player, null, false, component);
  }

  /**
   * Uses the default binding component; the overload that takes one is deprecated.
   */
  public static PlayerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerBinding bind(View view, Object component) {
    // The cast relies on the view being the root of the player layout.
    return (PlayerBinding) ViewDataBinding.bind(component, view, LayoutIds.player);
  }
}
