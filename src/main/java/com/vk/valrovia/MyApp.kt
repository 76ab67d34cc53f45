/*
 * Application subclass that prepares shared data and third-party services when the process starts.
 * onCreate builds two lookup maps of RoomType values from string and resource ids, parses the
 * room_config.json asset into the rooms list, and then calls init. init sets up reporting and the
 * global instance, records the first-open time, and gives WebView a data suffix in non-main
 * processes. It then sets privacy flags on several ad SDKs, picks one of two ad config assets, and
 * builds the ad loader lists for each queue type. Last, it opens the Room database that db holds.
 */
package com.vk.valrovia

import kotlin.text.Charsets as Encodings
import files.FileUtils
import core.ApplicationSetup
import app.debug.TimeUtil as TimeUtils
import app.ads.AdaptiveNativeBannersAd
import fenvalin.AdActivityCallbacks
import app.fenvalin.manager.FenvaLinManager
import app.fenvalin.manager.InitCompleteListener as AdInitListener
import listener.ActivityListener
import app.lifecycle.AppLifecycleObserver
import app.fenvalin.manager.AppLifecycleObserver as StartupObserver
import com.vk.valrovia.util.AppPreferences as AppPrefs
import ads.applovin.interstitial.ApplovinBannersAd
import ads.applovin.interstitial.ApplovinMRECsAd
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.gson.Gson
import com.inmobi.sdk.InMobiSdk
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.metadata.MetaData
import com.unity3d.mediation.LevelPlay
import com.vk.valrovia.data.AppDatabase
import com.vk.valrovia.data.Room
import com.vk.valrovia.data.RoomType
import com.vk.valrovia.ui.RoomListTypeToken as RoomTypeListToken
import com.vt.lib.fenvalin.admob.NativeAdLoader
import com.vt.lib.fenvalin.applovin.ApplovinNativeAdLoader
import com.vt.lib.fenvalin.base.BaseAdLoader
import com.vt.lib.fenvalin.entity.AppOpenNativeData
import com.vt.lib.fenvalin.facebook.FacebookNativeAdLoader
import com.vungle.ads.VunglePrivacySettings
import fakegps.vt.lib.reporter.ReportManager
import fakegps.vt.lib.reporter.enumeration.PlatformType
import startup.AppInit
import org.json.JSONException
import org.json.JSONObject
import consent.ConsentHolder
import java.io.IOException
import java.io.InputStream
import com.vt.lib.fenvalin.enumeration.PlatformType as AdPlatformType

/**
 * Other code reaches shared state through instance and the lateinit fields. These fields exist
 * only after onCreate has run to its end.
 */
class MyApp : Application() {
    /**
     * instance stays null while the maps and rooms are built and is assigned only partway through
     * init.
     */
    companion object {
        // 应用实例，在应用启动时赋值
        var instance: MyApp? = null
    }

    // 房间类型映射与房间列表
    lateinit var typeMap: Map<String, RoomType>
    /**
     * styleMap is keyed by fixed English names, unlike typeMap, whose keys are localized strings.
     * A lookup here never depends on the device language, but the RoomType names inside still do.
     */
    lateinit var styleMap: Map<String, RoomType>
    /**
     * Assigned once in onCreate from the parsed asset list and not reassigned anywhere shown.
     */
    lateinit var rooms: ArrayList<Room>

    /**
     * All four accessors return the same applicationContext through instance!!. Calling any of
     * them before init assigns instance throws NullPointerException.
     */
    object AppContextHolder {
        // 获取全局应用程序上下文
        @JvmStatic
        fun getAppContext(): Context {
            // 返回 instance 变量中存储的应用程序上下文 applicationContext
            return instance!!.applicationContext
        }

        // getInstance, getContext and get are plain aliases of getAppContext with the same null
        // rule.
        @JvmStatic
        fun getInstance(): Context = getAppContext()

        @JvmStatic
        fun getContext(): Context = getAppContext()

        @JvmStatic
        fun get(): Context = getAppContext()
    }

    /**
     * The order is fixed: typeMap, styleMap and rooms are filled first, then init runs, so code
     * started by init can read all three.
     */
    override fun onCreate() {
        super.onCreate()
        // Each entry's key is the string for one resource id, and its RoomType repeats that string
        // beside a second id. Because getString resolves in the current locale, keys match only
        // text read in the same language. If two ids gave the same text, hashMapOf would keep the
        // later pair.
        typeMap = hashMapOf(
            Pair(getString(2131952128), RoomType(getString(2131952128), 2131755211)),
            Pair(getString(2131951682), RoomType(getString(2131951682), 2131755194)),
            Pair(getString(2131951681), RoomType(getString(2131951681), 2131755193)),
            Pair(getString(2131951841), RoomType(getString(2131951841), 2131755198)),
            Pair(getString(2131952124), RoomType(getString(2131952124), 2131755209)),
            Pair(getString(2131952125), RoomType(getString(2131952125), 2131755210)),
            Pair(getString(2131952123), RoomType(getString(2131952123), 2131755208)),
            Pair(getString(2131952382), RoomType(getString(2131952382), 2131755219)),
            Pair(getString(2131952435), RoomType(getString(2131952435), 2131755221)),
            Pair(getString(2131952462), RoomType(getString(2131952462), 2131755222)),
            Pair(getString(2131952223), RoomType(getString(2131952223), 2131755212)),
            Pair(getString(2131952617), RoomType(getString(2131952617), 2131755224)),
            Pair(getString(2131952102), RoomType(getString(2131952102), 2131755108)),
            Pair(getString(2131952313), RoomType(getString(2131952313), 2131755214)),
            Pair(getString(2131952627), RoomType(getString(2131952627), 2131755225)),
            Pair(getString(2131951679), RoomType(getString(2131951679), 2131755192)),
            Pair(getString(2131951965), RoomType(getString(2131951965), 2131755201)),
            Pair(getString(2131952295), RoomType(getString(2131952295), 2131755213)),
            Pair(getString(2131952109), RoomType(getString(2131952109), 2131755207)),
            Pair(getString(2131952327), RoomType(getString(2131952327), 2131755216)),
            Pair(getString(2131952328), RoomType(getString(2131952328), 2131755217)),
            Pair(getString(2131952329), RoomType(getString(2131952329), 2131755218)),
            Pair(getString(2131951732), RoomType(getString(2131951732), 2131755195)),
            Pair(getString(2131951734), RoomType(getString(2131951734), 2131755196)),
            Pair(getString(2131951789), RoomType(getString(2131951789), 2131755197)),
            Pair(getString(2131952106), RoomType(getString(2131952106), 2131755204)),
            Pair(getString(2131952107), RoomType(getString(2131952107), 2131755205)),
            Pair(getString(2131952108), RoomType(getString(2131952108), 2131755206)),
            Pair(getString(2131952094), RoomType(getString(2131952094), 2131755202)),
            Pair(getString(2131951892), RoomType(getString(2131951892), 2131755200)),
            Pair(getString(2131951856), RoomType(getString(2131951856), 2131755199)),
            Pair(getString(2131952324), RoomType(getString(2131952324), 2131755215)),
        )

        // 风格映射
        styleMap = hashMapOf(
            Pair("Baroque", RoomType(getString(2131951680), 2131755155)),
            Pair("Biophilic", RoomType(getString(2131951684), 2131755156)),
            Pair("Bohemian", RoomType(getString(2131951688), 2131755157)),
            Pair("Chinese New Year", RoomType(getString(2131951723), 2131755158)),
            Pair("Coastal", RoomType(getString(2131951733), 2131755160)),
            Pair("Contemporary", RoomType(getString(2131951781), 2131755161)),
            Pair("Cottagecore", RoomType(getString(2131951788), 2131755162)),
            Pair("Easter", RoomType(getString(2131951876), 2131755164)),
            Pair("French country", RoomType(getString(2131951962), 2131755166)),
            Pair("Futuristic", RoomType(getString(2131951964), 2131755167)),
            Pair("Hot pink", RoomType(getString(2131952105), 2131755170)),
            Pair("Medieval", RoomType(getString(2131952222), 2131755174)),
            Pair("Midcentury modern", RoomType(getString(2131952225), 2131755175)),
            Pair("Modern", RoomType(getString(2131952227), 2131755177)),
            Pair("Neoclassic", RoomType(getString(2131952301), 2131755178)),
            Pair("Retro futuristic", RoomType(getString(2131952384), 2131755179)),
            Pair("Scandinavian", RoomType(getString(2131952401), 2131755181)),
            Pair("Tribal", RoomType(getString(2131952467), 2131755184)),
            Pair("Airbnb", RoomType(getString(2131951651), 2131755152)),
            Pair("Art deco", RoomType(getString(2131951674), 2131755153)),
            Pair("Art nouveau", RoomType(getString(2131951675), 2131755154)),
            Pair("Christmas", RoomType(getString(2131951725), 2131755159)),
            Pair("Cyberpunk", RoomType(getString(2131951793), 2131755163)),
            Pair("Farmhouse", RoomType(getString(2131951958), 2131755165)),
            Pair("Gaming room", RoomType(getString(2131951965), 2131755168)),
            Pair("Halloween", RoomType(getString(2131952095), 2131755169)),
            Pair("Industrial", RoomType(getString(2131952118), 2131755171)),
            Pair("Japanese design", RoomType(getString(2131952122), 2131755172)),
            Pair("Maximalist", RoomType(getString(2131952178), 2131755173)),
            Pair("Minimalist", RoomType(getString(2131952226), 2131755176)),
            Pair("Rustic", RoomType(getString(2131952389), 2131755180)),
            Pair("Sketch", RoomType(getString(2131952421), 2131755182)),
            Pair("Ski chalet", RoomType(getString(2131952422), 2131755183)),
            Pair("Tropical", RoomType(getString(2131952468), 2131755185)),
            Pair("Vaporwave", RoomType(getString(2131952608), 2131755186)),
            Pair("Vintage", RoomType(getString(2131952611), 2131755187)),
            Pair("Zen", RoomType(getString(2131952636), 2131755188)),
        )

        // 读取并解析 JSON 文件
        val data: String? = try {
            // The whole asset is read into memory before parsing.
            val inputStream: InputStream = assets.open("room_config.json")
            // The buffer size comes from available(), one read call fills it, and the bytes are
            // then decoded as UTF-8.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Encodings.UTF_8)
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            null
        }

        val gson = Gson()
        // The type taken from RoomTypeListToken tells Gson which generic list type to build.
        val rooms: ArrayList<Room> = gson.fromJson(data, RoomTypeListToken().type)
        // The local rooms shadows the property, so the this prefix is needed to store it.
        this.rooms = rooms
        // Runs only after the asset has been parsed.
        init()
    }

    /**
     * Runs once from onCreate. The steps are ordered so that instance, the ad configuration and
     * the loaders exist before later steps use them.
     */
    private fun init() {

        // 启动 AppInit，进行应用程序初始化
        AppInit.start()
        // 初始化 ReportManager，设置平台和渠道
        ReportManager.getInstance()
            .initReport(this, PlatformType.PLATFORM_FIREBASE, PlatformType.PLATFORM_ALIPAY)
        // instance is set only after AppInit.start, ReportManager.initReport and this call have
        // returned.
        ApplicationSetup.setup(this)

        // 初始化应用程序的实例
        instance = this

        // 如果 AppPrefs 中的 FirstOpenTime 返回值为 -1，则设置当前时间为 FirstOpenTime
        if (-1L == AppPrefs.getInstance().firstOpenTime) {
            // -1 marks an unset value, so the time is written on the first launch and kept on
            // every later launch.
            AppPrefs.getInstance().firstOpenTime = System.currentTimeMillis()
        }

        // 如果当前系统版本大于等于 Android P (API 28)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getProcessName needs API 28, which is why this step sits inside the version check.
            val processName: String = getProcessName()
            // 如果当前进程不是主进程，则设置 WebView 数据目录的后缀，以确保不同进程之间的 WebView 数据隔离
            if (getPackageName() != processName) {
                try {
                    // Since API 28 each process must use its own WebView data directory, and the
                    // suffix must be set before WebView is first used in that process. A late call
                    // throws, which is caught and printed.
                    WebView.setDataDirectorySuffix(processName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Inside apply, this is FenvaLinManager, so this@MyApp is used wherever the Application
        // itself is needed.
        FenvaLinManager.getInstance().apply {
            // 注册 Activity 生命周期回调
            this@MyApp.registerActivityLifecycleCallbacks(
                AdActivityCallbacks(
                    this,
                    ActivityListener(2)
                )
            )
            // 注册 AppLifecycleObserver 为应用程序生命周期的观察者
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

            PangleMediationAdapter.setGDPRConsent(1)
            PangleMediationAdapter.setPAConsent(1)

            // Per the inline note, 1 marks consent as given.
            val mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK()
            // 同意 1
            // 不同意 0
            mBridgeSDK.setConsentStatus(this@MyApp, 1)

            // Per the inline note, false means data is collected.
            val mBridgeSDK1 = MBridgeSDKFactory.getMBridgeSDK()
            // 不收集 true
            // 收集 false
            mBridgeSDK1.setDoNotTrackStatus(false)

            // 设置 AppLovin 用户同意
            AppLovinPrivacySettings.setHasUserConsent(true)
            // 设置 AppLovin 不出售用户数据
            AppLovinPrivacySettings.setDoNotSell(true)

            // 初始化 AdMob
            initAd(this@MyApp, AdInitListener())
        }

        // 构建 InMobi 的 GDPR 同意信息
        val consent = JSONObject()
        // put can throw JSONException. It is caught, so the object may hold fewer keys than
        // intended.
        try {
            consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true)
            consent.put("gdpr", "1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val previousConsent = ConsentHolder.getConsent()
        // If InMobi is not yet initialized, it gets no update here, and only ConsentHolder
        // receives the consent object.
        if (InMobiSdk.isSDKInitialized()) {
            InMobiSdk.updateGDPRConsent(consent)
        }
        ConsentHolder.setConsent(consent)
        // 设置 Vungle 的 CCPA 状态
        VunglePrivacySettings.setCCPAStatus(true)
        // 设置 LevelPlay 的 do_not_sell 元数据
        LevelPlay.setMetaData("do_not_sell", "true")

        // Each MetaData object is committed on its own, so the gdpr and privacy keys are written
        // by two separate commits.
        MetaData(this).apply {
            set("gdpr.consent", true)
            commit()
        }
        MetaData(this).apply {
            set("privacy.consent", true)
            commit()
        }
        // 根据配置的时间选择广告配置文件
        val time = AppPrefs.getInstance().boomAdTime
        // boomAdTime is in minutes and is turned into milliseconds. For example, 5f becomes 300000
        // ms. If millisSince returns 120000, the normal file is loaded, and at 300000 or more the
        // boom file is loaded. A value of -1 always selects the normal file.
        if (time == -1f || !(TimeUtils.millisSince(System.currentTimeMillis()) >= time * 60 * 1000)) {
            // initAdConfig must run before the loop below, because the loop reads
            // nativeAdLoaderQueue from the loaded config.
            FenvaLinManager.getInstance().initAdConfig(FileUtils.readAsset(this, "fenvalin.json"))
        } else {
            FenvaLinManager.getInstance().initAdConfig(FileUtils.readAsset(this, "fenvalin-boom.json"))
        }

        // For each queue entry, one loader is made per listed item, chosen by platform type. Items
        // whose type matches none of the six branches are skipped without notice.
        for (entity in FenvaLinManager.getInstance().nativeAdLoaderQueue) {
            val data = mutableListOf<BaseAdLoader>()
            entity.list.forEach {
                if (it.type == AdPlatformType.ADMOB.type) {
                    data.add(NativeAdLoader(it.adId).apply {
                        this.type = entity.type
                        // entity.height is given in dp and converted to pixels. The AdMob native
                        // loader is the only one that also takes styleType.
                        this.height =
                            FenvaLinManager.getInstance().dpToPx(entity.height)
                        this.styleType = entity.styleType
                    })
                } else if (it.type == AdPlatformType.FACEBOOK.type) {
                    // The spread passes the single ad id as the vararg argument.
                    data.add(FacebookNativeAdLoader(*arrayOf(it.adId)).apply {
                        this.type = entity.type
                        this.height =
                            FenvaLinManager.getInstance().dpToPx(entity.height)
                    })
                } else if (it.type == AdPlatformType.APPLOVIN.type) {
                    data.add(ApplovinNativeAdLoader(*arrayOf(it.adId)).apply {
                        this.type = entity.type
                        this.height =
                            FenvaLinManager.getInstance().dpToPx(entity.height)
                        // Of the native loaders, only the AppLovin one takes a placement.
                        this.setPlacement(it.placement)
                    })
                } else if (it.type == AdPlatformType.ADMOB_BANNER.type) {
                    // The banner and MREC loaders get no height and take their ad id through a
                    // property rather than the constructor.
                    data.add(AdaptiveNativeBannersAd().apply {
                        this.adUnitId = it.adId
                        this.type = entity.type
                    })
                } else if (it.type == AdPlatformType.APPLOVIN_BANNER.type) {
                    data.add(ApplovinBannersAd().apply {
                        this.adId = it.adId
                        this.type = entity.type
                        this.placement = it.placement
                    })
                } else if (it.type == AdPlatformType.APPLOVIN_MREC.type) {
                    data.add(ApplovinMRECsAd().apply {
                        this.adId = it.adId
                        this.type = entity.type
                        this.placement = it.placement
                    })
                }
            }
            // The list is stored under entity.type, so a later entry with the same type replaces
            // an earlier list.
            FenvaLinManager.getInstance().nativeAdLoadersByType[entity.type] = data
        }

        // enable instant loading of native ads
        FenvaLinManager.getInstance().setNativeAdFastLoad(true )
        // start index in the type queue
        FenvaLinManager.getInstance().setStartIndex(3)
        //open screen ad
        FenvaLinManager.getInstance().appOpenNativeData = AppOpenNativeData().apply {
            // These values fill the app-open native screen with the splash icon and the app name.
            logo = R.drawable.icon_splash
            appName = getString(R.string.app_name)
        }
        // The call passes true, and the result is held by FenvaLinManager.
        FenvaLinManager.getInstance().useRewardPrepareActivity(true)
        // retry limit
        FenvaLinManager.getInstance().retryLimit = 3

        // This is the second lifecycle observer on the process. The first, registered inside the
        // apply block, is app.lifecycle.AppLifecycleObserver, and this one is the manager's own
        // observer wrapping FenvaLinManager.
        ProcessLifecycleOwner.get().lifecycle.addObserver(StartupObserver(FenvaLinManager.getInstance()))

        // 数据库
        val MIGRATION_1_2 = Migration1To2(1, 2)
        // The migrations form one chain from version 1 to 4. Room needs a path from the stored
        // version to the current one, and without it, opening the database fails.
        val MIGRATION_2_3 = Migration2To3(2, 3)
        val MIGRATION_3_4 = Migration3To4(3, 4)
        // The database file is named ValroVia. allowMainThreadQueries lets db be queried on the
        // main thread without Room rejecting the call.
        db = androidx.room.Room.databaseBuilder(
            applicationContext, AppDatabase::class.java, "ValroVia"
        ).allowMainThreadQueries().addMigrations(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
        ).build()
    }


    /**
     * Assigned at the very end of init. Reading it before onCreate finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var db: AppDatabase

}
