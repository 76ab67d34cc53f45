/*
 * Exposes the color editor screen's views as final fields for code to drive directly. The
 * constructor fills all but one field from views the subclass has already located; the failure
 * panel it finds itself by searching root. addPhotoLayout is a nested binding for an included
 * layout rather than a plain view. No variables or observable fields feed these views.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vk.valrovia.R;
import com.vk.valrovia.ui.view.ColorPickerView2;
import com.vk.valrovia.ui.view.MaskView;

public abstract class ColorEditorBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final LinearLayout controlsLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ColorPickerView2 colorPicker;
  @NonNull
  public final ConstraintLayout previewLayout;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final LottieAnimationView loadingAnimation;
  @NonNull
  public final SeekBar opacitySlider;
  @NonNull
  public final ImageView undoButton;
  @NonNull
  public final ImageView redoButton;
  @NonNull
  public final ImageView eraseButton;
  @NonNull
  public final ImageView brushButton;
  @NonNull
  public final ImageView zoomInButton;
  @NonNull
  public final ImageView zoomOutButton;
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final ImageView confirmButton;
  @NonNull
  public final ImageView moreButton;
  @NonNull
  public final View divider;
  /**
   * A nested binding, not a view: the subclass invalidates, queries and executes it along with its
   * own flag, so its pending work counts as this screen's.
   */
  @NonNull
  public final ItemSummaryBinding addPhotoLayout;
  @NonNull
  public final ConstraintLayout toolbarLayout;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final LinearLayout tabsLayout;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final MaskView maskView;
  @NonNull
  public final ConstraintLayout emptyLayout;
  @NonNull
  public final TextView countText;
  @NonNull
  public final CardView badgeCard;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView hintLabel;

  /** The page's failure panel, shown over the editor when a paint request fails. */
  @NonNull
  public final ConstraintLayout failLayout;
  /**
   * Arguments must arrive in exactly this order, since the subclass passes array slots by
   * position, such as slot 18 for headerLayout and 28 for colorPicker. The nine ImageView buttons
   * share a type, so swapping two of them still compiles but wires the wrong view to a field.
   */
  public ColorEditorBaseBinding(DataBindingComponent bindable, View root, LinearLayout headerLayout, LinearLayout controlsLayout, TextView titleText, ColorPickerView2 colorPicker, ConstraintLayout previewLayout, TextView hintText, LottieAnimationView loadingAnimation, SeekBar opacitySlider, ImageView undoButton, ImageView redoButton, ImageView eraseButton, ImageView brushButton, ImageView zoomInButton, ImageView zoomOutButton, ImageView closeButton, ImageView confirmButton, ImageView moreButton, View divider, ItemSummaryBinding addPhotoLayout, ConstraintLayout toolbarLayout, ConstraintLayout bottomLayout, LinearLayout tabsLayout, RecyclerView itemList, MaskView maskView, ConstraintLayout emptyLayout, TextView countText, CardView badgeCard, TextView labelText, TextView valueText, TextView hintLabel) {
    // The 1 reserves one local field listener slot in the base class, although onFieldChange never
    // acts on a change.
    super(bindable, root, 1);
    this.headerLayout = headerLayout;
    this.controlsLayout = controlsLayout;
    this.titleText = titleText;
    this.colorPicker = colorPicker;
    this.previewLayout = previewLayout;
    this.hintText = hintText;
    this.loadingAnimation = loadingAnimation;
    this.opacitySlider = opacitySlider;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.eraseButton = eraseButton;
    this.brushButton = brushButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.moreButton = moreButton;
    this.divider = divider;
    this.addPhotoLayout = addPhotoLayout;
    this.toolbarLayout = toolbarLayout;
    this.bottomLayout = bottomLayout;
    this.tabsLayout = tabsLayout;
    this.itemList = itemList;
    this.maskView = maskView;
    this.emptyLayout = emptyLayout;
    this.countText = countText;
    this.badgeCard = badgeCard;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintLabel = hintLabel;
    // Unlike the other fields it is not passed in. It is found by searching root's view tree for
    // the fail_layout id, so it depends on the inflated layout containing a view with that id.
    this.failLayout = root.findViewById(R.id.fail_layout);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true but keeps nothing, so layout variables never
        // reach these views.
        return true;
    }
}
