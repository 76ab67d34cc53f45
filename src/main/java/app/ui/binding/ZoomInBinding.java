/*
 * Concrete binding for a zoomable photo screen: a back button, a root layout and a PhotoView,
 * handed on to RewardedInterstitialHolderB. It tracks one dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.github.chrisbanes.photoview.PhotoView;

import com.vk.valrovia.R;

public final class ZoomInBinding extends RewardedInterstitialHolderB {
    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.zoom_in_back, 1);
        // Index 1 for the back button and 2 for the photo fix where each id lands in the mapped
        // views array.
        sViewsWithIds.put(R.id.zoom_in_photo, 2);
    }

    public ZoomInBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, ConstraintLayout rootLayout, PhotoView imageView) {
        super(bindingComponent, root, backButton, rootLayout, imageView);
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
            // Setting 1 before requestRebind makes hasPendingBindings report true until
            // executeBindings runs and resets the flag to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
