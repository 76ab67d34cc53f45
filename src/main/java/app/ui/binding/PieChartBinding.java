/*
 * Abstract holder for a chart card's views: a root LinearLayout, a header image, a RecyclerView, a
 * PieChart view and a title, each assigned once in the constructor. It observes no fields and
 * keeps no variables, so the subclass's dirty flag alone drives rebinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.mahozad.android.PieChart;

public abstract class PieChartBinding extends ViewDataBinding {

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

    public PieChartBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, ImageView imageView, RecyclerView recyclerView, PieChart chart, TextView titleText1) {
        // The 0 reserves no observed-field slots.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.chart = chart;
        this.titleText = titleText1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing it.
        return true;
    }
}
