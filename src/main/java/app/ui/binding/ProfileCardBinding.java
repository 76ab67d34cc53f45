/*
 * Abstract base that stores nine views of a profile card: three icons, two constraint cards, a
 * button, a content layout, a title and a button row. A subclass such as CardDetailBinding locates
 * the views and passes them through the constructor in this parameter order. It registers no
 * observable fields, returns false from onFieldChange for every field, and answers true to
 * setVariable for any id without storing the value.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base class for profile card binding.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final ConstraintLayout cardPrimary;

    @NonNull
    public final ConstraintLayout cardSecondary;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconTrailing;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout buttonLayout;

    public ProfileCardBinding(DataBindingComponent bindingComponent,
                              View root,
                              ImageView iconLeft,
                              ImageView iconRight,
                              ConstraintLayout cardPrimary,
                              ConstraintLayout cardSecondary,
                              Button actionButton,
                              ImageView iconTrailing,
                              LinearLayout contentLayout,
                              TextView titleText,
                              LinearLayout buttonLayout) {
        // Zero observable local fields are registered, so no data field can mark this binding
        // dirty.
        super(bindingComponent, root, 0);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.actionButton = actionButton;
        this.iconTrailing = iconTrailing;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.buttonLayout = buttonLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is discarded even though true is returned, so no variable reaches these views
        // through this call.
        return true;
    }
}
