/*
 * Abstract data-binding holder for a back button, a root ConstraintLayout and a PhotoView, all
 * passed in by a subclass; it has no variables or observed fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.annotation.NonNull;

public abstract class RewardedInterstitialHolderB extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * PhotoView is an ImageView from the PhotoView library that adds pinch and double-tap zoom to
     * the picture.
     */
    @NonNull
    public final PhotoView imageView;

    public RewardedInterstitialHolderB(DataBindingComponent bindingComponent, View root, ImageView backButton, ConstraintLayout rootLayout, PhotoView imageView) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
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
