/*
 * Abstract base holding a container and two text views for a compact item; subclasses pass the
 * views in and supply the dirty-flag methods. It observes nothing: it registers zero local fields,
 * onFieldChange answers false, and setVariable accepts any id without storing the value.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Base class for item compact binding.
 */
public abstract class ItemCompactBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemCompactBinding(DataBindingComponent bindingComponent,
                              View root,
                              LinearLayout container,
                              TextView titleText,
                              TextView subtitleText) {
        // The 0 is the count of observed local fields, which matches onFieldChange below never
        // reporting a change.
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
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
