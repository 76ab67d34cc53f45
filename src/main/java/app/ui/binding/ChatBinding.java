/*
 * Concrete binding that finds its views in an inflated root by id through viewIds, casts them, and
 * hands them to ProfileBaseBinding. It tracks a single dirty bit. Construction maps the views,
 * clears the toolbar's tag, registers the binding on the root and schedules a first rebind.
 * Because no variables are bound, a rebind pass only clears that bit.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatBinding extends ProfileBaseBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Eleven ids fill slots 1 to 11. Slot 0 has no id entry, and the private constructor casts it
     * to ConstraintLayout.
     */
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(2131362396, 1);
        viewIds.put(2131361928, 2);
        viewIds.put(2131363121, 3);
        viewIds.put(2131362316, 4);
        viewIds.put(2131361869, 5);
        viewIds.put(2131362044, 6);
        viewIds.put(2131362360, 7);
        viewIds.put(2131363090, 8);
        viewIds.put(2131362878, 9);
        viewIds.put(2131362361, 10);
        viewIds.put(2131362138, 11);
    }

    public long dirtyFlags;

    public ChatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 is the slot count: slots 1 to 11 come from viewIds, plus slot 0. A slot whose view is
        // not found stays null in the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow ProfileBaseBinding's parameter order. For example, id 2131362396 maps to
        // slot 1 and becomes emptyState, and slot 0 becomes toolbar. A view of another type in a
        // slot fails its cast with ClassCastException.
        super(bindingComponent, root,
                (LinearLayout) bindings[5]
                ,(EditText) bindings[11]
                ,(ImageView) bindings[4]
                ,(ImageView) bindings[10]
                ,(LinearLayout) bindings[1]
                ,(ConstraintLayout) bindings[0]
                ,(RecyclerView) bindings[9]);
        // -1L marks everything dirty, but the invalidateAll call at the end of the constructor
        // replaces it with 0x1L.
        this.dirtyFlags = -1L;
        // Removes the tag from the slot-0 view once it has been mapped.
        this.toolbar.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only this one bit is used. Any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // write made on another thread is seen here.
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
            // With no expressions to evaluate, the pass only resets the flag, after which
            // hasPendingBindings reports false.
            this.dirtyFlags = 0;
        }
    }
}
