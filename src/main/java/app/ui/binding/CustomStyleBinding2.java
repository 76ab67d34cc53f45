/*
 * Builds a CustomStyleBinding from an inflated root view. mapBindings walks the root and fills a
 * nine-slot array: slot 0 holds the root, and slots 1 to 8 hold the views whose ids viewIdMap
 * lists. The private constructor then casts each slot to its field's type. invalidateAll sets the
 * dirty flag and requests a rebind, and executeBindings clears it again.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nex3z.flowlayout.FlowLayout;

import com.vk.valrovia.R;

public final class CustomStyleBinding2 extends CustomStyleBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.custom_style_back, 1);
        viewIdMap.put(R.id.custom_style_title, 2);
        viewIdMap.put(R.id.custom_style_subtitle, 3);
        viewIdMap.put(R.id.custom_style_chips, 4);
        viewIdMap.put(R.id.custom_style_desc, 5);
        viewIdMap.put(R.id.custom_style_submit, 6);
        viewIdMap.put(R.id.custom_style_loading, 7);
        viewIdMap.put(R.id.custom_style_native_ad, 8);
    }

    public CustomStyleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must exceed the largest index in viewIdMap, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private CustomStyleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots go to the super parameters in parameter order, not index order: submitButton takes
        // slot 6 and loadingView slot 7. A new entry in viewIdMap therefore also needs its cast
        // placed at the right position here.
        super(bindingComponent, root, (ImageView) bindings[1], (FlowLayout) bindings[4], (EditText) bindings[5], (ImageView) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
