/*
 * Abstract base that keeps seven views of a status item: a container, three icons, two constraint
 * cards and a title. Subclasses find the views and pass them in, and this class only stores them.
 * It reports no observed fields and accepts every variable id without keeping the value.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base class for item status binding.
 */
public abstract class ItemStatusBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ConstraintLayout cardPrimary;

    @NonNull
    public final ConstraintLayout cardSecondary;

    @NonNull
    public final TextView titleText;

    public ItemStatusBinding(DataBindingComponent bindingComponent,
                             View root,
                             LinearLayout container,
                             ImageView iconFirst,
                             ImageView iconSecond,
                             ImageView iconThird,
                             ConstraintLayout cardPrimary,
                             ConstraintLayout cardSecondary,
                             TextView titleText) {
        // Registers zero observable local fields with ViewDataBinding, which is consistent with
        // onFieldChange always answering false.
        super(bindingComponent, root, 0);
        this.container = container;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.titleText = titleText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning true tells the caller the variable was accepted, even though nothing is stored
        // or bound.
        return true;
    }
}
