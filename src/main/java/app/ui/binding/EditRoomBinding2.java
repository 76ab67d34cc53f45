/*
 * Creates an EditRoomBinding from an inflated root. mapBindings fills seventeen slots: slot 0 is
 * the root, slot 2 is the binding of the included layout_add_photo_edit_room, and the rest are the
 * views viewIdMap lists. The private constructor casts the slots into the parent's fields, links
 * the included binding, clears the root's tag, tags the root with this binding and marks
 * everything dirty. executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vk.valrovia.R;

public final class EditRoomBinding2 extends EditRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Inside the view at slot 0, the include named layout_add_photo_edit_room is bound into
        // slot 2 from R.layout.layout_add_photo_edit_room, which is why index 2 is missing from
        // viewIdMap.
        includedLayouts.setIncludes(0, new String[]{"layout_add_photo_edit_room"}, new int[]{2}, new int[]{R.layout.layout_add_photo_edit_room});
        viewIdMap.put(R.id.edit_room_toolbar, 1);
        viewIdMap.put(R.id.edit_room_help, 3);
        viewIdMap.put(R.id.edit_room_photo_layout, 4);
        viewIdMap.put(R.id.edit_room_photo, 5);
        viewIdMap.put(R.id.edit_room_edit_photo, 6);
        viewIdMap.put(R.id.edit_room_tips, 7);
        viewIdMap.put(R.id.edit_room_inputs, 8);
        viewIdMap.put(R.id.edit_room_replace_input, 9);
        viewIdMap.put(R.id.edit_room_edit_input, 10);
        viewIdMap.put(R.id.edit_room_start, 11);
        viewIdMap.put(R.id.edit_room_use_photo, 12);
        viewIdMap.put(R.id.edit_room_styles, 13);
        viewIdMap.put(R.id.edit_room_my_designs, 14);
        viewIdMap.put(R.id.edit_room_find_ideas, 15);
        viewIdMap.put(R.id.edit_room_native_ad, 16);
    }

    public EditRoomBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private EditRoomBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots map to fields as cast here: s from slot 1 (edit_room_toolbar), t from the include
        // at 2, c from 3, x from 4, q from 5, r from 6, p from 7, v from 8, n and o from 9 and 10,
        // E and F from 11 and 12, C from 13, z from 14, A from 15 and m from 16.
        super(bindingComponent, root, (TextView) bindings[15], (RecyclerView) bindings[13], (TextView) bindings[11], (TextView) bindings[12], (ImageView) bindings[3], (LinearLayout) bindings[16], (EditText) bindings[9], (EditText) bindings[10], (LinearLayout) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[1], (ItemCompactBinding) bindings[2], (LinearLayout) bindings[8], (ConstraintLayout) bindings[4], (TextView) bindings[14]);
        setContainedBinding(this.t);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
