/*
 * Builds the room style list binding from an inflated tree: mapBindings fills a 14-slot array
 * using viewIdMap. The private constructor casts the slots into the parent's fields, clears
 * layoutC's tag, tags the root with this binding and marks it dirty. dirtyFlags, guarded by
 * synchronized(this), is the only state it adds, and executeBindings simply clears it because no
 * view values are bound.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

public final class RoomStyleListBinding extends AbstractRoomStyleListBinding {
    @Nullable public static final SparseIntArray viewIdMap;
    /**
     * The -1 initializer runs after the parent constructor returns, and the constructor's
     * invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1L;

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
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361928, 1);
        viewIdMap.put(2131363153, 2);
        viewIdMap.put(2131362940, 3);
        viewIdMap.put(2131361869, 4);
        viewIdMap.put(2131362946, 5);
        viewIdMap.put(2131362149, 6);
        viewIdMap.put(2131362246, 7);
        viewIdMap.put(2131363029, 8);
        viewIdMap.put(2131362472, 9);
        viewIdMap.put(2131362150, 10);
        // Slots 11 to 13, which become loading, emptySuggestion and emptyLayout, are keyed by
        // named resource ids rather than literal numbers.
        viewIdMap.put(com.vk.valrovia.R.id.ai_assistant_loading, 11);
        viewIdMap.put(com.vk.valrovia.R.id.ai_assistant_empty_suggestion, 12);
        viewIdMap.put(com.vk.valrovia.R.id.ai_assistant_empty_layout, 13);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    public RoomStyleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No layouts are included, so null is passed; slot 0, absent from viewIdMap, is the one
        // that becomes layoutC.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private RoomStyleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots map to fields by position; for example, bindings[4], the view with id 2131361869,
        // becomes contentLayout.
        super(bindingComponent, root, (LinearLayout)bindings[4], (ImageView)bindings[1], (LinearLayout)bindings[6], (LinearLayout)bindings[10], (FlowLayout)bindings[7], (ImageView)bindings[9], (LinearLayout)bindings[0], (TextView)bindings[3], (NestedScrollView)bindings[5], (RecyclerView)bindings[8], (ImageView)bindings[11], (TextView)bindings[12], (LinearLayout)bindings[13]);
        this.layoutC.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
