/*
 * Locates the views of a full list screen under a NestedScrollView and passes nine of them to
 * ListScreenBinding. mapBindings fills a 16-slot array through sViewIds, and the private
 * constructor casts each slot to its parameter type. Setup ends with invalidateAll. One dirtyFlags
 * word tracks pending work: -1 before construction finishes, 1 after invalidateAll, 0 after
 * executeBindings.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenFullBinding extends ListScreenBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;

    // Maps view ids to their index in the bound views array.
    static {
        // Slots 1 to 15 come from these ids, and slot 0 holds the NestedScrollView with no id
        // entry, so 16 slots are requested. The first thirteen entries match
        // ItemSummaryDetailBinding's table. Here slot 14 is the RecyclerView and the title moves
        // to slot 15.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362481, 1);
        sViewIds.put(2131363129, 2);
        sViewIds.put(2131361929, 3);
        sViewIds.put(2131363121, 4);
        sViewIds.put(2131361869, 5);
        sViewIds.put(2131362389, 6);
        sViewIds.put(2131362386, 7);
        sViewIds.put(2131363213, 8);
        sViewIds.put(2131362905, 9);
        sViewIds.put(2131362390, 10);
        sViewIds.put(2131362387, 11);
        sViewIds.put(2131363214, 12);
        sViewIds.put(2131362906, 13);
        sViewIds.put(2131362893, 14);
        sViewIds.put(2131362900, 15);
    }

    public ListScreenFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewIds));
    }

    private ListScreenFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A wrong view type at a slot fails with ClassCastException during construction; for
        // example, slot 14 must be a RecyclerView and slot 15 a TextView. A slot whose view was
        // not found stays null and is passed on as null.
        super(
                bindingComponent,
                root,
                (LinearLayout) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (ImageView) bindings[11],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[10],
                (RecyclerView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[4]
        );
        
        LinearLayout container = (LinearLayout) bindings[5];
        ImageView iconFirst = (ImageView) bindings[3];
        ImageView iconSecond = (ImageView) bindings[7];
        ImageView iconThird = (ImageView) bindings[11];
        ConstraintLayout cardPrimary = (ConstraintLayout) bindings[6];
        ConstraintLayout cardSecondary = (ConstraintLayout) bindings[10];
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        RecyclerView recycler = (RecyclerView) bindings[14];
        TextView titleText = (TextView) bindings[15];
        ImageView imageView = (ImageView) bindings[9];
        ImageView imageView2 = (ImageView) bindings[13];
        TextView subtitleText = (TextView) bindings[4];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        ImageView imageView3 = (ImageView) bindings[8];
        ImageView imageView4 = (ImageView) bindings[12];
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests runs against a fully constructed binding whose
        // root tag is already set.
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
            this.dirtyFlags = 0L;
        }
    }
}
