/*
 * Keeps one dirty flag for the alternate list panel. invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings clears it without
 * writing any view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelAltBinding extends ListPanelAltBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Stays 0 after construction because the constructor never calls invalidateAll, so
     * hasPendingBindings is false until something does.
     */
    public long dirtyFlags;

    // View ids mapped to their slots in the bindings array
    static {
        viewIds.put(2131362934, 1);
        viewIds.put(2131362418, 2);
        viewIds.put(2131362933, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only nonzero matters; 1 is enough to mark a rebind pending.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    
    public ListPanelAltBinding(DataBindingComponent bindable, View root, TextView titleText, RecyclerView itemList, TextView footerText) {
        super(bindable, root, titleText, itemList, footerText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
