package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Base class for tag list binding.
 */
public abstract class TagListBinding extends D0.e_2 {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView footerText;

    public TagListBinding(D0.c_2 bindingComponent,
                          View root,
                          TextView titleText,
                          LinearLayout tagLayout,
                          FlowLayout flowLayout,
                          RecyclerView recycler,
                          TextView footerText) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.tagLayout = tagLayout;
        this.flowLayout = flowLayout;
        this.recycler = recycler;
        this.footerText = footerText;
    }
}
