/*
 * Holds the views of a colour picker screen as public final references, so callers reach each view
 * directly instead of looking it up. A concrete subclass finds the views and passes them all
 * through the constructor, then drives the binding itself. This base only stores the views,
 * ignores observed field changes and accepts any variable. Three included layouts are exposed as
 * nested bindings, which the subclass links to this one.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vk.valrovia.ui.view.ColorPickerView2;

public abstract class BaseColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout photoContainer;

  @NonNull
  public final LinearLayout roomTypeContainer;

  @NonNull
  public final ColorPickerView2 colorPicker;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final SeekBar brightnessBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final View divider;

  /**
   * A nested binding for an included layout; its inner views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final ItemRowBinding designFormBinding;

  @NonNull
  public final RecyclerRowBinding roomStyleBinding;

  @NonNull
  public final ListPanelAltBaseBinding roomTypeBinding;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View overlay;

  @NonNull
  public final CardView previewCard;

  /** The failure page: the same view as headerLayout. */
  @NonNull
  public final ConstraintLayout failLayout;

  public BaseColorPickerBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout photoContainer, LinearLayout roomTypeContainer, ColorPickerView2 colorPicker,
      EditText nameInput, ConstraintLayout headerLayout, SeekBar brightnessBar,
      ImageView backButton, ImageView menuButton, ImageView shareButton, ImageView saveButton,
      ImageView closeButton, ImageView addButton, ImageView deleteButton, ImageView editButton,
      View divider, ItemRowBinding designFormBinding,
      RecyclerRowBinding roomStyleBinding, ListPanelAltBaseBinding roomTypeBinding,
      ConstraintLayout footerLayout, TextView titleText, TextView subtitleText, TextView hintText,
      View overlay, CardView previewCard) {
    // The 3 is the number of local observable field slots the base class tracks;
    // ColorPickerBinding's invalidate flag 8 is 1 << 3, the bit just above them.
    super(_bindingComponent, _root, 3);
    this.photoContainer = photoContainer;
    this.roomTypeContainer = roomTypeContainer;
    this.colorPicker = colorPicker;
    this.nameInput = nameInput;
    this.headerLayout = headerLayout;
    this.brightnessBar = brightnessBar;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.shareButton = shareButton;
    this.saveButton = saveButton;
    this.closeButton = closeButton;
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.divider = divider;
    this.designFormBinding = designFormBinding;
    this.roomStyleBinding = roomStyleBinding;
    this.roomTypeBinding = roomTypeBinding;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.overlay = overlay;
    this.previewCard = previewCard;
    // There is no constructor argument for this field, so whatever view a subclass passes as the
    // header is also the one this field refers to.
    this.failLayout = headerLayout;
  }

    /**
     * The binding library calls this when an observed field changes; returning false for every id
     * means no such change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value, so every variable counts as accepted but
     * no view changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
