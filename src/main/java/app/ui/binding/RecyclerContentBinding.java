package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends D0.e_2 {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public RecyclerContentBinding(D0.c_2 dataBindingComponent, View view, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView) {
        super(view, 0, dataBindingComponent);
        this.recyclerView = recyclerView;
        this.rootLayout = linearLayout;
        this.titleText = textView;
    }
}
