/*
 * Abstract data-binding holder for the home screen's views, each one passed in by a subclass and
 * stored in a final field of the same name; nothing is looked up here. The class declares no
 * variables and observes no fields, so setVariable accepts any id without storing it and
 * onFieldChange never asks for a rebind.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the home screen: one button a job, the first-time hint, the promotion and VIP buttons and the ad
 * container. ProfilePageBinding binds it.
 */
public abstract class ScreenBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout adContainer;

    @androidx.annotation.NonNull
    public final TextView actionButton;

    @androidx.annotation.NonNull
    public final TextView actionHandlerButton;

    /**
     * A CardView rather than a text view, so listeners and visibility set here apply to the whole
     * card.
     */
    @androidx.annotation.NonNull
    public final CardView vipButton;

    @androidx.annotation.NonNull
    public final TextView activityActionButton;

    @androidx.annotation.NonNull
    public final TextView activityButton;

    @androidx.annotation.NonNull
    public final TextView activityEntryButton;

    @androidx.annotation.NonNull
    public final TextView designButton;

    @androidx.annotation.NonNull
    public final TextView dispatchButton;

    @androidx.annotation.NonNull
    public final ImageView menuButton;

    @androidx.annotation.NonNull
    public final ImageView navButton;

    /**
     * The hint is an ordinary TextView; when it appears is decided outside this class.
     */
    @androidx.annotation.NonNull
    public final TextView firstTimeHint;

    @androidx.annotation.NonNull
    public final TextView itemLinkButton;

    @androidx.annotation.NonNull
    public final TextView navigationButton;

    @androidx.annotation.NonNull
    public final ImageView promoButton;

    @androidx.annotation.NonNull
    public final TextView primaryButton;

    @androidx.annotation.NonNull
    public final TextView viewButton;

    @androidx.annotation.NonNull
    public final TextView viewDispatchButton;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A LottieAnimationView, so besides taking clicks it can play a Lottie animation through the
     * Lottie library's playback methods.
     */
    @androidx.annotation.NonNull
    public final LottieAnimationView viewHandlerButton;

    /**
     * The twenty argument views are stored in parameter order. Many share the TextView type, so
     * passing them out of order still compiles but binds the wrong view to each field.
     */
    public ScreenBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout adContainer, TextView actionButton, TextView actionHandlerButton, CardView vipButton, TextView activityActionButton, TextView activityButton, TextView activityEntryButton, TextView designButton, TextView dispatchButton, ImageView menuButton, ImageView navButton, TextView firstTimeHint, TextView itemLinkButton, TextView navigationButton, ImageView promoButton, TextView primaryButton, TextView viewButton, TextView viewDispatchButton, ConstraintLayout contentLayout, LottieAnimationView viewHandlerButton) {
        // A local field count of 0 registers no observed fields for this binding.
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.actionButton = actionButton;
        this.actionHandlerButton = actionHandlerButton;
        this.vipButton = vipButton;
        this.activityActionButton = activityActionButton;
        this.activityButton = activityButton;
        this.activityEntryButton = activityEntryButton;
        this.designButton = designButton;
        this.dispatchButton = dispatchButton;
        this.menuButton = menuButton;
        this.navButton = navButton;
        this.firstTimeHint = firstTimeHint;
        this.itemLinkButton = itemLinkButton;
        this.navigationButton = navigationButton;
        this.promoButton = promoButton;
        this.primaryButton = primaryButton;
        this.viewButton = viewButton;
        this.viewDispatchButton = viewDispatchButton;
        this.contentLayout = contentLayout;
        this.viewHandlerButton = viewHandlerButton;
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
