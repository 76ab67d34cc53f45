/*
 * Builds the profile screen's binding from an inflated view tree. The public constructor has
 * mapBindings walk root into a 40-slot array, and the private one hands twenty of those slots to
 * ScreenBindingBase by position. It then clears the root ScrollView's tag, attaches itself to root
 * and marks itself dirty. The layout has no includes, and executeBindings only clears the dirty
 * flag, leaving the views to code that reaches them through the base fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ProfilePageBinding extends ScreenBindingBase {

    /**
     * Maps 39 view ids to slots 1 to 39. Slot 0, the root ScrollView, is not listed, which gives
     * the 40 slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Set to -1, with all bits on, just after the base constructor returns, then replaced with 1
     * by the constructor's invalidateAll. Any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their slots in the bindings array
    static {
        viewIds.put(2131362481, 1);
        viewIds.put(2131362374, 2);
        viewIds.put(2131363068, 3);
        viewIds.put(2131362337, 4);
        viewIds.put(2131362346, 5);
        viewIds.put(2131363171, 6);
        viewIds.put(2131363202, 7);
        viewIds.put(2131363207, 8);
        viewIds.put(2131362296, 9);
        viewIds.put(2131361981, 10);
        viewIds.put(2131362373, 11);
        viewIds.put(2131363079, 12);
        viewIds.put(2131362452, 13);
        viewIds.put(2131362143, 14);
        viewIds.put(2131362458, 15);
        viewIds.put(2131362896, 16);
        viewIds.put(2131362786, 17);
        viewIds.put(2131362457, 18);
        viewIds.put(2131362907, 19);
        viewIds.put(2131362835, 20);
        viewIds.put(2131363201, 21);
        viewIds.put(2131362935, 22);
        viewIds.put(2131362061, 23);
        viewIds.put(2131362008, 24);
        viewIds.put(2131362750, 25);
        viewIds.put(2131362096, 26);
        viewIds.put(2131362895, 27);
        viewIds.put(2131363203, 28);
        viewIds.put(2131363204, 29);
        viewIds.put(2131361869, 30);
        viewIds.put(2131361982, 31);
        viewIds.put(2131362384, 32);
        viewIds.put(2131363086, 33);
        viewIds.put(2131361920, 34);
        viewIds.put(2131361971, 35);
        viewIds.put(2131362316, 36);
        viewIds.put(2131362326, 37);
        viewIds.put(2131362382, 38);
        viewIds.put(2131362383, 39);
    }

    @Override
    public final void invalidateAll() {
        // The value only needs to be nonzero, since hasPendingBindings tests nothing else.
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    
    public ProfilePageBinding(@Nullable DataBindingComponent bindable, @NonNull View root) {
    
        // includes is null because this layout has none. A view that mapBindings cannot find
        // leaves its slot null, and null passes the casts in the private constructor unchanged.
        this(bindable, root, mapBindings(bindable, root, 40, null, viewIds));
    
    }

    
    private ProfilePageBinding(@Nullable DataBindingComponent bindable, @NonNull View root, Object[] bindings) {
    
        // Positional hand-off: slot 30 becomes the first base field and slot 28 the last. Slots
        // such as 1, 2, 3, 7, 8 and 9 are cast below but passed to no field.
        super(bindable, root, (LinearLayout) bindings[30], (TextView) bindings[34], (TextView) bindings[35], (CardView) bindings[10], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[26], (TextView) bindings[14], (TextView) bindings[36], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[25], (TextView) bindings[17], (TextView) bindings[20], (ImageView) bindings[27], (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[22], (ConstraintLayout) bindings[6], (LottieAnimationView) bindings[28]);
        // Each cast checks that the mapped view has the expected type. A layout change that put,
        // say, a TextView in slot 9 would throw ClassCastException here rather than fail later.
        LinearLayout linearLayout30 = (LinearLayout) bindings[30];
        TextView textView34 = (TextView) bindings[34];
        TextView textView35 = (TextView) bindings[35];
        CardView cardView10 = (CardView) bindings[10];
        CardView cardView31 = (CardView) bindings[31];
        TextView textView24 = (TextView) bindings[24];
        TextView textView23 = (TextView) bindings[23];
        TextView textView26 = (TextView) bindings[26];
        TextView textView14 = (TextView) bindings[14];
        LottieAnimationView lottieView9 = (LottieAnimationView) bindings[9];
        TextView textView36 = (TextView) bindings[36];
        ConstraintLayout constraintLayout37 = (ConstraintLayout) bindings[37];
        ImageView imageView4 = (ImageView) bindings[4];
        ImageView imageView5 = (ImageView) bindings[5];
        ImageView imageView11 = (ImageView) bindings[11];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView38 = (ImageView) bindings[38];
        ImageView imageView39 = (ImageView) bindings[39];
        ImageView imageView32 = (ImageView) bindings[32];
        ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
        LinearLayout linearLayout18 = (LinearLayout) bindings[18];
        LinearLayout linearLayout15 = (LinearLayout) bindings[15];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
        TextView textView25 = (TextView) bindings[25];
        TextView textView17 = (TextView) bindings[17];
        TextView textView20 = (TextView) bindings[20];
        ImageView imageView27 = (ImageView) bindings[27];
        TextView textView16 = (TextView) bindings[16];
        TextView textView19 = (TextView) bindings[19];
        TextView textView22 = (TextView) bindings[22];
        ImageView imageView3 = (ImageView) bindings[3];
        TextView textView12 = (TextView) bindings[12];
        TextView textView33 = (TextView) bindings[33];
        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
        ImageView imageView21 = (ImageView) bindings[21];
        LottieAnimationView lottieView7 = (LottieAnimationView) bindings[7];
        LottieAnimationView lottieView28 = (LottieAnimationView) bindings[28];
        TextView textView29 = (TextView) bindings[29];
        TextView textView8 = (TextView) bindings[8];
        ((ScrollView) bindings[0]).setTag(null);
        // The root ScrollView in slot 0 has its tag cleared just above. setRootTag then stores
        // this binding on root so it can be looked up from the view.
        setRootTag(root);
        // Runs last, so the flag is set only once every field is in place; the first
        // executeBindings is then pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written here.
            dirtyFlags = 0L;
        }
    }
}
