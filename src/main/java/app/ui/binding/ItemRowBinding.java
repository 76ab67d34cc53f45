package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Base class for item row binding.
 */
public abstract class ItemRowBinding extends D0.e_2 {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemRowBinding(D0.c_2 bindingComponent,
                          View root,
                          LinearLayout container,
                          ImageView icon,
                          TextView titleText,
                          TextView subtitleText) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
