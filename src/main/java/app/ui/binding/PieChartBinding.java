package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.mahozad.android.PieChart;

public abstract class PieChartBinding extends D0.e_2 {

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final PieChart chart;

    @androidx.annotation.NonNull
    public final TextView titleText;

    public PieChartBinding(D0.c_2 bindingComponent, View root, LinearLayout rootLayout, ImageView imageView, RecyclerView recyclerView, PieChart chart, TextView titleText1) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.chart = chart;
        this.titleText = titleText1;
    }
}
