/*
 * Holds the header, icon, result list, empty-state text, clear button and container views of a
 * search layout for a data-binding subclass. The views come in through the constructor. No
 * variable or observed field updates them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView resultList;

    /**
     * icon and clearButton are both ImageViews, so the caller's argument order alone decides which
     * field gets which view. 0 local field slots are requested from the base.
     */
    public SearchBaseBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout header, ImageView icon, ConstraintLayout container, RecyclerView resultList, TextView emptyText, ImageView clearButton) {
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.icon = icon;
        this.container = container;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.clearButton = clearButton;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
