/*
 * Binds a card layout's views into the fields of ProfileCardBinding. The public constructor has
 * mapBindings walk the root and fill a 14-slot array using sViewIds, and the private constructor
 * casts those slots into the super fields. Pending work is one dirtyFlags word: -1 at first, 1
 * after invalidateAll, which also schedules a rebind, and 0 after executeBindings.
 * hasPendingBindings reports any nonzero value as pending.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardDetailBinding extends ProfileCardBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Every bit is set, so hasPendingBindings is true even before the constructor's invalidateAll
     * replaces this with 1.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their index in the bound views array.
    static {
        // Ids fill slots 1 to 13. Slot 0 has no entry here and is filled by mapBindings apart from
        // this table, which gives the 14 slots requested below.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363129, 1);
        sViewIds.put(2131361929, 2);
        sViewIds.put(2131363121, 3);
        sViewIds.put(2131362909, 4);
        sViewIds.put(2131362336, 5);
        sViewIds.put(2131362337, 6);
        sViewIds.put(2131362904, 7);
        sViewIds.put(2131362343, 8);
        sViewIds.put(2131362344, 9);
        sViewIds.put(2131362940, 10);
        sViewIds.put(2131362968, 11);
        sViewIds.put(2131362362, 12);
        sViewIds.put(2131361869, 13);
    }

    public CardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the array before any field can be assigned, so the array is handed to
        // a second constructor that does the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    private CardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0 becomes cardPrimary and slot 13 becomes buttonLayout. A slot whose view was not
        // found stays null, and the cast passes that null on.
        super(
                bindingComponent,
                root,
                (ImageView) bindings[2],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[7],
                (Button) bindings[4],
                (ImageView) bindings[10],
                (LinearLayout) bindings[11],
                (TextView) bindings[3],
                (LinearLayout) bindings[13]
        );
        
        LinearLayout linearLayout = (LinearLayout) bindings[13];
        ImageView iconLeft = (ImageView) bindings[2];
        CardView cardView = (CardView) bindings[5];
        ImageView iconRight = (ImageView) bindings[6];
        ImageView imageView = (ImageView) bindings[8];
        ImageView imageView2 = (ImageView) bindings[9];
        ImageView imageView3 = (ImageView) bindings[12];
        ConstraintLayout cardPrimary = (ConstraintLayout) bindings[0];
        ConstraintLayout cardSecondary = (ConstraintLayout) bindings[7];
        Button actionButton = (Button) bindings[4];
        ImageView iconTrailing = (ImageView) bindings[10];
        LinearLayout contentLayout = (LinearLayout) bindings[11];
        TextView titleText = (TextView) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag follows the clearing of the slot-0 tag. invalidateAll comes last so the
        // rebind it requests sees a fully built binding.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flag on
        // another thread.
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
