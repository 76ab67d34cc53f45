/*
 * Holds direct references to a settings layout's title bar and four text rows, so callers reach
 * those views without lookups. No data is observed and no variable is kept.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of the settings layout: its title bar and the four item rows. TextQuadBinding binds it.
 */
public abstract class TextGroupBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View titleBar;

    @androidx.annotation.NonNull
    public final TextView firstItem;

    @androidx.annotation.NonNull
    public final TextView secondItem;

    @androidx.annotation.NonNull
    public final TextView thirdItem;

    @androidx.annotation.NonNull
    public final TextView fourthItem;

    public TextGroupBindingBase(DataBindingComponent bindingComponent, View root, View titleBar, TextView firstItem, TextView secondItem, TextView thirdItem, TextView fourthItem) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why
        // onFieldChange never has an id to handle.
        super(bindingComponent, root, 0);
        this.titleBar = titleBar;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted though none is stored, so setting one succeeds and
        // changes nothing on screen.
        return true;
    }
}
