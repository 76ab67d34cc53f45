/*
 * Holds the tabbed pager layout's six views as final fields, set once by the constructor in
 * parameter order. It reports no observable field changes and keeps no variables, so the tabs and
 * pager are set up by code that uses these fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final View firstDivider;
  @NonNull
  public final View secondDivider;
  @NonNull
  public final ConstraintLayout footerLayout;
  @NonNull
  public final TabLayout tabs;
  @NonNull
  public final ViewPager2 pager;
  public TabPagerLayoutBinding(DataBindingComponent bindable, View root, LinearLayout container, View firstDivider, View secondDivider, ConstraintLayout footerLayout, TabLayout tabs, ViewPager2 pager) {
    // 0 local fields: nothing observable is registered for change tracking.
    super(bindable, root, 0);
    this.container = container;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.footerLayout = footerLayout;
    this.tabs = tabs;
    this.pager = pager;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted by returning true, but the value is dropped.
        return true;
    }
}
