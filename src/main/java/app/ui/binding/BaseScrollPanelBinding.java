/*
 * Keeps references to the views of a scrolling panel as public final fields, grouped by name into
 * toolbar, chip, label, scroller, animation, card and price sections. A subclass passes every view
 * into the constructor in a fixed order, and the constructor copies each one into the field of the
 * same name. The binding declares no observable fields, ignores field changes and reports every
 * variable as accepted. Its views therefore change only when other code writes to them directly.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseScrollPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final TextView chipLabel;

  @NonNull
  public final ImageView chipIcon;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Three Lottie animation views; nothing in this class starts, stops or configures their
   * playback.
   */
  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final LottieAnimationView animationThree;

  @NonNull
  public final LinearLayout cardOneContainer;

  @NonNull
  public final ImageView cardOneIcon;

  @NonNull
  public final TextView cardOneTitle;

  @NonNull
  public final TextView cardOneSubtitle;

  @NonNull
  public final TextView cardOneDetail;

  @NonNull
  public final LinearLayout cardTwoContainer;

  @NonNull
  public final ImageView cardTwoIcon;

  @NonNull
  public final TextView cardTwoTitle;

  @NonNull
  public final TextView cardTwoSubtitle;

  @NonNull
  public final TextView cardTwoDetail;

  /**
   * Unlike cards one and two, the third and fourth containers come before their icons in the
   * constructor's argument order; keep that order when editing ScrollPanelBinding's forwarding
   * call.
   */
  @NonNull
  public final LinearLayout cardThreeContainer;

  @NonNull
  public final LinearLayout cardFourContainer;

  @NonNull
  public final ImageView cardThreeIcon;

  @NonNull
  public final TextView cardThreeTitle;

  /**
   * Card three has a title field but no subtitle field, and card four has a subtitle field but no
   * title field.
   */
  @NonNull
  public final ImageView cardFourIcon;

  @NonNull
  public final TextView cardFourSubtitle;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final LinearLayout failedLayout;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final TextView firstPriceText;

  @NonNull
  public final TextView secondPriceText;

  @NonNull
  public final TextView thirdPriceText;

  /**
   * Each price text has a ProgressBar field declared in the same first, second, third order, and
   * the constructor takes them in that order too.
   */
  @NonNull
  public final ProgressBar firstPriceLoading;

  @NonNull
  public final ProgressBar secondPriceLoading;

  @NonNull
  public final ProgressBar thirdPriceLoading;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView continueView;

  @NonNull
  public final ProgressBar secondaryProgressView;

  @NonNull
  public final TextView secondaryView;

  @NonNull
  public final TextView countdownText;

  /**
   * Takes 52 views after the component and root. Their count and order must match both the field
   * assignments below and ScrollPanelBinding's forwarding call, because many neighbouring
   * parameters share a type and a swapped pair compiles without error.
   */
  public BaseScrollPanelBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout toolbarContainer, LinearLayout tabContainer, LinearLayout chipContainer,
      TextView chipLabel, ImageView chipIcon, ImageView prevIcon, ImageView nextIcon,
      TextView firstLabel, TextView secondLabel, LinearLayout thirdContainer, ImageView thirdIcon,
      TextView thirdLabel, TextView fourthLabel, TextView fifthLabel,
      HorizontalScrollView scrollView, LinearLayout scrollContent,
      LottieAnimationView animationOne, LottieAnimationView animationTwo,
      LottieAnimationView animationThree, LinearLayout cardOneContainer, ImageView cardOneIcon,
      TextView cardOneTitle, TextView cardOneSubtitle, TextView cardOneDetail,
      LinearLayout cardTwoContainer, ImageView cardTwoIcon, TextView cardTwoTitle,
      TextView cardTwoSubtitle, TextView cardTwoDetail, LinearLayout cardThreeContainer,
      LinearLayout cardFourContainer, ImageView cardThreeIcon, TextView cardThreeTitle,
      ImageView cardFourIcon, TextView cardFourSubtitle, TextView priceText,
      TextView originalPriceText, ProgressBar loadingView, TextView buyButton,
      LinearLayout failedLayout, LinearLayout planLayout, TextView firstPriceText,
      TextView secondPriceText, TextView thirdPriceText, ProgressBar firstPriceLoading,
      ProgressBar secondPriceLoading, ProgressBar thirdPriceLoading, ProgressBar progressView,
      TextView continueView, ProgressBar secondaryProgressView, TextView secondaryView,
      TextView countdownText) {
    // Zero local observable field slots; this matches ScrollPanelBinding's invalidate flag 1,
    // which is bit 0, the first bit above no slots.
    super(_bindingComponent, _root, 0);
    this.toolbarContainer = toolbarContainer;
    this.tabContainer = tabContainer;
    this.chipContainer = chipContainer;
    this.chipLabel = chipLabel;
    this.chipIcon = chipIcon;
    this.prevIcon = prevIcon;
    this.nextIcon = nextIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdContainer = thirdContainer;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.scrollView = scrollView;
    this.scrollContent = scrollContent;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
    this.animationThree = animationThree;
    this.cardOneContainer = cardOneContainer;
    this.cardOneIcon = cardOneIcon;
    this.cardOneTitle = cardOneTitle;
    this.cardOneSubtitle = cardOneSubtitle;
    this.cardOneDetail = cardOneDetail;
    this.cardTwoContainer = cardTwoContainer;
    this.cardTwoIcon = cardTwoIcon;
    this.cardTwoTitle = cardTwoTitle;
    this.cardTwoSubtitle = cardTwoSubtitle;
    this.cardTwoDetail = cardTwoDetail;
    this.cardThreeContainer = cardThreeContainer;
    this.cardFourContainer = cardFourContainer;
    this.cardThreeIcon = cardThreeIcon;
    this.cardThreeTitle = cardThreeTitle;
    this.cardFourIcon = cardFourIcon;
    this.cardFourSubtitle = cardFourSubtitle;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.loadingView = loadingView;
    this.buyButton = buyButton;
    this.failedLayout = failedLayout;
    this.planLayout = planLayout;
    this.firstPriceText = firstPriceText;
    this.secondPriceText = secondPriceText;
    this.thirdPriceText = thirdPriceText;
    this.firstPriceLoading = firstPriceLoading;
    this.secondPriceLoading = secondPriceLoading;
    this.thirdPriceLoading = thirdPriceLoading;
    this.progressView = progressView;
    this.continueView = continueView;
    this.secondaryProgressView = secondaryProgressView;
    this.secondaryView = secondaryView;
    this.countdownText = countdownText;
  }

    /**
     * Returning false for every id means observed field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports any variable as handled and keeps nothing, so setting a variable has no effect on
     * the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
