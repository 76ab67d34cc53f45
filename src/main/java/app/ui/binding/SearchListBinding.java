/*
 * Abstract holder for a search screen with an input field, two RecyclerViews, a scroll area,
 * empty-state and footer views, and five included-layout bindings. The constructor receives every
 * view and child binding already located and assigns each to a public final field exactly once; no
 * lookups happen here. Five observed-field slots are reserved, but onFieldChange rejects every
 * change and setVariable stores nothing, so this class adds no rebinding triggers of its own.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView footerIcon;

    @androidx.annotation.NonNull
    public final View overlay;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final ConstraintLayout emptyLayout;

    @androidx.annotation.NonNull
    public final EditText searchInput;

    @androidx.annotation.NonNull
    public final TextView emptyText;

    @androidx.annotation.NonNull
    public final LinearLayout headerLayout;

    @androidx.annotation.NonNull
    public final LinearLayout footerLayout;

    @androidx.annotation.NonNull
    public final LinearLayout searchLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ImageView clearButton;

    @androidx.annotation.NonNull
    public final ImageView iconLeft;

    @androidx.annotation.NonNull
    public final ImageView iconRight;

    /**
     * Second RecyclerView; the constructor takes listView first and this one right after it.
     */
    @androidx.annotation.NonNull
    public final RecyclerView secondListView;

    @androidx.annotation.NonNull
    public final ImageView iconTop;

    @androidx.annotation.NonNull
    public final ScrollView scrollView;

    @androidx.annotation.NonNull
    public final TextView hintText;

    @androidx.annotation.NonNull
    public final ImageView iconExtra;

    @androidx.annotation.NonNull
    public final TextView footerText;

    /**
     * Binding of the included summary layout, the first of the five child bindings passed in.
     */
    @androidx.annotation.NonNull
    public final ItemSummaryBinding addPhotoBinding;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final ImageView iconBottom;

    @androidx.annotation.NonNull
    public final RecyclerView listView;

    /**
     * Takes 27 arguments after root in layout order rather than field order; clearButton through
     * iconExtra are six ImageViews in a row, so a swapped argument still compiles but binds the
     * wrong view.
     */
    public SearchListBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, LinearLayout headerLayout, RecyclerView listView, RecyclerView secondListView, LinearLayout searchLayout, View divider, EditText searchInput, ConstraintLayout contentLayout, ImageView clearButton, ImageView iconLeft, ImageView iconRight, ImageView iconTop, ImageView iconBottom, ImageView iconExtra, View overlay, ItemSummaryBinding addPhotoBinding, TagListBinding toolbarBinding, ListPanelAltBaseBinding filterBinding, ItemRowBinding actionBarBinding, RecyclerRowBinding headerBinding, ConstraintLayout emptyLayout, TextView emptyText, LinearLayout footerLayout, ImageView footerIcon, TextView footerText, ScrollView scrollView, TextView hintText) {
        // The 5 is the number of observed-field slots given to the base class.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.secondListView = secondListView;
        this.searchLayout = searchLayout;
        this.divider = divider;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.clearButton = clearButton;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.iconExtra = iconExtra;
        this.overlay = overlay;
        this.addPhotoBinding = addPhotoBinding;
        this.toolbarBinding = toolbarBinding;
        this.filterBinding = filterBinding;
        this.actionBarBinding = actionBarBinding;
        // The headerBinding argument is stored as bottomBarBinding, so callers reach it only under
        // that name.
        this.bottomBarBinding = headerBinding;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.hintText = hintText;
    }

    /**
     * Declared after the constructor, but as final fields these four child bindings are still
     * assigned exactly once there.
     */
    @androidx.annotation.NonNull
    public final ItemRowBinding actionBarBinding;

    @androidx.annotation.NonNull
    public final RecyclerRowBinding bottomBarBinding;

    @androidx.annotation.NonNull
    public final TagListBinding toolbarBinding;

    @androidx.annotation.NonNull
    public final ListPanelAltBaseBinding filterBinding;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every observed field, so none of the five slots ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
