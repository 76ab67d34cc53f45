/*
 * Holds the views of a video result layout built around ExoPlayer's PlayerView and
 * PlayerControlView, plus cover, thumbnail, title, mute button and loading bar, for a data-binding
 * subclass. Besides the constructor that takes resolved views, it offers static inflate methods.
 * These inflate R.layout.activity_room_video_result through the data binding library and return
 * the binding that layout maps to, cast to this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vk.valrovia.R;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoBaseBinding extends ViewDataBinding {

    /**
     * Assigned once, in the static initializer below.
     */
    public static final int INITIAL_VALUE;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView muteButton;

    @NonNull
    public final ConstraintLayout playerContainer;

    @NonNull
    public final PlayerControlView playerControls;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView titleText;

    static
    {
        INITIAL_VALUE = 0;
    }

    /**
     * Stores the views in the order received; coverImage, thumbnail and muteButton share a type,
     * so argument order decides their fields. 0 local field slots.
     */
    public VideoBaseBinding(DataBindingComponent _bindingComponent, View _root, ImageView coverImage, PlayerControlView playerControls, ConstraintLayout playerContainer, PlayerView playerView, ProgressBar loadingBar, ImageView thumbnail, TextView titleText, ImageView muteButton) {
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.playerControls = playerControls;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.loadingBar = loadingBar;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.muteButton = muteButton;
    }

    /**
     * Uses the library's default DataBindingComponent, which is null unless the app has set one
     * with DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static VideoBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the inflated root belongs to no view group,
        // so the caller must add getRoot() itself. The result is cast to VideoBaseBinding, so the
        // layout must map to a subclass of it or the caller gets a ClassCastException.
        return ViewDataBinding.<VideoBaseBinding>inflateInternal(inflater, R.layout.activity_room_video_result, null, false, component);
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
