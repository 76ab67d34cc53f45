package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListBinding extends RecyclerContentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    // Maps view ids to their index in the bound views array
    static {
        sViewsWithIds.put(2131361928, 1);
        sViewsWithIds.put(2131363121, 2);
        sViewsWithIds.put(2131361869, 3);
        sViewsWithIds.put(2131362419, 4);
    }

    public ItemListBinding(@Nullable D0.c_2 dataBindingComponent, @NonNull View view) {
        Object[] h = D0.e_2.h(dataBindingComponent, view, 5, null, sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) h[3];
        ImageView imageView = (ImageView) h[1];
        super(dataBindingComponent, view, (RecyclerView) h[4], (LinearLayout) h[0], (TextView) h[2]);
        this.rootLayout.setTag(null);
        j(view);
        this.f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.i();
    }
}
