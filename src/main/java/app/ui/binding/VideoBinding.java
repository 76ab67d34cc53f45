/*
 * Concrete FeedBaseBinding that finds its views in an inflated root through viewIds and passes
 * them to the base in its parameter order. Construction maps the views, clears the toolbar's tag,
 * registers the binding on the root and schedules a first rebind through invalidateAll. With no
 * variables, each rebind only clears the single dirty bit.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoBinding extends FeedBaseBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Fifteen ids fill slots 1 to 15. Together with slot 0, that makes the 16 slots requested from
     * mapBindings.
     */
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(2131362396, 1);
        viewIds.put(2131361928, 2);
        viewIds.put(2131363121, 3);
        viewIds.put(2131362316, 4);
        viewIds.put(2131361869, 5);
        viewIds.put(2131362116, 6);
        viewIds.put(2131362781, 7);
        viewIds.put(2131362044, 8);
        viewIds.put(2131362360, 9);
        viewIds.put(2131363090, 10);
        viewIds.put(2131362117, 11);
        viewIds.put(2131361997, 12);
        viewIds.put(2131362878, 13);
        viewIds.put(2131361959, 14);
        viewIds.put(2131362144, 15);
    }

    public long dirtyFlags;

    public VideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 must cover the highest slot, 15, plus slot 0. A view missing from the layout leaves
        // its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow FeedBaseBinding's order: 5 header, 14 avatar, 12 postList, 6 divider, 11
        // separator, 15 searchInput, 4 closeButton, 1 filterPanel, 0 toolbar, 7 scrollContainer,
        // 13 commentList. For example, id 2131362396 sits in slot 1 and so becomes filterPanel. A
        // view of another type fails its cast.
        super(bindingComponent, root,
                (LinearLayout) bindings[5]
                ,(ImageView) bindings[14]
                ,(RecyclerView) bindings[12]
                ,(View) bindings[6]
                ,(View) bindings[11]
                ,(EditText) bindings[15]
                ,(ImageView) bindings[4]
                ,(LinearLayout) bindings[1]
                ,(ConstraintLayout) bindings[0]
                ,(NestedScrollView) bindings[7]
                ,(RecyclerView) bindings[13]);
        // -1L marks everything dirty, but invalidateAll at the end of the constructor replaces it
        // with 0x1L.
        this.dirtyFlags = -1L;
        // Removes the tag from the slot-0 view once it has been mapped.
        this.toolbar.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is shared with invalidateAll and executeBindings, so a flag written on
            // another thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }
}
