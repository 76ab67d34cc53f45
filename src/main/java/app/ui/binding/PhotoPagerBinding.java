/*
 * Concrete PhotoBaseBinding that tracks one dirty bit. Its views come in already resolved and go
 * straight to the base. Invalidation sets the bit and schedules a rebind, hasPendingBindings reads
 * the bit under a lock, and a rebind pass clears it without touching any view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class PhotoPagerBinding extends PhotoBaseBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIds;

    static
    {
        // Five ids fill slots 1 to 5; slot 0 has no id entry.
        viewIds = new SparseIntArray();
        viewIds.put(2131362342, 1);
        viewIds.put(2131363153, 2);
        viewIds.put(2131363152, 3);
        viewIds.put(2131361869, 4);
        viewIds.put(2131362893, 5);
    }

    public long dirtyFlags;

    public PhotoPagerBinding(DataBindingComponent bindingComponent, View root, ImageView photo,
            ConstraintLayout container, RecyclerView gridList, TextView captionText) {
        // No invalidateAll call here, so dirtyFlags keeps Java's default 0 until a caller
        // invalidates the binding.
        super(bindingComponent, root, photo, container, gridList, captionText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only this bit is used, and it is only tested for nonzero.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so a flag set
            // on another thread is observed.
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
            // No expressions exist to evaluate, so resetting the flag completes the pass.
            this.dirtyFlags = 0;
        }
    }
}
