package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieProgressBinding extends D0.e_2 {

    @androidx.annotation.NonNull
    public final LottieAnimationView animationView;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView messageText;

    public LottieProgressBinding(D0.c_2 bindingComponent, View root, LinearLayout rootLayout, LottieAnimationView animationView, ConstraintLayout contentLayout, ProgressBar progressBar, TextView messageText1) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.messageText = messageText1;
    }
}
