/*
 * Exposes a list panel's title, list and footer views as final fields, with recyclerView and
 * actionButton holding the very same objects as itemList and footerText.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelAltBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final TextView footerText;
  /** The list and its "more" button, by their role. */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView actionButton;
  public ListPanelAltBaseBinding(DataBindingComponent bindable, View root, TextView titleText, RecyclerView itemList, TextView footerText) {
    super(bindable, root, 0);
    this.titleText = titleText;
    this.itemList = itemList;
    this.footerText = footerText;
    // Aliases, not extra views: recyclerView and itemList are one view, and so are actionButton
    // and footerText. Changing one therefore changes what the other shows.
    this.recyclerView = itemList;
    this.actionButton = footerText;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
