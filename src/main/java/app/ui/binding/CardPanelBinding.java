/*
 * Concrete card panel binding built from views passed in directly, not from a mapped view tree.
 * Its dirtyFlags, guarded by synchronized(this), is the only state it adds, and executing bindings
 * just clears that value because no view values are bound.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardPanelBinding extends AbstractCardPanelBinding {
    @Nullable public static final SparseIntArray viewIdMap;
    /**
     * Starts at the Java default of 0, so hasPendingBindings reports false until invalidateAll
     * runs.
     */
    public long dirtyFlags;

    public CardPanelBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, CardView topCard, CardView bottomCard, ConstraintLayout rootLayout) {
        super(bindingComponent, root, imageView, topCard, bottomCard, rootLayout);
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
            // Any non-zero value marks pending work; 1 is the single flag value this binding
            // writes.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        // Maps each listed view id to a binding slot, using slots 1 to 11.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363129, 1);
        viewIdMap.put(2131361929, 2);
        viewIdMap.put(2131363121, 3);
        viewIdMap.put(2131362075, 4);
        viewIdMap.put(2131362377, 5);
        viewIdMap.put(2131362896, 6);
        viewIdMap.put(2131362355, 7);
        viewIdMap.put(2131362073, 8);
        viewIdMap.put(2131362375, 9);
        viewIdMap.put(2131362219, 10);
        viewIdMap.put(2131362358, 11);
    }
}
