/*
 * Declares the view fields and included-binding fields for an assistant screen layout and stores
 * each one once in the constructor; a subclass finds the views and passes them in. It reserves
 * five local observable-field slots with the data binding base class. However, onFieldChange
 * handles no change and setVariable keeps no value, so no data reaches these views through binding
 * variables. The five fields ending in Section hold child bindings of included layouts, not plain
 * views, and AiAssistantBinding registers them as contained bindings and drives their refresh.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractAiAssistantBinding extends ViewDataBinding {
    @NonNull public final TagListBinding typeSection;
    @NonNull public final ListPanelAltBaseBinding assistantSection;
    @NonNull public final RecyclerRowBinding formSection;
    @NonNull public final ItemSummaryBinding headerSection;
    @NonNull public final ItemRowBinding styleSection;
    @NonNull public final ConstraintLayout container;
    @NonNull public final EditText inputField;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ScrollView scrollArea;
    @NonNull public final ImageView icon1;
    @NonNull public final ImageView icon2;
    @NonNull public final ImageView icon3;
    @NonNull public final ImageView icon4;
    @NonNull public final ImageView icon5;
    @NonNull public final ImageView icon6;
    @NonNull public final View divider;
    @NonNull public final TextView footerText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;
    @NonNull public final LinearLayout bottomLayout;
    @NonNull public final LinearLayout middleLayout;
    @NonNull public final LinearLayout topLayout;

    public AbstractAiAssistantBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout, EditText inputField, ConstraintLayout rootLayout, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6, View divider, ItemSummaryBinding headerSection, TagListBinding typeSection, ItemRowBinding styleSection, RecyclerRowBinding formSection, ListPanelAltBaseBinding assistantSection, ConstraintLayout container, TextView titleText, TextView subtitleText, ScrollView scrollArea, TextView footerText) {
        // The 5 is the local field count given to ViewDataBinding, which sizes its table of
        // observed fields; no observable is registered into these slots here.
        super(_bindingComponent, _root, 5);
        this.headerSection = headerSection;
        this.typeSection = typeSection;
        this.styleSection = styleSection;
        this.formSection = formSection;
        this.assistantSection = assistantSection;
        this.container = container;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.footerText = footerText;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.inputField = inputField;
        this.middleLayout = middleLayout;
        this.rootLayout = rootLayout;
        this.scrollArea = scrollArea;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that a change in an observed field needs no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including ids this layout doesn't declare, and ignores the
        // value.
        return true;
    }
}
