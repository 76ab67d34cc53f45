/*
 * Two-button screen in a rewarded flow. RewardedConfirmListener handles the next button,
 * RewardedExitListener handles the exit button, and back presses are ignored.
 */
package com.vt.lib.fenvalin.activity;

import adlisteners.RewardedConfirmListener;
import adlisteners.RewardedExitListener;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vt.lib.fenvalin.ui.BaseActivity;

public class RewardedDialogActivity extends BaseActivity {

    public int type = 0;

    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558478);
        setTitle(null);

        // The "type" extra defaults to 0 and is kept in a public field, which the two listeners
        // can reach through the activity they hold.
        type = getIntent().getIntExtra("type", 0);

        TextView next = findViewById(2131363163);
        next.setOnClickListener(new RewardedConfirmListener(this));

        TextView exit = findViewById(2131363154);
        exit.setOnClickListener(new RewardedExitListener(this));
    }
}
