/*
 * Abstract data-binding holder for the edit room screen. A subclass passes sixteen views and one
 * included binding, in the order EditRoomBinding2 takes them from its mapped array, and the
 * constructor then looks up two more views by id in the root. No variables or observed fields
 * exist, so setVariable and onFieldChange ignore their input.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public abstract class EditRoomBinding extends ViewDataBinding {

    /** The enlarged design shown in the preview panel p. */
    @NonNull
    public final ImageView enlargedImage;

    /** The watermark over the enlarged design (hidden for VIP users). */
    @NonNull
    public final ImageView previewWatermark;
    @NonNull
    public final TextView A;
    @NonNull
    public final RecyclerView C;
    @NonNull
    public final TextView E;
    @NonNull
    public final TextView F;
    @NonNull
    public final ImageView c;
    @NonNull
    public final LinearLayout m;
    @NonNull
    public final EditText n;
    @NonNull
    public final EditText o;
    @NonNull
    public final LinearLayout p;
    @NonNull
    public final ImageView q;
    @NonNull
    public final ImageView r;
    @NonNull
    public final LinearLayout s;
    @NonNull
    public final ItemCompactBinding t;
    @NonNull
    public final LinearLayout v;
    @NonNull
    public final ConstraintLayout x;
    @NonNull
    public final TextView z;

    /**
     * Arguments are stored in the order they arrive; the subclass decides which mapped view lands
     * in each field.
     */
    public EditRoomBinding(DataBindingComponent bindingComponent, View root, TextView A, RecyclerView C, TextView E, TextView F, ImageView c, LinearLayout m, EditText n, EditText o, LinearLayout p, ImageView q, ImageView r, LinearLayout s, ItemCompactBinding t, LinearLayout v, ConstraintLayout x, TextView z) {
        // Zero local fields means nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.A = A;
        this.C = C;
        this.E = E;
        this.F = F;
        this.c = c;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.v = v;
        this.x = x;
        this.z = z;
        // These two are found by id after super runs, so they do not depend on the subclass
        // passing them and are set for every subclass.
        this.enlargedImage = root.findViewById(com.vk.valrovia.R.id.enlarged_image);
        this.previewWatermark = root.findViewById(com.vk.valrovia.R.id.preview_watermark);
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
