/*
 * Binds the player layout, holding typed references to its playback controls, progress and volume
 * sliders, time and title texts, download and favorite buttons, animation and background views,
 * plus a nested ExerciseLabelBinding. The one-argument inflate and bind add DataBindingUtil's
 * default component and call their two-argument overloads. Those create the binding through
 * ViewDataBinding for the player layout id and cast it to this class. The class declares no setter
 * for a binding variable.
 */
package nl.talrero.mindfulness.databinding;

import app.databinding.ExerciseLabelBinding;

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

public abstract class FragmentPlayerBinding extends ViewDataBinding {

  public final ImageView bubble1;

  public final Guideline topGuideline;

  public final Guideline endGuideline;

  public final ImageView bubble2;

  public final Guideline startGuideline;

  public final Guideline bottomGuideline;

  public final ImageView bubble3;

  public final Guideline innerTopGuideline;

  public final Guideline innerBottomGuideline;

  public final ComposeView collectionsSection;

  public final ComposeView descriptionContainer;

  public final TextView exerciseDescriptionHeader;

  public final LottieAnimationView animationView;

  public final ImageView downloadIcon;

  public final ImageView infoButton;

  public final TextView downloadText;

  public final LinearLayout downloadButton;

  public final FrameLayout overlayLayout;

  public final ImageView favoriteIcon;

  public final LinearLayout favoriteButton;

  public final TextView favoriteText;

  /**
   * Typed as ExerciseLabelBinding rather than a View, so callers go through that binding's own
   * members to reach the label's views.
   */
  public final ExerciseLabelBinding labelView;

  public final TextView playerProgramInfo;

  public final ImageView playButton;

  public final ImageView pauseButton;

  public final TextView elapsedTimeText;

  public final TextView remainingTimeText;

  public final TextView titleText;

  /**
   * Progress uses an AppCompatSeekBar while volume uses a Material Slider, so their APIs differ:
   * the SeekBar reports int progress, the Slider a float value.
   */
  public final AppCompatSeekBar playerProgressSlider;

  public final ImageView replayButton;

  public final ImageView backButton;

  public final ImageView repeatImage;

  public final Slider volumeSlider;

  public final ImageView volumeImage;

  /**
   * Views arrive in the same order as the fields are declared, and the first three arguments go to
   * ViewDataBinding. Many parameters share a type (ImageView, TextView, Guideline), so an argument
   * out of place still compiles and binds the wrong view.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bubble1, Guideline topGuideline, Guideline endGuideline,
      ImageView bubble2, Guideline startGuideline, Guideline bottomGuideline,
      ImageView bubble3, Guideline innerTopGuideline, Guideline innerBottomGuideline,
      ComposeView collectionsSection, ComposeView descriptionContainer, TextView exerciseDescriptionHeader,
      LottieAnimationView animationView, ImageView downloadIcon, ImageView infoButton,
      TextView downloadText, LinearLayout downloadButton, FrameLayout overlayLayout,
      ImageView favoriteIcon, LinearLayout favoriteButton, TextView favoriteText,
      ExerciseLabelBinding labelView, TextView playerProgramInfo, ImageView playButton,
      ImageView pauseButton, TextView elapsedTimeText, TextView remainingTimeText, TextView titleText,
      AppCompatSeekBar playerProgressSlider, ImageView replayButton, ImageView backButton,
      ImageView repeatImage, Slider volumeSlider, ImageView volumeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble1 = bubble1;
    this.topGuideline = topGuideline;
    this.endGuideline = endGuideline;
    this.bubble2 = bubble2;
    this.startGuideline = startGuideline;
    this.bottomGuideline = bottomGuideline;
    this.bubble3 = bubble3;
    this.innerTopGuideline = innerTopGuideline;
    this.innerBottomGuideline = innerBottomGuideline;
    this.collectionsSection = collectionsSection;
    this.descriptionContainer = descriptionContainer;
    this.exerciseDescriptionHeader = exerciseDescriptionHeader;
    this.animationView = animationView;
    this.downloadIcon = downloadIcon;
    this.infoButton = infoButton;
    this.downloadText = downloadText;
    this.downloadButton = downloadButton;
    this.overlayLayout = overlayLayout;
    this.favoriteIcon = favoriteIcon;
    this.favoriteButton = favoriteButton;
    this.favoriteText = favoriteText;
    this.labelView = labelView;
    this.playerProgramInfo = playerProgramInfo;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.elapsedTimeText = elapsedTimeText;
    this.remainingTimeText = remainingTimeText;
    this.titleText = titleText;
    this.playerProgressSlider = playerProgressSlider;
    this.replayButton = replayButton;
    this.backButton = backButton;
    this.repeatImage = repeatImage;
    this.volumeSlider = volumeSlider;
    this.volumeImage = volumeImage;
  }

  public static FragmentPlayerBinding inflate(LayoutInflater inflater) {
    // With two arguments the call resolves to the overload below, not back to this method.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller adds getRoot() to its
    // hierarchy; the cast throws ClassCastException if the binding for the player layout is of
    // another type.
    return (FragmentPlayerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.player, null, false, component);
  }

  public static FragmentPlayerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(View view, Object component) {
    // Binds a view already inflated from the player layout instead of inflating a new one.
    return (FragmentPlayerBinding) ViewDataBinding.bind(component, view, LayoutIds.player);
  }
}
