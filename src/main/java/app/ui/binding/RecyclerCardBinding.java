/*
 * Concrete ImageRecyclerBinding that receives its four views already located and passes them to
 * the base unchanged. Its lock-guarded dirty flag starts at 0, becomes 1 when invalidateAll
 * requests a rebind, and returns to 0 in executeBindings, which has no expressions to evaluate.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerCardBinding extends ImageRecyclerBinding {
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(2131362342, 1);
        sViewsWithIds.put(2131363153, 2);
        sViewsWithIds.put(2131363152, 3);
        sViewsWithIds.put(2131361869, 4);
        sViewsWithIds.put(2131362893, 5);
    }

    public RecyclerCardBinding(DataBindingComponent bindingComponent, View root, LinearLayout root1, ImageView iconText, ConstraintLayout contentLayout, RecyclerView listPanel) {
        // The parameter named iconText is the base's imageView and listPanel is its recyclerView;
        // nothing is tagged or invalidated here.
        super(bindingComponent, root, root1, iconText, contentLayout, listPanel);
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
            // 1 marks a pending rebind until executeBindings resets it.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }
}
