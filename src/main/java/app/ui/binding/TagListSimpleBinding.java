/*
 * Concrete tag list binding that stores, through TagListBinding, the five views a caller supplies.
 * dirtyFlags starts at 0 and no constructor calls invalidateAll, so nothing is pending until
 * invalidateAll sets the flag to 1 and requests a rebind. executeBindings then clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

public final class TagListSimpleBinding extends TagListBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        // Seven ids, each assigned once to its own slot from 1 to 7.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363054, 1);
        sViewIds.put(2131362898, 2);
        sViewIds.put(2131362899, 3);
        sViewIds.put(2131361876, 4);
        sViewIds.put(2131361875, 5);
        sViewIds.put(2131362892, 6);
        sViewIds.put(2131362245, 7);
    }

    public TagListSimpleBinding(DataBindingComponent bindingComponent,
                                View root,
                                TextView titleText,
                                LinearLayout tagLayout,
                                FlowLayout flowLayout,
                                RecyclerView recycler,
                                TextView footerText) {
        super(
                bindingComponent,
                root,
                titleText,
                tagLayout,
                flowLayout,
                recycler,
                footerText
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps this from interleaving with a concurrent
            // invalidateAll. If invalidateAll runs just afterward, the flag returns to 1 and a new
            // rebind is requested.
            this.dirtyFlags = 0L;
        }
    }
}
