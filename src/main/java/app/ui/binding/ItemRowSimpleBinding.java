/*
 * Concrete row binding that forwards four caller-supplied views to ItemRowBinding, which also
 * fills the three role fields from them. dirtyFlags starts at 0, so no rebind is pending until
 * invalidateAll sets it to 1 and calls requestRebind. executeBindings then clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class ItemRowSimpleBinding extends ItemRowBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        // Six ids mapped to slots 1 to 6, each id once. Putting the same id a second time would
        // overwrite its earlier slot.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362455, 1);
        sViewIds.put(2131363182, 2);
        sViewIds.put(2131362322, 3);
        sViewIds.put(2131362255, 4);
        sViewIds.put(2131362258, 5);
        sViewIds.put(2131363201, 6);
    }

    public ItemRowSimpleBinding(DataBindingComponent bindingComponent,
                                View root,
                                LinearLayout container,
                                ImageView icon,
                                TextView titleText,
                                TextView subtitleText) {
        super(
                bindingComponent,
                root,
                container,
                icon,
                titleText,
                subtitleText
        );
    }

    @Override
    public final void invalidateAll() {
        // All reads and writes of the flag happen under the instance lock, so a set here and a
        // clear in executeBindings cannot interleave.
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
            this.dirtyFlags = 0L;
        }
    }
}
