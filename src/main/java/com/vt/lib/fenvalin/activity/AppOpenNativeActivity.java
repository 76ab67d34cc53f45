/*
 * Full-screen activity that shows the app-open native ad stored in FenvaLinManager. Around it, the
 * screen shows branding from the manager's appOpenNativeData: a logo, a bottom logo, the app name
 * and an optional bottom background. The manager's startIndex picks which view class renders the
 * ad, and that view is added to the container layout. Back presses do nothing, so the exit
 * button's AppOpenCloseListener is the way out. onDestroy clears the manager's
 * isAppOpenNativeShowing flag.
 */
package com.vt.lib.fenvalin.activity;

import ads.nativeview.AdmobNativeAdViewA;
import ads.nativeview.AdmobNativeAdViewC;
import ads.nativeview.NativeAdBodyView;

import adlisteners.AppOpenCloseListener;

import app.fenvalin.manager.FenvaLinManager;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vt.lib.fenvalin.ui.BaseActivity;

public class AppOpenNativeActivity extends BaseActivity {

    public LinearLayout container;
    public ImageView bottomImage;
    public TextView countdownText;

    /**
     * This empty override stops the default back handling from finishing the activity.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested on every API level except Android 8.0 (API 26), where the
        // orientation is left as declared.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(2131558452);

        container = findViewById(2131361869);
        countdownText = findViewById(2131363160);
        // The countdown text is hidden but still takes up its space in the layout.
        countdownText.setVisibility(View.INVISIBLE);

        RelativeLayout exitButton = findViewById(2131362927);
        exitButton.setOnClickListener(new AppOpenCloseListener(this));

        ImageView logoImage = findViewById(2131362424);
        logoImage.setBackgroundResource(FenvaLinManager.getInstance().appOpenNativeData.getLogo());

        ImageView adLogo = findViewById(2131362422);
        adLogo.setImageResource(FenvaLinManager.getInstance().appOpenNativeData.getBottomLogo());

        TextView logoText = findViewById(2131363157);
        logoText.setText(FenvaLinManager.getInstance().appOpenNativeData.getAppName());

        bottomImage = findViewById(2131362421);
        // Zero is not a valid resource id, so a zero bottom background leaves the layout's own
        // background in place.
        if(FenvaLinManager.getInstance().appOpenNativeData.getBottomBg() != 0){
            bottomImage.setBackgroundResource(FenvaLinManager.getInstance().appOpenNativeData.getBottomBg());
        }

        // A startIndex of 3 uses AdmobNativeAdViewC, 7 uses NativeAdBodyView, and any other value
        // falls back to AdmobNativeAdViewA. Each view is built from the application context rather
        // than from this activity.
        if(FenvaLinManager.getInstance().startIndex == 3){
            AdmobNativeAdViewC admobNativeAdViewC = new AdmobNativeAdViewC(FenvaLinManager.getInstance().app.getApplicationContext());
            admobNativeAdViewC.renderAd(FenvaLinManager.getInstance().appOpenNativeAd);
            container.addView(admobNativeAdViewC);

        }else if(FenvaLinManager.getInstance().startIndex == 7){
            NativeAdBodyView nativeAdBodyView = new NativeAdBodyView(FenvaLinManager.getInstance().app.getApplicationContext());
            // aheadLoad is cleared before populate is called on the stored ad.
            nativeAdBodyView.aheadLoad = false;
            nativeAdBodyView.populate(FenvaLinManager.getInstance().appOpenNativeAd);
            container.addView(nativeAdBodyView);
        }else {
            AdmobNativeAdViewA admobNativeAdViewA = new AdmobNativeAdViewA(FenvaLinManager.getInstance().app.getApplicationContext());
            admobNativeAdViewA.renderAd(FenvaLinManager.getInstance().appOpenNativeAd);
            container.addView(admobNativeAdViewA);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resetting the flag here means the manager stops treating the app-open native screen as
        // showing once the activity is destroyed, whichever way it was closed.
        FenvaLinManager.getInstance().isAppOpenNativeShowing = false;
    }
}
