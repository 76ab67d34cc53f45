/*
 * Builds the colour picker binding from an inflated view tree. The public constructor has the
 * library collect tagged and id-registered views into a 45-slot array, and the private constructor
 * casts chosen slots to the base class's view types. Three included layouts under slot 1 become
 * nested bindings linked to this one. Invalidating, checking and executing here also reach them,
 * always in the order room type, room style, design form.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vk.valrovia.ui.view.ColorPickerView2;

public final class ColorPickerBinding extends BaseColorPickerBinding {
  /**
   * 45 matches the array size passed to mapBindings.
   */
  @Nullable
  public static final IncludedLayouts sIncludes = new IncludedLayouts(45);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 8 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;

  static {
    // Under the view in slot 1, layout_room_type_list fills slot 3, layout_room_style_list fills
    // slot 4 and layout_design_form fills slot 5. The private constructor casts these to
    // ListPanelAltBaseBinding, RecyclerRowBinding and ItemRowBinding, so the three arrays must
    // stay aligned index by index.
    sIncludes.setIncludes(1, new String[] {"layout_room_type_list", "layout_room_style_list", "layout_design_form"}, new int[] {3, 4, 5}, new int[] {2131558580, 2131558579, 2131558578});
    // Maps view ids to slots for views without binding tags: slot 2 and slots 6 to 44, each used
    // once.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362396, 2);
    sViewsWithIds.put(2131361869, 6);
    sViewsWithIds.put(2131362415, 7);
    sViewsWithIds.put(2131363081, 8);
    sViewsWithIds.put(2131362357, 9);
    sViewsWithIds.put(2131362139, 10);
    sViewsWithIds.put(2131362836, 11);
    sViewsWithIds.put(2131362022, 12);
    sViewsWithIds.put(2131362023, 13);
    sViewsWithIds.put(2131362327, 14);
    sViewsWithIds.put(2131363188, 15);
    sViewsWithIds.put(2131363187, 16);
    sViewsWithIds.put(2131362372, 17);
    sViewsWithIds.put(2131362456, 18);
    sViewsWithIds.put(2131362793, 19);
    sViewsWithIds.put(2131363031, 20);
    sViewsWithIds.put(2131363201, 21);
    sViewsWithIds.put(2131362216, 22);
    sViewsWithIds.put(2131362991, 23);
    sViewsWithIds.put(2131363111, 24);
    sViewsWithIds.put(2131362916, 25);
    sViewsWithIds.put(2131362099, 26);
    sViewsWithIds.put(2131363100, 27);
    sViewsWithIds.put(2131362363, 28);
    sViewsWithIds.put(2131362365, 29);
    sViewsWithIds.put(2131362366, 30);
    sViewsWithIds.put(2131362367, 31);
    sViewsWithIds.put(2131363096, 32);
    sViewsWithIds.put(2131363097, 33);
    sViewsWithIds.put(2131363098, 34);
    sViewsWithIds.put(2131363099, 35);
    sViewsWithIds.put(2131362368, 36);
    sViewsWithIds.put(2131362369, 37);
    sViewsWithIds.put(2131362370, 38);
    sViewsWithIds.put(2131362371, 39);
    sViewsWithIds.put(2131363101, 40);
    sViewsWithIds.put(2131363102, 41);
    sViewsWithIds.put(2131363104, 42);
    sViewsWithIds.put(2131363105, 43);
    sViewsWithIds.put(2131361870, 44);
  }

  public ColorPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array before the private constructor runs, and any slot with no
    // matching view stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }

  private ColorPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the layout root and becomes footerLayout. A view of another class in any cast slot
    // throws ClassCastException here.
    super(bindingComponent, root
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[44]
        , (ColorPickerView2) bindings[13]
        , (EditText) bindings[10]
        , (ConstraintLayout) bindings[22]
        , (SeekBar) bindings[14]
        , (ImageView) bindings[9]
        , (ImageView) bindings[28]
        , (ImageView) bindings[29]
        , (ImageView) bindings[30]
        , (ImageView) bindings[31]
        , (ImageView) bindings[36]
        , (ImageView) bindings[37]
        , (ImageView) bindings[17]
        , (View) bindings[2]
        , (ItemRowBinding) bindings[5]
        , (RecyclerRowBinding) bindings[4]
        , (ListPanelAltBaseBinding) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[19]
        , (TextView) bindings[25]
        , (TextView) bindings[20]
        , (View) bindings[16]
        , (CardView) bindings[15]
        );
    // link the included layouts' bindings to this one
    if (designFormBinding != null) {
      // Registers the nested binding as contained in this one, so its rebind requests go through
      // this binding.
      setContainedBinding(designFormBinding);
    }
    if (roomStyleBinding != null) {
      setContainedBinding(roomStyleBinding);
    }
    if (roomTypeBinding != null) {
      setContainedBinding(roomTypeBinding);
    }
    // Clears the binding tags on the root and on the slot-1 view that holds the includes, now that
    // mapBindings has used them.
    this.footerLayout.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are cleared under the lock before the nested bindings run, so an invalidation made
    // during their execution sets a fresh bit that is not wiped afterwards.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.roomTypeBinding);
    executeBindingsOn(this.roomStyleBinding);
    executeBindingsOn(this.designFormBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Checks its own flags first, then each nested binding in the executeBindings order; the
      // first pending one ends the check.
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
    if (designFormBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 8 is 1 << 3, the bit just above the three local field slots given to the base constructor.
      mDirtyFlags = 8L;
    }
    this.roomTypeBinding.invalidateAll();
    this.roomStyleBinding.invalidateAll();
    this.designFormBinding.invalidateAll();
    // Scheduled after the nested bindings are invalidated, so the single pass, which runs
    // executeBindings, flushes them too.
    requestRebind();
  }
}
