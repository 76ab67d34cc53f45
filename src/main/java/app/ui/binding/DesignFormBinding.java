/*
 * Concrete design form binding whose constructor receives every view and the headerSection child
 * binding as arguments and hands them to the parent. After that it tracks one dirtyFlags value
 * under synchronized(this). Refresh work is delegated to headerSection: executeBindings runs it,
 * hasPendingBindings consults it and invalidateAll marks it dirty. The static block describes the
 * layout for the mapper: 46 slots, one included layout at slot 2, and a view id for every other
 * slot from 1 to 45.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DesignFormBinding extends AbstractDesignFormBinding {
    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable public static final SparseIntArray viewIdMap;
    /**
     * Stays 0 because there is no initializer and the constructor doesn't call invalidateAll, so
     * this binding's own flags read clean until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared first, under the lock, and the included header binding is then
        // executed outside it.
        executeBindingsOn(this.headerSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Even when this binding's own flags are clean, pending work in the header binding counts
        // as pending here.
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the value stored for a full invalidation; only whether it differs from zero is
            // ever tested.
            this.dirtyFlags = 2L;
        }
        this.headerSection.invalidateAll();
        // The header is marked before the rebind request, so the scheduled pass also refreshes it.
        requestRebind();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(46);
        // Parent index 0 holds one include, layout_add_photo, whose binding goes in slot 2;
        // AiAssistantBinding places the same layout at slot 3 and casts it to ItemSummaryBinding.
        includedLayouts.setIncludes(0, new String[]{"layout_add_photo"}, new int[]{2}, new int[]{2131558575});

        viewIdMap = new SparseIntArray();
        // Each entry sends the view with that id to a slot, so every slot from 1 to 45 except the
        // include slot 2 has an id here.
        viewIdMap.put(2131362396, 1);
        viewIdMap.put(2131362046, 3);
        viewIdMap.put(2131362790, 4);
        viewIdMap.put(2131363095, 5);
        viewIdMap.put(2131363103, 6);
        viewIdMap.put(2131362364, 7);
        viewIdMap.put(2131362850, 8);
        viewIdMap.put(2131362340, 9);
        viewIdMap.put(2131362835, 10);
        viewIdMap.put(2131362341, 11);
        viewIdMap.put(2131362305, 12);
        viewIdMap.put(2131363064, 13);
        viewIdMap.put(2131361869, 14);
        viewIdMap.put(2131362486, 15);
        viewIdMap.put(2131363084, 16);
        viewIdMap.put(2131362448, 17);
        viewIdMap.put(2131363081, 18);
        viewIdMap.put(2131362139, 19);
        viewIdMap.put(2131363082, 20);
        viewIdMap.put(2131362141, 21);
        viewIdMap.put(2131363062, 22);
        viewIdMap.put(2131362216, 23);
        viewIdMap.put(2131362991, 24);
        viewIdMap.put(2131363111, 25);
        viewIdMap.put(2131362916, 26);
        viewIdMap.put(2131362099, 27);
        viewIdMap.put(2131363100, 28);
        viewIdMap.put(2131362363, 29);
        viewIdMap.put(2131362365, 30);
        viewIdMap.put(2131362366, 31);
        viewIdMap.put(2131362367, 32);
        viewIdMap.put(2131363096, 33);
        viewIdMap.put(2131363097, 34);
        viewIdMap.put(2131363098, 35);
        viewIdMap.put(2131363099, 36);
        viewIdMap.put(2131362368, 37);
        viewIdMap.put(2131362369, 38);
        viewIdMap.put(2131362370, 39);
        viewIdMap.put(2131362371, 40);
        viewIdMap.put(2131363101, 41);
        viewIdMap.put(2131363102, 42);
        viewIdMap.put(2131363104, 43);
        viewIdMap.put(2131363105, 44);
        viewIdMap.put(2131361870, 45);
    }

    public DesignFormBinding(DataBindingComponent bindingComponent, View root,
          LinearLayout layoutTop, LinearLayout layoutBottom, ConstraintLayout rootLayout, EditText nameInput,
          EditText descriptionInput, ConstraintLayout container, ImageView icon1, ImageView icon2,
          ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7, ImageView icon8,
          View divider, ItemSummaryBinding headerSection,
          View dividerBottom, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3,
          ConstraintLayout layout4, TextView titleText,
          TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, layoutTop, layoutBottom, rootLayout, nameInput, descriptionInput, container, icon1, icon2, icon3, icon4,
                icon5, icon6, icon7, icon8, divider, headerSection, dividerBottom, layout1, layout2, layout3, layout4, titleText, subtitleText, footerText);
    }
}
