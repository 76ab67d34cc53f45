package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRoomTypeListBinding extends databinding.ViewDataBinding {
    @NonNull public final LinearLayout layoutB;
    @NonNull public final LinearLayout layoutA;
    @NonNull public final LinearLayout layoutC;
    @NonNull public final RecyclerView recyclerView;

    public AbstractRoomTypeListBinding(databinding.DataBindingComponent _bindingComponent, View _root, LinearLayout layoutA, LinearLayout layoutB, View divider, LinearLayout layoutC, RecyclerView recyclerView) {
        super(_root, 0, _bindingComponent);
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.divider = divider;
        this.layoutC = layoutC;
        this.recyclerView = recyclerView;
    }

    @NonNull public final View divider;
}
