/*
 * Holds the views of a layout with a toolbar, a text input, back and send buttons, an empty-state
 * panel and a content list, for a data-binding subclass such as ChatBinding. The subclass resolves
 * the views, ChatBinding from its mapped slot array, and passes them in the constructor's order.
 * Field changes and variables are ignored.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout emptyState;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * backButton and sendButton are both ImageViews, so swapping those two arguments would compile
     * but store each view in the other field.
     */
    public ProfileBaseBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container, EditText searchInput, ImageView backButton, ImageView sendButton, LinearLayout emptyState, ConstraintLayout toolbar, RecyclerView contentList) {
        // 0 local field slots: no observable field is tracked.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.emptyState = emptyState;
        this.toolbar = toolbar;
        this.contentList = contentList;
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
