package app.ui.binding;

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
  public static final D0.e_2.c_2 sIncludes = new D0.e_2.c_2(10);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes.a(0, new String[] {"layout_room_type_list", "layout_room_style_list"}, new int[] {1, 2}, new int[] {2131558580, 2131558579});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361928, 3);
    sViewsWithIds.put(2131363121, 4);
    sViewsWithIds.put(2131362934, 5);
    sViewsWithIds.put(2131361962, 6);
    sViewsWithIds.put(2131362065, 7);
    sViewsWithIds.put(2131363062, 8);
    sViewsWithIds.put(2131361869, 9);
  }

  public InputFormBinding(@Nullable D0.c_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, D0.e_2.h(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private InputFormBinding(D0.c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[3]
        , (EditText) bindings[6]
        , (TextView) bindings[7]
        , (LayoutRoomStyleListBinding) bindings[2]
        , (LayoutRoomTypeListBinding) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[8]
        );
    // link the included layouts' bindings to this one
    if (this.roomStyleBinding != null) {
      this.roomStyleBinding.i = this;
    }
    if (this.roomTypeBinding != null) {
      this.roomTypeBinding.i = this;
    }
    this.actionContainer.setTag(null);
    j(root);
    f();
  }

  @Override
  public final void a() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    this.roomTypeBinding.b();
    this.roomStyleBinding.b();
  }

  @Override
  public final boolean d() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (roomTypeBinding.d()) {
      return true;
    }
    if (roomStyleBinding.d()) {
      return true;
    }
    return false;
  }

  @Override
  public final void f() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    this.roomTypeBinding.f();
    this.roomStyleBinding.f();
    i();
  }
}
