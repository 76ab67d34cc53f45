/*
 * Builds the assistant screen binding from an inflated view tree. mapBindings walks the tree once:
 * viewIdMap places each view with a known id into a 40-slot array, and includedLayouts creates
 * child bindings for the five layouts included under slot 1. The private constructor casts the
 * slots into the parent's fields, attaches the children, tags the root and marks everything dirty.
 * Its own dirtyFlags, guarded by synchronized(this), is the only state it adds, and
 * executeBindings, hasPendingBindings and invalidateAll each act on it first and then on the five
 * children.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AiAssistantBinding extends AbstractAiAssistantBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        ViewDataBinding.IncludedLayouts includedLayouts_ = new ViewDataBinding.IncludedLayouts(40);
        // Slot 1 is the parent view holding the includes. Each name in the first array fills the
        // slot at the same position in the second array, so layout_add_photo fills slot 3 and
        // layout_design_form fills slot 7.
        includedLayouts_.setIncludes(1, new String[]{"layout_add_photo", "layout_room_type_list", "layout_room_style_list", "layout_ai_assistant_list", "layout_design_form"}, new int[]{3, 4, 5, 6, 7}, new int[]{2131558575, 2131558580, 2131558579, 2131558577, 2131558578});
        viewIdMap = new SparseIntArray();
        // Each entry sends the view with that id to a slot; for example, this id lands in
        // bindings[2], which the constructor passes on as divider.
        viewIdMap.put(2131362396, 2);
        viewIdMap.put(2131362946, 8);
        viewIdMap.put(2131361869, 9);
        viewIdMap.put(2131362415, 10);
        viewIdMap.put(2131363081, 11);
        viewIdMap.put(2131362139, 12);
        viewIdMap.put(2131362216, 13);
        viewIdMap.put(2131362991, 14);
        viewIdMap.put(2131363111, 15);
        viewIdMap.put(2131362916, 16);
        viewIdMap.put(2131362099, 17);
        viewIdMap.put(2131363100, 18);
        viewIdMap.put(2131362363, 19);
        viewIdMap.put(2131362365, 20);
        viewIdMap.put(2131362366, 21);
        viewIdMap.put(2131362367, 22);
        viewIdMap.put(2131363096, 23);
        viewIdMap.put(2131363097, 24);
        viewIdMap.put(2131363098, 25);
        viewIdMap.put(2131363099, 26);
        viewIdMap.put(2131362368, 27);
        viewIdMap.put(2131362369, 28);
        viewIdMap.put(2131362370, 29);
        viewIdMap.put(2131362371, 30);
        viewIdMap.put(2131363101, 31);
        viewIdMap.put(2131363102, 32);
        viewIdMap.put(2131363104, 33);
        viewIdMap.put(2131363105, 34);
        viewIdMap.put(2131361870, 35);
        viewIdMap.put(2131361960, 36);
        viewIdMap.put(2131362793, 37);
        viewIdMap.put(2131363031, 38);
        viewIdMap.put(2131363201, 39);
        
        includedLayouts = includedLayouts_;
    }
    
    /**
     * The -1 initializer runs after the parent constructor returns; the private constructor then
     * calls invalidateAll, which leaves the value at 32.
     */
    public long dirtyFlags = -1L;
    
    public AiAssistantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 3 to 7 come back as child binding objects and the remaining mapped slots as views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, includedLayouts, viewIdMap));
    }

    private AiAssistantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 3 (layout_add_photo) becomes headerSection, 4 assistantSection, 5 formSection, 6
        // typeSection and 7 styleSection; a cast throws ClassCastException if its slot holds
        // another type.
        super(bindingComponent, root, (LinearLayout)bindings[9], (LinearLayout)bindings[35], (LinearLayout)bindings[36], (EditText)bindings[12], (ConstraintLayout)bindings[13], (ImageView)bindings[19], (ImageView)bindings[20], (ImageView)bindings[21], (ImageView)bindings[22], (ImageView)bindings[27], (ImageView)bindings[28], (View)bindings[2], (ItemSummaryBinding)bindings[3], (TagListBinding)bindings[6], (ItemRowBinding)bindings[7], (RecyclerRowBinding)bindings[5], (ListPanelAltBaseBinding)bindings[4], (ConstraintLayout)bindings[0], (TextView)bindings[37], (TextView)bindings[16], (ScrollView)bindings[8], (TextView)bindings[38]);
        // attach the included layout bindings to this one
        if (this.headerSection != null) {
            setContainedBinding(this.headerSection);
        }
        if (this.typeSection != null) {
            setContainedBinding(this.typeSection);
        }
        if (this.styleSection != null) {
            setContainedBinding(this.styleSection);
        }
        if (this.formSection != null) {
            setContainedBinding(this.formSection);
        }
        if (this.assistantSection != null) {
            setContainedBinding(this.assistantSection);
        }
        // The container and the slot 1 layout have their tags cleared once mapped, and setRootTag
        // then records this binding on the root view.
        this.container.setTag(null);
        ((ConstraintLayout)bindings[1]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so an invalidation that
            // arrives meanwhile sets them again instead of being lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.assistantSection);
        executeBindingsOn(this.formSection);
        executeBindingsOn(this.typeSection);
        executeBindingsOn(this.styleSection);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this binding's own flags. Children are asked afterwards, in the
            // same order executeBindings uses, and the first child with pending work ends the
            // check.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        if (this.assistantSection.hasPendingBindings()) {
            return true;
        }
        if (this.formSection.hasPendingBindings()) {
            return true;
        }
        if (this.typeSection.hasPendingBindings()) {
            return true;
        }
        if (this.styleSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.headerSection.invalidateAll();
        this.assistantSection.invalidateAll();
        this.formSection.invalidateAll();
        this.typeSection.invalidateAll();
        this.styleSection.invalidateAll();
        // Requested last, after every child is marked, so the scheduled pass finds all of them
        // dirty.
        requestRebind();
    }
}
