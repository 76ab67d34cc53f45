/*
 * Holds the views of a layout that pairs a TabLayout with a ViewPager2, along with a list, a
 * header and two divider views, for a data-binding subclass. All views arrive through the
 * constructor, so a subclass must pass them in its parameter order. Field changes and variables
 * are ignored.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final View separator;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * No view is looked up here; the caller resolves each one. divider and separator are both
     * plain Views, so only argument order tells them apart.
     */
    public PagerBaseBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout header, RecyclerView recyclerList, View divider, View separator, ConstraintLayout container, TabLayout tabLayout, ViewPager2 viewPager) {
        // 0 local field slots: nothing observable is tracked.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.recyclerList = recyclerList;
        this.divider = divider;
        this.separator = separator;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
