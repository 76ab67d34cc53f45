/*
 * Declares the inputs, icons, layouts and text views of a design form layout, plus one included
 * binding, headerSection, and fixes them in final fields at construction. All fields but one come
 * from the subclass's constructor arguments. failLayout is instead looked up by id under the root
 * view inside the constructor. One local field slot is reserved, but onFieldChange handles no
 * change and setVariable stores nothing, so the class only exposes views for code that sets them
 * directly.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import com.vk.valrovia.R;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractDesignFormBinding extends ViewDataBinding {

    /**
     * Filled by findViewById on the root rather than by a constructor argument. It therefore
     * refers to whichever descendant of _root carries R.id.fail_layout at construction time, and
     * findViewById returns null when no such view exists.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout failLayout;

    @NonNull public final ItemSummaryBinding headerSection;
    @NonNull public final ConstraintLayout layout1;
    @NonNull public final ConstraintLayout layout2;
    @NonNull public final ConstraintLayout layout3;
    @NonNull public final ConstraintLayout layout4;
    @NonNull public final ConstraintLayout container;
    @NonNull public final EditText descriptionInput;
    @NonNull public final EditText nameInput;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView icon1;
    @NonNull public final ImageView icon2;
    @NonNull public final ImageView icon3;
    @NonNull public final ImageView icon4;
    @NonNull public final ImageView icon5;
    @NonNull public final ImageView icon6;
    @NonNull public final ImageView icon7;
    @NonNull public final ImageView icon8;
    @NonNull public final View divider;
    @NonNull public final View dividerBottom;
    @NonNull public final TextView footerText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;
    @NonNull public final LinearLayout layoutBottom;
    @NonNull public final LinearLayout layoutTop;

    public AbstractDesignFormBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout layoutTop, LinearLayout layoutBottom, ConstraintLayout rootLayout, EditText nameInput, EditText descriptionInput, ConstraintLayout container, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7, ImageView icon8, View divider, ItemSummaryBinding headerSection, View dividerBottom, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout layout4, TextView titleText, TextView subtitleText, TextView footerText) {
        // One local field slot is reserved with the base class; no observable is registered into
        // it here.
        super(_bindingComponent, _root, 1);
        this.headerSection = headerSection;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.container = container;
        this.descriptionInput = descriptionInput;
        this.divider = divider;
        this.footerText = footerText;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.layoutBottom = layoutBottom;
        this.dividerBottom = dividerBottom;
        this.layoutTop = layoutTop;
        this.nameInput = nameInput;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Runs last, after the supplied views are stored, and searches the whole tree under _root,
        // including views the subclass already passed in.
        this.failLayout = _root.findViewById(R.id.fail_layout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }
}
