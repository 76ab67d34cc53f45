/*
 * Builds the thumbnail row binding: mapBindings fills a 6-slot array from the view tree via
 * viewIdMap. The private constructor casts slots 1 to 5 into the parent's divider, icons and
 * texts, clears the tag on the slot 0 constraint layout, tags the root and marks the binding
 * dirty. dirtyFlags under synchronized(this) is its only state, and executeBindings just resets
 * it.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThumbnailRowBinding extends AbstractThumbnailRowBinding {
    
    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    /**
     * Set to -1 after the parent constructor returns, then to 1 by the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362396, 1);
        viewIdMap.put(2131363076, 2);
        viewIdMap.put(2131362353, 3);
        viewIdMap.put(2131363077, 4);
        viewIdMap.put(2131362354, 5);
    }
    
    public ThumbnailRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ThumbnailRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Not in slot order: bindings[3] is endIcon and bindings[5] is startIcon, while slots 2
        // and 4 are the title and subtitle.
        super(bindingComponent, root, (ImageView)bindings[3], (ImageView)bindings[5], (View)bindings[1], (TextView)bindings[2], (TextView)bindings[4]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(root);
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
            // Any non-zero value counts as pending; only the check itself runs under the lock.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
