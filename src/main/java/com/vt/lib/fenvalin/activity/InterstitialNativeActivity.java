/*
 * Activity that renders one of FenvaLinManager's stored native ads in an AdNativeLayout inside its
 * container. The ad is chosen by the intent's "type" extra, and the exit button's
 * InterstitialCloseListener is the only way to close the screen.
 */
package com.vt.lib.fenvalin.activity;

import ads.nativeview.AdNativeLayout;

import adlisteners.InterstitialCloseListener;

import app.fenvalin.manager.FenvaLinManager;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vt.lib.fenvalin.ui.BaseActivity;

public class InterstitialNativeActivity extends BaseActivity {

    public final static int DEFAULT_TYPE = 0;

    public LinearLayout container;

    public int type;

    /**
     * This empty override keeps the back key from finishing the activity.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558467);

        // A missing "type" extra defaults to 4, which renders specificNativeAd.
        type = getIntent().getIntExtra("type", 4);
        container = findViewById(2131361869);

        LinearLayout exitButton = findViewById(2131362927);
        exitButton.setOnClickListener(new InterstitialCloseListener(this));

        // The type maps to an ad as follows: 4 to specificNativeAd, 5 to sponeNativeAd, 6 to
        // spthreeNativeAd, 7 to standardNativeAd, 8 to sptwoNativeAd and 9 to spfourNativeAd. Any
        // other value adds nothing, so the container stays empty with only the exit button
        // working.
        if(type == 4){
            // Every branch builds its AdNativeLayout from the application context rather than from
            // the activity, and the branches differ only in which stored ad they render.
            AdNativeLayout adNativeLayout = new AdNativeLayout(FenvaLinManager.getInstance().app.getApplicationContext());
            adNativeLayout.renderAd(FenvaLinManager.getInstance().specificNativeAd);
            container.addView(adNativeLayout);
        }else if(type == 5){
            AdNativeLayout adNativeLayout = new AdNativeLayout(FenvaLinManager.getInstance().app.getApplicationContext());
            adNativeLayout.renderAd(FenvaLinManager.getInstance().sponeNativeAd);
            container.addView(adNativeLayout);
        }else if(type == 6){
            AdNativeLayout adNativeLayout = new AdNativeLayout(FenvaLinManager.getInstance().app.getApplicationContext());
            adNativeLayout.renderAd(FenvaLinManager.getInstance().spthreeNativeAd);
            container.addView(adNativeLayout);
        }else if(type == 7){
            AdNativeLayout adNativeLayout = new AdNativeLayout(FenvaLinManager.getInstance().app.getApplicationContext());
            adNativeLayout.renderAd(FenvaLinManager.getInstance().standardNativeAd);
            container.addView(adNativeLayout);
        }else if(type == 8){
            AdNativeLayout adNativeLayout = new AdNativeLayout(FenvaLinManager.getInstance().app.getApplicationContext());
            adNativeLayout.renderAd(FenvaLinManager.getInstance().sptwoNativeAd);
            container.addView(adNativeLayout);
        }else if(type == 9){
            AdNativeLayout adNativeLayout = new AdNativeLayout(FenvaLinManager.getInstance().app.getApplicationContext());
            adNativeLayout.renderAd(FenvaLinManager.getInstance().spfourNativeAd);
            container.addView(adNativeLayout);
        }
    }
}
