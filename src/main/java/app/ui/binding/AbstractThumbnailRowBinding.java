/*
 * Holds two icons, a divider and the title and subtitle text views of a thumbnail row layout,
 * stored once from the constructor; it tracks no observables and binds no variables.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class AbstractThumbnailRowBinding extends ViewDataBinding {
    @NonNull public final ImageView endIcon;
    @NonNull public final ImageView startIcon;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;

    public AbstractThumbnailRowBinding(DataBindingComponent _bindingComponent, View _root, ImageView endIcon, ImageView startIcon, View divider, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Declared below the constructor; the constructor's assignment is still the only write to this
     * final field.
     */
    @NonNull public final View divider;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and the value is dropped.
        return true;
    }
}
