/*
 * Holds the views of a feed-style layout for a data-binding subclass, all handed in through the
 * constructor. It declares no variables and observes no fields, so the public fields act as plain
 * view handles. VideoBinding is one subclass; it supplies these views from a mapped slot array in
 * the constructor's parameter order.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract because the rebind bookkeeping (invalidateAll, hasPendingBindings, executeBindings) is
 * left to the subclass.
 */
public abstract class FeedBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout filterPanel;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final RecyclerView postList;

    @NonNull
    public final View separator;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final EditText searchInput;

    /**
     * Several parameters share a type (two RecyclerViews, two plain Views, two ImageViews). Only
     * the caller's argument order decides which field receives which view.
     */
    public FeedBaseBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout header, ImageView avatar, RecyclerView postList, View divider, View separator, EditText searchInput, ImageView closeButton, LinearLayout filterPanel, ConstraintLayout toolbar, NestedScrollView scrollContainer, RecyclerView commentList) {
        // 0 local field slots: nothing observable is tracked, which matches onFieldChange never
        // requesting a rebind.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.avatar = avatar;
        this.postList = postList;
        this.divider = divider;
        this.separator = separator;
        this.searchInput = searchInput;
        this.closeButton = closeButton;
        this.filterPanel = filterPanel;
        this.toolbar = toolbar;
        this.scrollContainer = scrollContainer;
        this.commentList = commentList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
