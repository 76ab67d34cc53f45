/*
 * Runs the screen where the user picks a room type, a style, an optional color, a format and a
 * text description, then asks a backend to generate a room design image. initViews wires the
 * pickers, restores saved switches and sets up ads for non-VIP users, and onResume reloads the
 * room catalog into MyApp. startDesigning checks the selection and the VIP or rewarded-ad gate,
 * then submitGeneration builds the prompt and either translates it or calls startGeneration.
 * startGeneration runs the request on a worker thread and arms 30 s and 60 s timer tasks on the
 * shared timer. onGenerationSuccess cancels those tasks, reports the elapsed time and stores the
 * result as a Design row.
 */
package com.vk.valrovia.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.RoomTypeAdapter
import app.adapters.StyleAdapter
import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import app.ads.base.MultiCallback
import app.debug.TimeUtil
import app.valrovia.listener.ActionClickHandler
import app.valrovia.listener.ActionClickListener
import app.valrovia.listener.ActivityClickListener3
import app.valrovia.listener.ActivityClickListener4
import app.valrovia.listener.ActivityClickListener6
import app.valrovia.listener.ActivityFocusListener
import app.valrovia.listener.ActivityResultHandler
import app.valrovia.listener.ArgsRetryTask
import app.valrovia.listener.ArgsTask
import app.valrovia.listener.AsyncTaskRunner
import app.valrovia.listener.BitmapUtil
import app.valrovia.listener.CallbackHelper
import app.valrovia.listener.ClickHandler
import app.valrovia.listener.ClickHandler2
import app.valrovia.listener.ColorPickedListener
import app.valrovia.listener.DeferredActionRunnable2
import app.valrovia.listener.DispatchRunnable5
import app.valrovia.listener.DispatchRunnable6
import app.valrovia.listener.EmptyAdListener3
import app.valrovia.listener.FullScreenAdRunnable
import app.valrovia.listener.GradientShaderFactory
import app.valrovia.listener.KeyboardVisibilityListener4
import app.valrovia.listener.NavClickListener
import app.valrovia.listener.NewRoomTimer30sTask
import app.valrovia.listener.NewRoomTimer60sTask
import app.valrovia.listener.PromptTranslationCallback2
import app.valrovia.listener.RewardCallback
import app.valrovia.listener.RoomCallbackFunction
import app.valrovia.listener.SeekBarListener
import app.valrovia.listener.StyleSelectListener
import app.valrovia.listener.SwitchClickListener
import app.valrovia.listener.TextBannerListener
import app.valrovia.listener.TextToImageBannerListener
import app.valrovia.listener.TextToImageClickListener
import app.valrovia.listener.TextToImageClickListener2
import app.valrovia.listener.TextToImageOptionClickListener
import app.valrovia.listener.MultiCallbackHandler
import app.valrovia.listener.ViewClickDispatcher
import app.valrovia.listener.ViewClickDispatcher2
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import app.picker.DesignProgressDialog
import app.picker.StoragePermissionDialog
import app.render.tasks.CozeChatClient2
import app.ui.binding.BaseColorPickerBinding
import app.worker.DeferredRunnable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.core.PopupInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vk.valrovia.MyApp
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.Design
import com.vk.valrovia.data.Room
import com.vk.valrovia.data.RoomType
import com.vk.valrovia.data.Style
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.SubActivity
import com.vk.valrovia.vip.VipFeatureController

import fakegps.vt.lib.reporter.ReportManager

import kotlin.jvm.internal.Ref

import java.io.IOException
import java.util.Timer

import org.json.JSONObject

class TextToImageActivity : BaseActivity<BaseColorPickerBinding>() {

    /**
     * True only while both roomType and styleName are set, as decided by updateButtonStyles.
     */
    @JvmField var hasSelection = false
    lateinit var loadingDialog: DesignProgressDialog
    /**
     * Wall-clock start of the current request, set in submitGeneration and used by
     * onGenerationSuccess to report the duration.
     */
    var startTimeMillis = 0L
    @JvmField var roomType: String? = null
    @JvmField var styleName: String? = null
    /**
     * Guard that lets onGenerationSuccess act once per request; startDesigning clears it before
     * each new submission.
     */
    var generationDone = false
    /**
     * Nothing in this class reads or writes it.
     */
    @JvmField var cachedValue: String? = null
    /**
     * Holds the extra passed in by the caller until submitGeneration overwrites it with the full
     * built prompt.
     */
    @JvmField var prompt: String? = null
    @JvmField var negativePrompt: String? = null
    /**
     * Nothing in this class reads or writes it.
     */
    @JvmField var adEnabled = false
    lateinit var roomTypeAdapter: RoomTypeAdapter
    var styleAdapter: StyleAdapter? = null
    /**
     * Nothing in this class reads or writes it.
     */
    @JvmField var horizontalFlag = false
    @JvmField var multipleDesigns = false
    /**
     * Starts at DEFAULT_INT (0); submitGeneration logs a horizontal format only when this is 1 and
     * treats every other value as vertical.
     */
    @JvmField var designFormat = DEFAULT_INT
    /**
     * ARGB color chosen in the color picker, or null when no color is applied to the prompt.
     */
    var selectedColor: Int? = null
    /**
     * Request codes used with requestPermissions and startActivityForResult;
     * onRequestPermissionsResult maps code 3 to the gallery pick (result code 2) and code 4 to the
     * camera capture (result code 1).
     */
    val galleryPermissionRequest = 3
    val cameraPermissionRequest = 4
    val cameraActivityRequest = 1
    val galleryActivityRequest = 2
    val vipManager = VipFeatureController()
    /**
     * Nothing in this class reads or writes it.
     */
    var stylePrompt = ""

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which is why the
     * launchers are created in field initializers.
     */
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2)::onActivityResult)

    val captureImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(this, 2)::onActivityResult)

    val vipLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallbackHandler(this, 1))

    /**
     * Code of a VIP-only tap to replay once the user returns as VIP: 1 horizontal format, 2
     * multiple designs, 3 the hintText button; -1 means none.
     */
    @JvmField var pendingAction = -1

    override fun getLayoutResId(): Int {
        // Pan mode shifts the window instead of resizing it when the soft keyboard opens over the
        // description field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return 2131558487
    }

    override fun initViews() {
        // Optional preselected room type passed by the caller, applied to the adapter further
        // down.
        roomType = intent.getStringExtra("type")
        binding.nameInput.onFocusChangeListener = ActivityFocusListener(this)
        val rootView = window.decorView.rootView
        // The global layout listener fires on every layout pass of the root view, letting
        // KeyboardVisibilityListener4 react to the keyboard showing or hiding.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener4(
                rootView,
                this
            )
        )
        val headerLayout = binding.divider
        val headerBack = headerLayout.findViewById<ImageView>(2131361928)
        headerBack.setOnClickListener(TextToImageClickListener2(this, 1))

        binding.backButton.setOnClickListener(TextToImageOptionClickListener(this, 1))

        binding.colorPicker.onColorSelectedListener = ColorPickedListener(this)

        val factory = GradientShaderFactory()
        val drawable = PaintDrawable()
        drawable.shape = RectShape()
        // Converts 3 dp to pixels and rounds, for example density 2.75 gives 3 * 2.75 + 0.5 =
        // 8.75, truncated to 8 px.
        drawable.setCornerRadius((3 * resources.displayMetrics.density + 0.5f).toInt().toFloat())
        drawable.shaderFactory = factory

        // The seek bar track is drawn by the shader the factory creates, so the brightness bar
        // shows a gradient instead of the default track.
        binding.brightnessBar.progressDrawable = drawable

        binding.brightnessBar.setOnSeekBarChangeListener(SeekBarListener(this))
        binding.editButton.setOnClickListener(ActivityClickListener6(this, 10))

        val preferences = getSharedPreferences("VIP", MODE_PRIVATE)
        // The ad setup below runs only for users without the "vip" flag in the VIP preferences.
        if (!preferences.getBoolean("vip", false)) {
            FenvaLinManager.getInstance()
            FenvaLinManager.getInstance().bindMainActivity(this)
            RemoteConfig.getInstance()
            // Remote minutes threshold for the native ad, 1 by default; -1 turns the ad off.
            val mins = RemoteConfig.prefs.getFloat("ValroVia_AdManager_NewRoomPage_NativeAd_Mins", 1f)
            // The container is hidden unless TimeUtil.elapsedMillis for the current time reaches
            // the threshold, for example 1.5 minutes needs at least 90,000 ms.
            if (mins == -1f || !(TimeUtil.elapsedMillis(System.currentTimeMillis()) >= mins * 60 * 1000)) {
                binding.photoContainer.visibility = View.GONE
            } else {
                FenvaLinManager.getInstance().loadNativeAdWithCallback(
                    AdPlaceType.new_room_design.type,
                    binding.photoContainer,
                    TextToImageBannerListener(this)
                )
            }
            FenvaLinManager.getInstance().queueListener = EmptyAdListener3()
            // Re-reads the VIP flag, then preloads a GROUP_C rewarded ad only when none is ready,
            // so startDesigning can find one later.
            if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
                val manager = FenvaLinManager.getInstance()
                val groupC = AdRewardedType.GROUP_C
                if (!manager.isRewardedAvailable(groupC.type)) {
                    FenvaLinManager.getInstance().restoreStandardQueue(groupC.type)
                    FenvaLinManager.getInstance().loadStandardRewardedAd(groupC.type)
                }
                vipManager.preloadVipAds()
            }
        }
        binding.divider.findViewById<TextView>(2131363121)
            .setText(getString(2131952302))
        // Localized room names in display order; onResume builds the typeMap from the same string
        // resources, so the two lists must be kept in step.
        val roomList = listOf(
            getString(2131952128),
            getString(2131951682),
            getString(2131951681),
            getString(2131951841),
            getString(2131952124),
            getString(2131952125),
            getString(2131952123),
            getString(2131952382),
            getString(2131952435),
            getString(2131952462),
            getString(2131952223),
            getString(2131952617),
            getString(2131952102),
            getString(2131952313),
            getString(2131952627),
            getString(2131951679),
            getString(2131951965),
            getString(2131952295),
            getString(2131952109),
            getString(2131952327),
            getString(2131952328),
            getString(2131952329),
            getString(2131951732),
            getString(2131951734),
            getString(2131951789),
            getString(2131952106),
            getString(2131952107),
            getString(2131952108),
            getString(2131952094),
            getString(2131951892),
            getString(2131951856),
            getString(2131952324)
        )

        // Taps on a room item are forwarded to RoomCallbackFunction with this activity.
        roomTypeAdapter = RoomTypeAdapter(roomList) { RoomCallbackFunction(this, 0)(it) }
        binding.roomTypeBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.roomTypeBinding.recyclerView.setHasFixedSize(true)
        binding.roomTypeBinding.recyclerView.adapter = roomTypeAdapter
        binding.roomStyleBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.roomStyleBinding.recyclerView.setHasFixedSize(true)
        binding.roomTypeBinding.actionButton.setOnClickListener(SwitchClickListener(this, 12))
        binding.roomStyleBinding.actionButton.setOnClickListener(ActionClickListener(this, 11))
        // Selects the room passed in the intent so the screen opens with that room already chosen.
        if (roomType != null) {
            roomTypeAdapter.selectRoomType((roomType)!!)
        }
        prompt = intent.getStringExtra("prompt")
        // A prompt passed by the caller is appended to whatever text the description field already
        // holds.
        if (prompt != null) {
            binding.nameInput.text.append((prompt)!!)
        }
        binding.designFormBinding.verticalOption.setOnClickListener(TextToImageClickListener(this, 0))
        binding.designFormBinding.horizontalOption.setOnClickListener(
            ActionClickHandler(
                this,
                7
            )
        )
        binding.designFormBinding.multipleSwitch.setOnClickListener(TextToImageClickListener2(this, 0))
        binding.titleText.setOnClickListener(TextToImageOptionClickListener(this, 0))
        binding.hintText.setOnClickListener(TextToImageClickListener(this, 1))
        // A simulated click runs the same listener as a user tap, so the vertical option's handler
        // sets the starting state before the saved switches below are replayed on top of it.
        binding.designFormBinding.verticalOption.performClick()
        binding.roomTypeBinding.titleText.text = "*" + getString(2131952387)
        binding.roomStyleBinding.titleText.text = "*" + getString(2131952386)
        // Replays the multiple and horizontal choices saved in the "switch" preferences by
        // clicking them, so their listeners apply the same checks as a real tap.
        if (getSharedPreferences("switch", MODE_PRIVATE).getBoolean(
                "MULTIPLE_SWITCH",
                false
            )
        ) {
            binding.designFormBinding.multipleSwitch.performClick()
        }
        if (getSharedPreferences("switch", MODE_PRIVATE).getBoolean(
                "HORIZONTAL_SWITCH",
                false
            )
        ) {
            binding.designFormBinding.horizontalOption.performClick()
        }
        // Handler() binds to the current thread's looper, here the main thread, so
        // DeferredRunnable runs about 100 ms later, after this first layout pass.
        Handler().postDelayed(DeferredRunnable(this, 3), 100)
    }

    /**
     * Switches both action buttons between the ready and disabled look; the ready look needs both
     * a room type and a style.
     */
    fun updateButtonStyles() {
        if (roomType != null && styleName != null) {
            hasSelection = true
            binding.titleText.setBackground(AppCompatResources.getDrawable(this, 2131230984))
            binding.hintText.setBackground(AppCompatResources.getDrawable(this, 2131230985))
            binding.titleText.setTextColor(Color.WHITE)
            binding.hintText.setTextColor(Color.WHITE)
        } else {
            hasSelection = false
            binding.titleText.setTextColor(getColor(2131100599))
            binding.hintText.setTextColor(getColor(2131100599))
            binding.titleText.setBackground(AppCompatResources.getDrawable(this, 2131230986))
            binding.hintText.setBackground(AppCompatResources.getDrawable(this, 2131230986))
        }
    }

    /**
     * The request runs on a new plain thread, while the two follow-up tasks go on the shared
     * timer; onGenerationSuccess cancels that timer, so the tasks run only if no result arrives by
     * 30 s and 60 s.
     */
    fun startGeneration(prompt: String?, negativePrompt: String?) {
        Thread(
            DispatchRunnable5(this, prompt, negativePrompt, 1)
        ).start()
        timer.schedule(NewRoomTimer30sTask(this), 30000)
        timer.schedule(NewRoomTimer60sTask(this), 60000)
    }

    /**
     * Shows the failure layout and sets its click listeners again on every call, then loads a
     * native ad into roomTypeContainer.
     */
    fun showFailurePage() {
        AnalyticsLogger.logEvent("EnterNewRoomFailurePage")
        binding.failLayout.visibility = View.VISIBLE
        binding.subtitleText.setOnClickListener(ClickHandler(this, 9))
        binding.menuButton.setOnClickListener(NavClickListener(this, 9))
        binding.shareButton.setOnClickListener(ClickHandler2(this, 11))
        binding.saveButton.setOnClickListener(ActivityClickListener4(this, 13))
        binding.closeButton.setOnClickListener(ViewClickDispatcher(this, 9))
        binding.addButton.setOnClickListener(ViewClickDispatcher2(this, 7))
        binding.deleteButton.setOnClickListener(ActivityClickListener3(this, 6))
        FenvaLinManager.getInstance().loadNativeAdWithCallback(
            AdPlaceType.design_fail.type,
            binding.roomTypeContainer,
            TextBannerListener(this)
        )
    }

    override fun onBackPressed() {
        // Back first closes the failure layout, then leaves at once when nothing was picked, and
        // otherwise asks whether to discard the design.
        if (binding.failLayout.visibility == View.VISIBLE) {
            binding.failLayout.visibility = View.GONE
        } else {
            if (roomType == null && styleName == null) {
                super.onBackPressed()
                return
            }
            val opt = PopupInfo()
            // The discard popup can be closed by tapping outside or pressing back, which leaves
            // the screen open without calling either callback.
            opt.isDismissOnTouchOutside = true
            opt.isDismissOnBackPressed = true
            val dialog = StoragePermissionDialog(
                this,
                object : StoragePermissionDialog.ChoiceDialogCallback {
                    override fun onConfirm() {
                        AnalyticsLogger.logEvent("ClickDiscardDesignPopupConfirm")
                        finish()
                    }

                    override fun onCancel() {
                        AnalyticsLogger.logEvent("ClickDiscardDesignPopupCancel")
                    }
                }
            )
            dialog.popupInfo = opt
            dialog.show()
            AnalyticsLogger.logEvent("ShowDiscardDesignPopup")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == galleryPermissionRequest) {
            // An empty result array, such as from an interrupted request, or a denial does
            // nothing.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val galleryIntent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                // This uses the older startActivityForResult path, so its result arrives through
                // onActivityResult with code 2, not through the registered launchers.
                startActivityForResult(galleryIntent, galleryActivityRequest)
            }
        } else if (requestCode == cameraPermissionRequest) {
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Without a camera app able to handle the intent, startActivityForResult would
                // throw ActivityNotFoundException, so nothing starts in that case.
                if (takePicture.resolveActivity(packageManager) != null) {
                    startActivityForResult(takePicture, cameraActivityRequest)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Replays the VIP-only tap the user attempted before leaving for the subscription screen,
        // now that they are VIP.
        if (BitmapUtil.isVip(this)) {
            when (pendingAction) {
                1 -> binding.designFormBinding.horizontalOption.performClick()
                2 -> binding.designFormBinding.multipleSwitch.performClick()
                3 -> binding.hintText.performClick()
            }
        }
        // Cleared in every case, so a return without VIP drops the pending tap instead of
        // replaying it on a later resume.
        pendingAction = -1
        val designApp = MyApp.instance!!
        // Rebuilt on every resume from the current resources, so a locale change shows in the map
        // keys; each room name maps to a RoomType carrying its name and a raw resource id.
        designApp.typeMap = mapOf(
            getString(2131952128) to RoomType(getString(2131952128), 2131755211),
            getString(2131951682) to RoomType(getString(2131951682), 2131755194),
            getString(2131951681) to RoomType(getString(2131951681), 2131755193),
            getString(2131951841) to RoomType(getString(2131951841), 2131755198),
            getString(2131952124) to RoomType(getString(2131952124), 2131755209),
            getString(2131952125) to RoomType(getString(2131952125), 2131755210),
            getString(2131952123) to RoomType(getString(2131952123), 2131755208),
            getString(2131952382) to RoomType(getString(2131952382), 2131755219),
            getString(2131952435) to RoomType(getString(2131952435), 2131755221),
            getString(2131952462) to RoomType(getString(2131952462), 2131755222),
            getString(2131952223) to RoomType(getString(2131952223), 2131755212),
            getString(2131952617) to RoomType(getString(2131952617), 2131755224),
            getString(2131952102) to RoomType(getString(2131952102), 2131755108),
            getString(2131952313) to RoomType(getString(2131952313), 2131755214),
            getString(2131952627) to RoomType(getString(2131952627), 2131755225),
            getString(2131951679) to RoomType(getString(2131951679), 2131755192),
            getString(2131951965) to RoomType(getString(2131951965), 2131755201),
            getString(2131952295) to RoomType(getString(2131952295), 2131755213),
            getString(2131952109) to RoomType(getString(2131952109), 2131755207),
            getString(2131952327) to RoomType(getString(2131952327), 2131755216),
            getString(2131952328) to RoomType(getString(2131952328), 2131755217),
            getString(2131952329) to RoomType(getString(2131952329), 2131755218),
            getString(2131951732) to RoomType(getString(2131951732), 2131755195),
            getString(2131951734) to RoomType(getString(2131951734), 2131755196),
            getString(2131951789) to RoomType(getString(2131951789), 2131755197),
            getString(2131952106) to RoomType(getString(2131952106), 2131755204),
            getString(2131952107) to RoomType(getString(2131952107), 2131755205),
            getString(2131952108) to RoomType(getString(2131952108), 2131755206),
            getString(2131952094) to RoomType(getString(2131952094), 2131755202),
            getString(2131951892) to RoomType(getString(2131951892), 2131755200),
            getString(2131951856) to RoomType(getString(2131951856), 2131755199),
            getString(2131952324) to RoomType(getString(2131952324), 2131755215)
        )
        MyApp.instance!!
        // The style map is built but not stored anywhere.
        mapOf(
            "Baroque" to RoomType(getString(2131951680), 2131755155),
            "Biophilic" to RoomType(getString(2131951684), 2131755156),
            "Bohemian" to RoomType(getString(2131951688), 2131755157),
            "Chinese New Year" to RoomType(getString(2131951723), 2131755158),
            "Coastal" to RoomType(getString(2131951733), 2131755160),
            "Contemporary" to RoomType(getString(2131951781), 2131755161),
            "Cottagecore" to RoomType(getString(2131951788), 2131755162),
            "Easter" to RoomType(getString(2131951876), 2131755164),
            "French country" to RoomType(getString(2131951962), 2131755166),
            "Futuristic" to RoomType(getString(2131951964), 2131755167),
            "Hot pink" to RoomType(getString(2131952105), 2131755170),
            "Medieval" to RoomType(getString(2131952222), 2131755174),
            "Midcentury modern" to RoomType(getString(2131952225), 2131755175),
            "Modern" to RoomType(getString(2131952227), 2131755177),
            "Neoclassic" to RoomType(getString(2131952301), 2131755178),
            "Retro futuristic" to RoomType(getString(2131952384), 2131755179),
            "Scandinavian" to RoomType(getString(2131952401), 2131755181),
            "Tribal" to RoomType(getString(2131952467), 2131755184),
            "Airbnb" to RoomType(getString(2131951651), 2131755152),
            "Art deco" to RoomType(getString(2131951674), 2131755153),
            "Art nouveau" to RoomType(getString(2131951675), 2131755154),
            "Christmas" to RoomType(getString(2131951725), 2131755159),
            "Cyberpunk" to RoomType(getString(2131951793), 2131755163),
            "Farmhouse" to RoomType(getString(2131951958), 2131755165),
            "Gaming room" to RoomType(getString(2131951965), 2131755168),
            "Halloween" to RoomType(getString(2131952095), 2131755169),
            "Industrial" to RoomType(getString(2131952118), 2131755171),
            "Japanese design" to RoomType(getString(2131952122), 2131755172),
            "Maximalist" to RoomType(getString(2131952178), 2131755173),
            "Minimalist" to RoomType(getString(2131952226), 2131755176),
            "Rustic" to RoomType(getString(2131952389), 2131755180),
            "Sketch" to RoomType(getString(2131952421), 2131755182),
            "Ski chalet" to RoomType(getString(2131952422), 2131755183),
            "Tropical" to RoomType(getString(2131952468), 2131755185),
            "Vaporwave" to RoomType(getString(2131952608), 2131755186),
            "Vintage" to RoomType(getString(2131952611), 2131755187),
            "Zen" to RoomType(getString(2131952636), 2131755188)
        )

        // The rooms list read from the config is parsed as a list of Room and stored in MyApp,
        // where loadStyles looks up the styles for the chosen room.
        val strRooms = BitmapUtil.readRoomConfig(this@TextToImageActivity)
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Room>>() {}.type
        val app = MyApp.instance!!
        app.rooms = gson.fromJson<Any>(strRooms, type) as ArrayList<Room>
    }

    /**
     * Preloads the first URL into Glide's cache without showing it; a failure posts ArgsTask with
     * both URLs to the main looper after 2000 ms, and success hands both URLs to AsyncTaskRunner
     * on the UI thread.
     */
    fun loadFirstPreview(first: String?, second: String?) {
        Glide.with(this)
            .load(first)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Handler(Looper.getMainLooper())
                        .postDelayed(ArgsTask(this@TextToImageActivity, first, second, 0), 2000)
                    // Returning true tells Glide this listener handled the event, so the target is
                    // not notified.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    runOnUiThread(AsyncTaskRunner(this@TextToImageActivity, first, second, 1))
                    return true
                }
            }).preload()
    }

    /**
     * Does the same for the second URL, with ArgsRetryTask on failure and DeferredActionRunnable2
     * on success, both still given both URLs.
     */
    fun loadSecondPreview(first: String?, second: String?) {
        Glide.with(this)
            .load(second)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Handler(Looper.getMainLooper())
                        .postDelayed(ArgsRetryTask(this@TextToImageActivity, first, second, 1), 2000)
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    runOnUiThread(DeferredActionRunnable2(this@TextToImageActivity, first, second, 1))
                    return true
                }
            }).preload()
    }

    /**
     * Logs the chosen options, resets the timer, shows a progress dialog that cannot be dismissed,
     * builds the final prompt and then starts generation directly or after translation.
     */
    fun submitGeneration() {
        if (designFormat == 1) {
            AnalyticsLogger.logEvent("NewRoomHorizontalDesignFormat")
        } else {
            AnalyticsLogger.logEvent("NewRoomVerticalDesignFormat")
        }
        if (multipleDesigns) {
            AnalyticsLogger.logEvent("NewRoomSelectedGenerateMultipleDesigns")
        }
        // A cancelled java.util.Timer rejects new tasks with IllegalStateException, so a fresh
        // Timer is needed before startGeneration schedules on it.
        timer.cancel()
        timer = Timer()
        startTimeMillis = System.currentTimeMillis()
        val opt = PopupInfo()
        opt.isDismissOnBackPressed = false
        opt.isDismissOnTouchOutside = false
        val dialog = DesignProgressDialog(this@TextToImageActivity)
        dialog.popupInfo = opt
        dialog.show()
        // Kept in the lateinit field so later callbacks can close this same dialog.
        loadingDialog = dialog

        // A shared mutable holder, so the translation callback can reach the negative prompt found
        // below after this method returns.
        val negativePromptRef = Ref.ObjectRef<String>()
        var basePrompt = ""
        negativePromptRef.element = ""
        val jsonString: String? = try {
            // Reads the bundled room_config.json asset in full and decodes it as UTF-8; on
            // IOException the text is null.
            val stream = assets.open("room_config.json")
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        val roomConfig: List<Room> =
            Gson().fromJson(jsonString, object : TypeToken<List<Room>>() {}.type)
        // Stops at the first style matching the selected room type and style name.
        outer@ for (itemTitle in roomConfig) {
            for (title in itemTitle.styles) {
                // Matches the localized room name, as loadStyles does.
                if (BitmapUtil.getLocalizedRoomName(itemTitle) == roomType && title.styleName == styleName) {
                    basePrompt = title.prompt
                    negativePromptRef.element = title.negativePrompt
                    break@outer
                }
            }
        }
        // With no matching prompt a generic fragment is built, for example style Zen and room
        // Bedroom give "Zen-style(Bedroom)".
        val stylePart = if (basePrompt.isEmpty()) "$styleName-style($roomType)" else basePrompt

        // The user's own text always comes first, then the style fragment, separated by one space.
        var finalPrompt = binding.nameInput.text.toString() + " " + stylePart

        val currentSelectedColor = selectedColor
        if (currentSelectedColor != null) {
            // Masking with 0xFFFFFF drops the alpha byte and %06X pads to six hex digits, for
            // example 0xFF0033CC gives "#0033CC".
            val colorHex = String
                .format(
                    "#%06X",
                    0xFFFFFF and currentSelectedColor
                )
            val colorName =
                colornames.ColorNamer.match(colors.HexColor(colorHex)).getBest().name
            // The nearest named color is put in front, for example "Use <name> style " followed by
            // the rest of the prompt.
            finalPrompt = "Use $colorName style " + finalPrompt
        }
        prompt = finalPrompt
        negativePrompt = negativePromptRef.element

        // From API 24 the first entry of the locale list is used; older versions fall back to the
        // single configuration locale.
        val locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resources.configuration.locales.get(0)!!
            } else {
                resources.configuration.locale!!
            }

        val language = locale.language
        // Any non-English UI language sends the prompt to sendPrompt with
        // PromptTranslationCallback2, while English goes straight to startGeneration.
        if (!language.equals("en", true)) {
            CozeChatClient2(this@TextToImageActivity)
                .sendPrompt(
                    finalPrompt,
                    PromptTranslationCallback2(this@TextToImageActivity, negativePromptRef)
                )
        } else {
            startGeneration(finalPrompt, negativePromptRef.element)
        }
    }

    /**
     * Entry point for the generate action: checks that a room and a style are picked, then lets
     * VIP users submit directly and routes others through the rewarded-ad or subscription gate.
     */
    fun startDesigning() {
        CallbackHelper.logDebug(
            DailyCounter.InstanceHolder.instance.getCount(DESIGN_TYPE_NEW_ROOM),
            "startDesigning:DESIGN_TYPE_NEW_ROOM: ",
            "TAG:limited"
        )
        if (selectedColor != null) {
            AnalyticsLogger.logEvent("NewRoomSelectedColor")
        }
        if (roomType == null) {
            Toast.makeText(this, getString(2131952411), Toast.LENGTH_LONG)
                .show()
            return
        }
        if (styleName == null) {
            Toast.makeText(this, getString(2131952410), Toast.LENGTH_LONG).show()
            return
        }
        // Cleared before any path can submit, so the success guard in onGenerationSuccess accepts
        // the next result.
        generationDone = false
        if (getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            submitGeneration()
            return
        }
        AppPreferences.getInstance()
        // Only users flagged by isSpecialCountryRewarded get the ad path; everyone else is sent to
        // the subscription screen at the end.
        if (AppPreferences.getInstance().isSpecialCountryRewarded()) {
            // When canShowRewardedAd is false, a ready standard GROUP_C rewarded ad lets the
            // request go through, preceded by a full-screen ad for users without the VIP flag or a
            // VIP feature.
            if (!vipManager.canShowRewardedAd()) {
                val canShowRewarded = vipManager.canShowRewardedAd()
                val groupC = AdRewardedType.GROUP_C
                if (canShowRewarded ||
                    FenvaLinManager.getInstance().isRewardedStandardAvailable(groupC.type)
                ) {
                    if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false) &&
                        !vipManager.hasVipFeature()
                    ) {
                        // With no standard ad ready the user is told so and sent to the
                        // subscription screen, tagged with DESIGN_TYPE_NEW_ROOM as the source.
                        if (!FenvaLinManager.getInstance()
                                .isRewardedStandardAvailable(groupC.type)
                        ) {
                            Toast.makeText(
                                this,
                                getString(2131952305),
                                Toast.LENGTH_LONG
                            )
                                .show()
                            startActivity(
                                Intent(this, SubActivity::class.java)
                                    .putExtra("source", DESIGN_TYPE_NEW_ROOM)
                            )
                            return
                        }
                        // FullScreenAdRunnable is posted to run 100 ms later, while
                        // submitGeneration below runs right away.
                        Handler().postDelayed(FullScreenAdRunnable(), 100)
                    }
                    submitGeneration()
                    return
                }
            }
            // Reached when canShowRewardedAd is true or no ad is available; tryRewarded then
            // drives the flow and reports through RewardCallback.
            AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")
            vipManager.tryRewarded(this, DESIGN_TYPE_NEW_ROOM, RewardCallback(this))
            return
        }
        val intent = Intent(this, SubActivity::class.java)
        startActivity(intent.putExtra("source", DESIGN_TYPE_NEW_ROOM))
    }

    /**
     * Rebuilds the style list for the current roomType and clears the chosen style, so picking a
     * new room always needs a new style.
     */
    fun loadStyles() {
        styleName = null
        val size = MyApp.instance!!.rooms.size
        // Takes the styles of the first room whose localized name equals roomType; when none
        // matches, the styles field keeps its previous value.
        for (i in 0 until size) {
            val room = MyApp.instance!!.rooms[i]
            if (BitmapUtil.getLocalizedRoomName(room) == roomType) {
                styles = room.styles
                break
            }
        }
        val temp = styles.toMutableList()
        // A non-empty list gets an extra entry at index 0 whose text fields all use the same
        // string resource; an empty list stays empty.
        if (styles.isNotEmpty()) {
            temp.add(
                0,
                Style(
                    getString(2131951790),
                    "",
                    "",
                    "",
                    getString(2131951790),
                    getString(2131951790),
                    getString(2131951790),
                    getString(2131951790),
                    getString(2131951790),
                    getString(2131951790),
                    getString(2131951790),
                    getString(2131951790),
                    getString(2131951790)
                )
            )
        }
        // This local list shadows the styles field, so the field keeps only the room's own styles
        // without the extra entry.
        val styles =
            temp.toList()
        val callbackFunc = StyleSelectListener(this)
        styleAdapter = StyleAdapter(styles, callbackFunc)
        binding.roomStyleBinding.recyclerView.adapter = styleAdapter
    }

    /**
     * Styles of the last room matched in loadStyles, empty until the first match.
     */
    var styles: List<Style> = emptyList()

    /**
     * Holds the 30 s and 60 s tasks of the current request; submitGeneration replaces it and
     * onGenerationSuccess cancels it.
     */
    var timer = Timer()

    companion object {
        // Handles a finished request once: sets generationDone, cancels the pending timeouts,
        // reports the duration, posts the result URLs to the UI and saves a Design row.
        fun onGenerationSuccess(activity: TextToImageActivity, resultUrl: String, altUrl: String = "") {
            // Later success calls for the same request return here without doing anything.
            if (activity.generationDone) return
            activity.generationDone = true

            activity.timer.cancel()

            ReportManager.getInstance().reportAllPlatform(
                "NewRoomSuccessAPITime",
                JSONObject().put("duration", (System.currentTimeMillis() - activity.startTimeMillis) / 1000)
            )
            Log.d("TAG:prompt", "success: ${activity.prompt}")

            // DispatchRunnable6 gets both URLs and runs on the main looper 100 ms later, whatever
            // thread this method is called from.
            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable6(activity, resultUrl, altUrl, 0), 100)

            val id = System.currentTimeMillis()
            // The type string joins the new-room constant and the room name with a hyphen, for
            // example the constant, "-", then "Bedroom".
            val type = "$DESIGN_TYPE_NEW_ROOM-${activity.roomType}"
            // startDesigning refuses to submit without a style, so styleName is set by the time a
            // result arrives.
            val style = activity.styleName!!
            // The same result URL fills all three URL fields, and the current time serves as both
            // the id and the timestamp.
            val design = Design(
                id,
                type,
                style,
                resultUrl,
                resultUrl,
                resultUrl,
                "",
                System.currentTimeMillis()
            )
            MyApp.instance!!.db.userDao().insertAll(design)
        }

        // Starting value of designFormat, which submitGeneration logs as the vertical format.
        const val DEFAULT_INT = 0
    }
}
