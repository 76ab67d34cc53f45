/*
 * Adds a single dirty flag to TabPagerLayoutBinding for a tabbed pager screen. invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. The six
 * views arrive ready-made through the constructor, and the static table maps six view ids to slots
 * 1 to 6.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding extends TabPagerLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * 0 after construction, because the constructor never invalidates; nothing is pending until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    // View ids mapped to their slots in the bindings array
    static {
        viewIds.put(2131362396, 1);
        viewIds.put(2131361869, 2);
        viewIds.put(2131363037, 3);
        viewIds.put(2131362448, 4);
        viewIds.put(2131363192, 5);
        viewIds.put(2131362893, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, and hasPendingBindings checks for
                // nothing more.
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
    
    public TabPagerBinding(DataBindingComponent bindable, View root, LinearLayout container, View firstDivider, View secondDivider, ConstraintLayout footerLayout, TabLayout tabs, ViewPager2 pager) {
        super(bindable, root, container, firstDivider, secondDivider, footerLayout, tabs, pager);
    }

    @Override
    public final void executeBindings() {
        // No variables reach the tabs or the pager, so clearing the flag is all a rebind does.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
