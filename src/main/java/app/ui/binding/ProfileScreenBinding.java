/*
 * Concrete binding over ProfileScreenBaseBinding that forwards the views it is given to that base
 * and keeps a single dirty bit. Invalidation sets the bit and schedules a rebind, and
 * hasPendingBindings reads the bit under a lock. A rebind pass clears the bit with no variables or
 * expressions evaluated in between.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ProfileScreenBinding extends ProfileScreenBaseBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIds;

    static
    {
        // Thirty-eight ids fill slots 1 to 38 in order; slot 0 has no id entry.
        viewIds = new SparseIntArray();
        viewIds.put(2131362396, 1);
        viewIds.put(2131362046, 2);
        viewIds.put(2131362349, 3);
        viewIds.put(2131362344, 4);
        viewIds.put(2131362904, 5);
        viewIds.put(2131362454, 6);
        viewIds.put(2131362900, 7);
        viewIds.put(2131363237, 8);
        viewIds.put(2131362137, 9);
        viewIds.put(2131362940, 10);
        viewIds.put(2131361869, 11);
        viewIds.put(2131362216, 12);
        viewIds.put(2131362991, 13);
        viewIds.put(2131363111, 14);
        viewIds.put(2131362916, 15);
        viewIds.put(2131362099, 16);
        viewIds.put(2131363100, 17);
        viewIds.put(2131362363, 18);
        viewIds.put(2131362365, 19);
        viewIds.put(2131362366, 20);
        viewIds.put(2131362367, 21);
        viewIds.put(2131363096, 22);
        viewIds.put(2131363097, 23);
        viewIds.put(2131363098, 24);
        viewIds.put(2131363099, 25);
        viewIds.put(2131362368, 26);
        viewIds.put(2131362369, 27);
        viewIds.put(2131362370, 28);
        viewIds.put(2131362371, 29);
        viewIds.put(2131363101, 30);
        viewIds.put(2131363102, 31);
        viewIds.put(2131363104, 32);
        viewIds.put(2131363105, 33);
        viewIds.put(2131361870, 34);
        viewIds.put(2131362867, 35);
        viewIds.put(2131362865, 36);
        viewIds.put(2131362868, 37);
        viewIds.put(2131362866, 38);
    }

    public long dirtyFlags;

    /**
     * Every argument is forwarded in the order received. Many share a type (ImageViews, TextViews,
     * ConstraintLayouts), so swapping two of the same type would compile but bind the wrong views.
     * invalidateAll is not called, so dirtyFlags is 0 after construction.
     */
    public ProfileScreenBinding(DataBindingComponent bindingComponent, View root, LinearLayout contentLayout,
            LinearLayout headerLayout, ConstraintLayout topBar, TextView titleText, ConstraintLayout avatarContainer,
            ImageView avatarImage, ImageView backButton, ImageView menuButton, ImageView editButton,
            ImageView shareButton, ImageView photoImage, ImageView cameraButton, ImageView settingsButton,
            View divider, ConstraintLayout infoPanel, ImageView messageButton, ImageView callButton,
            ConstraintLayout actionsPanel, ImageView coverImage, TextView nameText, ImageView statusIcon,
            TextView statusText, TextView followersText, TextView followingText, TextView postsText,
            TextView bioText) {
        super(bindingComponent, root, contentLayout, headerLayout, topBar, titleText, avatarContainer, avatarImage,
                backButton, menuButton, editButton, shareButton, photoImage, cameraButton, settingsButton, divider,
                infoPanel, messageButton, callButton, actionsPanel, coverImage, nameText, statusIcon, statusText,
                followersText, followingText, postsText, bioText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any variable id; the value is not stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means an observed field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work of the pass is resetting the flag to 0.
            this.dirtyFlags = 0;
        }
    }
}
