/*
 * Binds the add-photo editor layout. The constructor walks the inflated view tree once through
 * mapBindings, using the static id table and include description to fill a 44-slot array, and
 * passes the typed views to MaskEditorBinding. The included summary layout gets its own
 * ItemSummaryBinding in slot 2, and this class registers it as a child so the two rebind together.
 * One long of dirty bits is guarded by the instance lock: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it and runs the child, and hasPendingBindings checks both levels.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vk.valrovia.ui.view.MaskView;

public final class AddPhotoEditorBinding extends MaskEditorBinding {

    /**
     * Describes which layouts are included at which slot; sized 44 to match the array length
     * passed to mapBindings.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(44);

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // On the root view in slot 0, the named layout is included and its binding is stored in
        // slot 2, which is why the constructor casts bindings[2] to ItemSummaryBinding.
        sIncludes.setIncludes(0, new String[]{"layout_add_photo"}, new int[]{2}, new int[]{2131558575});
        // Each entry maps a view id to its array slot. Slots 1 and 3 through 43 are listed, 42
        // entries; with slot 0 for the root and slot 2 for the include that makes 44.
        sViewsWithIds.put(2131362396, 1);
        sViewsWithIds.put(2131362046, 3);
        sViewsWithIds.put(2131362790, 4);
        sViewsWithIds.put(2131363095, 5);
        sViewsWithIds.put(2131363103, 6);
        sViewsWithIds.put(2131362364, 7);
        sViewsWithIds.put(2131362850, 8);
        sViewsWithIds.put(2131362340, 9);
        sViewsWithIds.put(2131362835, 10);
        sViewsWithIds.put(2131362341, 11);
        sViewsWithIds.put(2131362305, 12);
        sViewsWithIds.put(2131363064, 13);
        sViewsWithIds.put(2131361869, 14);
        sViewsWithIds.put(2131362486, 15);
        sViewsWithIds.put(2131363084, 16);
        sViewsWithIds.put(2131363062, 17);
        sViewsWithIds.put(2131363089, 18);
        sViewsWithIds.put(2131362962, 19);
        sViewsWithIds.put(2131361871, 20);
        sViewsWithIds.put(2131362216, 21);
        sViewsWithIds.put(2131362991, 22);
        sViewsWithIds.put(2131363111, 23);
        sViewsWithIds.put(2131362916, 24);
        sViewsWithIds.put(2131362099, 25);
        sViewsWithIds.put(2131363100, 26);
        sViewsWithIds.put(2131362363, 27);
        sViewsWithIds.put(2131362365, 28);
        sViewsWithIds.put(2131362366, 29);
        sViewsWithIds.put(2131362367, 30);
        sViewsWithIds.put(2131363096, 31);
        sViewsWithIds.put(2131363097, 32);
        sViewsWithIds.put(2131363098, 33);
        sViewsWithIds.put(2131363099, 34);
        sViewsWithIds.put(2131362368, 35);
        sViewsWithIds.put(2131362369, 36);
        sViewsWithIds.put(2131362370, 37);
        sViewsWithIds.put(2131362371, 38);
        sViewsWithIds.put(2131363101, 39);
        sViewsWithIds.put(2131363102, 40);
        sViewsWithIds.put(2131363104, 41);
        sViewsWithIds.put(2131363105, 42);
        sViewsWithIds.put(2131361870, 43);
    }

    /**
     * Pending-change bits, read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    public AddPhotoEditorBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings must finish before the private constructor runs, because every argument to
        // the base constructor is taken from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private AddPhotoEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[14], (LinearLayout) bindings[43], (LinearLayout) bindings[20], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[21], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[27], (ImageView) bindings[28], (ImageView) bindings[29], (ImageView) bindings[30], (ImageView) bindings[35], (ImageView) bindings[36], (View) bindings[1], (ItemSummaryBinding) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[4], (MaskView) bindings[10], (ConstraintLayout) bindings[8], (TextView) bindings[24], (SeekBar) bindings[19], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[18]);
        // Every bit is set as a start value; invalidateAll at the end of the constructor replaces
        // it with 2.
        this.dirtyFlags = -1L;
        ViewDataBinding addPhotoBase = this.addPhotoBinding;
        // The included binding is linked to this one before the first invalidation, so its rebinds
        // follow this binding's.
        if (addPhotoBase != null) {
            setContainedBinding(addPhotoBase);
        }
        // Clears the tag on the slot 0 view once mapBindings has consumed it; setRootTag then
        // records this binding on root.
        this.photoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before any work starts, so an invalidateAll arriving
        // while the child executes sets them again rather than being lost.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        // This layout has no expressions of its own, so its only work is running the included
        // binding's pending bindings.
        executeBindingsOn(this.addPhotoBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The child is checked outside the lock, so a change pending only in the included layout
        // still counts as pending here.
        if (this.addPhotoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit value 2 rather than 1, then also invalidates the child so one rebind covers
            // both layouts.
            this.dirtyFlags = 2L;
        }

        this.addPhotoBinding.invalidateAll();
        requestRebind();
    }
}
