/*
 * Concrete LottieProgressBinding that receives its five views already located and passes them
 * straight to the base. Its only state is a lock-guarded dirty flag: it starts at 0, invalidateAll
 * sets it to 1 and schedules a rebind, and executeBindings resets it because there are no
 * expressions to evaluate.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieMessageBinding extends LottieProgressBinding {
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 1 to 6; slot 0 is the root.
        sViewsWithIds.put(2131362478, 1);
        sViewsWithIds.put(2131363061, 2);
        sViewsWithIds.put(2131363068, 3);
        sViewsWithIds.put(2131361869, 4);
        sViewsWithIds.put(2131362871, 5);
        sViewsWithIds.put(2131363094, 6);
    }

    public LottieMessageBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, LottieAnimationView animationView, ConstraintLayout contentLayout, ProgressBar progressBar, TextView messageText) {
        // No mapping, root tagging or first invalidation happens here, so hasPendingBindings stays
        // false until invalidateAll is called.
        super(bindingComponent, root, rootLayout, animationView, contentLayout, progressBar, messageText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 marks a pending rebind; requestRebind schedules executeBindings, which resets the
            // flag to 0.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }
}
