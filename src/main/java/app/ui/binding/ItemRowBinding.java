/*
 * Abstract base for a row with a container, an icon and two text views. Three extra fields expose
 * the same objects under role names. It observes no fields and accepts any variable id without
 * storing the value, leaving dirty tracking to subclasses.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Base class for item row binding.
 */
public abstract class ItemRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /** The format and multiple-designs controls of layout_design_form, by their role. */
    @NonNull
    public final TextView verticalOption;

    @NonNull
    public final TextView horizontalOption;

    @NonNull
    public final LinearLayout multipleSwitch;

    public ItemRowBinding(DataBindingComponent bindingComponent,
                          View root,
                          LinearLayout container,
                          ImageView icon,
                          TextView titleText,
                          TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The role fields share objects rather than copies: verticalOption is titleText,
        // horizontalOption is subtitleText and multipleSwitch is container. A change made through
        // one name shows through the other.
        this.verticalOption = titleText;
        this.horizontalOption = subtitleText;
        this.multipleSwitch = container;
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
