package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for recycler row binding.
 */
public abstract class RecyclerRowBinding extends D0.e_2 {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView subtitleText;

    public RecyclerRowBinding(D0.c_2 bindingComponent,
                              View root,
                              TextView titleText,
                              RecyclerView recycler,
                              TextView subtitleText) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.recycler = recycler;
        this.subtitleText = subtitleText;
    }
}
