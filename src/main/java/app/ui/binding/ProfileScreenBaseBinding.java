/*
 * Abstract data-binding holder for the result screen's views, filled from two sources: twenty-six
 * views passed in by a subclass, and thirteen more that the constructor looks up by id in root
 * once super has run. The class declares no variables and observes no fields, so setVariable and
 * onFieldChange keep nothing. The subclass that inflates the layout decides which view each
 * parameter receives.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vk.valrovia.R;

/**
 * Binding of the result layout: the result picture with its watermark, the toolbar, the action buttons and the
 * ad container. ProfileScreenBinding binds it.
 */
public abstract class ProfileScreenBaseBinding extends ViewDataBinding {

    /**
     * vipBanner, zoomInButton and constraintLayout3 are not constructor parameters; they are found
     * by id in root, so a subclass cannot supply them.
     */
    @androidx.annotation.NonNull
    public final LinearLayout vipBanner;

    @androidx.annotation.NonNull
    public final ImageView zoomInButton;

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout3;


    /**
     * From here to bioText, each field is set from the constructor argument of the same name, in
     * declaration order.
     */
    @androidx.annotation.NonNull
    public final LinearLayout adContainer;

    @androidx.annotation.NonNull
    public final LinearLayout headerLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout topBar;

    @androidx.annotation.NonNull
    public final TextView againButton;

    @androidx.annotation.NonNull
    public final ConstraintLayout avatarContainer;

    /**
     * resultImage and watermarkImage arrive as separate parameters, and this class does not link
     * them, so showing or hiding the watermark over the result is left to callers.
     */
    @androidx.annotation.NonNull
    public final ImageView resultImage;

    @androidx.annotation.NonNull
    public final ImageView watermarkImage;

    @androidx.annotation.NonNull
    public final ImageView removeWatermarkButton;

    @androidx.annotation.NonNull
    public final ImageView compareButton;

    @androidx.annotation.NonNull
    public final ImageView designButton;

    @androidx.annotation.NonNull
    public final ImageView regenerateButton;

    @androidx.annotation.NonNull
    public final ImageView feedbackButton;

    @androidx.annotation.NonNull
    public final ImageView settingsButton;

    /**
     * Typed as plain View, so the subclass may pass any view class here, and callers get only View
     * methods unless they cast.
     */
    @androidx.annotation.NonNull
    public final View toolbar;

    @androidx.annotation.NonNull
    public final ConstraintLayout infoPanel;

    @androidx.annotation.NonNull
    public final ImageView messageButton;

    @androidx.annotation.NonNull
    public final ImageView callButton;

    @androidx.annotation.NonNull
    public final ConstraintLayout previewLayout;

    @androidx.annotation.NonNull
    public final ImageView coverImage;

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final ImageView statusIcon;

    @androidx.annotation.NonNull
    public final TextView statusText;

    @androidx.annotation.NonNull
    public final TextView followersText;

    @androidx.annotation.NonNull
    public final TextView followingText;

    @androidx.annotation.NonNull
    public final TextView postsText;

    @androidx.annotation.NonNull
    public final TextView bioText;

    /** The failure page, shown when a regeneration fails, with its retry button and six suggestion buttons. */
    @androidx.annotation.NonNull
    public final ConstraintLayout failLayout;

    /**
     * This button, the six option buttons and the two option labels, like failLayout, are looked
     * up by id rather than passed in.
     */
    @androidx.annotation.NonNull
    public final TextView failActionButton;

    @androidx.annotation.NonNull
    public final ImageView optionButtonOne;

    @androidx.annotation.NonNull
    public final ImageView optionButtonTwo;

    @androidx.annotation.NonNull
    public final ImageView optionButtonThree;

    @androidx.annotation.NonNull
    public final ImageView optionButtonFour;

    @androidx.annotation.NonNull
    public final ImageView optionButtonFive;

    @androidx.annotation.NonNull
    public final ImageView optionButtonSix;

    /**
     * Only the second and third options have a label field; the others have a button alone.
     */
    @androidx.annotation.NonNull
    public final TextView optionLabelTwo;

    @androidx.annotation.NonNull
    public final TextView optionLabelThree;

    /**
     * Parameter order matters: a subclass passes its views by position, and two views of the same
     * type, such as the many ImageView parameters, would swap silently if passed in the wrong
     * place.
     */
    public ProfileScreenBaseBinding(DataBindingComponent bindingComponent, View root, LinearLayout adContainer, LinearLayout headerLayout, ConstraintLayout topBar, TextView againButton, ConstraintLayout avatarContainer, ImageView resultImage, ImageView watermarkImage, ImageView removeWatermarkButton, ImageView compareButton, ImageView designButton, ImageView regenerateButton, ImageView feedbackButton, ImageView settingsButton, View toolbar, ConstraintLayout infoPanel, ImageView messageButton, ImageView callButton, ConstraintLayout previewLayout, ImageView coverImage, TextView nameText, ImageView statusIcon, TextView statusText, TextView followersText, TextView followingText, TextView postsText, TextView bioText) {
        // A local field count of 0 means no observed fields, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.headerLayout = headerLayout;
        this.topBar = topBar;
        this.againButton = againButton;
        this.avatarContainer = avatarContainer;
        this.resultImage = resultImage;
        this.watermarkImage = watermarkImage;
        this.removeWatermarkButton = removeWatermarkButton;
        this.compareButton = compareButton;
        this.designButton = designButton;
        this.regenerateButton = regenerateButton;
        this.feedbackButton = feedbackButton;
        this.settingsButton = settingsButton;
        this.toolbar = toolbar;
        this.infoPanel = infoPanel;
        this.messageButton = messageButton;
        this.callButton = callButton;
        this.previewLayout = previewLayout;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.postsText = postsText;
        this.bioText = bioText;
        // These lookups run after super and after the passed-in fields are set; findViewById
        // searches root and its descendants for each id.
        this.failLayout = root.findViewById(R.id.fail_layout);
        this.failActionButton = root.findViewById(R.id.fail_action_button);
        this.optionButtonOne = root.findViewById(R.id.option_button_one);
        this.optionButtonTwo = root.findViewById(R.id.option_button_two);
        this.optionButtonThree = root.findViewById(R.id.option_button_three);
        this.optionButtonFour = root.findViewById(R.id.option_button_four);
        this.optionButtonFive = root.findViewById(R.id.option_button_five);
        this.optionButtonSix = root.findViewById(R.id.option_button_six);
        this.optionLabelTwo = root.findViewById(R.id.option_label_two);
        this.optionLabelThree = root.findViewById(R.id.option_label_three);
        // The last three lookups fill the fields declared first in the class.
        this.vipBanner = root.findViewById(R.id.vip_banner);
        this.zoomInButton = root.findViewById(R.id.zoom_in_button);
        this.constraintLayout3 = root.findViewById(R.id.constraint_layout3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
