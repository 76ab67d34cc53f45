package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelAltBinding extends ListPanelAltBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    // View ids mapped to their slots in the bindings array
    static {
        viewIds.put(2131362934, 1);
        viewIds.put(2131362418, 2);
        viewIds.put(2131362933, 3);
    }

    @Override
    public final void f() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        i();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    
    public ListPanelAltBinding(D0.c_2 bindable, View root, TextView titleText, RecyclerView itemList, TextView footerText) {
        super(bindable, root, titleText, itemList, footerText);
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
