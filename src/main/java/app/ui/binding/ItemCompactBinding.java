package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Base class for item compact binding.
 */
public abstract class ItemCompactBinding extends D0.e_2 {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemCompactBinding(D0.c_2 bindingComponent,
                              View root,
                              LinearLayout container,
                              TextView titleText,
                              TextView subtitleText) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
