/*
 * Runs one of several unrelated actions on whatever thread executes it, chosen by taskType and
 * given the two stored arguments. Each case casts arg1 and arg2 to the types its target expects,
 * so a caller must pair a taskType with arguments of matching types, or run() throws
 * ClassCastException. FeiShuReporter.notifyOrder builds one with type 0 and starts it on a new
 * Thread, which keeps the webhook post off the caller's thread. Any taskType other than 0 to 14
 * falls into the default case.
 */
package app.valrovia.tasks;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import android.net.Uri;
import android.os.Bundle;

import androidx.camera.core.impl.X;

import com.applovin.impl.l2_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.y7_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.android.exoplayer2.C_2;
import com.google.android.exoplayer2.H_2;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.l0_2;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Q7_2;
import com.inmobi.media.T1;
import com.inmobi.media.f9;
import com.inmobi.media.v9_2;
import com.ironsource.Da;
import com.ironsource.cb;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.o7_2;
import com.ironsource.u9_2;
import com.ironsource.y9_2;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vk.valrovia.ui.CustomStyleActivity;

import java.util.Arrays;
import java.util.List;

import com.google.android.exoplayer2.util.Assertions;

public final class NoticeRunnable implements Runnable {
    public final int taskType;
    /**
     * What arg1 and arg2 hold depends on taskType. Cases 1, 2 and 10 pass arg2 as the first
     * parameter of their target.
     */
    public final Object arg1;
    public final Object arg2;

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // arg1 is the message text and arg2 is the order ID. sendNotification catches its
                // own JSON and IO exceptions, so they do not end the thread with an error.
                FeiShuReporter.sendNotification((String) this.arg1, (String) this.arg2);
                break;
            }
            case 1: {
                CustomStyleActivity.addStyleChip((CustomStyleActivity) this.arg2, (String) this.arg1);
                break;
            }
            case 2: {
                Q7_2.b((Bundle) this.arg2, (String) this.arg1);
                break;
            }
            case 3: {
                T1.z((T1) this.arg1, (AdMetaInfo) this.arg2);
                break;
            }
            case 4: {
                f9.y((f9) this.arg1, (AdMetaInfo) this.arg2);
                break;
            }
            case 5: {
                v9_2.a((v9_2) this.arg1, (Uri) this.arg2);
                break;
            }
            case 6: {
                final X.a_2 adapter = (X.a_2) this.arg1;
                final X.b_2 result = (X.b_2) this.arg2;
                final androidx.camera.view.a_2 observer = adapter.b;
                // The result is passed on only while adapter.a.get() returns true. Otherwise it is
                // dropped.
                if (adapter.a.get()) {
                    observer.a(result.a);
                    break;
                }
                break;
            }
            case 7: {
                com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2) this.arg1, (AppLovinAd) this.arg2);
                break;
            }
            case 8: {
                l2_2.N((AppLovinAdDisplayListener) this.arg1, (AppLovinAd) this.arg2);
                break;
            }
            case 9: {
                n_2.b((n_2) this.arg1, (Long) this.arg2);
                break;
            }
            case 10: {
                y7_2.e((y7_2) this.arg2, (String) this.arg1);
                break;
            }
            case 11: {
                final C_2 player = (C_2) this.arg1;
                final H_2.d_2 update = (H_2.d_2) this.arg2;
                // player.G is reduced by update.c, and the rest runs only once G reaches 0. For
                // example, with G = 2, an update with c = 1 leaves G = 1 and is skipped, and the
                // next one with c = 1 brings G to 0 and is processed.
                player.G -= update.c;
                final boolean hasDiscontinuity = update.d;
                boolean discontinuity = true;
                if (hasDiscontinuity) {
                    player.H = update.e;
                    player.I = true;
                }
                if (update.f) {
                    player.J = update.g;
                }
                if (player.G == 0) {
                    final l0_2 timeline = update.b.a;
                    // j0 is reset to -1 and k0 to 0 only when the previous timeline's p() is false
                    // and the new one's p() is true.
                    if (!player.i0.a.p() && timeline.p()) {
                        player.j0 = -1;
                        player.k0 = 0L;
                    }
                    if (!timeline.p()) {
                        final List timelines = Arrays.asList(((b0_2) timeline).i);
                        // The new timeline must list exactly as many entries as player.o.
                        // Otherwise checkState throws IllegalStateException before any entry is
                        // replaced.
                        Assertions.checkState(timelines.size() == player.o.size());
                        for (int i = 0; i < timelines.size(); ++i) {
                            ((C_2.d_2) player.o.get(i)).b = (l0_2) timelines.get(i);
                        }
                    }
                    long positionUs;
                    boolean reportDiscontinuity;
                    if (player.I) {
                        // The flag stays true unless both the period b and the position d match
                        // those already held in player.i0.
                        if (update.b.b.equals(player.i0.b) && update.b.d == player.i0.r) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            if (!timeline.p() && !update.b.b.isAd()) {
                                final com.google.android.exoplayer2.X playbackInfo = update.b;
                                final MediaPeriodId periodId = playbackInfo.b;
                                final long requestedPosition = playbackInfo.d;
                                timeline.g(periodId.periodUid, player.n);
                                // timeline.g fills player.n for this period's uid, and its e is
                                // added to the position. For example, d = 5000 and n.e = 1000 give
                                // positionUs = 6000.
                                positionUs = requestedPosition + player.n.e;
                            }
                            else {
                                positionUs = update.b.d;
                            }
                        }
                        else {
                            // Equals Long.MIN_VALUE + 1. It is passed whenever no position was
                            // computed.
                            positionUs = -9223372036854775807L;
                        }
                        reportDiscontinuity = discontinuity;
                    }
                    else {
                        reportDiscontinuity = false;
                        positionUs = -9223372036854775807L;
                    }
                    player.I = false;
                    player.R(update.b, 1, player.J, false, reportDiscontinuity, player.H, positionUs, -1);
                    break;
                }
                break;
            }
            case 12: {
                Da.c((Da)this.arg1, (o7_2)this.arg2);
                break;
            }
            case 13: {
                cb.e((cb)this.arg1, (LevelPlayAdInfo)this.arg2);
                break;
            }
            case 14: {
                u9_2.g((u9_2)this.arg1, (IronSourceError)this.arg2);
                break;
            }
            default: {
                y9_2.c((InterstitialAd)this.arg1, (y9_2)this.arg2);
                break;
            }
        }
    }

    /**
     * Stores the arguments in the order given, so arg1 is the second parameter and arg2 the third.
     */
    public NoticeRunnable(final int taskType, final Object arg1, final Object arg2) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * This overload's third parameter goes into arg1 and its second into arg2. Java picks it
     * whenever the third argument's static type is String, because it is then more specific than
     * the Object overload. For example, new NoticeRunnable(0, "a", "b") stores arg1 = "b" and arg2
     * = "a". notifyOrder casts both values to Object, so the first constructor applies and the
     * message stays in arg1.
     */
    public NoticeRunnable(final int taskType, final Object arg2, final String arg1) {
        this.taskType = taskType;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }
}
