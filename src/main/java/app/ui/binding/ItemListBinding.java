/*
 * Binds a list layout by collecting five views found under the root and passing three of them to
 * the base class as the recycler, the root layout and the title. Pending work is tracked in a
 * dirty-flag word guarded by the instance lock. Invalidating sets the flag and requests a rebind,
 * while executing bindings only clears it, since no variables are bound.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListBinding extends RecyclerContentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    // Maps view ids to their index in the bound views array
    static {
        sViewsWithIds.put(2131361928, 1);
        sViewsWithIds.put(2131363121, 2);
        sViewsWithIds.put(2131361869, 3);
        sViewsWithIds.put(2131362419, 4);
    }

    public ItemListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five is the size of the returned array; slots 1 to 4 are filled from the id table above,
        // and slot 0 is used as the root layout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ItemListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] h) {
        super(dataBindingComponent, view, (RecyclerView) h[4], (LinearLayout) h[0], (TextView) h[2]);
        LinearLayout linearLayout = (LinearLayout) h[3];
        ImageView imageView = (ImageView) h[1];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, and no view is written.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold the monitor.
        requestRebind();
    }
}
