/*
 * Abstract base that stores five views of a tag list: a title, a linear layout, a FlowLayout, a
 * RecyclerView and a footer text. Subclasses pass the views in. This class observes no fields and
 * accepts any variable id without keeping the value.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Base class for tag list binding.
 */
public abstract class TagListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView footerText;

    public TagListBinding(DataBindingComponent bindingComponent,
                          View root,
                          TextView titleText,
                          LinearLayout tagLayout,
                          FlowLayout flowLayout,
                          RecyclerView recycler,
                          TextView footerText) {
        // Zero observable local fields are registered, so onFieldChange below has no field to
        // react to.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.tagLayout = tagLayout;
        this.flowLayout = flowLayout;
        this.recycler = recycler;
        this.footerText = footerText;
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
