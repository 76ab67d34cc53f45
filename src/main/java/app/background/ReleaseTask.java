/*
 * Runnable that performs one action on a single stored object, picked by kind. Kinds 0 to 5, 9,
 * 10, 12, 13 and the default hand the object to a static method of its class. Kinds 6, 7, 8 and 11
 * act on it directly: they hide a player control view, release a SurfaceOwner's texture and
 * surface, invalidate an activity's menu, and destroy a WebView.
 */
package app.background;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import com.applovin.impl.s3_2;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.inmobi.media.B6_2;
import com.inmobi.media.N8_2;
import com.inmobi.media.b_2;
import com.inmobi.media.f9;
import com.inmobi.media.s6_2;
import com.inmobi.media.v9_2;
import com.ironsource.Da;
import com.ironsource.cb;
import com.ironsource.u9_2;

import java.lang.ref.WeakReference;

import video.SurfaceOwner;

public final class ReleaseTask implements Runnable {
    public final int kind;
    public final Object hwndParentBrowser;

    /**
     * kind must agree with the object's runtime type, since each branch casts it without a check.
     */
    public ReleaseTask(Object hwndParentBrowser, int kind) {
        this.kind = kind;
        this.hwndParentBrowser = hwndParentBrowser;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                B6_2.b((B6_2) this.hwndParentBrowser);
                break;
            case 1:
                N8_2.a((WeakReference) this.hwndParentBrowser);
                break;
            case 2:
                b_2.b((b_2) this.hwndParentBrowser);
                break;
            case 3:
                f9.x((f9) this.hwndParentBrowser);
                break;
            case 4:
                s6_2.d((s6_2) this.hwndParentBrowser);
                break;
            case 5:
                v9_2.a((v9_2) this.hwndParentBrowser);
                break;
            case 6:
                PlayerControlView controlView = (PlayerControlView) this.hwndParentBrowser;
                controlView.hide();
                break;
            case 7:
                // Notifies listeners if a surface exists, then releases the texture and surface.
                SurfaceOwner owner = (SurfaceOwner) this.hwndParentBrowser;
                Surface surface = owner.surface;
                if (surface != null) {
                    for (SurfaceOwner.Listener listener : owner.listeners) {
                        listener.onSurfaceDestroyed();
                    }
                }

                SurfaceTexture surfaceTexture = owner.surfaceTexture;
                // The texture and the surface are each checked for null on their own, so a texture
                // is released even when no surface exists.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }

                if (surface != null) {
                    surface.release();
                }

                // Clearing both fields means a second run sees null, skips the listener calls and
                // both releases, and so does nothing more.
                owner.surfaceTexture = null;
                owner.surface = null;
                break;
            case 8:
                ((ComponentActivity) this.hwndParentBrowser).invalidateMenu();
                break;
            case 9:
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) this.hwndParentBrowser);
                break;
            case 10:
                s3_2.e((s3_2) this.hwndParentBrowser);
                break;
            case 11:
                ((WebView) this.hwndParentBrowser).destroy();
                break;
            case 12:
                Da.d((Da) this.hwndParentBrowser);
                break;
            case 13:
                cb.l((cb) this.hwndParentBrowser);
                break;
            // Kind 14 and any value outside 0 to 13 reach this branch.
            default:
                u9_2.i((u9_2) this.hwndParentBrowser);
        }

    }
}
