/*
 * Concrete VideoBaseBinding that receives its player, cover, thumbnail, title, mute and loading
 * views already resolved and passes them to the base. It keeps a single dirty bit. Invalidation
 * sets the bit and schedules a rebind, hasPendingBindings reads it under a lock, and a rebind pass
 * clears it without updating any view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerBinding2 extends VideoBaseBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIds;

    static
    {
        // Eleven ids fill slots 1 to 11; slot 0 has no id entry.
        viewIds = new SparseIntArray();
        viewIds.put(2131363129, 1);
        viewIds.put(2131361929, 2);
        viewIds.put(2131363121, 3);
        viewIds.put(2131362968, 4);
        viewIds.put(2131362909, 5);
        viewIds.put(2131362336, 6);
        viewIds.put(2131362871, 7);
        viewIds.put(2131362856, 8);
        viewIds.put(2131362059, 9);
        viewIds.put(2131362940, 10);
        viewIds.put(2131361869, 11);
    }

    public long dirtyFlags;

    /**
     * Forwards the views in the order received. invalidateAll is not called, so dirtyFlags stays 0
     * and hasPendingBindings reports false until a caller invalidates.
     */
    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, ImageView coverImage,
            PlayerControlView playerControls, ConstraintLayout playerContainer, PlayerView playerView,
            ProgressBar loadingBar, ImageView thumbnail, TextView titleText, ImageView muteButton) {
        super(bindingComponent, root, coverImage, playerControls, playerContainer, playerView, loadingBar, thumbnail,
                titleText, muteButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only this bit is used; any nonzero value means pending.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with the writes in invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variable id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass; hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
