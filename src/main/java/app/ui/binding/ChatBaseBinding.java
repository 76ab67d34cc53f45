/*
 * Holds references to the views of one screen layout for a data-binding subclass. Most of the
 * references arrive as constructor arguments. The rest are looked up by id in the root view during
 * construction, so they exist only when that view tree contains those ids. No variable or observed
 * field drives any of these views: field changes are ignored and variable assignments are accepted
 * without effect. The public fields therefore serve as plain view handles for callers.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vk.valrovia.R;

/**
 * Abstract because ViewDataBinding leaves invalidateAll, hasPendingBindings and executeBindings to
 * a concrete subclass, which supplies them with its own dirty flag.
 */
public abstract class ChatBaseBinding extends ViewDataBinding {

    /**
     * Looked up by id in the constructor rather than passed in; findViewById returns null when the
     * root's tree has no view with that id.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout failLayout;

    /** The room video page's VIP entry and return in its top bar. */
    @androidx.annotation.Nullable
    public final ImageView vipButton, backButton;

    /** The room video fail page's retry-elsewhere buttons (RoomVideoFailTask): views of the layout the constructor is not given. */
    public final View hintLabel, extraLabel, resultLabel, limitLabel, titleLabel, indicatorLabel, linkLabel;
    /**
     * Assigned from findViewById's generic result. The constructor throws ClassCastException if
     * the view with that id is not an ImageView, and the field is null if the id is absent.
     */
    public final ImageView iconImage;


    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ConstraintLayout countPanel;

    @NonNull
    public final ConstraintLayout extrasPanel;

    @NonNull
    public final ConstraintLayout footerPanel;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout infoPanel;

    @NonNull
    public final LinearLayout linkPanel;

    @NonNull
    public final ConstraintLayout moreContainer;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final LinearLayout detailPanel;

    @NonNull
    public final ConstraintLayout statsPanel;

    @NonNull
    public final LinearLayout tagPanel;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final LinearLayout sidePanel;

    @NonNull
    public final ItemSummaryBinding addPhotoLayout;

    @NonNull
    public final LinearLayout actionPanel;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout mediaPanel;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the passed views first, then searches the root's tree for the remaining ids. The
     * third super argument, 1, is the number of local observable-field slots that ViewDataBinding
     * sets up. The onFieldChange override below never reacts to those slots.
     */
    public ChatBaseBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout header, ImageView avatar, LinearLayout infoPanel, ConstraintLayout statsPanel, LinearLayout actionPanel, ConstraintLayout footerPanel, LinearLayout mediaPanel, TextView titleText, ImageView coverImage, ImageView thumbnail, ItemSummaryBinding addPhotoLayout, ConstraintLayout countPanel, LinearLayout tagPanel, LinearLayout linkPanel, ConstraintLayout extrasPanel, LinearLayout detailPanel, ConstraintLayout moreContainer, LinearLayout sidePanel, LinearLayout bottomPanel, TextView hintText) {
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.avatar = avatar;
        this.infoPanel = infoPanel;
        this.statsPanel = statsPanel;
        this.actionPanel = actionPanel;
        this.footerPanel = footerPanel;
        this.mediaPanel = mediaPanel;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.thumbnail = thumbnail;
        this.addPhotoLayout = addPhotoLayout;
        this.countPanel = countPanel;
        this.tagPanel = tagPanel;
        this.linkPanel = linkPanel;
        this.extrasPanel = extrasPanel;
        this.detailPanel = detailPanel;
        this.moreContainer = moreContainer;
        this.sidePanel = sidePanel;
        this.bottomPanel = bottomPanel;
        this.hintText = hintText;
        // Each lookup walks the root's view tree separately. The order of the lookups does not
        // matter, because none of them depends on another.
        this.failLayout = _root.findViewById(R.id.fail_layout);
        this.vipButton = _root.findViewById(R.id.feed_screen_image_view7);
        this.backButton = _root.findViewById(R.id.room_video_back);
        this.hintLabel = _root.findViewById(R.id.title_text_7);
        this.extraLabel = _root.findViewById(R.id.design_form_text_view5);
        this.resultLabel = _root.findViewById(R.id.design_form_text_view6);
        this.limitLabel = _root.findViewById(R.id.fragment_design_text_view25);
        this.titleLabel = _root.findViewById(R.id.fragment_design_text_view28);
        this.indicatorLabel = _root.findViewById(R.id.feed_screen_linear_layout22);
        this.linkLabel = _root.findViewById(R.id.feed_screen_linear_layout27);
        this.iconImage = _root.findViewById(R.id.fragment_design_image_view24);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed after an observed field
        // changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing the value, so a caller setting any
        // variable sees success while the views stay unchanged.
        return true;
    }
}
