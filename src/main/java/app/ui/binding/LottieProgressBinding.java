/*
 * Abstract holder for a layout that combines a Lottie animation, a progress bar and a message text
 * inside a content area; the constructor assigns the five views once. With no observed fields or
 * variables, the subclass's dirty flag is its only source of pending work.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieProgressBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LottieAnimationView animationView;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView messageText;

    public LottieProgressBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, LottieAnimationView animationView, ConstraintLayout contentLayout, ProgressBar progressBar, TextView messageText1) {
        // The 0 reserves no observed-field slots.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.messageText = messageText1;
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
