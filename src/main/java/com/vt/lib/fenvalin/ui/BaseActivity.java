/*
 * Empty abstract AppCompatActivity base, extended by AdPreparingActivity.
 */
package com.vt.lib.fenvalin.ui;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
