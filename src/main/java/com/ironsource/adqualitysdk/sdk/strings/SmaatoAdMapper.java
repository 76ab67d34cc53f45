/*
 * Bridges the Smaato ad SDK to BridgeBase in two ways: findClassByName turns a class name into the
 * matching Smaato Class object, and buildCallbackMap builds a map from names to handlers that read
 * fields, getters and listener setters on Smaato ad objects. Class names and map keys are not
 * stored as literals; decodeString rebuilds each one by XOR from a shared character table, which
 * the static initializer fills once. Each handler calls a public static accessor, and that
 * accessor calls a private one that touches the Smaato object. Nearly every method also rewrites
 * the two shared static counters flipSeed and flipCursor, so the values they hold depend on the
 * order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.strings.StringDecoder;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.banner.model.BannerAdRequest;
import com.smaato.sdk.banner.model.soma.BannerSomaRemoteSource;
import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdObject;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.framework.SimpleModuleInterface;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.mvvm.model.AdRequest;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.model.AdResponseParser;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdResponseParser;
import com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest;
import com.smaato.sdk.core.mvvm.model.soma.SomaRemoteSource;
import com.smaato.sdk.core.mvvm.model.video.VideoResourceCache;
import com.smaato.sdk.core.mvvm.model.video.VideoWrappedInRichMediaAdResponseParser;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.interstitial.InterstitialBase;
import com.smaato.sdk.interstitial.InterstitialServerAdFormatResolvingFunction;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.interstitial.model.InterstitialAdRequest;
import com.smaato.sdk.interstitial.model.soma.InterstitialSomaRemoteSource;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.interstitial.view.InterstitialAdDelegate;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdViewModel;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdViewModel;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.ad.VastParsingResult;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayer;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclass of BridgeBase for the Smaato SDK. The overrides (findClassByName, getVersion,
 * buildCallbackMap) are the entry points. Every other method is a static helper reached from the
 * handlers in buildCallbackMap, or from other helpers.
 */
public final class SmaatoAdMapper extends BridgeBase {

    /**
     * Shared character table that decodeString reads. The static initializer fills it once with
     * 3078 chars, and nothing assigns it again. Every startIndex plus length passed to
     * decodeString must stay within those 3078 slots, or the array read throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] decodedChars;
    /**
     * Per-position multiplier in decodeString. The product of position and this long is XORed into
     * each table char, and the cast to char keeps only the low 16 bits of the result.
     */
    private static long decodeKey;

    static {
        // The table is sized to match the count passed to decodeInto just below, so the two
        // numbers must change together.
        char[] chars = new char[3078];
        // StringDecoder.decodeInto fills chars from offset 0 for 3078 entries, using the
        // ISO-8859-1 charset name. The table must be filled before any decodeString call, and the
        // static initializer guarantees that for every method of the class.
        StringDecoder.decodeInto("", "ISO-8859-1", chars, 0, 3078);
        decodedChars = chars;
        // The key is set after the table. Both are static, so they are ready before the first
        // instance or static call runs.
        decodeKey = -9205335128175378342L;
    }
    /**
     * Shared counter, starting at 0. Methods set it to a sum modulo 128, so it stays in 0..127. It
     * is read and written without locking, and flipSeed is updated the same way.
     */
    private static int flipCursor;
    /**
     * Second shared counter, starting at 1, kept in 0..127 by the same modulo 128 updates. Most
     * methods alternate between writing this one from flipCursor and writing flipCursor from this
     * one.
     */
    private static int flipSeed = 1;


    /**
     * Passes the SDK version string straight to BridgeBase and keeps no state of its own.
     */
    public SmaatoAdMapper(String sdkVersion) {
        super(sdkVersion);
    }

    /**
     * Returns the click tracking URL list of the AdResponse, typed as Object. The public entry is
     * clickTrackingOf. Worked trace from a fresh start: flipCursor 0 gives flipSeed (0+99)%128 =
     * 99; step is 99+67 = 166, so flipCursor becomes 166%128 = 38.
     */
    private static Object clickTrackingUrls(AdResponse adResponse) {
        flipSeed = (flipCursor + 99) % 128;
        // The list comes back from the Smaato getter as is; this method neither copies nor filters
        // it.
        List urls = adResponse.getClickTrackingUrls();
        int step = flipSeed + 67;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return urls;
    }

    /**
     * Reads the impression tracking URL list of the AdResponse, typed as Object for the handler
     * map. Reached through impressionUrlsOf. The parity of step is computed before the getter
     * runs, but it is checked only after the list has been fetched.
     */
    private static Object impressionTrackingUrls(AdResponse adResponse) {
        int step = flipSeed + 19;
        flipCursor = step % 128;
        int parity = step % 2;
        // The getter runs whatever the parity, so any side effects of getImpressionTrackingUrls
        // happen before the branch.
        List urls = adResponse.getImpressionTrackingUrls();
        if (parity != 0) {
            int trap = 35 / 0;
        }
        return urls;
    }

    /**
     * Reads the publisher id from the SmaatoSdk static API. The public entry is publisherIdString,
     * which the first entry of buildCallbackMap calls with no arguments.
     */
    private static String publisherId() {
        int step = flipSeed + 9;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            SmaatoSdk.getPublisherId();
            throw null;
        }
        // The id comes from SmaatoSdk global state, not from any ad object, so it reflects
        // whatever the Smaato SDK currently holds.
        return SmaatoSdk.getPublisherId();
    }

    /**
     * Public entry that returns the id field of a VastScenarioCreativeData by way of dataId. This
     * is the field named id; dataIdOf returns the separate adId field. Worked step: with flipSeed
     * 1, step is 22 and flipCursor becomes 22.
     */
    public static String creativeIdOfData(VastScenarioCreativeData data) {
        int step = flipSeed + 21;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            dataId(data);
            throw null;
        }
        // dataId rewrites flipSeed itself, so the update after this call builds on the flipCursor
        // value that dataId left behind.
        String id = dataId(data);
        flipSeed = (flipCursor + 15) % 128;
        return id;
    }

    /**
     * Public entry for the impression URL list. It sets flipCursor from flipSeed (1+37 = 38 on a
     * fresh start), delegates to impressionTrackingUrls, then sets flipSeed from the cursor that
     * the helper left.
     */
    public static Object impressionUrlsOf(AdResponse adResponse) {
        flipCursor = (flipSeed + 37) % 128;
        Object urls = impressionTrackingUrls(adResponse);
        flipSeed = (flipCursor + 119) % 128;
        return urls;
    }

    /**
     * Returns the rich media markup string of the AdResponse. Reached through responseValueA. It
     * checks the parity of two sums: one before the getter runs and one after it has run.
     */
    private static String richMediaContent(AdResponse adResponse) {
        int step = flipSeed + 95;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            adResponse.getRichMediaContent();
            throw null;
        }
        // The content string is returned as the getter gives it; it may be null when the response
        // carries no rich media content.
        String content = adResponse.getRichMediaContent();
        int next = flipCursor + 67;
        flipSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return content;
    }

    /**
     * Reads the staticResources field of VastScenarioResourceData. The field is a single
     * StaticResource, despite its plural name. Reached through staticResourceOf.
     */
    private static StaticResource staticResourceData(VastScenarioResourceData data) {
        flipCursor = (flipSeed + 43) % 128;
        // This is a direct public field read, so a null data argument throws NullPointerException
        // here.
        StaticResource staticResources = data.staticResources;
        int step = flipSeed + 13;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return staticResources;
    }

    /**
     * Returns the uri field of a VastBeacon. It is the helper behind beaconUriB; beaconUriOf reads
     * the same field through beaconUriText. Both flipCursor writes here are computed from
     * flipSeed, so the second one replaces the first.
     */
    private static String beaconUri(VastBeacon vastBeacon) {
        flipCursor = (flipSeed + 83) % 128;
        String uri = vastBeacon.uri;
        flipCursor = (flipSeed + 13) % 128;
        return uri;
    }

    /**
     * Public entry for the publisher id. It is the only accessor that steps flipCursor by 73 into
     * flipSeed. From a fresh start, step is 0+73 = 73 and flipSeed becomes 73.
     */
    public static String publisherIdString() {
        int step = flipCursor + 73;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            publisherId();
            throw null;
        }
        // publisherId writes flipCursor, and the flipSeed update that follows reads that new
        // value.
        String id = publisherId();
        flipSeed = (flipCursor + 35) % 128;
        return id;
    }

    /**
     * Installs an InterstitialAdPresenter.Listener on an InterstitialVideoAdPresenter. The public
     * entry is setVideoPresenterListener. The setter runs before the parity check, so the listener
     * is already attached when the check happens.
     */
    private static void applyVideoPresenterListener(InterstitialVideoAdPresenter interstitialVideoAdPresenter, InterstitialAdPresenter.Listener listener) {
        flipSeed = (flipCursor + 71) % 128;
        // Whatever listener Smaato held before is handled by setListener; this code keeps no
        // reference to the old or the new listener.
        interstitialVideoAdPresenter.setListener(listener);
        int step = flipCursor + 35;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 15 / 0;
        }
    }

    /**
     * Returns the uri field of a StaticResource. Reached through resourceUriOf. The parity comes
     * from flipCursor+83, and the field is read before that parity is tested.
     */
    private static String resourceUriText(StaticResource staticResource) {
        int step = flipCursor + 83;
        flipSeed = step % 128;
        int parity = step % 2;
        String uri = staticResource.uri;
        if (parity == 0) {
            throw null;
        }
        return uri;
    }

    /**
     * Reads the id field of VastScenarioCreativeData for creativeIdOfData. It is a different field
     * from adId, which adIdOf reads.
     */
    private static String dataId(VastScenarioCreativeData data) {
        int step = flipCursor + 111;
        flipSeed = step % 128;
        int parity = step % 2;
        String id = data.id;
        if (parity == 0) {
            throw null;
        }
        return id;
    }

    /**
     * Sets the BannerView event listener, delegating to bannerView.setEventListener. Reached
     * through setBannerListener. The listener is set before the parity test, so the banner holds
     * it even if the method then exits through the branch.
     */
    private static void applyBannerListener(BannerView bannerView, BannerView.EventListener eventListener) {
        int step = flipSeed + 67;
        flipCursor = step % 128;
        int parity = step % 2;
        bannerView.setEventListener(eventListener);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Returns the ad space id of an InterstitialAdBase. Reached through interstitialValueA. It is
     * one of three accessors on that type, alongside interstitialCreativeId and
     * interstitialSessionId.
     */
    private static String interstitialAdSpaceId(InterstitialAdBase interstitialAdBase) {
        int step = flipSeed + 53;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            interstitialAdBase.getAdSpaceId();
            throw null;
        }
        // The getter runs on both branches; only the branch that returns hands its value back to
        // the caller.
        return interstitialAdBase.getAdSpaceId();
    }

    /**
     * Attaches a rewarded EventListener to a RewardedAdEventListenerNotifications. The listener
     * type is the fully qualified com.smaato.sdk.rewarded.EventListener, not the interstitial
     * EventListener imported at the top of the file.
     */
    private static void applyRewardedListener(RewardedAdEventListenerNotifications eventListenerNotifications, com.smaato.sdk.rewarded.EventListener eventListener) {
        flipCursor = (flipSeed + 101) % 128;
        eventListenerNotifications.setEventListener(eventListener);
        int step = flipSeed + 17;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets an interstitial EventListener on an EventListenerNotificationsInterface. Like
     * beaconUri, it has no parity branch: it writes flipSeed from flipCursor, then flipCursor from
     * flipSeed.
     */
    private static void applyNotificationsListener(EventListenerNotificationsInterface eventListenerNotificationsInterface, EventListener eventListener) {
        flipSeed = (flipCursor + 13) % 128;
        eventListenerNotificationsInterface.setEventListener(eventListener);
        flipCursor = (flipSeed + 67) % 128;
    }

    /**
     * Public entry for the companion scenario of a VastScenario. It sets flipCursor from
     * flipSeed+25, then delegates to companionScenarioOf, which checks two parities of its own.
     */
    public static VastCompanionScenario companionOf(VastScenario vastScenario) {
        int step = flipSeed + 25;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            companionScenarioOf(vastScenario);
            throw null;
        }
        VastCompanionScenario companion = companionScenarioOf(vastScenario);
        return companion;
    }

    /**
     * Returns the ad space id from any AdPresenter. Reached through presenterValueB. The getter
     * result is held across a second counter update before it is returned.
     */
    private static String presenterAdSpaceId(AdPresenter adPresenter) {
        int step = flipCursor + 63;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            adPresenter.getAdSpaceId();
            throw null;
        }
        String adSpaceId = adPresenter.getAdSpaceId();
        int next = flipCursor + 117;
        flipSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 78 / 0;
        }
        return adSpaceId;
    }

    /**
     * Returns the content string of a RichMediaAdObject. This is the markup carried by the ad
     * object, as opposed to richMediaContent, which reads it from an AdResponse.
     */
    private static String richMediaContentText(RichMediaAdObject richMediaAdObject) {
        flipSeed = (flipCursor + 13) % 128;
        String content = richMediaAdObject.getContent();
        int step = flipCursor + 83;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return content;
    }

    /**
     * Public entry that returns the VastMediaFileScenario of a VastScenario. The
     * mediaFileScenarioOf call sits between two counter writes: the first sets flipCursor from
     * flipSeed, the second sets flipSeed from the updated cursor.
     */
    public static VastMediaFileScenario mediaFileOf(VastScenario vastScenario) {
        flipCursor = (flipSeed + 15) % 128;
        VastMediaFileScenario mediaFile = mediaFileScenarioOf(vastScenario);
        flipSeed = (flipCursor + 29) % 128;
        return mediaFile;
    }

    /**
     * Reads the vastScenarioCreativeData field of a VastMediaFileScenario. Both parity tests run
     * after the field read. Reached through creativeDataOf.
     */
    private static VastScenarioCreativeData creativeDataOfScenario(VastMediaFileScenario vastMediaFileScenario) {
        int step = flipSeed + 117;
        flipCursor = step % 128;
        int parity = step % 2;
        VastScenarioCreativeData creativeData = vastMediaFileScenario.vastScenarioCreativeData;
        if (parity != 0) {
            int trap = 21 / 0;
        }
        int next = flipSeed + 57;
        flipCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return creativeData;
    }

    /**
     * Public entry that pulls the VastScenario out of a VastParsingResult by way of
     * parsedScenario. It is the first step of the chain that the handlers use to go from parsing
     * result to scenario, then media file or companion.
     */
    public static VastScenario scenarioOf(VastParsingResult vastParsingResult) {
        flipSeed = (flipCursor + 3) % 128;
        VastScenario vastScenario = parsedScenario(vastParsingResult);
        int step = flipCursor + 5;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return vastScenario;
    }

    /**
     * Returns the raw byte body of an ApiAdResponse. Reached through responseBody. The array comes
     * straight from getBody and is not copied here, so callers share it with the response object.
     */
    private static byte[] apiBody(ApiAdResponse apiAdResponse) {
        flipCursor = (flipSeed + 117) % 128;
        byte[] body = apiAdResponse.getBody();
        int step = flipSeed + 59;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            int trap = 49 / 0;
        }
        return body;
    }

    /**
     * Returns the session id of an InterstitialAdBase for interstitialValueC. The parity is
     * captured before the getter and tested after it.
     */
    private static String interstitialSessionId(InterstitialAdBase interstitialAdBase) {
        int step = flipCursor + 97;
        flipSeed = step % 128;
        int parity = step % 2;
        String sessionId = interstitialAdBase.getSessionId();
        if (parity == 0) {
            int trap = 10 / 0;
        }
        return sessionId;
    }

    /**
     * Public entry for the VAST object of an AdResponse, typed as Object, by way of vastObject.
     * Its first update steps flipCursor by 23 into flipSeed.
     */
    public static Object responseVastObject(AdResponse adResponse) {
        int step = flipCursor + 23;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            vastObject(adResponse);
            throw null;
        }
        return vastObject(adResponse);
    }

    /**
     * Reads the public vastScenario field of VastParsingResult. Both flipCursor and flipSeed are
     * rewritten here before the value is returned.
     */
    private static VastScenario parsedScenario(VastParsingResult vastParsingResult) {
        flipCursor = (flipSeed + 71) % 128;
        VastScenario vastScenario = vastParsingResult.vastScenario;
        int step = flipCursor + 77;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return vastScenario;
    }

    /**
     * Reads the resourceData field of a VastCompanionScenario without any parity branch. Reached
     * through resourceDataOf. Its result feeds staticResourceOf, whose result in turn feeds
     * resourceUriOf.
     */
    private static VastScenarioResourceData companionResourceData(VastCompanionScenario vastCompanionScenario) {
        flipSeed = (flipCursor + 75) % 128;
        VastScenarioResourceData resourceData = vastCompanionScenario.resourceData;
        flipCursor = (flipSeed + 25) % 128;
        return resourceData;
    }

    /**
     * Returns the adId field of VastScenarioCreativeData for dataIdOf. Of the two ids on this
     * type, this is the one the public name dataIdOf returns.
     */
    private static String adIdOf(VastScenarioCreativeData vastScenarioCreativeData) {
        int step = flipCursor + 15;
        flipSeed = step % 128;
        int parity = step % 2;
        String adId = vastScenarioCreativeData.adId;
        if (parity == 0) {
            throw null;
        }
        // This write happens only on the path that returns, so it leaves flipCursor as flipSeed+5
        // modulo 128.
        flipCursor = (flipSeed + 5) % 128;
        return adId;
    }

    /**
     * Returns the clickTrackings list of a VideoClicks, typed as a list of VastBeacon. Each beacon
     * URI can then be read through beaconUriOf or beaconUriB. It tests two parities in sequence
     * after the field read.
     */
    private static List<VastBeacon> clickTrackingList(VideoClicks videoClicks) {
        int step = flipCursor + 9;
        flipSeed = step % 128;
        int parity = step % 2;
        // The raw List is assigned without a type check, so its element types depend on how Smaato
        // filled the field.
        List clickTrackings = videoClicks.clickTrackings;
        if (parity == 0) {
            int trap = 37 / 0;
        }
        int next = flipCursor + 39;
        flipSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 99 / 0;
        }
        return clickTrackings;
    }

    /**
     * Public entry for the session id of an AdPresenter; the A, B and C suffixes have no meaning
     * in the code. A returns the session id, B the ad space id and C the creative id.
     */
    public static String presenterValueA(AdPresenter adPresenter) {
        int step = flipCursor + 55;
        flipSeed = step % 128;
        int parity = step % 2;
        // presenterSessionId rewrites both counters, and the parity that was captured beforehand
        // from flipCursor+55 is tested afterwards.
        String sessionId = presenterSessionId(adPresenter);
        if (parity == 0) {
            int trap = 80 / 0;
        }
        flipCursor = (flipSeed + 67) % 128;
        return sessionId;
    }

    /**
     * Reads getSessionId from the AdPresenter. This is the same value that interstitialSessionId
     * reads from InterstitialAdBase, but taken from the presenter side.
     */
    private static String presenterSessionId(AdPresenter adPresenter) {
        int step = flipSeed + 29;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            adPresenter.getSessionId();
            throw null;
        }
        String sessionId = adPresenter.getSessionId();
        flipSeed = (flipCursor + 7) % 128;
        return sessionId;
    }

    /**
     * Public entry for the ad space id of an AdPresenter. It sets flipCursor, delegates to
     * presenterAdSpaceId, then sets flipSeed from the cursor that the helper left.
     */
    public static String presenterValueB(AdPresenter adPresenter) {
        flipCursor = (flipSeed + 49) % 128;
        String adSpaceId = presenterAdSpaceId(adPresenter);
        flipSeed = (flipCursor + 103) % 128;
        return adSpaceId;
    }

    /**
     * Reads getCreativeId from an AdPresenter. Both counter writes are computed from flipSeed, so
     * only the second one survives.
     */
    private static String creativeId(AdPresenter adPresenter) {
        flipCursor = (flipSeed + 103) % 128;
        String creativeId = adPresenter.getCreativeId();
        flipCursor = (flipSeed + 67) % 128;
        return creativeId;
    }

    /**
     * Public entry for the creative id of an AdPresenter. With flipSeed 1 on a fresh start, step
     * is 32 and flipCursor becomes 32.
     */
    public static String presenterValueC(AdPresenter adPresenter) {
        int step = flipSeed + 31;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            creativeId(adPresenter);
            throw null;
        }
        String creativeId = creativeId(adPresenter);
        int next = flipSeed + 49;
        flipCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return creativeId;
    }

    /**
     * Public entry that returns the ad space id of a BannerView by way of bannerAdSpaceIdOf.
     */
    public static String bannerValueA(BannerView bannerView) {
        flipCursor = (flipSeed + 21) % 128;
        String adSpaceId = bannerAdSpaceIdOf(bannerView);
        int step = flipCursor + 113;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return adSpaceId;
    }

    /**
     * Despite its name, this returns the creative id of the BannerView, from bannerCreativeId. The
     * banner ad space id comes from bannerValueA instead, and the last entry of buildCallbackMap
     * calls this method.
     */
    public static String bannerAdSpaceId(BannerView bannerView) {
        flipSeed = (flipCursor + 109) % 128;
        String creativeId = bannerCreativeId(bannerView);
        int step = flipCursor + 15;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return creativeId;
    }

    /**
     * Reads getAdSpaceId from the BannerView for bannerValueA.
     */
    private static String bannerAdSpaceIdOf(BannerView bannerView) {
        int step = flipSeed + 19;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            bannerView.getAdSpaceId();
            throw null;
        }
        return bannerView.getAdSpaceId();
    }

    /**
     * Reads getCreativeId from the BannerView for the public method bannerAdSpaceId, which is the
     * one whose name does not match its value.
     */
    private static String bannerCreativeId(BannerView bannerView) {
        int step = flipSeed + 95;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            bannerView.getCreativeId();
            throw null;
        }
        String creativeId = bannerView.getCreativeId();
        flipSeed = (flipCursor + 69) % 128;
        return creativeId;
    }

    /**
     * Public entry that returns the creative id reported by an ApiAdResponse; the response body is
     * reached separately through responseBody.
     */
    public static String apiResponseValue(ApiAdResponse apiAdResponse) {
        int step = flipSeed + 91;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            apiCreativeId(apiAdResponse);
            throw null;
        }
        String creativeId = apiCreativeId(apiAdResponse);
        flipSeed = (flipCursor + 25) % 128;
        return creativeId;
    }

    /**
     * Reads the companionClickThrough string field of a VastCompanionScenario. Reached through
     * companionClickThrough.
     */
    private static String companionClickThroughText(VastCompanionScenario vastCompanionScenario) {
        flipSeed = (flipCursor + 97) % 128;
        String str = vastCompanionScenario.companionClickThrough;
        int step = flipSeed + 11;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            int trap = 47 / 0;
        }
        return str;
    }

    /**
     * Reads getCreativeId from an ApiAdResponse. The parity of the first sum is captured before
     * the getter and tested after it; the second sum is tested after that.
     */
    private static String apiCreativeId(ApiAdResponse apiAdResponse) {
        int step = flipSeed + 109;
        flipCursor = step % 128;
        int parity = step % 2;
        String creativeId = apiAdResponse.getCreativeId();
        if (parity != 0) {
            int trap = 8 / 0;
        }
        int next = flipCursor + 95;
        flipSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return creativeId;
    }

    /**
     * Public entry for the rich media content of an AdResponse. The parity from flipSeed+9 is
     * fixed before richMediaContent runs, even though that helper rewrites both counters.
     */
    public static String responseValueA(AdResponse adResponse) {
        int step = flipSeed + 9;
        flipCursor = step % 128;
        int parity = step % 2;
        String content = richMediaContent(adResponse);
        if (parity != 0) {
            int trap = 78 / 0;
        }
        return content;
    }

    /**
     * Public entry for the companion click-through string. It steps flipCursor by 57 into
     * flipSeed, then wraps companionClickThroughText between two counter updates.
     */
    public static String companionClickThrough(VastCompanionScenario vastCompanionScenario) {
        int step = flipCursor + 57;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            companionClickThroughText(vastCompanionScenario);
            throw null;
        }
        String str = companionClickThroughText(vastCompanionScenario);
        int next = flipCursor + 79;
        flipSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 26 / 0;
        }
        return str;
    }

    /**
     * Public entry that returns the image URL of an AdResponse. Its helper is named
     * responseBodyText, but that helper reads getImageUrl, not a body.
     */
    public static String responseValueB(AdResponse adResponse) {
        flipCursor = (flipSeed + 91) % 128;
        String imageUrl = responseBodyText(adResponse);
        int step = flipSeed + 35;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return imageUrl;
    }

    /**
     * Public entry for the uri of a StaticResource. Both flipSeed writes are computed from
     * flipCursor, so the first one only matters to resourceUriText, which reads flipCursor rather
     * than flipSeed.
     */
    public static String resourceUriOf(StaticResource staticResource) {
        flipSeed = (flipCursor + 37) % 128;
        String uri = resourceUriText(staticResource);
        flipSeed = (flipCursor + 53) % 128;
        return uri;
    }

    /**
     * Public entry for the content of a RichMediaAdObject. Both of its flipCursor writes come from
     * flipSeed, and richMediaContentText rewrites flipSeed in between.
     */
    public static String richMediaContentOf(RichMediaAdObject richMediaAdObject) {
        flipCursor = (flipSeed + 27) % 128;
        String content = richMediaContentText(richMediaAdObject);
        flipCursor = (flipSeed + 85) % 128;
        return content;
    }

    /**
     * Returns adResponse.getImageUrl(), not any response body. Reached through responseValueB.
     */
    private static String responseBodyText(AdResponse adResponse) {
        int step = flipCursor + 47;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            adResponse.getImageUrl();
            throw null;
        }
        String imageUrl = adResponse.getImageUrl();
        int next = flipSeed + 83;
        flipCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return imageUrl;
    }

    @Override
    public final Class<?> findClassByName(final String className) {
        // The counter update runs on every lookup, before the switch.
        flipSeed = (flipCursor + 59) % 128;
        // The hash picks the candidate; the decoded name must still match exactly.
        switch (className.hashCode()) {
            case -2049897434:
                {
                    // Within a case, the XOR mask, the decode length and the table start index are
                    // each built from an Android framework call and an integer constant. The
                    // resulting triple must pick out exactly the slice of the table that holds
                    // this case's name.
                    char mask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24929);
                    int length = 10 - (byte) KeyEvent.getModifierMetaStateMask();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // If the decoded name differs from className, the lookup returns null even
                    // though the hash matched. A hash collision therefore never returns a wrong
                    // class.
                    if (className.equals(decodeString(mask, length, 626 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                        return VideoClicks.class;
                    }
                    return null;
                }
            case -1900544603:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The mask for this name depends on the sign of SystemClock.elapsedRealtime.
                    // The comparison folds that sign into -1, 0 or 1 before it is used.
                    if (className.equals(decodeString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            26 - TextUtils.getCapsMode("", 0, 0), KeyEvent.getDeadChar(0, 0) + 1344).intern())) {
                        return InterstitialAdBaseDelegate.class;
                    }
                    return null;
                }
            case -1861698122:
                if (className.equals(decodeString((char) (7692 - ExpandableListView.getPackedPositionType(0L)),
                        -16777188 - Color.rgb(0, 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 368).intern())) {
                    // Each matching case returns a Class reference compiled against the imported
                    // Smaato type, so that class must be present on the classpath at run time.
                    return InterstitialVideoAdPresenter.class;
                }
                return null;
            case -1769924254:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            8 - Color.blue(0), 771 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        return AdObject.class;
                    }
                    return null;
                }
            case -1677935844:
                {
                    char mask = (char) (23215 - View.resolveSizeAndState(0, 0, 0));
                    int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decodeString(mask, length, 511 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        return VideoPlayer.class;
                    }
                    return null;
                }
            case -1675718270:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decodeString((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                            + 1169), (android.os.Process.myPid() >> 22) + 25, 2117 - MotionEvent.axisFromString(""))
                            .intern())) {
                        // EventListener here is the interstitial one from the imports; the
                        // rewarded listener of the same simple name is returned in its own case
                        // further down.
                        return EventListener.class;
                    }
                    return null;
                }
            case -1674650815:
                if (className.equals(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.rgb(0, 0, 0) + 16777243,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 330).intern())) {
                    // InterstitialModuleInterface is returned by two different hash cases,
                    // 1674650815 here and 496581789 below. Each case decodes its own name, so two
                    // distinct names map to the same class.
                    return InterstitialModuleInterface.class;
                }
                return null;
            case -1605194088:
                {
                    char mask = (char) KeyEvent.normalizeMetaState(0);
                    int length = MotionEvent.axisFromString("") + 25;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decodeString(mask, length, 748 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        return RewardedVideoAdPresenter.class;
                    }
                    return null;
                }
            case -1584225191:
                {
                    char mask = (char) (60154 - TextUtils.indexOf("", '0'));
                    int length = (android.os.Process.myPid() >> 22) + 39;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decodeString(mask, length, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 805).intern())) {
                        // BannerView is also returned by case 961844241. The two cases decode
                        // slices of different length, so they match different names.
                        return BannerView.class;
                    }
                    return null;
                }
            case -1583575161:
                if (className.equals(decodeString((char) Color.argb(0, 0, 0, 0), 52 - Color.argb(0, 0, 0, 0),
                        ImageFormat.getBitsPerPixel(0) + 421).intern())) {
                    // SmaatoSdkBrowserActivity is returned by two cases as well, this one and
                    // 1529031602, each with its own table slice.
                    return SmaatoSdkBrowserActivity.class;
                }
                return null;
            case -1571835843:
                if (className.equals(decodeString((char) (658 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                        16 - (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0', 0, 0) + 1160).intern())) {
                    return InterstitialBase.class;
                }
                return null;
            case -1503687848:
                if (className.equals(decodeString((char) (17871 - (android.os.Process.myPid() >> 22)),
                        24 - (android.os.Process.myTid() >> 22), KeyEvent.keyCodeFromString("") + 487).intern())) {
                    return VastVideoPlayerPresenter.class;
                }
                return null;
            case -1440136784:
                if (className.equals(decodeString((char) KeyEvent.normalizeMetaState(0), 21 - KeyEvent.getDeadChar(0, 0),
                        584 - TextUtils.indexOf("", '0', 0)).intern())) {
                    return VastCompanionScenario.class;
                }
                return null;
            case -1436015311:
                if (className.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 16,
                        (byte) KeyEvent.getModifierMetaStateMask() + 1454).intern())) {
                    return SomaRemoteSource.class;
                }
                return null;
            case -1402220894:
                if (className.equals(decodeString((char) (51363 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 20, TextUtils.indexOf("", "") + 1955)
                        .intern())) {
                    // This returns the LifecycleListener from the vastplayer package. Case
                    // -1219148258 returns the one from the imported vast.player package, which is
                    // a different class with the same simple name.
                    return com.smaato.sdk.video.vast.vastplayer.VideoPlayer.LifecycleListener.class;
                }
                return null;
            case -1341412401:
                if (className.equals(decodeString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 39689),
                        21 - View.resolveSizeAndState(0, 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 1370).intern())) {
                    return SmaatoSdkViewDelegate.class;
                }
                return null;
            case -1233246005:
                if (className.equals(decodeString((char) Color.argb(0, 0, 0, 0),
                        29 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        698 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    return RetainedAdPresenterRepository.class;
                }
                return null;
            case -1219148258:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decodeString((char) (58920
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 17,
                            779 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                        // VideoPlayer here is the imported com.smaato.sdk.video.vast.player type,
                        // distinct from the vastplayer one in case 1737707748.
                        return VideoPlayer.LifecycleListener.class;
                    }
                    return null;
                }
            case -1087751373:
                if (className.equals(decodeString((char) (2835 - ExpandableListView.getPackedPositionType(0L)),
                        22 - TextUtils.getOffsetAfter("", 0), KeyEvent.getDeadChar(0, 0) + 858).intern())) {
                    return RichMediaAdContentView.class;
                }
                return null;
            case -1071862731:
                if (className.equals(decodeString((char) (android.os.Process.myPid() >> 22),
                        24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        2035 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    return VastScenarioCreativeData.class;
                }
                return null;
            case -1040892388:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44158),
                            (KeyEvent.getMaxKeyCode() >> 16) + 12, (ViewConfiguration.getTapTimeout() >> 16) + 1992)
                            .intern())) {
                        return VastScenario.class;
                    }
                    return null;
                }
            case -1025547468:
                if (className.equals(decodeString((char) (View.MeasureSpec.getMode(0) + 28280), 22 - Color.alpha(0),
                        1370 - AndroidCharacter.getMirror('0')).intern())) {
                    return InterstitialAdDelegate.class;
                }
                return null;
            case -1013665366:
                if (className.equals(decodeString((char) TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getEdgeSlop() >> 16) + 17,
                        View.resolveSizeAndState(0, 0, 0) + 923).intern())) {
                    // Unlike most cases, a match here also updates flipCursor before returning.
                    flipCursor = (flipSeed + 77) % 128;
                    return RichMediaAdObject.class;
                }
                return null;
            case -920640106:
                if (className.equals(decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        AndroidCharacter.getMirror('0') - 30, KeyEvent.normalizeMetaState(0) + 1582).intern())) {
                    return RewardedAdDelegate.class;
                }
                return null;
            case -787846165:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decodeString((char) (27552 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            36 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", '0', 0, 0) + 1547)
                            .intern())) {
                        return RewardedAdEventListenerNotifications.class;
                    }
                    return null;
                }
            case -742272100:
                if (className.equals(decodeString((char) (13104 - AndroidCharacter.getMirror('0')),
                        (ViewConfiguration.getTapTimeout() >> 16) + 39, 1790 - View.resolveSizeAndState(0, 0, 0))
                        .intern())) {
                    return VideoWrappedInRichMediaAdResponseParser.class;
                }
                return null;
            case -712253219:
                if (className.equals(decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                        23 - ExpandableListView.getPackedPositionType(0L), TextUtils.lastIndexOf("", '0') + 901)
                        .intern())) {
                    return BannerView.EventListener.class;
                }
                return null;
            case -589175173:
                if (className.equals(decodeString((char) Drawable.resolveOpacity(0, 0),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13,
                        845 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    return AdContentView.class;
                }
                return null;
            case -572702516:
                if (className.equals(decodeString((char) (Color.argb(0, 0, 0, 0) + 24181),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9, Color.alpha(0) + 1747).intern())) {
                    // When the name matches, the class returned depends on the parity of
                    // flipCursor+51. The same name can therefore give AdRequest or null, depending
                    // on the counter state left by earlier calls.
                    int step = flipCursor + 51;
                    flipSeed = step % 128;
                    if (step % 2 == 0) {
                        return null;
                    }
                    return AdRequest.class;
                }
                return null;
            case -541270242:
                {
                    char mask = (char) (34654 - (ViewConfiguration.getEdgeSlop() >> 16));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decodeString(mask, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 971).intern())) {
                        return ApiAdResponse.class;
                    }
                    return null;
                }
            case -520974940:
                {
                    char mask = (char) TextUtils.getOffsetBefore("", 0);
                    int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decodeString(mask, length, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1736).intern())) {
                        return AdResponse.class;
                    }
                    return null;
                }
            case -385360049:
                {
                    char mask = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decodeString(mask, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 8,
                            691 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        return Metadata.class;
                    }
                    return null;
                }
            case -323297896:
                if (className.equals(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (ViewConfiguration.getTapTimeout() >> 16) + 20, 605 - TextUtils.lastIndexOf("", '0')).intern())) {
                    return VastElementPresenter.class;
                }
                return null;
            case -284636416:
                if (className.equals(decodeString((char) (44279 - TextUtils.getCapsMode("", 0, 0)), Color.red(0) + 15,
                        MotionEvent.axisFromString("") + 1670).intern())) {
                    return BannerAdRequest.class;
                }
                return null;
            case -273562919:
                if (className.equals(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.getCapsMode("", 0, 0) + 17,
                        954 - TextUtils.lastIndexOf("", '0')).intern())) {
                    return BannerAdPresenter.class;
                }
                return null;
            case -270120119:
                if (className.equals(decodeString((char) (-1 - android.os.Process.getGidForName("")),
                        TextUtils.getOffsetBefore("", 0) + 28, AndroidCharacter.getMirror('0') + 1820).intern())) {
                    return MvvmCommonInterface.class;
                }
                return null;
            case -19118816:
                if (className.equals(decodeString((char) Color.blue(0), 18 - Drawable.resolveOpacity(0, 0),
                        1877 - AndroidCharacter.getMirror('0')).intern())) {
                    return ImageAdContentView.class;
                }
                return null;
            case -6319260:
                if (className.equals(decodeString((char) TextUtils.getOffsetAfter("", 0), Color.green(0) + 27,
                        TextUtils.getTrimmedLength("") + 1216).intern())) {
                    // A match here updates flipCursor from flipSeed before returning
                    // InterstitialAdBaseViewModel.
                    flipCursor = (flipSeed + 45) % 128;
                    return InterstitialAdBaseViewModel.class;
                }
                return null;
            case 8254577:
                if (className.equals(decodeString((char) TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14,
                        315 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    return DiInterstitial.class;
                }
                return null;
            case 35040560:
                if (className.equals(decodeString((char) (-1 - MotionEvent.axisFromString("")),
                        15 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", '0') + 473).intern())) {
                    return VastVideoPlayer.class;
                }
                return null;
            case 38686469:
                if (className.equals(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        TextUtils.indexOf("", "") + 55, 1011 - (android.os.Process.getThreadPriority(0) + 20 >> 6))
                        .intern())) {
                    // InterstitialAdActivity here is the imported view-package class. Case
                    // 578263171 returns the same class for a different decoded name.
                    flipSeed = (flipCursor + 81) % 128;
                    return InterstitialAdActivity.class;
                }
                return null;
            case 73990117:
                if (className.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), TextUtils.indexOf("", "", 0) + 9,
                        ViewConfiguration.getMaximumFlingVelocity() >> 16).intern())) {
                    // The decoded name for SmaatoSdk starts at a table index built from a shift of
                    // getMaximumFlingVelocity, not from a fixed constant plus a framework call
                    // like most other cases.
                    return SmaatoSdk.class;
                }
                return null;
            case 114527097:
                {
                    char mask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int length = 17 - TextUtils.indexOf("", '0', 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decodeString(mask, length, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1772)
                            .intern())) {
                        return VideoResourceCache.class;
                    }
                    return null;
                }
            case 144295720:
                {
                    char mask = (char) (KeyEvent.keyCodeFromString("") + 53676);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decodeString(mask,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 26,
                            1913 - TextUtils.lastIndexOf("", '0')).intern())) {
                        // This is the vastplayer VastVideoPlayerPresenter, not the imported
                        // vast.player one returned by case -1503687848.
                        return com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter.class;
                    }
                    return null;
                }
            case 181475721:
                if (className.equals(decodeString((char) TextUtils.indexOf("", "", 0),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 880).intern())) {
                    return WatermarkImageButton.class;
                }
                return null;
            case 204897024:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decodeString((char) (467 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            (KeyEvent.getMaxKeyCode() >> 16) + 21,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1391).intern())) {
                        return InterstitialAdRequest.class;
                    }
                    return null;
                }
            case 216348240:
                {
                    char mask = (char) (18739 - (KeyEvent.getMaxKeyCode() >> 16));
                    float length = PointF.length(0.0F, 0.0F);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodeString(mask, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1895).intern())) {
                        flipSeed = (flipCursor + 85) % 128;
                        // A match on this vastplayer VastVideoPlayer also advances flipSeed before
                        // returning.
                        return com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer.class;
                    }
                    return null;
                }
            case 280670893:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decodeString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3088),
                            TextUtils.getOffsetBefore("", 0) + 31, (KeyEvent.getMaxKeyCode() >> 16) + 195).intern())) {
                        return InterstitialAdPresenter.Listener.class;
                    }
                    return null;
                }
            case 305949075:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (className.equals(decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            1527 - (android.os.Process.myTid() >> 22)).intern())) {
                        return RewardedAdViewModel.class;
                    }
                    return null;
                }
            case 312751073:
                if (className.equals(decodeString((char) (51903 - View.MeasureSpec.getMode(0)), TextUtils.indexOf("", '0', 0, 0) + 18,
                        (ViewConfiguration.getTouchSlop() >> 8) + 1975).intern())) {
                    return VastParsingResult.class;
                }
                return null;
            case 320151695:
                {
                    char mask = (char) (android.os.Process.getGidForName("") + 1);
                    int length = Drawable.resolveOpacity(0, 0) + 14;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(mask, length,
                            225 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                        return InterstitialAd.class;
                    }
                    return null;
                }
            case 349056031:
                if (className.equals(decodeString((char) (24783 - ExpandableListView.getPackedPositionChild(0L)),
                        35 - (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0', 0) + 1288).intern())) {
                    return EventListenerNotificationsInterface.class;
                }
                return null;
            case 452090875:
                if (className.equals(decodeString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 2052),
                        21 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        TextUtils.getOffsetBefore("", 0) + 1506).intern())) {
                    return SimpleModuleInterface.class;
                }
                return null;
            case 488451095:
                if (className.equals(decodeString((char) (17885 - TextUtils.indexOf("", '0', 0)), 7 - TextUtils.indexOf("", "", 0, 0),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 283).intern())) {
                    return AdEvent.class;
                }
                return null;
            case 496581789:
                {
                    char mask = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 33142);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodeString(mask, 38 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (android.os.Process.myTid() >> 22) + 1469).intern())) {
                        return InterstitialModuleInterface.class;
                    }
                    return null;
                }
            case 578263171:
                if (className.equals(decodeString((char) (AndroidCharacter.getMirror('0') + 1809), 26 - View.MeasureSpec.getMode(0),
                        985 - TextUtils.indexOf("", "", 0)).intern())) {
                    return InterstitialAdActivity.class;
                }
                return null;
            case 588580693:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            25 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 289).intern())) {
                        return InterstitialAdLoaderPlugin.class;
                    }
                    return null;
                }
            case 597879523:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decodeString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7085),
                            15 - android.os.Process.getGidForName(""), 1756 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        return AdResponseParser.class;
                    }
                    return null;
                }
            case 623119894:
                if (className.equals(decodeString((char) View.resolveSize(0, 0), View.resolveSize(0, 0) + 17,
                        -16776694 - Color.rgb(0, 0, 0)).intern())) {
                    return SystemMediaPlayer.class;
                }
                return null;
            case 650807658:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (className.equals(decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20,
                            671 - (android.os.Process.myPid() >> 22)).intern())) {
                        return StateMachine.Listener.class;
                    }
                    return null;
                }
            case 675758650:
                {
                    char mask = (char) TextUtils.indexOf("", "", 0, 0);
                    int length = 26 - ExpandableListView.getPackedPositionType(0L);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decodeString(mask, length, 1262 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        return EventListenerNotifications.class;
                    }
                    return null;
                }
            case 676623548:
                {
                    char mask = (char) (Color.green(0) + 16779);
                    int length = 14 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(mask, length,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2084).intern())) {
                        return StaticResource.class;
                    }
                    return null;
                }
            case 702241176:
                if (className.equals(decodeString((char) View.getDefaultSize(0, 0), View.combineMeasuredStates(0, 0) + 15,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1636).intern())) {
                    return BannerViewModel.class;
                }
                return null;
            case 794130622:
                if (className.equals(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')), 70 - AndroidCharacter.getMirror('0'),
                        9 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    // This returns com.smaato.sdk.interstitial.InterstitialAdActivity, a different
                    // class from the imported view-package InterstitialAdActivity. Case 847197472
                    // returns it too.
                    return com.smaato.sdk.interstitial.InterstitialAdActivity.class;
                }
                return null;
            case 812241244:
                if (className.equals(decodeString((char) TextUtils.getOffsetBefore("", 0), android.os.Process.getGidForName("") + 23,
                        KeyEvent.normalizeMetaState(0) + 539).intern())) {
                    return CompanionPresenterImpl.class;
                }
                return null;
            case 835423389:
                if (className.equals(decodeString((char) (-16717319 - Color.rgb(0, 0, 0)), View.resolveSize(0, 0) + 31,
                        1706 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    return BannerModuleInterface.class;
                }
                return null;
            case 846122526:
                {
                    char mask = (char) (5946 - ImageFormat.getBitsPerPixel(0));
                    int length = 20 - TextUtils.lastIndexOf("", '0', 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (className.equals(decodeString(mask, length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1846).intern())) {
                        return ImageAdResponseParser.class;
                    }
                    return null;
                }
            case 847197472:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            MotionEvent.axisFromString("") + 51, 30 - TextUtils.indexOf("", '0')).intern())) {
                        return com.smaato.sdk.interstitial.InterstitialAdActivity.class;
                    }
                    return null;
                }
            case 847587288:
                {
                    char mask = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString(mask, length,
                            561 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                        return VastElementPresenterImpl.class;
                    }
                    return null;
                }
            case 884316988:
                {
                    char mask = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 8002);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(mask, 11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            View.MeasureSpec.getMode(0) + 647).intern())) {
                        return AdInteractor.class;
                    }
                    return null;
                }
            case 916971807:
                if (className.equals(decodeString((char) KeyEvent.getDeadChar(0, 0), 17 - ExpandableListView.getPackedPositionChild(0L),
                        1242 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    return SmaatoSdkViewModel.class;
                }
                return null;
            case 961844241:
                if (className.equals(decodeString((char) TextUtils.getOffsetBefore("", 0), Color.red(0) + 10,
                        Drawable.resolveOpacity(0, 0) + 796).intern())) {
                    return BannerView.class;
                }
                return null;
            case 967684716:
                if (className.equals(decodeString((char) TextUtils.getOffsetBefore("", 0),
                        30 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (byte) KeyEvent.getModifierMetaStateMask() + 82).intern())) {
                    return RewardedInterstitialAdActivity.class;
                }
                return null;
            case 973798583:
                if (className.equals(decodeString((char) (45942 - ImageFormat.getBitsPerPixel(0)), 19 - (KeyEvent.getMaxKeyCode() >> 16),
                        728 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    return RewardedAdPresenter.class;
                }
                return null;
            case 1060616468:
                if (className.equals(decodeString((char) (13970 - MotionEvent.axisFromString("")),
                        24 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Drawable.resolveOpacity(0, 0) + 2059)
                        .intern())) {
                    return VastScenarioResourceData.class;
                }
                return null;
            case 1119630518:
                if (className.equals(decodeString((char) (29922 - TextUtils.getCapsMode("", 0, 0)),
                        17 - ExpandableListView.getPackedPositionChild(0L),
                        1651 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    // A match updates flipSeed from flipCursor before returning
                    // BannerViewDelegate.
                    flipSeed = (flipCursor + 3) % 128;
                    return BannerViewDelegate.class;
                }
                return null;
            case 1162892950:
                {
                    char mask = (char) (13585 - TextUtils.lastIndexOf("", '0', 0));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString(mask, 13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 658).intern())) {
                        return StateMachine.class;
                    }
                    return null;
                }
            case 1178278880:
                if (className.equals(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 21, Color.rgb(0, 0, 0) + 16779313).intern())) {
                    // This is the rewarded-package EventListener, the same type that
                    // setRewardedListener takes.
                    return com.smaato.sdk.rewarded.EventListener.class;
                }
                return null;
            case 1266924544:
                {
                    char mask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int length = 18 - TextUtils.getTrimmedLength("");
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(mask, length,
                            1174 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                        return InterstitialAdBase.class;
                    }
                    return null;
                }
            case 1348788149:
                {
                    char mask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 26143);
                    float length = PointF.length(0.0F, 0.0F);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decodeString(mask, 23 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            1194 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                        return InterstitialAdViewModel.class;
                    }
                    return null;
                }
            case 1404027096:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            ImageFormat.getBitsPerPixel(0) + 44, ExpandableListView.getPackedPositionType(0L) + 240)
                            .intern())) {
                        return InterstitialServerAdFormatResolvingFunction.class;
                    }
                    return null;
                }
            case 1467009488:
                if (className.equals(decodeString((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 10, 636 - TextUtils.lastIndexOf("", '0', 0, 0))
                        .intern())) {
                    return VastBeacon.class;
                }
                return null;
            case 1512520214:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decodeString((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                            (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1) + 60,
                            110 - android.os.Process.getGidForName("")).intern())) {
                        // The widget-package RewardedInterstitialAdActivity is returned here and
                        // in case 967684716, and both cases advance counters differently: this one
                        // writes flipSeed, the other writes nothing.
                        flipSeed = (flipCursor + 99) % 128;
                        return RewardedInterstitialAdActivity.class;
                    }
                    return null;
                }
            case 1529031602:
                {
                    char mask = (char) (7935 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    int length = 23 - TextUtils.indexOf("", '0');
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeString(mask, length,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 397).intern())) {
                        return SmaatoSdkBrowserActivity.class;
                    }
                    return null;
                }
            case 1607887623:
                if (className.equals(decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0), MotionEvent.axisFromString("") + 37,
                        TextUtils.indexOf("", '0', 0) + 1601).intern())) {
                    return RewardedAdsModuleInterface.class;
                }
                return null;
            case 1682698788:
                if (className.equals(decodeString((char) (TextUtils.indexOf("", '0') + 1), TextUtils.indexOf("", "") + 21,
                        2004 - (android.os.Process.myTid() >> 22)).intern())) {
                    return VastMediaFileScenario.class;
                }
                return null;
            case 1737707748:
                if (className.equals(decodeString((char) View.getDefaultSize(0, 0),
                        14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        Gravity.getAbsoluteGravity(0, 0) + 1941).intern())) {
                    return com.smaato.sdk.video.vast.vastplayer.VideoPlayer.class;
                }
                return null;
            case 1758259732:
                {
                    char mask = (char) Color.argb(0, 0, 0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodeString(mask, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14,
                            TextUtils.lastIndexOf("", '0') + 941).intern())) {
                        return BaseAdPresenter.class;
                    }
                    return null;
                }
            case 1839156017:
                if (className.equals(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        33 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1066).intern())) {
                    // A match breaks out of the switch to the return after it, which gives the
                    // view-package RewardedInterstitialAdActivity rather than the imported widget
                    // one.
                    break;
                }
                return null;
            case 1943455869:
                {
                    char mask = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    int length = TextUtils.lastIndexOf("", '0', 0, 0) + 29;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decodeString(mask, length, 1426 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        return InterstitialSomaRemoteSource.class;
                    }
                    return null;
                }
            case 2016637657:
                if (className.equals(decodeString((char) (7051 - View.MeasureSpec.getSize(0)),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 23, 171 - TextUtils.indexOf("", '0'))
                        .intern())) {
                    flipSeed = (flipCursor + 53) % 128;
                    return InterstitialAdPresenter.class;
                }
                return null;
            case 2025864597:
                {
                    char mask = (char) KeyEvent.keyCodeFromString("");
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long currentThreadTimeMillisAgain = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decodeString(mask,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 58,
                            (currentThreadTimeMillisAgain < -1L ? -1 : currentThreadTimeMillisAgain == -1L ? 0 : 1) + 1099)
                            .intern())) {
                        // When the name matches, the parity of flipCursor+85 decides the result:
                        // even gives InterstitialAdBaseViewModel, odd breaks out to the
                        // view-package RewardedInterstitialAdActivity below the switch.
                        int step = flipCursor + 85;
                        flipSeed = step % 128;
                        if (step % 2 == 0) {
                            return InterstitialAdBaseViewModel.class;
                        }
                        break;
                    }
                    return null;
                }
            case 2065545547:
                {
                    char mask = (char) (45711 - (android.os.Process.myTid() >> 22));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString(mask, 11 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (ViewConfiguration.getTapTimeout() >> 16) + 2025).intern())) {
                        return Advertiser.class;
                    }
                    return null;
                }
            case 2067789221:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeString((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                            + 20750), View.getDefaultSize(0, 0) + 11,
                            357 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        return AdPresenter.class;
                    }
                    return null;
                }
            case 2106788284:
                if (className.equals(decodeString((char) (View.resolveSize(0, 0) + 49629), 13 - KeyEvent.getDeadChar(0, 0),
                        1412 - TextUtils.getTrimmedLength("")).intern())) {
                    return SomaAdRequest.class;
                }
                return null;
            case 2127198333:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char mask = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int length = 22 - Color.red(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decodeString(mask, length,
                            1685 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                        return BannerSomaRemoteSource.class;
                    }
                    return null;
                }
            // Any hash that is not listed maps to null.
            default:
                return null;
        }
        // Reached only from cases that break out of the switch. The class is named in full so that
        // it is not confused with the imported widget RewardedInterstitialAdActivity.
        return com.smaato.sdk.rewarded.view.RewardedInterstitialAdActivity.class;
    }

    @Override
    public final String getVersion() {
        flipCursor = (flipSeed + 47) % 128;
        final String ver = SmaatoSdk.getVersion();
        int step = flipSeed + 65;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            int trap = 89 / 0;
        }
        return ver;
    }

    @Override
    public final Map<String, BridgeHandler> buildCallbackMap() {
        final Map<String, BridgeHandler> m = new HashMap<>();
        // This handler ignores its arguments and returns the publisher id from SmaatoSdk, so it
        // works with an empty list.
        m.put(decodeString((char) (Color.rgb(0, 0, 0) + 16820443), 13 - ExpandableListView.getPackedPositionChild(0L), 2143 - Color.red(0)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return publisherIdString();
            }
        });
        // The next three handlers each take a single AdPresenter. Respectively, they return its ad
        // space id (B), its session id (A) and its creative id (C).
        m.put(decodeString((char) (35020 - (KeyEvent.getMaxKeyCode() >> 16)), 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.resolveSize(0, 0) + 2157).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return presenterValueB((AdPresenter) list.get(0));
            }
        });
        {
            // Some keys build their mask, length and start index in locals first, inside a block
            // so that the names do not clash, before the put.
            char mask = (char) View.MeasureSpec.getMode(0);
            int length = 11 - (byte) KeyEvent.getModifierMetaStateMask();
            float maxVolume = AudioTrack.getMaxVolume();
            m.put(decodeString(mask, length, 2170 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return presenterValueA((AdPresenter) list.get(0));
                }
            });
        }
        {
            char mask = (char) KeyEvent.normalizeMetaState(0);
            int length = 13 - View.resolveSizeAndState(0, 0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            m.put(decodeString(mask, length, 2180 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return presenterValueC((AdPresenter) list.get(0));
                }
            });
        }
        // The next three handlers take an InterstitialAdBase at index 0. Respectively, they return
        // its ad space id (A), its session id (C) and its creative id (B).
        m.put(decodeString((char) Color.alpha(0), TextUtils.lastIndexOf("", '0') + 31, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2194).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return interstitialValueA((InterstitialAdBase) list.get(0));
            }
        });
        m.put(decodeString((char) (21468 - KeyEvent.getDeadChar(0, 0)), 30 - (KeyEvent.getMaxKeyCode() >> 16), 2224 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return interstitialValueC((InterstitialAdBase) list.get(0));
            }
        });
        {
            char mask = (char) KeyEvent.normalizeMetaState(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            m.put(decodeString(mask, 31 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 2253 - TextUtils.indexOf("", '0', 0, 0)).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return interstitialValueB((InterstitialAdBase) list.get(0));
                }
            });
        }
        {
            char mask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float minVolume = AudioTrack.getMinVolume();
            // Reads the companion click-through string from a VastCompanionScenario at index 0.
            m.put(decodeString(mask, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24, View.combineMeasuredStates(0, 0) + 2285).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return companionClickThrough((VastCompanionScenario) list.get(0));
                }
            });
        }
        {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Returns the uri of a VastBeacon through beaconUriB. A later entry reads the same
            // field through beaconUriOf under a different key.
            m.put(decodeString((char) (51560 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), (byte) KeyEvent.getModifierMetaStateMask() + 17, Gravity.getAbsoluteGravity(0, 0) + 2309).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return beaconUriB((VastBeacon) list.get(0));
                }
            });
        }
        // Returns the BannerView ad space id; a separate key at the end of the map returns the
        // banner creative id.
        m.put(decodeString((char) View.MeasureSpec.getSize(0), 22 - View.resolveSize(0, 0), 2324 - android.os.Process.getGidForName("")).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return bannerValueA((BannerView) list.get(0));
            }
        });
        {
            char mask = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 51794);
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 27;
            float minVolume = AudioTrack.getMinVolume();
            m.put(decodeString(mask, length, 2347 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return richMediaContentOf((RichMediaAdObject) list.get(0));
                }
            });
        }
        // Setter handler: element 0 is the video presenter and element 1 the listener. It always
        // returns null, so callers get no result object.
        m.put(decodeString((char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 39, 2374 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                setVideoPresenterListener((InterstitialVideoAdPresenter) list.get(0), (InterstitialAdPresenter.Listener) list.get(1));
                return null;
            }
        });
        {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Attaches a BannerView.EventListener at index 1 to the BannerView at index 0, and
            // returns null.
            m.put(decodeString((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 52391), ExpandableListView.getPackedPositionType(0L) + 26, ImageFormat.getBitsPerPixel(0) + 2414).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    setBannerListener((BannerView) list.get(0), (BannerView.EventListener) list.get(1));
                    return null;
                }
            });
        }
        {
            char mask = (char) (7002 - (ViewConfiguration.getTapTimeout() >> 16));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Adds a StateMachine.Listener at index 1 as a state listener on the AdInteractor at
            // index 0. It goes through addStateListener, not a setter, so each call adds one more
            // listener.
            m.put(decodeString(mask, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17, ImageFormat.getBitsPerPixel(0) + 2440).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    attachInteractorListener((AdInteractor) list.get(0), (StateMachine.Listener) list.get(1));
                    return null;
                }
            });
        }
        {
            char mask = (char) (15953 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Returns the raw byte array body of an ApiAdResponse; the next entry returns its
            // creative id.
            m.put(decodeString(mask, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14, android.os.Process.getGidForName("") + 2456).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return responseBody((ApiAdResponse) list.get(0));
                }
            });
        }
        {
            char mask = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int length = 21 - (ViewConfiguration.getTapTimeout() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            m.put(decodeString(mask, length, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2469).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return apiResponseValue((ApiAdResponse) list.get(0));
                }
            });
        }
        {
            char mask = (char) (TextUtils.indexOf("", '0', 0, 0) + 40009);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Four AdResponse handlers follow, in this order: click URL (C), image URL (B), VAST
            // object, and rich media content (A).
            m.put(decodeString(mask, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20, 2491 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return responseValueC((AdResponse) list.get(0));
                }
            });
        }
        {
            float complexToFloat = TypedValue.complexToFloat(0);
            m.put(decodeString((char) (14532 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), KeyEvent.keyCodeFromString("") + 21, 2512 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return responseValueB((AdResponse) list.get(0));
                }
            });
        }
        m.put(decodeString((char) (Gravity.getAbsoluteGravity(0, 0) + 57336), 23 - TextUtils.indexOf("", ""), 2533 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return responseVastObject((AdResponse) list.get(0));
            }
        });
        m.put(decodeString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11222), 29 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2556).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return responseValueA((AdResponse) list.get(0));
            }
        });
        // These two return the click tracking list and then the impression tracking list of the
        // AdResponse, each typed as Object.
        m.put(decodeString((char) ((android.os.Process.myPid() >> 22) + 5279), Color.red(0) + 30, 2585 - TextUtils.indexOf("", "")).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return clickTrackingOf((AdResponse) list.get(0));
            }
        });
        m.put(decodeString((char) (View.MeasureSpec.getSize(0) + 60740), 35 - KeyEvent.normalizeMetaState(0), 2615 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return impressionUrlsOf((AdResponse) list.get(0));
            }
        });
        {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The VAST handlers below walk a chain of objects. VastParsingResult gives a
            // VastScenario, which gives a companion or a media file. A companion gives resource
            // data, then a static resource, then its uri. A media file gives creative data and
            // clicks.
            m.put(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), 15 - View.MeasureSpec.getSize(0), Color.argb(0, 0, 0, 0) + 2650).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return scenarioOf((VastParsingResult) list.get(0));
                }
            });
        }
        m.put(decodeString((char) View.MeasureSpec.getMode(0), Color.argb(0, 0, 0, 0) + 24, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2665).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return companionOf((VastScenario) list.get(0));
            }
        });
        // Returns the resourceData of the VastCompanionScenario; passing that result to the next
        // handler yields its StaticResource.
        m.put(decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 26 - android.os.Process.getGidForName(""), 2689 - View.MeasureSpec.getSize(0)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return resourceDataOf((VastCompanionScenario) list.get(0));
            }
        });
        {
            float minVolume = AudioTrack.getMinVolume();
            m.put(decodeString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21598), 16 - TextUtils.lastIndexOf("", '0', 0, 0), AndroidCharacter.getMirror('0') + 2668).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return staticResourceOf((VastScenarioResourceData) list.get(0));
                }
            });
        }
        {
            char mask = (char) (Gravity.getAbsoluteGravity(0, 0) + 17364);
            float complexToFloat = TypedValue.complexToFloat(0);
            m.put(decodeString(mask, 20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), KeyEvent.normalizeMetaState(0) + 2733).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return resourceUriOf((StaticResource) list.get(0));
                }
            });
        }
        // Returns the VastScenarioCreativeData of a media file. The next two handlers read its id
        // field (creativeIdOfData) and its adId field (dataIdOf).
        m.put(decodeString((char) (Color.green(0) + 10444), TextUtils.indexOf("", "", 0) + 27, 2753 - Color.green(0)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return creativeDataOf((VastMediaFileScenario) list.get(0));
            }
        });
        m.put(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1), 29 - TextUtils.indexOf("", "", 0, 0), 2779 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return creativeIdOfData((VastScenarioCreativeData) list.get(0));
            }
        });
        {
            char mask = (char) View.combineMeasuredStates(0, 0);
            int length = ExpandableListView.getPackedPositionChild(0L) + 32;
            float maxVolume = AudioTrack.getMaxVolume();
            m.put(decodeString(mask, length, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2808).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return dataIdOf((VastScenarioCreativeData) list.get(0));
                }
            });
        }
        m.put(decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), 24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.indexOf("", '0', 0) + 2841).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return mediaFileOf((VastScenario) list.get(0));
            }
        });
        // Returns the VideoClicks of a VastMediaFileScenario. The next handlers read its
        // clickThrough beacon and its list of clickTracking beacons.
        m.put(decodeString((char) (View.combineMeasuredStates(0, 0) + 42596), 14 - TextUtils.indexOf("", "", 0, 0), 2864 - TextUtils.indexOf("", "", 0, 0)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return clicksOf((VastMediaFileScenario) list.get(0));
            }
        });
        {
            float complexToFloat = TypedValue.complexToFloat(0);
            m.put(decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26, 2878 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return clickThroughOf((VideoClicks) list.get(0));
                }
            });
        }
        m.put(decodeString((char) (12604 - View.resolveSize(0, 0)), View.combineMeasuredStates(0, 0) + 31, 2904 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return clickTrackingsOf((VideoClicks) list.get(0));
            }
        });
        {
            float maxVolume = AudioTrack.getMaxVolume();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Reads a VastBeacon uri through beaconUriOf, the second route to the same field after
            // the beaconUriB entry.
            m.put(decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), MotionEvent.axisFromString("") + 2936).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return beaconUriOf((VastBeacon) list.get(0));
                }
            });
        }
        // Attaches a rewarded EventListener at index 1 to the RewardedAdEventListenerNotifications
        // at index 0.
        m.put(decodeString((char) (TextUtils.lastIndexOf("", '0') + 1), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 52, 2947 - ExpandableListView.getPackedPositionType(0L)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                setRewardedListener((RewardedAdEventListenerNotifications) list.get(0), (com.smaato.sdk.rewarded.EventListener) list.get(1));
                return null;
            }
        });
        // Attaches an interstitial EventListener at index 1 to the
        // EventListenerNotificationsInterface at index 0.
        m.put(decodeString((char) (TextUtils.indexOf("", '0', 0) + 1), (KeyEvent.getMaxKeyCode() >> 16) + 56, 2999 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                setNotificationsListener((EventListenerNotificationsInterface) list.get(0), (EventListener) list.get(1));
                return null;
            }
        });
        // Bound to bannerAdSpaceId, which returns the banner creative id, not its ad space id.
        m.put(decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 23 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3055).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return bannerAdSpaceId((BannerView) list.get(0));
            }
        });
        // The counter update happens only after every entry has been put. Any exception while
        // building the map skips it and discards the partial map.
        flipSeed = (flipCursor + 33) % 128;
        return m;
    }

    /**
     * Returns the creative id of an InterstitialAdBase for interstitialValueB.
     */
    private static String interstitialCreativeId(InterstitialAdBase interstitialAdBase) {
        int step = flipSeed + 115;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            interstitialAdBase.getCreativeId();
            throw null;
        }
        return interstitialAdBase.getCreativeId();
    }

    /**
     * Returns adResponse.getVastObject() as an untyped Object. Reached through responseVastObject.
     */
    private static Object vastObject(AdResponse adResponse) {
        flipSeed = (flipCursor + 15) % 128;
        Object vastObject = adResponse.getVastObject();
        int step = flipCursor + 9;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 9 / 0;
        }
        return vastObject;
    }

    /**
     * Returns the click URL of an AdResponse for responseValueC.
     */
    private static String clickUrl(AdResponse adResponse) {
        int step = flipSeed + 115;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            adResponse.getClickUrl();
            throw null;
        }
        String clickUrl = adResponse.getClickUrl();
        flipSeed = (flipCursor + 47) % 128;
        return clickUrl;
    }

    /**
     * Reads the vastMediaFileScenario field of a VastScenario for mediaFileOf.
     */
    private static VastMediaFileScenario mediaFileScenarioOf(VastScenario vastScenario) {
        int step = flipSeed + 29;
        flipCursor = step % 128;
        int parity = step % 2;
        VastMediaFileScenario mediaFile = vastScenario.vastMediaFileScenario;
        if (parity != 0) {
            int trap = 60 / 0;
        }
        return mediaFile;
    }

    /**
     * Reads the videoClicks field of a VastMediaFileScenario with no parity branch. Reached
     * through clicksOf.
     */
    private static VideoClicks videoClicksOf(VastMediaFileScenario vastMediaFileScenario) {
        flipSeed = (flipCursor + 13) % 128;
        VideoClicks videoClicks = vastMediaFileScenario.videoClicks;
        flipCursor = (flipSeed + 81) % 128;
        return videoClicks;
    }

    /**
     * Returns the clickThrough VastBeacon of a VideoClicks. Its uri can be read next through
     * beaconUriOf or beaconUriB.
     */
    private static VastBeacon clickThroughBeacon(VideoClicks videoClicks) {
        int step = flipSeed + 103;
        flipCursor = step % 128;
        int parity = step % 2;
        VastBeacon clickThrough = videoClicks.clickThrough;
        if (parity != 0) {
            int trap = 72 / 0;
        }
        return clickThrough;
    }

    /**
     * Reads the uri of a VastBeacon for beaconUriOf. The parity comes from flipCursor+89.
     */
    private static String beaconUriText(VastBeacon vastBeacon) {
        flipSeed = (flipCursor + 39) % 128;
        String uri = vastBeacon.uri;
        int step = flipCursor + 89;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return uri;
    }

    /**
     * Reads the vastCompanionScenario field of a VastScenario. Two sequential parity tests follow
     * the field read before the companion is returned.
     */
    private static VastCompanionScenario companionScenarioOf(VastScenario vastScenario) {
        int step = flipCursor + 95;
        flipSeed = step % 128;
        int parity = step % 2;
        VastCompanionScenario companion = vastScenario.vastCompanionScenario;
        if (parity == 0) {
            throw null;
        }
        int next = flipSeed + 41;
        flipCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return companion;
    }

    /**
     * Registers a StateMachine.Listener on an AdInteractor with addStateListener. The listener is
     * registered before the parity test, so it stays added whichever branch follows.
     */
    private static void addInteractorStateListener(AdInteractor adInteractor, StateMachine.Listener listener) {
        int step = flipSeed + 27;
        flipCursor = step % 128;
        int parity = step % 2;
        adInteractor.addStateListener(listener);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Public entry for the click tracking URLs. With flipCursor 0 it first sets flipSeed to 123;
     * clickTrackingUrls then rewrites both counters.
     */
    public static Object clickTrackingOf(AdResponse adResponse) {
        flipSeed = (flipCursor + 123) % 128;
        Object urls = clickTrackingUrls(adResponse);
        flipCursor = (flipSeed + 61) % 128;
        return urls;
    }

    /**
     * Public entry for the StaticResource of a resource data object. It reads flipSeed for its
     * parity only after staticResourceData has rewritten flipCursor.
     */
    public static StaticResource staticResourceOf(VastScenarioResourceData data) {
        flipSeed = (flipCursor + 11) % 128;
        StaticResource resource = staticResourceData(data);
        int step = flipSeed + 93;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return resource;
    }

    /**
     * Public entry wrapping creativeDataOfScenario. Both writes target flipCursor from flipSeed,
     * so the last write decides what flipCursor holds afterwards.
     */
    public static VastScenarioCreativeData creativeDataOf(VastMediaFileScenario vastMediaFileScenario) {
        flipCursor = (flipSeed + 101) % 128;
        VastScenarioCreativeData creativeData = creativeDataOfScenario(vastMediaFileScenario);
        flipCursor = (flipSeed + 71) % 128;
        return creativeData;
    }

    /**
     * Public entry wrapping companionResourceData. On a fresh start it sets flipSeed to (0+41)%128
     * = 41 before the helper runs.
     */
    public static VastScenarioResourceData resourceDataOf(VastCompanionScenario vastCompanionScenario) {
        flipSeed = (flipCursor + 41) % 128;
        VastScenarioResourceData resourceData = companionResourceData(vastCompanionScenario);
        flipCursor = (flipSeed + 15) % 128;
        return resourceData;
    }

    /**
     * Public entry for the interstitial ad space id. With flipSeed 1, step is 114 and flipCursor
     * becomes 114.
     */
    public static String interstitialValueA(InterstitialAdBase interstitialAdBase) {
        int step = flipSeed + 113;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            interstitialAdSpaceId(interstitialAdBase);
            throw null;
        }
        return interstitialAdSpaceId(interstitialAdBase);
    }

    /**
     * Public entry for the interstitial creative id. The parity test uses flipCursor as
     * interstitialCreativeId left it.
     */
    public static String interstitialValueB(InterstitialAdBase interstitialAdBase) {
        flipSeed = (flipCursor + 99) % 128;
        String creativeId = interstitialCreativeId(interstitialAdBase);
        int step = flipCursor + 103;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 29 / 0;
        }
        return creativeId;
    }

    /**
     * Public entry for the interstitial session id. It has no parity branch of its own; the branch
     * lives in interstitialSessionId.
     */
    public static String interstitialValueC(InterstitialAdBase interstitialAdBase) {
        flipCursor = (flipSeed + 99) % 128;
        String sessionId = interstitialSessionId(interstitialAdBase);
        flipCursor = (flipSeed + 27) % 128;
        return sessionId;
    }

    /**
     * Public entry for the VideoClicks of a media file. With flipSeed 1, step is 18 and flipCursor
     * becomes 18.
     */
    public static VideoClicks clicksOf(VastMediaFileScenario vastMediaFileScenario) {
        int step = flipSeed + 17;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            videoClicksOf(vastMediaFileScenario);
            throw null;
        }
        return videoClicksOf(vastMediaFileScenario);
    }

    /**
     * Public entry for the click URL of an AdResponse, by way of clickUrl.
     */
    public static String responseValueC(AdResponse adResponse) {
        flipSeed = (flipCursor + 121) % 128;
        String url = clickUrl(adResponse);
        flipSeed = (flipCursor + 75) % 128;
        return url;
    }

    /**
     * Public entry for a beacon uri by way of beaconUriText; beaconUriB returns the same field
     * through beaconUri.
     */
    public static String beaconUriOf(VastBeacon vastBeacon) {
        flipCursor = (flipSeed + 65) % 128;
        String uri = beaconUriText(vastBeacon);
        flipSeed = (flipCursor + 17) % 128;
        return uri;
    }

    /**
     * Second public route to VastBeacon.uri. It differs from beaconUriOf only in its counter
     * arithmetic and its parity test.
     */
    public static String beaconUriB(VastBeacon vastBeacon) {
        flipCursor = (flipSeed + 85) % 128;
        String uri = beaconUri(vastBeacon);
        int step = flipCursor + 67;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 84 / 0;
        }
        return uri;
    }

    /**
     * Returns the adId field of the creative data, not the field named id, which creativeIdOfData
     * returns.
     */
    public static String dataIdOf(VastScenarioCreativeData vastScenarioCreativeData) {
        int step = flipSeed + 57;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            adIdOf(vastScenarioCreativeData);
            throw null;
        }
        return adIdOf(vastScenarioCreativeData);
    }

    /**
     * Public entry returning the clickThrough beacon of a VideoClicks. With flipSeed 1, step is 64
     * and flipCursor becomes 64.
     */
    public static VastBeacon clickThroughOf(VideoClicks videoClicks) {
        int step = flipSeed + 63;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            clickThroughBeacon(videoClicks);
            throw null;
        }
        return clickThroughBeacon(videoClicks);
    }

    /**
     * Public entry for the clickTrackings list. The raw List return type lets the handler map
     * store it as an Object.
     */
    public static List clickTrackingsOf(VideoClicks videoClicks) {
        flipSeed = (flipCursor + 111) % 128;
        List<VastBeacon> list = clickTrackingList(videoClicks);
        flipSeed = (flipCursor + 91) % 128;
        return list;
    }

    /**
     * Public entry that adds an interactor state listener. Each call adds another listener, so
     * calling it twice with the same listener registers it twice unless AdInteractor filters
     * duplicates.
     */
    public static void attachInteractorListener(AdInteractor adInteractor, StateMachine.Listener listener) {
        flipSeed = (flipCursor + 1) % 128;
        addInteractorStateListener(adInteractor, listener);
        int step = flipSeed + 53;
        flipCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Public entry for setting an interstitial EventListener. Neither this method nor its helper
     * has a parity branch.
     */
    public static void setNotificationsListener(EventListenerNotificationsInterface eventListenerNotificationsInterface, EventListener eventListener) {
        flipCursor = (flipSeed + 49) % 128;
        applyNotificationsListener(eventListenerNotificationsInterface, eventListener);
        flipSeed = (flipCursor + 101) % 128;
    }

    /**
     * Public entry for setting a banner listener. Both counter writes are to flipCursor and are
     * computed from flipSeed.
     */
    public static void setBannerListener(BannerView bannerView, BannerView.EventListener eventListener) {
        flipCursor = (flipSeed + 75) % 128;
        applyBannerListener(bannerView, eventListener);
        flipCursor = (flipSeed + 41) % 128;
    }

    /**
     * Public entry for setting the video presenter listener. The listener is applied before either
     * parity test.
     */
    public static void setVideoPresenterListener(InterstitialVideoAdPresenter interstitialVideoAdPresenter, InterstitialAdPresenter.Listener listener) {
        int step = flipCursor + 55;
        flipSeed = step % 128;
        int parity = step % 2;
        applyVideoPresenterListener(interstitialVideoAdPresenter, listener);
        if (parity == 0) {
            throw null;
        }
        int next = flipCursor + 85;
        flipSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Public entry for the raw body bytes. The first parity comes from flipCursor+91; the second
     * is computed after apiBody has run.
     */
    public static byte[] responseBody(ApiAdResponse apiAdResponse) {
        int step = flipCursor + 91;
        flipSeed = step % 128;
        if (step % 2 == 0) {
            apiBody(apiAdResponse);
            throw null;
        }
        byte[] body = apiBody(apiAdResponse);
        int next = flipCursor + 3;
        flipSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return body;
    }

    /**
     * Public entry for setting the rewarded listener. On the path that returns, flipSeed ends as
     * flipCursor+47 modulo 128.
     */
    public static void setRewardedListener(RewardedAdEventListenerNotifications eventListenerNotifications, com.smaato.sdk.rewarded.EventListener eventListener) {
        int step = flipCursor + 119;
        flipSeed = step % 128;
        int parity = step % 2;
        applyRewardedListener(eventListenerNotifications, eventListener);
        if (parity == 0) {
            throw null;
        }
        flipSeed = (flipCursor + 47) % 128;
    }

    // XOR-decodes a slice of the shared character table.
    private static String decodeString(char xorMask, int length, int startIndex) {
        // DecoderState.index is shared static state that the loop uses as its cursor, so the lock
        // keeps concurrent decodes from moving each other's cursor. The result array is local to
        // each call.
        synchronized (DecoderState.lock) {
            // A length of zero skips the loop and yields an empty string. A negative length throws
            // NegativeArraySizeException.
            char[] result = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                int position = DecoderState.index;
                // Each output char is the table char at startIndex+position, XORed with position
                // times decodeKey and with the mask, then cast back to 16 bits. At position 0 the
                // key term is 0, so the first char depends only on the table and the mask.
                result[position] = (char) (int) (decodedChars[startIndex + position] ^ position * decodeKey ^ xorMask);
                DecoderState.index = position + 1;
            }
            // A new String is built from the local array, so the result does not share storage
            // with the table.
            return new String(result);
        }
    }
}
