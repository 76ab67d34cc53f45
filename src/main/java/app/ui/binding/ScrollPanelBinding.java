/*
 * Builds the scrolling panel binding from views handed directly to its public constructor, rather
 * than from a mapped view array, and forwards all of them unchanged to the base. It has no
 * includes and no observable fields. Executing bindings therefore only clears its dirty flag, and
 * hasPendingBindings just reports whether that flag is nonzero. A static table assigns slot
 * numbers to view ids, the earlier ones as literals and the later ones through R.id constants.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.vk.valrovia.R;

public final class ScrollPanelBinding extends BaseScrollPanelBinding {
  /**
   * Created in its declaration, so the static block can add entries; each id maps to one slot from
   * 1 to 63, in ascending slot order.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Defaults to 0, unlike the other bindings' -1, so hasPendingBindings returns false until
   * invalidateAll runs.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362015, 1);
    sViewsWithIds.put(2131362913, 2);
    sViewsWithIds.put(2131362951, 3);
    sViewsWithIds.put(2131361976, 4);
    sViewsWithIds.put(2131363083, 5);
    sViewsWithIds.put(2131362461, 6);
    sViewsWithIds.put(2131363169, 7);
    sViewsWithIds.put(2131362904, 8);
    sViewsWithIds.put(2131361866, 9);
    sViewsWithIds.put(2131361945, 10);
    sViewsWithIds.put(2131363215, 11);
    sViewsWithIds.put(2131362476, 12);
    sViewsWithIds.put(2131363218, 13);
    sViewsWithIds.put(2131363217, 14);
    sViewsWithIds.put(2131363216, 15);
    sViewsWithIds.put(2131362718, 16);
    sViewsWithIds.put(2131362714, 17);
    sViewsWithIds.put(2131362474, 18);
    sViewsWithIds.put(2131362717, 19);
    sViewsWithIds.put(2131362716, 20);
    sViewsWithIds.put(2131362715, 21);
    sViewsWithIds.put(2131362879, 22);
    sViewsWithIds.put(2131362475, 23);
    sViewsWithIds.put(2131362882, 24);
    sViewsWithIds.put(2131362881, 25);
    sViewsWithIds.put(2131362880, 26);
    sViewsWithIds.put(2131362045, 27);
    sViewsWithIds.put(2131362445, 28);
    sViewsWithIds.put(2131362440, 29);
    sViewsWithIds.put(2131362473, 30);
    sViewsWithIds.put(2131362444, 31);
    sViewsWithIds.put(2131362443, 32);
    sViewsWithIds.put(2131362442, 33);
    sViewsWithIds.put(2131362441, 34);
    sViewsWithIds.put(2131362462, 35);
    sViewsWithIds.put(2131362057, 36);
    sViewsWithIds.put(2131361947, 37);
    sViewsWithIds.put(2131362017, 38);
    sViewsWithIds.put(2131363150, 39);
    sViewsWithIds.put(2131361946, 40);
    sViewsWithIds.put(2131362016, 41);
    sViewsWithIds.put(2131362804, 42);
    sViewsWithIds.put(2131363201, 43);
    sViewsWithIds.put(2131362157, 44);
    // From slot 45 on, the ids come from R.id constants instead of literals; either form yields
    // the same int key.
    sViewsWithIds.put(R.id.sub_card_four_icon, 45);
    sViewsWithIds.put(R.id.sub_card_four_subtitle, 46);
    sViewsWithIds.put(R.id.sub_price_text, 47);
    sViewsWithIds.put(R.id.sub_original_price_text, 48);
    sViewsWithIds.put(R.id.sub_loading_view, 49);
    sViewsWithIds.put(R.id.sub_buy_button, 50);
    sViewsWithIds.put(R.id.sub_failed_layout, 51);
    sViewsWithIds.put(R.id.sub_plan_layout, 52);
    sViewsWithIds.put(R.id.sub_first_price_text, 53);
    sViewsWithIds.put(R.id.sub_second_price_text, 54);
    sViewsWithIds.put(R.id.sub_third_price_text, 55);
    sViewsWithIds.put(R.id.sub_first_price_loading, 56);
    sViewsWithIds.put(R.id.sub_second_price_loading, 57);
    sViewsWithIds.put(R.id.sub_third_price_loading, 58);
    sViewsWithIds.put(R.id.sub_progress_view, 59);
    sViewsWithIds.put(R.id.sub_continue_view, 60);
    sViewsWithIds.put(R.id.sub_secondary_progress_view, 61);
    sViewsWithIds.put(R.id.sub_secondary_view, 62);
    sViewsWithIds.put(R.id.sub_countdown_text, 63);
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind, so executing only resets the flag under the lock, after which
    // hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Returns false only when the flag is 0; any set bit, such as the 1 from invalidateAll,
      // counts as pending.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 1 is bit 0, the first bit above the zero local field slots the base constructor declares.
      mDirtyFlags = 1L;
    }
    // Schedules a rebind, which here only clears the flag again through executeBindings.
    requestRebind();
  }

  /**
   * The caller supplies all 52 views itself, in the base constructor's order. Many neighbouring
   * parameters share a type, so a swapped pair compiles and leaves fields pointing at the wrong
   * views.
   */
  public ScrollPanelBinding(DataBindingComponent bindingComponent, View root,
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
    // Forwards every argument unchanged; the base stores them and declares zero local field slots.
    super(bindingComponent, root, toolbarContainer, tabContainer, chipContainer, chipLabel,
        chipIcon, prevIcon, nextIcon, firstLabel, secondLabel, thirdContainer, thirdIcon,
        thirdLabel, fourthLabel, fifthLabel, scrollView, scrollContent, animationOne,
        animationTwo, animationThree, cardOneContainer, cardOneIcon, cardOneTitle,
        cardOneSubtitle, cardOneDetail, cardTwoContainer, cardTwoIcon, cardTwoTitle,
        cardTwoSubtitle, cardTwoDetail, cardThreeContainer, cardFourContainer, cardThreeIcon,
        cardThreeTitle, cardFourIcon, cardFourSubtitle, priceText, originalPriceText, loadingView,
        buyButton, failedLayout, planLayout, firstPriceText, secondPriceText, thirdPriceText,
        firstPriceLoading, secondPriceLoading, thirdPriceLoading, progressView, continueView,
        secondaryProgressView, secondaryView, countdownText);
  }
}
