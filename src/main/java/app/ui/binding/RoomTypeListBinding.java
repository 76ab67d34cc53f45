/*
 * Builds the room type list binding by mapping a 5-slot array from the view tree and casting the
 * slots into the parent's three layouts, divider and recycler view. After that, dirtyFlags under
 * synchronized(this) is its only state: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class RoomTypeListBinding extends AbstractRoomTypeListBinding {
    @Nullable public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362396, 1);
        viewIdMap.put(2131361869, 2);
        viewIdMap.put(2131362893, 3);
        viewIdMap.put(2131362149, 4);
    }

    public RoomTypeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts, so null replaces the include table and only viewIdMap drives the
        // mapping.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private RoomTypeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // bindings[0] becomes layoutC, and bindings[1], filled from the first id in viewIdMap,
        // becomes divider.
        super(bindingComponent, root, (LinearLayout)bindings[2], (LinearLayout)bindings[4], (View)bindings[1], (LinearLayout)bindings[0], (RecyclerView)bindings[3]);
        this.layoutC.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and requests the first rebind, whose executeBindings only clears
        // it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
