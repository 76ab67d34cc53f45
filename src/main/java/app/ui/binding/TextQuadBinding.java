/*
 * Binding for a layout of four TextViews inside a content view, built from views already located
 * and passed to TextGroupBindingBase. Its only state is a lock-guarded dirty flag that starts at
 * 0, is set to 1 by invalidateAll and is cleared by executeBindings.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class TextQuadBinding extends TextGroupBindingBase {
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(2131362396, 1);
        sViewsWithIds.put(2131363076, 2);
        sViewsWithIds.put(2131363077, 3);
        sViewsWithIds.put(2131363078, 4);
        sViewsWithIds.put(2131363080, 5);
    }

    public TextQuadBinding(DataBindingComponent bindingComponent, View root, View contentLayout, TextView textView, TextView viewMessage, TextView textView2, TextView textView3) {
        // No mapping, root tagging or first invalidation happens here, so hasPendingBindings is
        // false until invalidateAll runs.
        super(bindingComponent, root, contentLayout, textView, viewMessage, textView2, textView3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so executing only marks the binding clean.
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
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }
}
