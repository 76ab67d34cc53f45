/*
 * Holds the four views of a card preview layout as final fields, each set once by the constructor.
 * No variable or observable field feeds these views, so they change only when code sets them
 * through these fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CardPreviewBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final CardView firstCard;
  @NonNull
  public final CardView secondCard;
  @NonNull
  public final ConstraintLayout rootLayout;
  public CardPreviewBaseBinding(DataBindingComponent bindable, View root, ImageView imageView, CardView firstCard, CardView secondCard, ConstraintLayout rootLayout) {
    // The 0 is the local field count: no observable fields are registered for change tracking.
    super(bindable, root, 0);
    this.imageView = imageView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.rootLayout = rootLayout;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id but stores nothing, so setting a layout variable has no effect
        // on the views.
        return true;
    }
}
