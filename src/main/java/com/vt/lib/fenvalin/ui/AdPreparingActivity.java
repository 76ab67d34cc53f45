/*
 * Shows a waiting layout, ignores Back, and after 1.5 seconds on the main thread asks an
 * interstitial manager to show with this activity. An INTENT_FROM_KEY extra of 2 picks
 * FacebookInterstitialManager, and any other value picks InterstitialAdManager.
 */
package com.vt.lib.fenvalin.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.InterstitialAdManager;
import interstitial.FacebookInterstitialManager;
import logging.AdLogger;

import com.vt.lib.fenvalin.R;

public class AdPreparingActivity extends BaseActivity {

    @Override
    public final void onBackPressed() {
        // Back presses are ignored while the ad is being prepared.
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_waiting);

        // A missing intent closes the activity before any delay is scheduled.
        if (getIntent() == null) {
            finish();
            return;
        }

        // A missing extra reads as 0, which takes the InterstitialAdManager branch. Only 2 selects
        // Facebook.
        final int from = getIntent().getIntExtra("INTENT_FROM_KEY", 0);


        // The delayed task runs on the main looper, so show() is called on the UI thread.
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                                 @Override
                                 public final void run() {


                                     if (from == 2) {

                                         AdLogger.log("AdPreparingActivity  facebook interstitial show");

                                         FacebookInterstitialManager.getInstance()

                                                 .show(AdPreparingActivity.this);

                                         AdLogger.log("facebook interstitial show failed");

                                     } else {

                                         AdLogger.log("AdPreparingActivity  admob interstitial show");

                                         InterstitialAdManager.getInstance()

                                                 .show(AdPreparingActivity.this);

                                         AdLogger.log("admob interstitial show failed");
                                     }

                                 }
                             },
                        1500);

    }

}
