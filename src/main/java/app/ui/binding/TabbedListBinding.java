/*
 * Maps a tabbed list layout into a nine-slot array with one pass of mapBindings and passes seven
 * entries to PagerBaseBinding, among them a TabLayout from slot 6 and a ViewPager2 from slot 8. A
 * lock-guarded long records whether a rebind is pending, and executeBindings only clears it
 * because the layout has no expressions.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedListBinding extends PagerBaseBinding {
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 1 to 8; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(2131362396, 1);
        sViewsWithIds.put(2131361869, 2);
        sViewsWithIds.put(2131363085, 3);
        sViewsWithIds.put(2131362024, 4);
        sViewsWithIds.put(2131363087, 5);
        sViewsWithIds.put(2131363037, 6);
        sViewsWithIds.put(2131362448, 7);
        sViewsWithIds.put(2131363192, 8);
    }

    public TabbedListBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No include table is passed; the 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private TabbedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (RecyclerView) bindings[4], (View) bindings[1], (View) bindings[7], (ConstraintLayout) bindings[0], (TabLayout) bindings[6], (ViewPager2) bindings[8]);
        // Start value with every bit set; invalidateAll overwrites it with 1.
        this.dirtyFlags = -1L;
        // container is a field of the base class; its tag is cleared before setRootTag stores this
        // binding on root.
        this.container.setTag(null);
        setRootTag(root);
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
            // 1 marks a pending rebind; requestRebind schedules executeBindings, which resets the
            // flag to 0.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }
}
