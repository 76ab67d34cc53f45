/*
 * Locates the views of the main screen and passes twenty-five of them to ValroViaDesignBinding.
 * The public constructor asks mapBindings for a 40-slot array keyed by sViewIds. The private
 * constructor casts chosen slots to the types that super constructor expects, clears a tag, marks
 * root with setRootTag and calls invalidateAll. Pending state is one dirtyFlags word: -1 at first,
 * 1 after invalidateAll and 0 after executeBindings. hasPendingBindings reports any nonzero value
 * as pending.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MainScreenBinding extends ValroViaDesignBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * -1 has every bit set, so the binding counts as pending from creation until executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their index in the bound views array.
    static {
        // Thirty-nine ids map to slots 1 through 39, each id once. Slot 0 is not in the table and
        // holds the ConstraintLayout passed fifteenth to the super constructor. A new view needs a
        // new id on the next free slot, and the slot count below must grow to stay one above the
        // highest slot.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362396, 1);
        sViewIds.put(2131362388, 2);
        sViewIds.put(2131362345, 3);
        sViewIds.put(2131362344, 4);
        sViewIds.put(2131362904, 5);
        sViewIds.put(2131362893, 6);
        sViewIds.put(2131362454, 7);
        sViewIds.put(2131362900, 8);
        sViewIds.put(2131363237, 9);
        sViewIds.put(2131362137, 10);
        sViewIds.put(2131362940, 11);
        sViewIds.put(2131361869, 12);
        sViewIds.put(2131362216, 13);
        sViewIds.put(2131362991, 14);
        sViewIds.put(2131363111, 15);
        sViewIds.put(2131362916, 16);
        sViewIds.put(2131362099, 17);
        sViewIds.put(2131363100, 18);
        sViewIds.put(2131362363, 19);
        sViewIds.put(2131362365, 20);
        sViewIds.put(2131362366, 21);
        sViewIds.put(2131362367, 22);
        sViewIds.put(2131363096, 23);
        sViewIds.put(2131363097, 24);
        sViewIds.put(2131363098, 25);
        sViewIds.put(2131363099, 26);
        sViewIds.put(2131362368, 27);
        sViewIds.put(2131362369, 28);
        sViewIds.put(2131362370, 29);
        sViewIds.put(2131362371, 30);
        sViewIds.put(2131363101, 31);
        sViewIds.put(2131363102, 32);
        sViewIds.put(2131363104, 33);
        sViewIds.put(2131363105, 34);
        sViewIds.put(2131361870, 35);
        sViewIds.put(2131362867, 36);
        sViewIds.put(2131362865, 37);
        sViewIds.put(2131362868, 38);
        sViewIds.put(2131362866, 39);
    }

    public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array length, one more than the highest slot: 39 + 1 = 40, covering slots 0 to
        // 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewIds));
    }

    private MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order follows the super constructor's parameters, not slot order: slot 12 comes
        // first and slot 0 comes fifteenth. Slot 1 is passed as a plain View, so any view type
        // fits there. Every other cast throws ClassCastException if the layout puts a different
        // view type at that id.
        super(
                bindingComponent,
                root,
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[35],
                (TextView) bindings[10],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[19],
                (ImageView) bindings[20],
                (ImageView) bindings[21],
                (ImageView) bindings[22],
                (ImageView) bindings[27],
                (ImageView) bindings[28],
                (View) bindings[1],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[37],
                (ImageView) bindings[39],
                (ConstraintLayout) bindings[36],
                (ImageView) bindings[38],
                (RecyclerView) bindings[6],
                (TextView) bindings[8],
                (ImageView) bindings[5],
                (TextView) bindings[16],
                (TextView) bindings[11],
                (TextView) bindings[9]
        );
        
        LinearLayout linearLayout = (LinearLayout) bindings[12];
        LinearLayout linearLayout2 = (LinearLayout) bindings[35];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[17];
        TextView textView = (TextView) bindings[10];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[13];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[2];
        ImageView imageView = (ImageView) bindings[4];
        ImageView imageView2 = (ImageView) bindings[3];
        ImageView imageView3 = (ImageView) bindings[19];
        ImageView imageView4 = (ImageView) bindings[20];
        ImageView imageView5 = (ImageView) bindings[21];
        ImageView imageView6 = (ImageView) bindings[22];
        ImageView imageView7 = (ImageView) bindings[27];
        ImageView imageView8 = (ImageView) bindings[28];
        ImageView imageView9 = (ImageView) bindings[29];
        ImageView imageView10 = (ImageView) bindings[30];
        View view = (View) bindings[1];
        LinearLayout linearLayout3 = (LinearLayout) bindings[7];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView imageView11 = (ImageView) bindings[37];
        ImageView imageView12 = (ImageView) bindings[39];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[36];
        ImageView imageView13 = (ImageView) bindings[38];
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        TextView textView2 = (TextView) bindings[8];
        ImageView imageView14 = (ImageView) bindings[5];
        TextView textView3 = (TextView) bindings[16];
        TextView textView4 = (TextView) bindings[11];
        ImageView imageView15 = (ImageView) bindings[14];
        TextView textView5 = (TextView) bindings[15];
        TextView textView6 = (TextView) bindings[23];
        TextView textView7 = (TextView) bindings[24];
        TextView textView8 = (TextView) bindings[25];
        TextView textView9 = (TextView) bindings[26];
        TextView textView10 = (TextView) bindings[18];
        TextView textView11 = (TextView) bindings[31];
        TextView textView12 = (TextView) bindings[32];
        TextView textView13 = (TextView) bindings[33];
        TextView textView14 = (TextView) bindings[34];
        // Clears the tag on the inherited container view. Java has already run the super
        // constructor at this point.
        this.container.setTag(null);
        setRootTag(root);
        // Comes after setRootTag so the rebind it schedules finds this binding attached to root.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is written here.
            this.dirtyFlags = 0L;
        }
    }
}
