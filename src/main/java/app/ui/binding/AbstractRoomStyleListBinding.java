/*
 * Holds the views of a room style list layout. These are a flow layout, a nested scroll view with
 * a recycler view, a title and images, and a loading image plus an empty-state text and layout.
 * The subclass maps the view tree and passes each view to the constructor, which stores it once in
 * a final field. No observable fields are tracked and no binding variables are stored, so showing
 * or hiding the loading and empty views is left to code that uses these fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

public abstract class AbstractRoomStyleListBinding extends ViewDataBinding {
    @NonNull public final LinearLayout layoutB;
    @NonNull public final FlowLayout flowLayout;
    @NonNull public final ImageView imageView;
    @NonNull public final ImageView imageView2;
    @NonNull public final LinearLayout layoutA;
    @NonNull public final LinearLayout layoutC;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView loading;
    @NonNull public final TextView emptySuggestion;
    @NonNull public final LinearLayout emptyLayout;

    public AbstractRoomStyleListBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout contentLayout, ImageView imageView, LinearLayout layoutA, LinearLayout layoutB, FlowLayout flowLayout, ImageView imageView2, LinearLayout layoutC, TextView titleText, NestedScrollView scrollView, RecyclerView recyclerView, ImageView loading, TextView emptySuggestion, LinearLayout emptyLayout) {
        // Zero local observable fields are reserved for this layout.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.flowLayout = flowLayout;
        this.imageView2 = imageView2;
        this.layoutC = layoutC;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.loading = loading;
        this.emptySuggestion = emptySuggestion;
        this.emptyLayout = emptyLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without keeping its value.
        return true;
    }
}
