/*
 * Holds the two card views, an image and the root constraint layout of a card panel, each assigned
 * once from views a subclass supplies; it observes no fields and binds no variables.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractCardPanelBinding extends ViewDataBinding {
    @NonNull public final CardView bottomCard;
    @NonNull public final ImageView imageView;
    @NonNull public final CardView topCard;
    @NonNull public final ConstraintLayout rootLayout;

    public AbstractCardPanelBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, CardView topCard, CardView bottomCard, ConstraintLayout rootLayout) {
        // Zero local fields are reserved, so there is no observable whose changes onFieldChange
        // would have to handle.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.rootLayout = rootLayout;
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
