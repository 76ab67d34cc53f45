/*
 * Builds an input form binding from an inflated tree. mapBindings fills a 10-slot array, and the
 * private constructor casts its slots to the base class's view types. Two included list layouts
 * placed directly in the root become nested bindings linked to this one. They are invalidated,
 * checked and executed alongside it, room type before room style.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputFormBinding extends BaseInputFormBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = new IncludedLayouts(10);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // The includes sit directly in slot 0, the root: layout_room_type_list fills slot 1, cast to
    // ListPanelAltBaseBinding, and layout_room_style_list fills slot 2, cast to
    // RecyclerRowBinding.
    sIncludes.setIncludes(0, new String[] {"layout_room_type_list", "layout_room_style_list"}, new int[] {1, 2}, new int[] {2131558580, 2131558579});
    // Views found by id take slots 3 to 9, one each.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361928, 3);
    sViewsWithIds.put(2131363121, 4);
    sViewsWithIds.put(2131362934, 5);
    sViewsWithIds.put(2131361962, 6);
    sViewsWithIds.put(2131362065, 7);
    sViewsWithIds.put(2131363062, 8);
    sViewsWithIds.put(2131361869, 9);
  }

  public InputFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes actionContainer, and slots 1 and 2 arrive as the two nested
    // bindings.
    super(bindingComponent, root
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[3]
        , (EditText) bindings[6]
        , (TextView) bindings[7]
        , (RecyclerRowBinding) bindings[2]
        , (ListPanelAltBaseBinding) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[8]
        );
    // link the included layouts' bindings to this one
    if (this.roomStyleBinding != null) {
      setContainedBinding(this.roomStyleBinding);
    }
    if (this.roomTypeBinding != null) {
      setContainedBinding(this.roomTypeBinding);
    }
    // Only the root's tag needs clearing here, because the includes hang directly from it.
    this.actionContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.roomTypeBinding);
    executeBindingsOn(this.roomStyleBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (roomTypeBinding.hasPendingBindings()) {
      return true;
    }
    if (roomStyleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 is 1 << 2, the bit just above the two local field slots passed to the base constructor.
      mDirtyFlags = 4L;
    }
    this.roomTypeBinding.invalidateAll();
    this.roomStyleBinding.invalidateAll();
    // Runs after both nested bindings are invalidated, so the one scheduled pass flushes them as
    // well.
    requestRebind();
  }
}
