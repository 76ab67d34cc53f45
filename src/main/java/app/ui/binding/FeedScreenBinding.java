/*
 * Concrete binding over ChatBaseBinding whose layout embeds an included layout bound by
 * addPhotoLayout. It keeps its own dirty flag and forwards each invalidation, pending-work check
 * and rebind pass to that child binding, so the child's state follows the parent's. The
 * constructor receives every view already resolved and passes them to the base, where the extra id
 * lookups happen.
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

public final class FeedScreenBinding extends ChatBaseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIds;

    static
    {
        // 33 slots: index 0, the include at index 1, and the ids at 2 to 32. The include entry
        // says that the view in slot 0 contains layout_add_photo, whose binding goes into slot 1
        // with layout id 2131558575.
        includedLayouts = new IncludedLayouts(33);
        includedLayouts.setIncludes(0, new String[] { "layout_add_photo" },new int[] { 1 }, new int[] { 2131558575 });
        // The ids start at slot 2 because slot 1 is taken by the include.
        viewIds = new SparseIntArray();
        viewIds.put(2131363129, 2);
        viewIds.put(2131361929, 3);
        viewIds.put(2131363121, 4);
        viewIds.put(2131362046, 5);
        viewIds.put(2131362790, 6);
        viewIds.put(2131362376, 7);
        viewIds.put(2131363095, 8);
        viewIds.put(2131363103, 9);
        viewIds.put(2131362850, 10);
        viewIds.put(2131362340, 11);
        viewIds.put(2131362341, 12);
        viewIds.put(2131362050, 13);
        viewIds.put(2131363201, 14);
        viewIds.put(2131362254, 15);
        viewIds.put(2131362216, 16);
        viewIds.put(2131362991, 17);
        viewIds.put(2131363111, 18);
        viewIds.put(2131362916, 19);
        viewIds.put(2131362099, 20);
        viewIds.put(2131363100, 21);
        viewIds.put(2131362459, 22);
        viewIds.put(2131362897, 23);
        viewIds.put(2131362787, 24);
        viewIds.put(2131362837, 25);
        viewIds.put(2131362908, 26);
        viewIds.put(2131362460, 27);
        viewIds.put(2131362009, 28);
        viewIds.put(2131362751, 29);
        viewIds.put(2131362098, 30);
        viewIds.put(2131362217, 31);
        viewIds.put(2131361870, 32);
    }

    public long dirtyFlags;

    /**
     * Unlike ChatBinding and VideoBinding, this constructor does not call invalidateAll.
     * dirtyFlags therefore stays 0 until something invalidates the binding.
     */
    public FeedScreenBinding(DataBindingComponent bindingComponent, View root, LinearLayout header, ImageView avatar,
            LinearLayout infoPanel, ConstraintLayout statsPanel, LinearLayout actionPanel,
            ConstraintLayout footerPanel, LinearLayout mediaPanel, TextView titleText, ImageView coverImage,
            ImageView thumbnail, ItemSummaryBinding addPhotoLayout, ConstraintLayout countPanel, LinearLayout tagPanel,
            LinearLayout linkPanel, ConstraintLayout extrasPanel, LinearLayout detailPanel,
            ConstraintLayout moreContainer, LinearLayout sidePanel, LinearLayout bottomPanel, TextView hintText) {
        super(bindingComponent, root, header, avatar, infoPanel, statsPanel, actionPanel, footerPanel, mediaPanel,
                titleText, coverImage, thumbnail, addPhotoLayout, countPanel, tagPanel, linkPanel, extrasPanel,
                detailPanel, moreContainer, sidePanel, bottomPanel, hintText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L differs from the 0x1L used by the other bindings, but it is likewise only
                // tested for nonzero.
                dirtyFlags = 0x2L;
        }
        // The child is marked dirty before this binding requests its rebind, so the parent's pass
        // finds pending work in the child.
        addPhotoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has work. For example, dirtyFlags of
        // 0 with a dirty child still returns true.
        if (addPhotoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after the parent's own flag
        // has been cleared.
        executeBindingsOn(addPhotoLayout);
    }
}
