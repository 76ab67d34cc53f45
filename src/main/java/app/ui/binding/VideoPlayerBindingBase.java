/*
 * Exposes typed handles on a design detail layout that shows either a still result or an ExoPlayer
 * video, together with a separate control view, a loading indicator, a watermark and the action
 * buttons. Every view but one arrives through the constructor; the loading text is looked up under
 * the root afterwards. No data is observed and variables are ignored, so the views change only
 * when callers change them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the design detail layout: the picture or the video player, its controls and the action buttons. VideoPlayerBinding binds it.
 */
public abstract class VideoPlayerBindingBase extends ViewDataBinding {

    /**
     * Unlike the other fields, this one is not a constructor argument; the constructor fills it by
     * an id lookup.
     */
    @androidx.annotation.NonNull
    public final TextView loadingText;


    @androidx.annotation.NonNull
    public final LinearLayout adContainer;

    /**
     * A control bar separate from playerView; nothing in this class attaches it to playerView's
     * player.
     */
    @androidx.annotation.NonNull
    public final PlayerControlView controlView;

    @androidx.annotation.NonNull
    public final ImageView activityActionButton;

    @androidx.annotation.NonNull
    public final ImageView designButton;

    @androidx.annotation.NonNull
    public final ImageView primaryButton;

    @androidx.annotation.NonNull
    public final ImageView removeWatermarkButton;

    @androidx.annotation.NonNull
    public final ImageView resultImage;

    @androidx.annotation.NonNull
    public final View toolbar;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final PlayerView playerView;

    @androidx.annotation.NonNull
    public final ProgressBar loadingView;

    @androidx.annotation.NonNull
    public final ImageView watermarkView;

    @androidx.annotation.NonNull
    public final CardView videoContainer;

    public VideoPlayerBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout adContainer, PlayerControlView controlView, ImageView activityActionButton, ImageView designButton, ImageView primaryButton, ImageView removeWatermarkButton, ImageView resultImage, View toolbar, ConstraintLayout container, PlayerView playerView, ProgressBar loadingView, ImageView watermarkView, CardView videoContainer) {
        // Zero local fields: nothing is observed, which matches the onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.controlView = controlView;
        this.activityActionButton = activityActionButton;
        this.designButton = designButton;
        this.primaryButton = primaryButton;
        this.removeWatermarkButton = removeWatermarkButton;
        this.resultImage = resultImage;
        this.toolbar = toolbar;
        this.container = container;
        this.playerView = playerView;
        this.loadingView = loadingView;
        this.watermarkView = watermarkView;
        this.videoContainer = videoContainer;
        // Runs last, after the super call has recorded root, and searches root's hierarchy for the
        // loading text id from the app's R class; the field holds whatever findViewById returns
        // for that id.
        this.loadingText = root.findViewById(com.vk.valrovia.R.id.loading_text);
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
