package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CardPreviewBaseBinding extends D0.e_2 {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final CardView firstCard;
  @NonNull
  public final CardView secondCard;
  @NonNull
  public final ConstraintLayout rootLayout;
  public CardPreviewBaseBinding(D0.c_2 bindable, View root, ImageView imageView, CardView firstCard, CardView secondCard, ConstraintLayout rootLayout) {
    super(root, 0, bindable);
    this.imageView = imageView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.rootLayout = rootLayout;
  }
}
