/*
 * Abstract base for a row with a title, a RecyclerView and a second text view, two of which are
 * also exposed under role names. It observes nothing and accepts any variable id without storing
 * the value.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for recycler row binding.
 */
public abstract class RecyclerRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView subtitleText;

    /** The list and its "more" button, by their role. */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView actionButton;

    public RecyclerRowBinding(DataBindingComponent bindingComponent,
                              View root,
                              TextView titleText,
                              RecyclerView recycler,
                              TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.recycler = recycler;
        this.subtitleText = subtitleText;
        // recyclerView is the same object as recycler, and actionButton is the same TextView as
        // subtitleText. Each pair of names always reaches one view.
        this.recyclerView = recycler;
        this.actionButton = subtitleText;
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
