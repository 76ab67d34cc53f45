/*
 * Lets the user pick a room type and a style, then asks for a cost estimate, with the network
 * country's currency shown in the title. initViews wires the screen in several steps: it may start
 * ads for non-VIP users, fills a horizontal room type list from 32 localized names, and builds the
 * style list for the current room type. About 100 ms later it hides both lists until a header
 * button opens one. roomType and selectedStyle hold the current choice, the result launchers below
 * set them, and updateGenerateButton restyles the start button from them. onResume rebuilds the
 * app-wide room and style maps and reloads the room list that loadStyleList searches.
 */
package com.vk.valrovia.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.RoomTypeAdapter
import app.adapters.StyleAdapter
import app.fenvalin.manager.FenvaLinManager
import app.valrovia.listener.BitmapUtil
import app.valrovia.listener.CostCalculatorLayoutListener
import app.valrovia.listener.RoomSelectedHandler
import app.valrovia.listener.StyleSelectHandler
import app.valrovia.listener.ViewClickDispatcher2
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import app.picker.DesignProgressDialog
import app.ui.binding.BaseInputFormBinding
import app.debug.TimeUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.Room
import com.vk.valrovia.data.RoomType
import com.vk.valrovia.data.Style
import java.io.IOException
import java.util.Currency
import java.util.Locale

class CostCalculatorActivity : BaseActivity<BaseInputFormBinding>() {

    /**
     * Localized room name of the current choice. It starts from the "type" extra and is replaced
     * by roomTypeLauncher results. loadStyleList matches it against
     * BitmapUtil.getLocalizedRoomName, so it must be in the same language as those room names.
     */
    var roomType: String? = null
    /**
     * Assigned in initViews; roomTypeLauncher and the start button read it, so both rely on
     * initViews having run first.
     */
    lateinit var roomTypeAdapter: RoomTypeAdapter
    /**
     * Replaced on each loadStyleList call, so permissionLauncher marks the style in whichever
     * adapter is currently attached to the style list.
     */
    lateinit var styleAdapter: StyleAdapter
    /**
     * Receives the calculator rows for the selected room type when the start button is tapped;
     * every use goes through safe calls.
     */
    private var sectionAdapter: app.adapters.CalculatorSectionAdapter? = null
    /** The progress dialog of a running cost request; the result runnables dismiss it. */
    var dialog: DesignProgressDialog? = null
    /**
     * Style chosen by the user; loadStyleList clears it to null and permissionLauncher sets it,
     * and updateGenerateButton needs it non-null together with roomType for the enabled look.
     */
    var selectedStyle: String? = null

    /**
     * Network country code from BitmapUtil, set once in initViews.
     */
    var countryCode: String = ""
    /**
     * Holds the value of BitmapUtil.getDeviceLanguage, set once in initViews.
     */
    var regionCode: String = ""

    // Request code for camera photo picker.
    private val CAMERA_RESULT = 1
    // Request code for image gallery picker.
    private val GALLERY_RESULT = 2
    // Request code for gallery permission request.
    private val PERMISSION_REQUEST_GALLERY = 3
    // Request code for camera permission request.
    private val PERMISSION_REQUEST_CAMERA = 4

    // Launchers for started activities; a returned image is kept as a string.
    private val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only an OK result that carries a data URI changes imagePath; a cancel or a
                // result without a URI leaves the previous value.
                result.data?.data?.let { imagePath = it.toString() }
            }
        }
    /**
     * Started from onRequestPermissionsResult once the camera permission is granted; like the
     * gallery launcher it stores only a returned URI.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { imagePath = it.toString() }
            }
        }

    /**
     * String form of the last URI any image launcher returned. It is declared after the launchers,
     * which works because their callbacks run only when a result arrives, long after construction.
     */
    private var imagePath: String = ""

    /** The custom style prompt CustomStyleActivity last returned; it is handed back as its "default" text. */
    var pendingStyle: String = ""

    /**
     * Launched by the style list's customize entry (StyleSelectHandler kind 1). CustomStyleActivity answers with the
     * style in "result" and the prompt in "default"; the style becomes the selected one.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // Read before the style, so the prompt is kept even when "result" is absent; a
                // missing "default" extra clears the kept prompt.
                pendingStyle = data?.getStringExtra("default") ?: ""
                // Only a returned style changes selectedStyle; without one the previous selection
                // stays.
                data?.getStringExtra("result")?.let {
                    selectedStyle = it
                    styleAdapter.selectStyle(it, true)
                }
                // Runs even when no style came back, so after this result the button look always
                // matches the current roomType and selectedStyle.
                updateGenerateButton()
            }
        }

    private val photoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Same handling as the gallery launcher: only an OK result with a URI updates
                // imagePath.
                result.data?.data?.let { imagePath = it.toString() }
            }
        }

    /**
     * Launched by the room type "more" entry (ViewClickDispatcher3 kind 1). SelectRoomTypeActivity
     * answers with the "roomType" extra, which becomes the selected room type.
     */
    val roomTypeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing extra leaves roomType untouched. The style list is not rebuilt here,
                // so it still belongs to the earlier room type until loadStyleList runs again.
                result.data?.getStringExtra("roomType")?.let {
                    roomType = it
                    roomTypeAdapter.selectRoomType(it)
                }
            }
        }

    /**
     * Styles of the room whose localized name matched roomType in the last loadStyleList call;
     * kept from the previous call when no room matches.
     */
    private var styles: List<Style> = emptyList()

    override fun getLayoutResId(): Int = R.layout.activity_cost_calculator

    /**
     * Order matters here: roomType must be read from the intent before loadStyleList matches it
     * against the room list, and roomTypeAdapter must exist before selectRoomType and the start
     * button use it.
     */
    override fun initViews() {
        binding.iconView.setOnClickListener {
            finish()
        }

        // The VIP flag lives in the "VIP" preferences file under "vip"; a missing key counts as
        // not VIP, so ads are shown by default.
        val sp = getSharedPreferences("VIP", Context.MODE_PRIVATE)
        val isVip = sp.getBoolean("vip", false)

        if (!isVip) {
            // 广告
            FenvaLinManager.getInstance().apply {
                bindMainActivity(this@CostCalculatorActivity)

                // Native ad for the cost_calculator placement, shown inside innerContainer.
                loadNativeAdWithCallback(
                    AdPlaceType.cost_calculator.type,
                    binding.innerContainer,
                    CostCalculatorLayoutListener(this@CostCalculatorActivity)
                )

                // Read again from the same preferences, so at this point it gives the same answer
                // as the outer check.
                var isVip = sp.getBoolean("vip", false)
                if (!isVip) {
                    // Remote setting: -1 turns the rewarded reload off, and 3 is used when the key
                    // is absent.
                    val interval = RemoteConfig.getInstance().getFloat("ValroVia_AdManager_Settings_Change", 3f)
                    val actualMinute = TimeUtil.getMinusMinute(System.currentTimeMillis())
                    // The setting is scaled by 60 * 1000 before the comparison. With the default
                    // 3, the threshold is 180000, compared against what TimeUtil.getMinusMinute
                    // returns for the current time.
                    var isTimelyPull = interval != -1f && actualMinute >= interval * 60 * 1000
                    // The GROUP_B rewarded queue is restored and reloaded only when the pull is
                    // due and no GROUP_B rewarded ad is ready, so an ad that is already ready is
                    // not replaced.
                    if (isTimelyPull && !FenvaLinManager.getInstance().isRewardedAvailable(
                            AdRewardedType.GROUP_B.type)) {
                        FenvaLinManager.getInstance().restoreRewardedQueue(AdRewardedType.GROUP_B.type)
                        FenvaLinManager.getInstance().loadRewardedAd(AdRewardedType.GROUP_B.type)
                    }
                }
            }
        }

        // Get the user's country and region codes.
        regionCode =  BitmapUtil.getDeviceLanguage(this)
        countryCode = BitmapUtil.getNetworkCountryCode(this)

        // A Locale with an empty language and the network country lets Currency map the country to
        // its currency; for example "JP" gives JPY. An unknown or empty code makes getInstance
        // throw, and the catch falls back to the US locale, giving USD.
        val currency: Currency = try {
            Currency.getInstance(Locale("", BitmapUtil.getNetworkCountryCode(this)))
        } catch (e: Exception) {
            Currency.getInstance(Locale.US)
        }
        // Currency.toString returns the ISO 4217 code, so the title shows a code such as EUR
        // rather than a symbol.
        binding.titleText.text = currency.toString()

        // Preselected room type from the launching intent; it is null when the extra is absent,
        // leaving no room type selected.
        roomType = intent.getStringExtra("type");

        binding.actionText.setOnClickListener {
            // The lookup uses the adapter's selection, but the activity's roomType as the first
            // argument. The rows are recomputed on every tap before the dispatcher runs.
            roomTypeAdapter.selectedRoomType?.let {
                val caclulatorList = BitmapUtil.getCalculatorList(roomType, it).asList()
                sectionAdapter?.mList = caclulatorList
                sectionAdapter?.notifyDataSetChanged()
            }
            // The start button (restyled by updateGenerateButton): ViewClickDispatcher2 kind 3 checks the
            // room type and style, then sends them with the budget for the estimate.
            ViewClickDispatcher2(this, 3).onClick(it)
        }

        // Room names shown in the type list, localized and in the same order as the typeMap keys
        // built in onResume; these strings are what roomType holds.
        var otherRoomType = listOf<String>(
            getString(R.string.SDDW_Entry_Title_Process),
            getString(R.string.Common_Room_BackyardPatio),
            getString(R.string.Common_Room_Backyard),
            getString(R.string.Common_Room_Commercial),
            getString(R.string.Common_Room_Office),
            getString(R.string.Common_Room_Hallway),
            getString(R.string.Common_Room_ExteriorHouse),
            getString(R.string.Common_Room_Toilet),
            getString(R.string.Common_Room_Floor),
            getString(R.string.Common_Room_Balcony),
            getString(R.string.Common_Room_MainDoor),
            getString(R.string.Common_Room_Facade),
            getString(R.string.Common_Room_TreeHouse),
            getString(R.string.Common_Room_SwimmingPool),
            getString(R.string.Common_Room_sunroom),
            getString(R.string.Common_Room_CloserDressing),
            getString(R.string.Common_Room_Papercut),
            getString(R.string.PopUp_Room_Title_Kitchen),
            getString(R.string.Common_Room_Lobby),
            getString(R.string.Common_Room_LobbyReception),
            getString(R.string.Common_Room_LobbyOnline),
            getString(R.string.Common_Room_living),
            getString(R.string.Common_Room_livingArea),
            getString(R.string.Common_Room_livingArchitecture),
            getString(R.string.Common_Room_Game),
            getString(R.string.Common_Room_GameUnderWater),
            getString(R.string.Common_Room_GameRoomSound),
            getString(R.string.Common_Room_Studio),
            getString(R.string.Common_Room_restaurant),
            getString(R.string.Common_Room_Workspace),
            getString(R.string.Common_Room_Bedroom),
            getString(R.string.rooms_Yard)
            )

        roomTypeAdapter = RoomTypeAdapter(otherRoomType, RoomSelectedHandler(this))

        binding.roomTypeBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Fixed size tells RecyclerView that item changes do not resize the list itself.
        binding.roomTypeBinding.recyclerView.setHasFixedSize(true)
        binding.roomTypeBinding.recyclerView.adapter = roomTypeAdapter

        binding.roomStyleBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.roomStyleBinding.recyclerView.setHasFixedSize(true)
        // Builds the style list for the roomType read above, using MyApp.instance.rooms as it
        // stands at this moment.
        loadStyleList()

        // The two header buttons act as a toggle: opening one list hides the other, so at most one
        // list is visible after a tap.
        binding.roomTypeBinding.actionButton.setOnClickListener {
            binding.roomTypeBinding.recyclerView.visibility = android.view.View.VISIBLE
            binding.roomStyleBinding.recyclerView.visibility = android.view.View.GONE
        }
        binding.roomStyleBinding.actionButton.setOnClickListener {
            binding.roomStyleBinding.recyclerView.visibility = android.view.View.VISIBLE
            binding.roomTypeBinding.recyclerView.visibility = android.view.View.GONE
        }

        // Highlights the intent's room type; the style list was built for the same value just
        // above.
        roomType?.let {
            roomTypeAdapter.selectRoomType(it)
        }
        // Both section titles are shown with a leading asterisk.
        binding.roomTypeBinding.titleText.text ="*${getString(R.string.Common_Room_Title)}"
        binding.roomStyleBinding.titleText.text ="*${getString(R.string.Common_Room_SubTitle)}"

        // Both lists are hidden 100 ms after setup, on the looper of the thread running initViews.
        // The screen therefore opens showing only the headers until a header button is tapped.
        Handler().postDelayed({
            binding.roomTypeBinding.recyclerView.visibility = android.view.View.GONE
            binding.roomStyleBinding.recyclerView.visibility = android.view.View.GONE
        },100)


    }

    /**
     * Only restyles the start button. With both roomType and selectedStyle set it gets the confirm
     * look, and otherwise the disabled look. The click listener stays attached either way; the
     * checks before the estimate happen in ViewClickDispatcher2.
     */
    fun updateGenerateButton() {
        if (roomType != null && selectedStyle != null) {
            binding.actionText.background = getDrawable(R.drawable.shape_bg_pub_btn_confirm)
            binding.actionText.setTextColor(getColor(R.color.color_198CFF))
        } else {
            binding.actionText.background = getDrawable(R.drawable.shape_bg_pub_btn_disable)
            binding.actionText.setTextColor(getColor(R.color.color_3D3D3D))
        }
    }


    fun loadStyleList() {
        // Clearing the selection first means a rebuilt list starts with no style chosen; the
        // button look is not refreshed here.
        selectedStyle = null

        //获取指定房间所支持的风格列表
        for (i in MyApp.instance!!.rooms.indices) {
            val room: Room = MyApp.instance!!.rooms[i]
            val name = BitmapUtil.getLocalizedRoomName(room)

            if (name == roomType) {
                styles = room.styles
                break
            }
        }

        // Copy, so the random entry can be inserted without changing styles.
        val filterItems = styles.toMutableList()

        // Leading "random style" entry.
        if (styles.isNotEmpty()) {
            filterItems.add(
                0,
                Style(
                    getString(R.string.Room_Style_RandomStyle),
                    "", "", "",
                    getString(R.string.Room_Style_RandomStyle),
                    getString(R.string.Room_Style_RandomStyle),
                    getString(R.string.Room_Style_RandomStyle),
                    getString(R.string.Room_Style_RandomStyle),
                    getString(R.string.Room_Style_RandomStyle),
                    getString(R.string.Room_Style_RandomStyle),
                    getString(R.string.Room_Style_RandomStyle),
                    getString(R.string.Room_Style_RandomStyle),
                    getString(R.string.Room_Style_RandomStyle)
                )
            )
        }

        // A fresh adapter replaces the previous one and drops any highlight; StyleSelectHandler is
        // built with this activity and kind 1.
        styleAdapter = StyleAdapter(filterItems, StyleSelectHandler(this, 1))
        binding.roomStyleBinding.recyclerView.adapter = styleAdapter
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Each branch launches only when the first permission in the result was granted; a denial,
        // or a cancelled request with empty arrays, does nothing.
        if (requestCode == PERMISSION_REQUEST_GALLERY) {
            // If the request is cancelled, the result arrays are empty.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Permission was granted, proceed with your gallery access logic
                galleryLauncher.launch(
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                )
            }
        } else if (requestCode == PERMISSION_REQUEST_CAMERA) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Permission was granted, proceed with your camera access logic
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // resolveActivity guards against devices with no app that handles the capture
                // intent; without a match the launch is skipped silently.
                if (takePictureIntent.resolveActivity(packageManager) != null) {
                    cameraLauncher.launch(takePictureIntent)
                }
            }
        }
    }

    /**
     * Runs on every resume, so both maps use the strings of the current locale and the room list
     * is reloaded from assets before later loadStyleList calls search it.
     */
    public override fun onResume() {
        super.onResume()
        // Keys are the same localized names as the type list in initViews, so a selected room type
        // string can be used directly as a key here.
        MyApp.instance!!.typeMap = mapOf(
            getString(R.string.SDDW_Entry_Title_Process) to RoomType(getString(R.string.SDDW_Entry_Title_Process),  R.drawable.room_type_process),
            getString(R.string.Common_Room_BackyardPatio) to RoomType(getString(R.string.Common_Room_BackyardPatio), R.drawable.room_type_backyardpatio),
            getString(R.string.Common_Room_Backyard) to RoomType(getString(R.string.Common_Room_Backyard), R.drawable.room_type_backyard),
            getString(R.string.Common_Room_Commercial) to RoomType(getString(R.string.Common_Room_Commercial), R.drawable.room_type_commercial),
            getString(R.string.Common_Room_Office) to RoomType(getString(R.string.Common_Room_Office), R.drawable.room_type_office),
            getString(R.string.Common_Room_Hallway) to RoomType(getString(R.string.Common_Room_Hallway), R.drawable.room_type_hallway),
            getString(R.string.Common_Room_ExteriorHouse) to RoomType(getString(R.string.Common_Room_ExteriorHouse), R.drawable.room_type_exteriorhouse),
            getString(R.string.Common_Room_Toilet) to RoomType(getString(R.string.Common_Room_Toilet), R.drawable.room_type_toilet),
            getString(R.string.Common_Room_Floor) to RoomType(getString(R.string.Common_Room_Floor), R.drawable.room_type_floor),
            getString(R.string.Common_Room_Balcony) to RoomType(getString(R.string.Common_Room_Balcony), R.drawable.room_type_balcony),
            getString(R.string.Common_Room_MainDoor) to RoomType(getString(R.string.Common_Room_MainDoor), R.drawable.room_type_maindoor),
            getString(R.string.Common_Room_Facade) to RoomType(getString(R.string.Common_Room_Facade), R.drawable.room_type_facade),
            getString(R.string.Common_Room_TreeHouse) to RoomType(getString(R.string.Common_Room_TreeHouse), R.drawable.room_type_treehouse),
            getString(R.string.Common_Room_SwimmingPool) to RoomType(getString(R.string.Common_Room_SwimmingPool), R.drawable.room_type_swimmingpool),
            getString(R.string.Common_Room_sunroom) to RoomType(getString(R.string.Common_Room_sunroom), R.drawable.room_type_sunroom),
            getString(R.string.Common_Room_CloserDressing) to RoomType(getString(R.string.Common_Room_CloserDressing), R.drawable.room_type_closet),
            getString(R.string.Common_Room_Papercut) to RoomType(getString(R.string.Common_Room_Papercut), R.drawable.room_type_papercut),
            getString(R.string.PopUp_Room_Title_Kitchen) to RoomType(getString(R.string.PopUp_Room_Title_Kitchen), R.drawable.room_type_kitchen),
            getString(R.string.Common_Room_Lobby) to RoomType(getString(R.string.Common_Room_Lobby), R.drawable.room_type_lobby),
            getString(R.string.Common_Room_LobbyReception) to RoomType(getString(R.string.Common_Room_LobbyReception), R.drawable.room_type_lobby_reception),
            getString(R.string.Common_Room_LobbyOnline) to RoomType(getString(R.string.Common_Room_LobbyOnline), R.drawable.room_type_lobby_online),
            getString(R.string.Common_Room_living) to RoomType(getString(R.string.Common_Room_living), R.drawable.room_type_livingroom),
            getString(R.string.Common_Room_livingArea) to RoomType(getString(R.string.Common_Room_livingArea), R.drawable.room_type_livingroom_area),
            getString(R.string.Common_Room_livingArchitecture) to RoomType(getString(R.string.Common_Room_livingArchitecture), R.drawable.room_type_livingroom_torchd),
            getString(R.string.Common_Room_Game) to RoomType(getString(R.string.Common_Room_Game), R.drawable.room_type_game),
            getString(R.string.Common_Room_GameUnderWater) to RoomType(getString(R.string.Common_Room_GameUnderWater), R.drawable.room_type_game_underwater),
            getString(R.string.Common_Room_GameRoomSound) to RoomType(getString(R.string.Common_Room_GameRoomSound), R.drawable.room_type_game_sound),
            getString(R.string.Common_Room_Studio) to RoomType(getString(R.string.Common_Room_Studio), R.drawable.room_type_studio),
            getString(R.string.Common_Room_restaurant) to RoomType(getString(R.string.Common_Room_restaurant), R.drawable.room_type_restaurant),
            getString(R.string.Common_Room_Workspace) to RoomType(getString(R.string.Common_Room_Workspace), R.drawable.room_type_workspace),
            getString(R.string.Common_Room_Bedroom) to RoomType(getString(R.string.Common_Room_Bedroom), R.drawable.room_type_bedroom),
            getString(R.string.rooms_Yard) to RoomType(getString(R.string.rooms_Yard), R.drawable.room_type_yard)
        )

        // Keyed by fixed English style names rather than localized text; each value carries the
        // localized display name and its preview drawable.
        MyApp.instance!!.styleMap = mapOf<String, RoomType>(
            "Baroque" to RoomType(getString(R.string.Style_Baroque), R.drawable.baroque),
            "Biophilic" to RoomType(getString(R.string.Style_Biophilic), R.drawable.biophilic),
            "Bohemian" to RoomType(getString(R.string.Style_Bohemian), R.drawable.bohemian),
            "Chinese New Year" to RoomType(getString(R.string.Style_ChineseNewYear), R.drawable.chinesenewyear),
            "Coastal" to RoomType(getString(R.string.Style_Coastal), R.drawable.coastal),
            "Contemporary" to RoomType(getString(R.string.Style_Contemporary), R.drawable.contemporary),
            "Cottagecore" to RoomType(getString(R.string.Style_Cottagecore), R.drawable.cottagecore),
            "Easter" to RoomType(getString(R.string.Style_Easter), R.drawable.easter),
            "French country" to RoomType(getString(R.string.Style_FrenchCountry), R.drawable.frenchcountry),
            "Futuristic" to RoomType(getString(R.string.Style_Futuristic), R.drawable.futuristic),
            "Hot pink" to RoomType(getString(R.string.Style_HotPink), R.drawable.hot_pink),
            "Medieval" to RoomType(getString(R.string.Style_Medieval), R.drawable.medieval),
            "Midcentury modern" to RoomType(getString(R.string.Style_MidcenturyModern), R.drawable.midcenturymodern),
            "Modern" to RoomType(getString(R.string.Style_Modern), R.drawable.modern),
            "Neoclassic" to RoomType(getString(R.string.Style_Neoclassic), R.drawable.neoclassical),
            "Retro futuristic" to RoomType(getString(R.string.Style_RetroFuturistic), R.drawable.retro_futuristic),
            "Scandinavian" to RoomType(getString(R.string.Style_Scandinavian), R.drawable.scandinavian),
            "Tribal" to RoomType(getString(R.string.Style_Tribal), R.drawable.tribal),

            "Airbnb" to RoomType(getString(R.string.Style_Airbnb), R.drawable.airbnb),
            "Art deco" to RoomType(getString(R.string.Style_ArtDeco), R.drawable.artdeco),
            "Art nouveau" to RoomType(getString(R.string.Style_ArtNouveau), R.drawable.artnouveau),
            "Christmas" to RoomType(getString(R.string.Style_Christmas), R.drawable.christmas),
            "Cyberpunk" to RoomType(getString(R.string.Style_Cyberpunk), R.drawable.cyberpunk),
            "Farmhouse" to RoomType(getString(R.string.Style_Farmhouse), R.drawable.farmhouse),
            "Gaming room" to RoomType(getString(R.string.Common_Room_Papercut), R.drawable.gamingroom),
            "Halloween" to RoomType(getString(R.string.Style_Halloween), R.drawable.halloween),
            "Industrial" to RoomType(getString(R.string.Style_Industrial), R.drawable.industrial),
            "Japanese design" to RoomType(getString(R.string.Style_JapaneseDesign), R.drawable.japanesedesign),
            "Maximalist" to RoomType(getString(R.string.Style_Maximalist), R.drawable.maximalist),
            "Minimalist" to RoomType(getString(R.string.Style_Minimalist), R.drawable.minimalist),
            "Rustic" to RoomType(getString(R.string.Style_Rustic), R.drawable.rustic),
            "Sketch" to RoomType(getString(R.string.Style_Sketch), R.drawable.sketch),
            "Ski chalet" to RoomType(getString(R.string.Style_SkiChalet), R.drawable.skichalet),
            "Tropical" to RoomType(getString(R.string.Style_Tropical), R.drawable.tropical),
            "Vaporwave" to RoomType(getString(R.string.Style_Vaporwave), R.drawable.vaporwave),
            "Vintage" to RoomType(getString(R.string.Style_Vintage), R.drawable.vintage),
            "Zen" to RoomType(getString(R.string.Style_Zen), R.drawable.zen)


        )

        // Load the room list from the bundled JSON config.
        val json: String? = try {
            // The buffer is sized from available() and filled with a single read call, then
            // decoded as UTF-8.
            val stream = assets.open("room_config.json")
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            String(bytes, Charsets.UTF_8)
        } catch (e: IOException) {
            // When the file is missing or unreadable, the stack trace is printed and json becomes
            // null.
            e.printStackTrace()
            null
        }
        val gson = Gson()
        // TypeToken keeps the ArrayList<Room> element type, which Gson needs to build Room objects
        // instead of generic maps.
        val listType = object : TypeToken<ArrayList<Room>>() {}.type
        // Replaces the app-wide room list on each resume; loadStyleList searches this list by
        // localized name.
        MyApp.instance!!.rooms = gson.fromJson(json, listType)
    }


    companion object {
        const val CO2 = 0
    }
}
