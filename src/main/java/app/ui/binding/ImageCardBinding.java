/*
 * Abstract holder for the five views of an image card layout, filled once by the subclass
 * constructor and exposed as public final fields. It declares no observed fields or variables, so
 * a field change never marks it dirty.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageCardBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final TextView titleText;

    public ImageCardBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, ImageView imageView, View divider, ConstraintLayout contentLayout, TextView titleText1) {
        // The 0 reserves no observed-field slots, which fits onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.titleText = titleText1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but stores nothing.
        return true;
    }
}
