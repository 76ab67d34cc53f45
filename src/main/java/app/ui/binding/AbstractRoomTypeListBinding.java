/*
 * Holds three linear layouts, a divider and a recycler view of a room type list layout, each
 * stored once from the constructor; it tracks no observables and binds no variables.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRoomTypeListBinding extends ViewDataBinding {
    @NonNull public final LinearLayout layoutB;
    @NonNull public final LinearLayout layoutA;
    @NonNull public final LinearLayout layoutC;
    @NonNull public final RecyclerView recyclerView;

    public AbstractRoomTypeListBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout layoutA, LinearLayout layoutB, View divider, LinearLayout layoutC, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.divider = divider;
        this.layoutC = layoutC;
        this.recyclerView = recyclerView;
    }

    /**
     * Declared after the constructor, yet as a final instance field it is still assigned exactly
     * once there, like the others.
     */
    @NonNull public final View divider;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are reserved, so there is no observed change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
