package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelAltBaseBinding extends D0.e_2 {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final TextView footerText;
  public ListPanelAltBaseBinding(D0.c_2 bindable, View root, TextView titleText, RecyclerView itemList, TextView footerText) {
    super(root, 0, bindable);
    this.titleText = titleText;
    this.itemList = itemList;
    this.footerText = footerText;
  }
}
