package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends D0.e_2 {

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    public ImageRecyclerBinding(D0.c_2 bindingComponent, View root, LinearLayout rootLayout, ImageView imageView, ConstraintLayout contentLayout, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
}
