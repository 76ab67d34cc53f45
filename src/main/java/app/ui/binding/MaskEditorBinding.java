/*
 * Holds the mask editor screen's views for AddPhotoEditorBinding. Twenty-four views and one
 * included ItemSummaryBinding arrive as constructor arguments, in the order the subclass reads
 * them from its mapped array. Fourteen more views are found by id under root during construction.
 * All of them are public final and fixed once the constructor returns; with one observed-field
 * slot that handles no changes and no stored variables, rebinding is driven by the subclass's
 * flags and the included binding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import com.vk.valrovia.R;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vk.valrovia.ui.view.MaskView;

public abstract class MaskEditorBinding extends ViewDataBinding {

    /**
     * Not passed in; found under root by id near the end of the constructor, like the other fields
     * declared above captionLayout.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout failLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout resultLayout;

    @androidx.annotation.NonNull
    public final ImageView compareButton;

    @androidx.annotation.NonNull
    public final TextView selectPhotoHint;

    @androidx.annotation.NonNull
    public final TextView saveButton;

    @androidx.annotation.NonNull
    public final TextView reselectButton;

    @androidx.annotation.NonNull
    public final ImageView backButton;

    /** The failure page's retry button and its six suggestion buttons. */
    @androidx.annotation.NonNull
    public final TextView retryButton;

    @androidx.annotation.NonNull
    public final ImageView suggestionButton1;

    @androidx.annotation.NonNull
    public final ImageView suggestionButton2;

    @androidx.annotation.NonNull
    public final ImageView suggestionButton3;

    @androidx.annotation.NonNull
    public final ImageView suggestionButton4;

    @androidx.annotation.NonNull
    public final ImageView suggestionButton5;

    @androidx.annotation.NonNull
    public final ImageView suggestionButton6;


    @androidx.annotation.NonNull
    public final ConstraintLayout captionLayout;

    @androidx.annotation.NonNull
    public final ImageView imageEighth;

    @androidx.annotation.NonNull
    public final ImageView imageFifth;

    @androidx.annotation.NonNull
    public final ImageView imageFirst;

    @androidx.annotation.NonNull
    public final ImageView imageFourth;

    @androidx.annotation.NonNull
    public final ConstraintLayout topBar;

    /**
     * Receives slot 0 of the subclass's array, the layout root; the subclass clears its tag after
     * mapping.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout photoLayout;

    @androidx.annotation.NonNull
    public final ImageView imageSeventh;

    @androidx.annotation.NonNull
    public final ImageView imageSecond;

    @androidx.annotation.NonNull
    public final LinearLayout panelRight;

    @androidx.annotation.NonNull
    public final TextView counterText;

    @androidx.annotation.NonNull
    public final LinearLayout panelLeft;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final View spacer;

    @androidx.annotation.NonNull
    public final ConstraintLayout bottomBar;

    /**
     * Custom MaskView taken from slot 10 of the subclass's array.
     */
    @androidx.annotation.NonNull
    public final MaskView maskView;

    @androidx.annotation.NonNull
    public final ConstraintLayout footerLayout;

    @androidx.annotation.NonNull
    public final TextView timeEndText;

    @androidx.annotation.NonNull
    public final TextView timeStartText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final ConstraintLayout overlayLayout;

    @androidx.annotation.NonNull
    public final ImageView imageSixth;

    @androidx.annotation.NonNull
    public final ImageView imageThird;

    /**
     * Taken from slot 19 of the subclass's array.
     */
    @androidx.annotation.NonNull
    public final SeekBar seekBar;

    /**
     * Binding of the included summary layout; AddPhotoEditorBinding registers it as a child and
     * executes, checks and invalidates it together with itself.
     */
    @androidx.annotation.NonNull
    public final ItemSummaryBinding addPhotoBinding;

    /**
     * Argument order follows the subclass's slot reads, not the field declarations, and many
     * neighbouring parameters share a type, so a swapped argument still compiles but binds the
     * wrong view.
     */
    public MaskEditorBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, LinearLayout panelLeft, LinearLayout panelRight, ConstraintLayout topBar, ConstraintLayout captionLayout, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth, ImageView imageSixth, ImageView imageSeventh, ImageView imageEighth, View spacer, ItemSummaryBinding addPhotoBinding, ConstraintLayout photoLayout, ConstraintLayout footerLayout, ConstraintLayout bottomBar, MaskView maskView, ConstraintLayout overlayLayout, TextView titleText1, SeekBar seekBar, TextView counterText, TextView timeStartText, TextView timeEndText) {
        // Reserves one observed-field slot, yet onFieldChange returns false for every change, so
        // field changes never mark this binding dirty.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.panelLeft = panelLeft;
        this.panelRight = panelRight;
        this.topBar = topBar;
        this.captionLayout = captionLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.imageEighth = imageEighth;
        this.spacer = spacer;
        this.addPhotoBinding = addPhotoBinding;
        this.photoLayout = photoLayout;
        this.footerLayout = footerLayout;
        this.bottomBar = bottomBar;
        this.maskView = maskView;
        this.overlayLayout = overlayLayout;
        this.titleText = titleText1;
        this.seekBar = seekBar;
        this.counterText = counterText;
        this.timeStartText = timeStartText;
        this.timeEndText = timeEndText;
        // These lookups search root and all its descendants at construction time, so they depend
        // on the layout passed as root containing each id; findViewById yields null when no view
        // has the id.
        this.failLayout = root.findViewById(R.id.fail_layout);
        this.resultLayout = root.findViewById(R.id.result_layout);
        this.compareButton = root.findViewById(R.id.compare_button);
        this.selectPhotoHint = root.findViewById(R.id.select_photo_hint);
        this.saveButton = root.findViewById(R.id.save_button);
        this.reselectButton = root.findViewById(R.id.reselect_button);
        this.backButton = root.findViewById(R.id.back_button);
        this.retryButton = root.findViewById(R.id.subtitle_text);
        this.suggestionButton1 = root.findViewById(R.id.clear_button);
        this.suggestionButton2 = root.findViewById(R.id.icon_left);
        this.suggestionButton3 = root.findViewById(R.id.icon_right_2);
        this.suggestionButton4 = root.findViewById(R.id.close_button);
        this.suggestionButton5 = root.findViewById(R.id.icon_bottom);
        this.suggestionButton6 = root.findViewById(R.id.icon_extra);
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
