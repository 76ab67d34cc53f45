/*
 * Gives typed, non-null handles on every view of the redecorate result layout, so a screen can
 * switch between the result, preview, failure and tips states and fill the ad containers without
 * looking views up. The constructor only stores the views it receives, in the order given; the
 * subclass supplies them already inflated. No observable data is tracked and no variable is kept,
 * so this base never schedules a rebind by itself.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the redecorate result layout: the result picture with its watermark, the style row, the preview,
 * the failure page, the tips and the ad containers. MainScreenBinding binds it.
 */
public abstract class ValroViaDesignBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout llBannerAd;

    @androidx.annotation.NonNull
    public final LinearLayout nativeAdContainer;

    @androidx.annotation.NonNull
    public final TextView redecorateTips;

    @androidx.annotation.NonNull
    public final ConstraintLayout tipsLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout failLayout;

    @androidx.annotation.NonNull
    public final ImageView resultImage;

    @androidx.annotation.NonNull
    public final ImageView watermark;

    @androidx.annotation.NonNull
    public final ImageView closeWatermark;

    @androidx.annotation.NonNull
    public final ImageView closeButton;

    @androidx.annotation.NonNull
    public final ImageView iconView1;

    @androidx.annotation.NonNull
    public final ImageView iconView2;

    @androidx.annotation.NonNull
    public final ImageView iconView3;

    @androidx.annotation.NonNull
    public final ImageView iconView4;

    /**
     * Typed as a plain View, so a caller must cast it to reach methods of any more specific
     * toolbar class.
     */
    @androidx.annotation.NonNull
    public final View toolbar;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final ImageView previewImage;

    @androidx.annotation.NonNull
    public final ImageView previewCloseButton;

    @androidx.annotation.NonNull
    public final ConstraintLayout previewLayout;

    @androidx.annotation.NonNull
    public final ImageView previewWatermark;

    /**
     * Only the RecyclerView itself is exposed; its adapter and items are set outside this class.
     */
    @androidx.annotation.NonNull
    public final RecyclerView styleRecyclerView;

    @androidx.annotation.NonNull
    public final TextView redesignButton;

    @androidx.annotation.NonNull
    public final ImageView retryIcon;

    @androidx.annotation.NonNull
    public final TextView saveButton;

    @androidx.annotation.NonNull
    public final TextView removeWatermarkButton;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * The argument order is the contract with the subclass: two views of the same type passed in
     * swapped slots still compile and are stored under each other's field, with no check here.
     */
    public ValroViaDesignBinding(DataBindingComponent bindingComponent, View root, LinearLayout llBannerAd, LinearLayout nativeAdContainer, TextView redecorateTips, ConstraintLayout tipsLayout, ConstraintLayout failLayout, ImageView resultImage, ImageView watermark, ImageView closeWatermark, ImageView closeButton, ImageView iconView1, ImageView iconView2, ImageView iconView3, ImageView iconView4, View toolbar, ConstraintLayout container, ImageView previewImage, ImageView previewCloseButton, ConstraintLayout previewLayout, ImageView previewWatermark, RecyclerView styleRecyclerView, TextView redesignButton, ImageView retryIcon, TextView saveButton, TextView removeWatermarkButton, TextView titleText) {
        // Passing 0 local fields means no observable is registered, so onFieldChange is never
        // reached with a real id.
        super(bindingComponent, root, 0);
        this.llBannerAd = llBannerAd;
        this.nativeAdContainer = nativeAdContainer;
        this.redecorateTips = redecorateTips;
        this.tipsLayout = tipsLayout;
        this.failLayout = failLayout;
        this.resultImage = resultImage;
        this.watermark = watermark;
        this.closeWatermark = closeWatermark;
        this.closeButton = closeButton;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.iconView3 = iconView3;
        this.iconView4 = iconView4;
        this.toolbar = toolbar;
        this.container = container;
        this.previewImage = previewImage;
        this.previewCloseButton = previewCloseButton;
        this.previewLayout = previewLayout;
        this.previewWatermark = previewWatermark;
        this.styleRecyclerView = styleRecyclerView;
        this.redesignButton = redesignButton;
        this.retryIcon = retryIcon;
        this.saveButton = saveButton;
        this.removeWatermarkButton = removeWatermarkButton;
        this.titleText = titleText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no tracked fields there is nothing whose change should schedule a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so setting a variable neither fails
        // nor changes what the views show.
        return true;
    }
}
