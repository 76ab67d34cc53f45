/*
 * Stores the views of an input form as public final fields, filled once by a subclass constructor,
 * with two included list layouts exposed as nested bindings. Observed field changes never trigger
 * a rebind, and every variable is reported as accepted.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class BaseInputFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerRowBinding roomStyleBinding;

  @NonNull
  public final ListPanelAltBaseBinding roomTypeBinding;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView actionText;

  public BaseInputFormBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout innerContainer, ImageView iconView, EditText searchInput, TextView titleText,
      RecyclerRowBinding roomStyleBinding, ListPanelAltBaseBinding roomTypeBinding,
      LinearLayout actionContainer, TextView actionText) {
    // Two local observable field slots; InputFormBinding's invalidate flag 4 is the bit just above
    // them.
    super(_bindingComponent, _root, 2);
    this.innerContainer = innerContainer;
    this.iconView = iconView;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.roomStyleBinding = roomStyleBinding;
    this.roomTypeBinding = roomTypeBinding;
    this.actionContainer = actionContainer;
    this.actionText = actionText;
  }

    /**
     * Returning false means observed field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any id is reported as handled, and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
