/*
 * Binds a card layout that has no expressions. The constructor fills a nine-slot array from the
 * view tree through mapBindings and passes five of its views to ImageCardBinding; the dirty-flag
 * methods only track whether a rebind was requested.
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

public final class FlexboxBinding extends ImageCardBinding {
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 1 to 8; slot 0 is the root view, which the constructor passes on
        // as contentLayout.
        sViewsWithIds.put(2131362396, 1);
        sViewsWithIds.put(2131361869, 2);
        sViewsWithIds.put(2131362375, 3);
        sViewsWithIds.put(2131362240, 4);
        sViewsWithIds.put(2131363038, 5);
        sViewsWithIds.put(2131363039, 6);
        sViewsWithIds.put(2131363040, 7);
        sViewsWithIds.put(2131363088, 8);
    }

    public FlexboxBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No include table is needed, so null is passed; the 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private FlexboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (ImageView) bindings[3], (View) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[8]);
        // Start value with every bit set; invalidateAll overwrites it with 1.
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // There is nothing to bind, so executing only marks the binding clean.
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
