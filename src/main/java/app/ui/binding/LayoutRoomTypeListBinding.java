/*
 * Inflates a list row layout and binds its image, title and copy views. inflate passes the
 * inflated view to the constructor, mapBindings collects four slots keyed by viewIdMap, and the
 * private constructor keeps slots 1 to 3. The constructor then marks the binding dirty, and
 * executeBindings only clears the flag again, since setVariable takes no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vk.valrovia.R;

/**
 * Binding for item_image_text (one ImageTextAdapter row): the design image, its description and
 * the copy button.
 */
public final class LayoutRoomTypeListBinding extends ViewDataBinding {
    @Nullable public static final SparseIntArray viewIdMap;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView titleView;
    @NonNull public final ImageView copyButton;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item_image_text_image, 1);
        viewIdMap.put(R.id.item_image_text_title, 2);
        viewIdMap.put(R.id.item_image_text_copy, 3);
    }

    public LayoutRoomTypeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 for the root and slots 1 to 3 for the ids in viewIdMap; there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LayoutRoomTypeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.copyButton = (ImageView) bindings[3];
        // Leaves a rebind pending right after construction; hasPendingBindings returns true until
        // executeBindings resets the flag.
        invalidateAll();
    }

    /** Inflates item_image_text into parent's layout params and binds its views. */
    @NonNull
    public static LayoutRoomTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the layout params, and attachToParent decides whether the row is also
        // added to parent.
        return new LayoutRoomTypeListBinding(null, inflater.inflate(R.layout.item_image_text, parent, attachToParent));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling a caller that no variable was set.
        return false;
    }
}
