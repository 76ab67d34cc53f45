/*
 * Tracks pending rebinds for the card preview with one dirty flag. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * any view. The views themselves arrive ready-made through the constructor.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardPreviewBinding extends CardPreviewBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Stays 0 after construction because the constructor never calls invalidateAll, so a new
     * instance reports nothing pending. The methods here read and write it only under this
     * object's lock.
     */
    public long dirtyFlags;

    // View ids mapped to their slots in the bindings array
    static {
        viewIds.put(2131363129, 1);
        viewIds.put(2131361929, 2);
        viewIds.put(2131363121, 3);
        viewIds.put(2131362074, 4);
        viewIds.put(2131362377, 5);
        viewIds.put(2131362786, 6);
        viewIds.put(2131362355, 7);
        viewIds.put(2131362072, 8);
        viewIds.put(2131362375, 9);
        viewIds.put(2131362218, 10);
        viewIds.put(2131362358, 11);
    }

    @Override
    public final void invalidateAll() {
        // Writing the flag under the lock makes the change seen by hasPendingBindings and
        // executeBindings on any thread, and requestRebind runs only after the lock is released.
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    
    public CardPreviewBinding(DataBindingComponent bindable, View root, ImageView imageView, CardView firstCard, CardView secondCard, ConstraintLayout rootLayout) {
        super(bindable, root, imageView, firstCard, secondCard, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, which turns hasPendingBindings false; there
            // is no variable to push into a view.
            dirtyFlags = 0L;
        }
    }
}
