/*
 * Abstract data-binding holder for three views that a subclass passes in, with no variables and no
 * observed fields; FastGoBinding2 fills it from the mapped layout.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

public abstract class FastGoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView m;
    @NonNull
    public final ConstraintLayout n;
    @NonNull
    public final ConstraintLayout o;

    public FastGoBinding(DataBindingComponent bindingComponent, View root, ImageView m, ConstraintLayout n, ConstraintLayout o) {
        // Zero local fields, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0);
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
