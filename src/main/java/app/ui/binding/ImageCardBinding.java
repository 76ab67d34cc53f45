package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageCardBinding extends D0.e_2 {

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final TextView titleText;

    public ImageCardBinding(D0.c_2 bindingComponent, View root, LinearLayout rootLayout, ImageView imageView, View divider, ConstraintLayout contentLayout, TextView titleText1) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.titleText = titleText1;
    }
}
