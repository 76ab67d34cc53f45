/*
 * Data-binding holder for an item layout's check icon, image and name views, passed straight to
 * the constructor rather than mapped from the root. invalidateAll sets the dirty flag and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vk.valrovia.R;

public final class ItemDesignEditRoomBinding extends ViewDataBinding {
    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll runs. All reads and
     * writes happen under this object's lock.
     */
    public long mDirtyFlags;

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView designImage;
    @NonNull
    public final TextView designName;

    static {
        // item_design_card sits at index 1 with no matching field; the image, check and name ids
        // take 2, 3 and 4.
        sViewsWithIds.put(R.id.item_design_card, 1);
        sViewsWithIds.put(R.id.item_design_image, 2);
        sViewsWithIds.put(R.id.item_design_check, 3);
        sViewsWithIds.put(R.id.item_design_name, 4);
    }

    public ItemDesignEditRoomBinding(DataBindingComponent bindingComponent, View root, ImageView checkIcon, ImageView designImage, TextView designName) {
        super(bindingComponent, root, 0);
        this.checkIcon = checkIcon;
        this.designImage = designImage;
        this.designName = designName;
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
