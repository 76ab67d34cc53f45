/*
 * Holds the photo, caption, grid list and container views of a photo layout for a data-binding
 * subclass such as PhotoPagerBinding. The subclass resolves the views and passes them in. No
 * variable or observed field drives them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView gridList;

    @NonNull
    public final ImageView photo;

    public PhotoBaseBinding(DataBindingComponent _bindingComponent, View _root, ImageView photo, ConstraintLayout container, RecyclerView gridList, TextView captionText) {
        // 0 local field slots, consistent with onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.photo = photo;
        this.container = container;
        this.gridList = gridList;
        this.captionText = captionText;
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
