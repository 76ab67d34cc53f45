/*
 * Maps a chart card layout into a ten-slot array in one pass over the view tree and passes five of
 * the views to PieChartBinding. A lock-guarded dirty flag records whether a rebind is pending; the
 * layout has no expressions, so executing only clears it.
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

import ir.mahozad.android.PieChart;

public final class PieChartCardBinding extends PieChartBinding {
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 1 to 9; slot 0 is the root.
        sViewsWithIds.put(2131363127, 1);
        sViewsWithIds.put(2131361928, 2);
        sViewsWithIds.put(2131363121, 3);
        sViewsWithIds.put(2131361869, 4);
        sViewsWithIds.put(2131362851, 5);
        sViewsWithIds.put(2131362852, 6);
        sViewsWithIds.put(2131363054, 7);
        sViewsWithIds.put(2131363130, 8);
        sViewsWithIds.put(2131361984, 9);
    }

    public PieChartCardBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private PieChartCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not read in constructor order: for example, the PieChart comes from slot 6 and
        // the RecyclerView from slot 9, the last of the ten.
        super(bindingComponent, root, (LinearLayout) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[9], (PieChart) bindings[6], (TextView) bindings[8]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings is true until the scheduled rebind runs
        // executeBindings.
        invalidateAll();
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
