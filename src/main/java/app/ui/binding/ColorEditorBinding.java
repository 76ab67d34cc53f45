/*
 * Builds the color editor binding from an inflated view tree and keeps its rebind state in step
 * with the nested add-photo binding. The public constructor has mapBindings walk root into a
 * 58-slot array, placing views by id from viewIds and the included layout's binding by includes.
 * The private constructor then gives chosen slots to the base fields, links the nested binding,
 * tags root and marks everything dirty. After that, invalidateAll, hasPendingBindings and
 * executeBindings each act first on this object's flag and then on the nested binding, so work on
 * the editor also covers the included layout.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vk.valrovia.ui.view.ColorPickerView2;
import com.vk.valrovia.ui.view.MaskView;

public final class ColorEditorBinding extends ColorEditorBaseBinding {

    /**
     * Sized 58 to match the bindings array. Its one entry sits on slot 0, the view holding the
     * include, and directs the add-photo layout's binding into slot 2.
     */
    @Nullable
    public static final IncludedLayouts includes = new IncludedLayouts(58);
    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Set to -1, with every bit on, just after the base constructor returns, then replaced with 2
     * by the constructor's invalidateAll. Either value is nonzero, so a rebind stays pending until
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    // The add-photo layout is included at slot 2; remaining view ids map to their slots
    static {
        // Slot 2 is absent from viewIds, so mapBindings stores the included layout's binding there
        // rather than a bare view. Slots 1 and 3 to 57 come from the id table below, and slot 0 is
        // the view carrying the include.
        includes.setIncludes(0, new String[]{"layout_add_photo"}, new int[]{2}, new int[]{2131558575});
        // Each entry maps a view id to its slot. For example, the view whose id maps to 18 becomes
        // headerLayout and the one mapping to 28 becomes colorPicker. A view gets a slot by id
        // only if its id is listed here.
        viewIds = new SparseIntArray();
        viewIds.put(2131362396, 1);
        viewIds.put(2131362046, 3);
        viewIds.put(2131362790, 4);
        viewIds.put(2131363095, 5);
        viewIds.put(2131363103, 6);
        viewIds.put(2131362364, 7);
        viewIds.put(2131362850, 8);
        viewIds.put(2131362340, 9);
        viewIds.put(2131362835, 10);
        viewIds.put(2131362341, 11);
        viewIds.put(2131362305, 12);
        viewIds.put(2131362415, 13);
        viewIds.put(2131363081, 14);
        viewIds.put(2131362357, 15);
        viewIds.put(2131362139, 16);
        viewIds.put(2131363064, 17);
        viewIds.put(2131361869, 18);
        viewIds.put(2131362486, 19);
        viewIds.put(2131362950, 20);
        viewIds.put(2131362022, 21);
        viewIds.put(2131363084, 22);
        viewIds.put(2131362244, 23);
        viewIds.put(2131363211, 24);
        viewIds.put(2131361987, 25);
        viewIds.put(2131362836, 26);
        viewIds.put(2131362965, 27);
        viewIds.put(2131362023, 28);
        viewIds.put(2131362327, 29);
        viewIds.put(2131362502, 30);
        viewIds.put(2131362934, 31);
        viewIds.put(2131362359, 32);
        viewIds.put(2131362505, 33);
        viewIds.put(2131363062, 34);
        viewIds.put(2131362216, 35);
        viewIds.put(2131362991, 36);
        viewIds.put(2131363111, 37);
        viewIds.put(2131362916, 38);
        viewIds.put(2131362099, 39);
        viewIds.put(2131363100, 40);
        viewIds.put(2131362363, 41);
        viewIds.put(2131362365, 42);
        viewIds.put(2131362366, 43);
        viewIds.put(2131362367, 44);
        viewIds.put(2131363096, 45);
        viewIds.put(2131363097, 46);
        viewIds.put(2131363098, 47);
        viewIds.put(2131363099, 48);
        viewIds.put(2131362368, 49);
        viewIds.put(2131362369, 50);
        viewIds.put(2131362370, 51);
        viewIds.put(2131362371, 52);
        viewIds.put(2131363101, 53);
        viewIds.put(2131363102, 54);
        viewIds.put(2131363104, 55);
        viewIds.put(2131363105, 56);
        viewIds.put(2131361870, 57);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2 rather than 1 changes nothing here, because this class tests the flag only for
                // being nonzero.
                dirtyFlags = 2L;
        }
        // The included binding is invalidated too, so its pending state matches the editor's and
        // executeBindings handles both together.
        addPhotoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Checked after the lock is released: the editor counts as pending if either its own flag
        // or the nested binding still has work.
        if (addPhotoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    public ColorEditorBinding(@Nullable DataBindingComponent bindable, @NonNull View root) {
    
        // mapBindings returns slots indexed 0 to 57. A view it cannot find leaves its slot null,
        // and the casts in the private constructor pass null through unchanged.
        this(bindable, root, mapBindings(bindable, root, 58, includes, viewIds));
    
    }

    
    private ColorEditorBinding(@Nullable DataBindingComponent bindable, @NonNull View root, Object[] bindings) {
    
        // Slots map to base fields by position: 18 goes to headerLayout, 57 to controlsLayout, 2
        // to addPhotoLayout and 0 to toolbarLayout. Several slots, such as 3, 16 and 21, reach no
        // field at all.
        super(bindable, root, (LinearLayout) bindings[18], (LinearLayout) bindings[57], (TextView) bindings[25], (ColorPickerView2) bindings[28], (ConstraintLayout) bindings[35], (TextView) bindings[23], (LottieAnimationView) bindings[12], (SeekBar) bindings[29], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[15], (ImageView) bindings[41], (ImageView) bindings[42], (ImageView) bindings[43], (ImageView) bindings[44], (ImageView) bindings[49], (ImageView) bindings[50], (View) bindings[1], (ItemSummaryBinding) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[19], (LinearLayout) bindings[30], (RecyclerView) bindings[33], (MaskView) bindings[10], (ConstraintLayout) bindings[8], (TextView) bindings[38], (CardView) bindings[27], (TextView) bindings[34], (TextView) bindings[17], (TextView) bindings[24]);
        // Each cast checks the type the layout must supply. A slot holding a view of another type
        // throws ClassCastException here, so the layout and these casts must change together.
        LinearLayout linearLayout18 = (LinearLayout) bindings[18];
        LinearLayout linearLayout57 = (LinearLayout) bindings[57];
        TextView textView25 = (TextView) bindings[25];
        ConstraintLayout constraintLayout21 = (ConstraintLayout) bindings[21];
        ColorPickerView2 colorPickerView = (ColorPickerView2) bindings[28];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
        ConstraintLayout constraintLayout39 = (ConstraintLayout) bindings[39];
        EditText editText = (EditText) bindings[16];
        ConstraintLayout constraintLayout35 = (ConstraintLayout) bindings[35];
        TextView textView23 = (TextView) bindings[23];
        LottieAnimationView lottieView = (LottieAnimationView) bindings[12];
        SeekBar seekBar = (SeekBar) bindings[29];
        ImageView imageView9 = (ImageView) bindings[9];
        ImageView imageView11 = (ImageView) bindings[11];
        ImageView imageView15 = (ImageView) bindings[15];
        TextView textView32 = (TextView) bindings[32];
        ImageView imageView41 = (ImageView) bindings[41];
        ImageView imageView7 = (ImageView) bindings[7];
        ImageView imageView42 = (ImageView) bindings[42];
        ImageView imageView43 = (ImageView) bindings[43];
        ImageView imageView44 = (ImageView) bindings[44];
        ImageView imageView49 = (ImageView) bindings[49];
        ImageView imageView50 = (ImageView) bindings[50];
        ImageView imageView51 = (ImageView) bindings[51];
        ImageView imageView52 = (ImageView) bindings[52];
        View childView = (View) bindings[1];
        ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
        ItemSummaryBinding addPhotoBinding = (ItemSummaryBinding) bindings[2];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        ConstraintLayout constraintLayout19 = (ConstraintLayout) bindings[19];
        LinearLayout linearLayout30 = (LinearLayout) bindings[30];
        RecyclerView recyclerView = (RecyclerView) bindings[33];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
        MaskView maskLayer = (MaskView) bindings[10];
        TextView textView26 = (TextView) bindings[26];
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
        TextView textView38 = (TextView) bindings[38];
        TextView textView31 = (TextView) bindings[31];
        ScrollView scrollView = (ScrollView) bindings[20];
        CardView cardView = (CardView) bindings[27];
        ImageView imageView36 = (ImageView) bindings[36];
        TextView textView37 = (TextView) bindings[37];
        TextView textView34 = (TextView) bindings[34];
        TextView textView17 = (TextView) bindings[17];
        TextView textView14 = (TextView) bindings[14];
        TextView textView22 = (TextView) bindings[22];
        TextView textView5 = (TextView) bindings[5];
        TextView textView45 = (TextView) bindings[45];
        TextView textView46 = (TextView) bindings[46];
        TextView textView47 = (TextView) bindings[47];
        TextView textView48 = (TextView) bindings[48];
        TextView textView40 = (TextView) bindings[40];
        TextView textView53 = (TextView) bindings[53];
        TextView textView54 = (TextView) bindings[54];
        TextView textView6 = (TextView) bindings[6];
        TextView textView55 = (TextView) bindings[55];
        TextView textView56 = (TextView) bindings[56];
        // Link the included layout back to this binding
        ViewDataBinding includedBinding = addPhotoLayout;
        // setContainedBinding records this binding as the included one's container, so rebind
        // requests from the nested binding go through this parent.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // The tag on slot 0's view is cleared first. setRootTag then attaches this binding to root
        // so it can later be looked up from the view.
        toolbarLayout.setTag(null);
        setRootTag(root);
        // Must come after the nested binding is in place, because it invalidates addPhotoLayout as
        // well as setting this binding's flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; this binding writes nothing into its own views.
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending work in the same pass, which clears the state that
        // hasPendingBindings checks for it.
        executeBindingsOn(addPhotoLayout);
    }
}
