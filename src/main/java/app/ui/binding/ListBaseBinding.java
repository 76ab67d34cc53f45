/*
 * Holds the header, list, divider and container views of a list layout for a data-binding subclass
 * such as PhotoListBinding. The views are passed in and exposed as final fields. No variable or
 * observed field updates them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout container;

    public ListBaseBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout header, RecyclerView recyclerList, View divider, ConstraintLayout container) {
        // 0 local field slots, matching onFieldChange never requesting a rebind.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.recyclerList = recyclerList;
        this.divider = divider;
        this.container = container;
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
