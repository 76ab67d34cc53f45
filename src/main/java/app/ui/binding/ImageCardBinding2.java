/*
 * Holds the views of an image card, five images, four constraint containers and a frame, as final
 * references that a subclass constructor supplies. It observes no fields and binds no variables,
 * so it only gives typed access to the views.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageCardBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container1;
    @NonNull
    public final ConstraintLayout container2;
    @NonNull
    public final ConstraintLayout container3;
    @NonNull
    public final ConstraintLayout container4;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    @NonNull
    public final ImageView image5;

    /**
     * Arguments arrive interleaved (an image, the frame, then alternating containers and images),
     * so callers must keep this order; swapping two views of the same type still compiles but
     * binds the wrong view.
     */
    public ImageCardBinding2(DataBindingComponent dataBindingComponent, View view, ImageView imageView, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView2, ConstraintLayout constraintLayout2, ImageView imageView3, ConstraintLayout constraintLayout3, ImageView imageView4, ConstraintLayout constraintLayout4, ImageView imageView5) {
        // Zero tells the base class there are no observable local fields to track.
        super(dataBindingComponent, view, 0);
        this.image1 = imageView;
        this.frame = frameLayout;
        this.container1 = constraintLayout;
        this.image2 = imageView2;
        this.container2 = constraintLayout2;
        this.image3 = imageView3;
        this.container3 = constraintLayout3;
        this.image4 = imageView4;
        this.container4 = constraintLayout4;
        this.image5 = imageView5;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, although nothing is stored.
        return true;
    }
}
