package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class AbstractThumbnailRowBinding extends databinding.ViewDataBinding {
    @NonNull public final ImageView endIcon;
    @NonNull public final ImageView startIcon;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;

    public AbstractThumbnailRowBinding(databinding.DataBindingComponent _bindingComponent, View _root, ImageView endIcon, ImageView startIcon, View divider, TextView titleText, TextView subtitleText) {
        super(_root, 0, _bindingComponent);
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull public final View divider;

}
