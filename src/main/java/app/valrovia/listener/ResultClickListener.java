/*
 * Click listener whose onClick only reads ResultActivity.defaultCode and changes no state.
 */
package app.valrovia.listener;

import android.view.View;

import com.vk.valrovia.ui.ResultActivity;

public final class ResultClickListener implements View.OnClickListener {
    public ResultClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int i = ResultActivity.defaultCode;
    }
}
