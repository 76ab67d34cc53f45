/*
 * Data-binding holder with one view, passed straight to the constructor, and no variables or
 * observed fields. invalidateAll marks the binding dirty and asks for a rebind, executeBindings
 * only clears the flag, and hasPendingBindings reads that flag under the same lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vk.valrovia.R;

public final class CapturePhotoBinding extends ViewDataBinding {
    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Dirty bits are read and written only under this object's lock. The field starts at 0 and the
     * constructor does not call invalidateAll, so hasPendingBindings returns false until
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    @NonNull
    public final View overlayView;

    static {
        sViewsWithIds.put(R.id.capture_preview, 3);
        sViewsWithIds.put(R.id.capture_overlay, 7);
    }

    public CapturePhotoBinding(DataBindingComponent bindingComponent, View root, View overlayView) {
        super(bindingComponent, root, 0);
        this.overlayView = overlayView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
