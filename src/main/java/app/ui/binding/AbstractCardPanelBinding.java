package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractCardPanelBinding extends databinding.ViewDataBinding {
    @NonNull public final CardView bottomCard;
    @NonNull public final ImageView imageView;
    @NonNull public final CardView topCard;
    @NonNull public final ConstraintLayout rootLayout;

    public AbstractCardPanelBinding(databinding.DataBindingComponent _bindingComponent, View _root, ImageView imageView, CardView topCard, CardView bottomCard, ConstraintLayout rootLayout) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.rootLayout = rootLayout;
    }
}
