/*
 * Builds a SearchListBinding from an inflated view tree. mapBindings fills a 46-slot array, and
 * the private constructor casts slots to the types the base constructor expects. Five included
 * layouts under slot 1 become nested bindings linked to this one. They are invalidated, checked
 * and executed together with it in the order add photo, filter, bottom bar, toolbar, action bar. A
 * lock-guarded dirty-flag word records whether this binding itself has work pending.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentDesignBinding extends SearchListBinding {
  /**
   * The size 46 must equal the slot count passed to mapBindings.
   */
  @Nullable
  public static final IncludedLayouts sIncludes = new IncludedLayouts(46);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set at first; the constructor's invalidateAll replaces this with 32.
   */
  public long mDirtyFlags = -1L;

  static {
    // Under the view in slot 1, layout_add_photo fills slot 3, layout_room_type_list slot 4,
    // layout_room_style_list slot 5, layout_ai_assistant_list slot 6 and layout_design_form slot
    // 7. The constructor casts these to ItemSummaryBinding, ListPanelAltBaseBinding,
    // RecyclerRowBinding, TagListBinding and ItemRowBinding, so names, slots and casts must stay
    // aligned.
    sIncludes.setIncludes(1, new String[] {"layout_add_photo", "layout_room_type_list", "layout_room_style_list", "layout_ai_assistant_list", "layout_design_form"}, new int[] {3, 4, 5, 6, 7}, new int[] {2131558575, 2131558580, 2131558579, 2131558577, 2131558578});
    // Id-to-slot entries for untagged views cover slot 2 and slots 8 to 45, each used once.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362396, 2);
    sViewsWithIds.put(2131362946, 8);
    sViewsWithIds.put(2131361869, 9);
    sViewsWithIds.put(2131361878, 10);
    sViewsWithIds.put(2131362116, 11);
    sViewsWithIds.put(2131362430, 12);
    sViewsWithIds.put(2131362898, 13);
    sViewsWithIds.put(2131362899, 14);
    sViewsWithIds.put(2131361881, 15);
    sViewsWithIds.put(2131362415, 16);
    sViewsWithIds.put(2131363081, 17);
    sViewsWithIds.put(2131362139, 18);
    sViewsWithIds.put(2131362216, 19);
    sViewsWithIds.put(2131362991, 20);
    sViewsWithIds.put(2131363111, 21);
    sViewsWithIds.put(2131362916, 22);
    sViewsWithIds.put(2131362099, 23);
    sViewsWithIds.put(2131363100, 24);
    sViewsWithIds.put(2131362363, 25);
    sViewsWithIds.put(2131362365, 26);
    sViewsWithIds.put(2131362366, 27);
    sViewsWithIds.put(2131362367, 28);
    sViewsWithIds.put(2131363096, 29);
    sViewsWithIds.put(2131363097, 30);
    sViewsWithIds.put(2131363098, 31);
    sViewsWithIds.put(2131363099, 32);
    sViewsWithIds.put(2131362368, 33);
    sViewsWithIds.put(2131362369, 34);
    sViewsWithIds.put(2131362370, 35);
    sViewsWithIds.put(2131362371, 36);
    sViewsWithIds.put(2131363101, 37);
    sViewsWithIds.put(2131363102, 38);
    sViewsWithIds.put(2131363104, 39);
    sViewsWithIds.put(2131363105, 40);
    sViewsWithIds.put(2131361870, 41);
    sViewsWithIds.put(2131361960, 42);
    sViewsWithIds.put(2131362793, 43);
    sViewsWithIds.put(2131363031, 44);
    sViewsWithIds.put(2131363201, 45);
  }

  public FragmentDesignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots with no matching view stay null in the array mapBindings returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }

  private FragmentDesignBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the layout root, goes in as a ConstraintLayout and slot 8 as a ScrollView. The
    // argument order is fixed by the base constructor, so any reordering there must be mirrored
    // here, or a cast fails or a field gets the wrong view.
    super(bindingComponent, root
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[41]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[15]
        , (LinearLayout) bindings[42]
        , (View) bindings[11]
        , (EditText) bindings[18]
        , (ConstraintLayout) bindings[19]
        , (ImageView) bindings[25]
        , (ImageView) bindings[26]
        , (ImageView) bindings[27]
        , (ImageView) bindings[28]
        , (ImageView) bindings[33]
        , (ImageView) bindings[34]
        , (View) bindings[2]
        , (ItemSummaryBinding) bindings[3]
        , (TagListBinding) bindings[6]
        , (ListPanelAltBaseBinding) bindings[4]
        , (ItemRowBinding) bindings[7]
        , (RecyclerRowBinding) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[43]
        , (LinearLayout) bindings[13]
        , (ImageView) bindings[14]
        , (TextView) bindings[22]
        , (ScrollView) bindings[8]
        , (TextView) bindings[44]
        );
    // link the included layouts' bindings to this one
    if (addPhotoBinding != null) {
      // Each nested binding is registered as contained in this one, so its rebind requests are
      // routed through this binding.
      setContainedBinding(addPhotoBinding);
    }
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    if (filterBinding != null) {
      setContainedBinding(filterBinding);
    }
    if (actionBarBinding != null) {
      setContainedBinding(actionBarBinding);
    }
    if (bottomBarBinding != null) {
      setContainedBinding(bottomBarBinding);
    }
    // Clears the binding tags on rootLayout and on the slot-1 view that parents the includes,
    // after mapBindings has read them.
    rootLayout.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing happens under the lock before the nested bindings execute, so any invalidation
      // they trigger leaves a fresh bit set.
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.addPhotoBinding);
    executeBindingsOn(this.filterBinding);
    executeBindingsOn(this.bottomBarBinding);
    executeBindingsOn(this.toolbarBinding);
    executeBindingsOn(this.actionBarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Stops at the first nested binding with pending work, checking them in the same order as
    // executeBindings.
    if (addPhotoBinding.hasPendingBindings()) {
      return true;
    }
    if (filterBinding.hasPendingBindings()) {
      return true;
    }
    if (bottomBarBinding.hasPendingBindings()) {
      return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (actionBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 32 sets only bit 5; any nonzero value makes hasPendingBindings report true until
      // executeBindings clears it.
      mDirtyFlags = 32L;
    }
    this.addPhotoBinding.invalidateAll();
    this.filterBinding.invalidateAll();
    this.bottomBarBinding.invalidateAll();
    this.toolbarBinding.invalidateAll();
    this.actionBarBinding.invalidateAll();
    // One scheduled pass covers the nested bindings too, because executeBindings flushes each of
    // them.
    requestRebind();
  }
}
