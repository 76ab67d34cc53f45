/*
 * Rewarded-flow screen that starts a RewardedCountdownTimer as soon as it is created and sends
 * close-button clicks to ClickHandler2 with code 12. Back presses are ignored.
 */
package com.vt.lib.fenvalin.activity;

import app.fenvalin.manager.FenvaLinManager;

import adlisteners.RewardedCountdownTimer;

import app.valrovia.listener.ClickHandler2;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vt.lib.fenvalin.ui.BaseActivity;

public class RewardedPrepareActivity extends BaseActivity {

    public final static int DEFAULT_TYPE = 0;

    public TextView closeButton;
    public RewardedCountdownTimer countDownTimer;

    public int adType = DEFAULT_TYPE;

    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558479);

        adType = getIntent().getIntExtra("type", DEFAULT_TYPE);

        closeButton = findViewById(2131363154);
        closeButton.setOnClickListener(new ClickHandler2(this, 12));

        // retryLimit is multiplied by 1000L, so the product is computed as a long and cannot
        // overflow an int; a limit of 5 passes 5000 to the timer.
        countDownTimer = new RewardedCountdownTimer(this, FenvaLinManager.getInstance().retryLimit * 1000L);
        countDownTimer.start();
    }
}
