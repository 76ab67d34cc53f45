/*
 * Concrete binding for the VIP exclusive layout built on ImageCardBinding2, which receives all of
 * its views. It has no variables, so its binding work comes down to a single dirty flag:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vk.valrovia.R;

public final class VipExclusiveBinding extends ImageCardBinding2 {
    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.vip_exclusive_back, 1);
        sViewsWithIds.put(R.id.vip_exclusive_frame, 2);
        sViewsWithIds.put(R.id.vip_exclusive_hd, 16);
        sViewsWithIds.put(R.id.vip_exclusive_hd_icon, 18);
        sViewsWithIds.put(R.id.vip_exclusive_multiple, 22);
        sViewsWithIds.put(R.id.vip_exclusive_multiple_icon, 24);
        sViewsWithIds.put(R.id.vip_exclusive_speed, 28);
        sViewsWithIds.put(R.id.vip_exclusive_speed_icon, 30);
        sViewsWithIds.put(R.id.vip_exclusive_horizontal, 33);
        sViewsWithIds.put(R.id.vip_exclusive_horizontal_icon, 35);
    }

    public VipExclusiveBinding(DataBindingComponent bindingComponent, View root, ImageView image1, FrameLayout frame, ConstraintLayout container1, ImageView image2, ConstraintLayout container2, ImageView image3, ConstraintLayout container3, ImageView image4, ConstraintLayout container4, ImageView image5) {
        super(bindingComponent, root, image1, frame, container1, image2, container2, image3, container3, image4, container4, image5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag without touching any view is the whole rebind here, since no
            // variable feeds the layout.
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
