/*
 * Concrete ListBaseBinding that tracks one dirty bit. The constructor receives its views already
 * resolved and passes them straight to the base. Invalidation sets the bit and schedules a rebind,
 * and the rebind pass only clears the bit because there are no expressions to evaluate.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class PhotoListBinding extends ListBaseBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIds;

    static
    {
        // Three ids fill slots 1 to 3; slot 0 has no id entry.
        viewIds = new SparseIntArray();
        viewIds.put(2131362396, 1);
        viewIds.put(2131361869, 2);
        viewIds.put(2131362316, 3);
    }

    public long dirtyFlags;

    public PhotoListBinding(DataBindingComponent bindingComponent, View root, LinearLayout header,
            RecyclerView recyclerList, View divider, ConstraintLayout container) {
        // Does not call invalidateAll, so dirtyFlags starts at 0 and hasPendingBindings reports
        // false right after construction.
        super(bindingComponent, root, header, recyclerList, divider, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1L is the only bit used.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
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
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
