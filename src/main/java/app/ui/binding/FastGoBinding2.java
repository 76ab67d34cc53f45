/*
 * Fills FastGoBinding from an inflated root whose top view must be a LinearLayout. mapBindings
 * returns four slots: slot 0 is the root, and slots 1 to 3 are the views viewIdMap lists, which
 * the private constructor hands to the parent as m, n and o in that order. After clearing the
 * root's tag and tagging the root with this binding, the constructor calls invalidateAll, so a
 * rebind is pending from the start.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vk.valrovia.R;

public final class FastGoBinding2 extends FastGoBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with all bits set. invalidateAll in the constructor replaces that with 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.fast_go_close, 1);
        viewIdMap.put(R.id.fast_go_new_room, 2);
        viewIdMap.put(R.id.fast_go_redecorate, 3);
    }

    public FastGoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FastGoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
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
