/*
 * Abstract base that stores eight views of a summary item. These are two linear layouts, a label
 * text and a value text with an icon on each side, a relative header and a footer text. It takes
 * them from a subclass constructor, observes no field, and accepts any variable id without keeping
 * the value.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Base class for item summary binding.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView footerText;

    public ItemSummaryBinding(DataBindingComponent bindingComponent,
                              View root,
                              LinearLayout container,
                              LinearLayout rowLayout,
                              TextView labelText,
                              ImageView iconLeft,
                              TextView valueText,
                              ImageView iconRight,
                              RelativeLayout headerLayout,
                              TextView footerText) {
        // Zero observable local fields are registered, so the runtime tracks no data field for
        // this binding.
        super(bindingComponent, root, 0);
        this.container = container;
        this.rowLayout = rowLayout;
        this.labelText = labelText;
        this.iconLeft = iconLeft;
        this.valueText = valueText;
        this.iconRight = iconRight;
        this.headerLayout = headerLayout;
        this.footerText = footerText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to handle, so false is returned for every
        // field id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
