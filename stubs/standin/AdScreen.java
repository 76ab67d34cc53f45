// Stand-in helper shared by the ad SDK stand-ins (ad services are not rebuilt): answers on the main looper, a placeholder view that says "Ad" and the unit id, and a plain full-screen ad view with a Close button.
package standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdScreen {
    private AdScreen() {
    }

    /** Runs the answer of a load or an init on the main looper, as the SDKs do. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** A plain view that shows the words "Ad" and the unit id, for native, banner and MREC ads. */
    public static TextView placeholder(Context context, String unitId) {
        TextView view = new TextView(context);
        view.setText("Ad\n" + unitId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        view.setMinHeight(120);
        return view;
    }

    /**
     * Shows a full-screen ad view over the activity's content; onShown runs at once, onClosed when the
     * user presses Close. Returns false (nothing shown) without a live activity.
     */
    public static boolean show(Activity activity, String unitId, Runnable onShown, Runnable onClosed) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.rgb(0x20, 0x20, 0x30));
        screen.setClickable(true);
        TextView label = new TextView(activity);
        label.setText("Ad\n" + unitId);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        screen.addView(label, new FrameLayout.LayoutParams(-1, -1));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            content.removeView(screen);
            onClosed.run();
        });
        screen.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        content.addView(screen, new ViewGroup.LayoutParams(-1, -1));
        onShown.run();
        return true;
    }

    /** The Close button of the full-screen ad the activity shows, or null (for a host or a test that closes it). */
    public static View closeButton(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof FrameLayout && ((FrameLayout) child).getChildCount() == 2
                    && ((FrameLayout) child).getChildAt(1) instanceof Button) {
                return ((FrameLayout) child).getChildAt(1);
            }
        }
        return null;
    }
}
