/*
 * Base binding for a layout with a RecyclerView, a root LinearLayout and a title TextView, kept as
 * final fields that subclasses fill. It observes no fields and binds no variables, so it only
 * offers typed view access.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public RecyclerContentBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView) {
        // Zero means there are no observable local fields.
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.rootLayout = linearLayout;
        this.titleText = textView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though nothing is stored, so callers never see a variable
        // rejected.
        return true;
    }
}
