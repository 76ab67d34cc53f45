/*
 * Concrete summary binding that stores, through ItemSummaryBinding, the eight views a caller hands
 * in. dirtyFlags defaults to 0 and nothing here calls invalidateAll, so a new binding starts with
 * no pending work. invalidateAll raises the flag to 1 and requests a rebind, and executeBindings
 * drops it to 0 without touching any view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class ItemSummaryCompactBinding extends ItemSummaryBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        // Nine ids, each assigned once to its own slot from 1 to 9.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362453, 1);
        sViewIds.put(2131363092, 2);
        sViewIds.put(2131363093, 3);
        sViewIds.put(2131361876, 4);
        sViewIds.put(2131361974, 5);
        sViewIds.put(2131362253, 6);
        sViewIds.put(2131362388, 7);
        sViewIds.put(2131362336, 8);
        sViewIds.put(2131362015, 9);
    }

    public ItemSummaryCompactBinding(DataBindingComponent bindingComponent,
                                     View root,
                                     LinearLayout container,
                                     LinearLayout rowLayout,
                                     TextView labelText,
                                     ImageView iconLeft,
                                     TextView valueText,
                                     ImageView iconRight,
                                     RelativeLayout headerLayout,
                                     TextView footerText) {
        super(
                bindingComponent,
                root,
                container,
                rowLayout,
                labelText,
                iconLeft,
                valueText,
                iconRight,
                headerLayout,
                footerText
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces whatever was there, so calling this twice before a rebind still
            // leaves one pending flag.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the 1 set by invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
