/*
 * Concrete SearchBaseBinding for an image list layout; it receives its views already located
 * instead of mapping them itself. The dirty flag starts at 0, so hasPendingBindings is false until
 * invalidateAll sets it to 1 and requests a rebind; executeBindings then clears it and does
 * nothing else.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding extends SearchBaseBinding {
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 1 to 6; slot 0 is left for the root.
        sViewsWithIds.put(2131362342, 1);
        sViewsWithIds.put(2131363153, 2);
        sViewsWithIds.put(2131363206, 3);
        sViewsWithIds.put(2131363152, 4);
        sViewsWithIds.put(2131361869, 5);
        sViewsWithIds.put(2131362893, 6);
    }

    public ImageListBinding(DataBindingComponent bindingComponent, View root, LinearLayout appBarLayout, ImageView backButton, ConstraintLayout rootLayout, RecyclerView resultList, TextView emptyText, ImageView clearButton) {
        // Unlike the constructors that map views, this one neither tags the root nor calls
        // invalidateAll.
        super(bindingComponent, root, appBarLayout, backButton, rootLayout, resultList, emptyText, clearButton);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }
}
