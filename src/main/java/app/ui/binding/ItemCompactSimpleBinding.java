/*
 * Concrete compact item binding that receives its three views from the caller instead of locating
 * them itself. dirtyFlags defaults to 0 and no constructor calls invalidateAll, so
 * hasPendingBindings is false until invalidateAll sets the flag to 1 and requests a rebind.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class ItemCompactSimpleBinding extends ItemCompactBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        // Seven ids, each mapped once to its own slot from 1 to 7.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363092, 1);
        sViewIds.put(2131361876, 2);
        sViewIds.put(2131361974, 3);
        sViewIds.put(2131362253, 4);
        sViewIds.put(2131362388, 5);
        sViewIds.put(2131362336, 6);
        sViewIds.put(2131362015, 7);
    }

    public ItemCompactSimpleBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    LinearLayout container,
                                    TextView titleText,
                                    TextView subtitleText) {
        super(
                bindingComponent,
                root,
                container,
                titleText,
                subtitleText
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
        // Nothing is bound from data, so clearing the flag is the whole rebind. After it,
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
