/*
 * Maps the app's data binding layouts to binding objects for 48 layouts. The static block fills
 * layoutIds once, turning each R.layout resource id into a local constant from 1 to 48.
 * getDataBinder switches on that constant and checks the root view's tag. It then either passes
 * the root to a binding's two-argument constructor, or fills a slot array with mapBindings, builds
 * the binding from typed slots, marks it fully dirty, links it to the root and calls
 * invalidateAll. getLayoutId goes the other way, from a root tag string back to a resource id, and
 * collectDependencies adds the base adapters mapper.
 */
package com.vk.valrovia;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.vk.valrovia.ui.view.MaskView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.VipExclusiveBinding;
import app.ui.binding.CustomStyleBinding2;
import app.ui.binding.ZoomInBinding;
import app.ui.binding.EditRoomBinding2;
import app.ui.binding.CapturePhotoBinding;
import app.ui.binding.FastGoBinding2;
import app.ui.binding.ItemDesignEditRoomBinding;
import app.ui.binding.ItemSummaryBinding;
import app.ui.binding.ItemSummaryDetailBinding;
import app.ui.binding.ItemSummaryCompactBinding;
import app.ui.binding.ListScreenFullBinding;
import app.ui.binding.ItemCompactSimpleBinding;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.TagListSimpleBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.ItemRowSimpleBinding;
import app.ui.binding.ProfilePageBinding;
import app.ui.binding.ListPanelBinding;
import app.ui.binding.ListPanelAltBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.CardPreviewBinding;
import app.ui.binding.ColorEditorBinding;
import app.ui.binding.ThumbnailRowBinding;
import app.ui.binding.AiAssistantBinding;
import app.ui.binding.CardPanelBinding;
import app.ui.binding.RoomStyleListBinding;
import app.ui.binding.DesignFormBinding;
import app.ui.binding.RoomTypeListBinding;
import app.ui.binding.ProfileScreenBinding;
import app.ui.binding.ChatBinding;
import app.ui.binding.FeedScreenBinding;
import app.ui.binding.VideoBinding;
import app.ui.binding.VideoPlayerBinding2;
import app.ui.binding.PhotoListBinding;
import app.ui.binding.PhotoPagerBinding;
import app.ui.binding.TabbedListBinding;
import app.ui.binding.ImageListBinding;
import app.ui.binding.FlexboxBinding;
import app.ui.binding.RecyclerCardBinding;
import app.ui.binding.PieChartCardBinding;
import app.ui.binding.TextQuadBinding;
import app.ui.binding.AddPhotoEditorBinding;
import app.ui.binding.LottieMessageBinding;
import app.ui.binding.FragmentDesignBinding;
import app.ui.binding.ColorPickerBinding;
import app.ui.binding.InputFormBinding;
import app.ui.binding.ScrollPanelBinding;
import app.ui.binding.ItemListBinding;

/**
 * Subclass of the data binding library's DataBinderMapper. The framework asks it for a layout's
 * binding by resource id, or for a resource id by root tag, and also asks the mappers that
 * collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 48 in the order of the static block, and none is 0. SparseIntArray.get
   * returns 0 for a missing key, and both getLayoutId and getDataBinder read 0 as not one of these
   * layouts. A new layout therefore needs the next free number, a put below and a matching case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDDESIGN = 1;
  private static final int LAYOUT_ACTIVITYAIASSISTANT = 2;
  private static final int LAYOUT_ACTIVITYAIEXOERTHISTORY = 3;
  private static final int LAYOUT_ACTIVITYAIEXPERT = 4;
  private static final int LAYOUT_ACTIVITYAIEXPERTCHAT = 5;
  private static final int LAYOUT_ACTIVITYAIEXPERTHISTORYDETAIL = 6;
  private static final int LAYOUT_ACTIVITYBROWSEDESIGN = 7;
  private static final int LAYOUT_ACTIVITYBROWSEDETAIL = 8;
  private static final int LAYOUT_ACTIVITYCALCULATORRESULT = 9;
  private static final int LAYOUT_ACTIVITYCLEAR = 10;
  private static final int LAYOUT_ACTIVITYCORNER = 11;
  private static final int LAYOUT_ACTIVITYCOSTCALCULATOR = 12;
  private static final int LAYOUT_ACTIVITYCOSTITEM = 13;
  private static final int LAYOUT_ACTIVITYCUSTOMSTYLE = 14;
  private static final int LAYOUT_ACTIVITYEDITROOM = 15;
  private static final int LAYOUT_ACTIVITYFASTGO = 16;
  private static final int LAYOUT_ACTIVITYFASTGONEWROOMPREVIEW = 17;
  private static final int LAYOUT_ACTIVITYFASTGOREDECORATEPREVIEW = 18;
  private static final int LAYOUT_ACTIVITYFASTGORESULT = 19;
  private static final int LAYOUT_ACTIVITYHOMEAIDESIGN = 20;
  private static final int LAYOUT_ACTIVITYMAIN = 21;
  private static final int LAYOUT_ACTIVITYMYDESIGN = 22;
  private static final int LAYOUT_ACTIVITYMYDESIGNDETAIL = 23;
  private static final int LAYOUT_ACTIVITYNEWROOM = 24;
  private static final int LAYOUT_ACTIVITYPAINT = 25;
  private static final int LAYOUT_ACTIVITYPERMISSIONS = 26;
  private static final int LAYOUT_ACTIVITYREDECORATE = 27;
  private static final int LAYOUT_ACTIVITYREPLACE = 28;
  private static final int LAYOUT_ACTIVITYRESULT = 29;
  private static final int LAYOUT_ACTIVITYROOMVIDEO = 30;
  private static final int LAYOUT_ACTIVITYROOMVIDEORESULT = 31;
  private static final int LAYOUT_ACTIVITYSELECTMATERIAL = 32;
  private static final int LAYOUT_ACTIVITYSELECTROOMSTYLE = 33;
  private static final int LAYOUT_ACTIVITYSELECTROOMTYPE = 34;
  private static final int LAYOUT_ACTIVITYSETTING = 35;
  private static final int LAYOUT_ACTIVITYSPLASH = 36;
  private static final int LAYOUT_ACTIVITYTEXTTOIMAGE = 37;
  private static final int LAYOUT_ACTIVITYUPGRADEZ = 38;
  private static final int LAYOUT_ACTIVITYVIPEXCLUSIVE = 39;
  private static final int LAYOUT_ACTIVITYZOOMIN = 40;
  private static final int LAYOUT_CAPTUREPHOTOACTIVITY = 41;
  private static final int LAYOUT_ITEMDESIGNEDITROOM = 42;
  private static final int LAYOUT_LAYOUTADDPHOTO = 43;
  private static final int LAYOUT_LAYOUTADDPHOTOEDITROOM = 44;
  private static final int LAYOUT_LAYOUTAIASSISTANTLIST = 45;
  private static final int LAYOUT_LAYOUTDESIGNFORM = 46;
  private static final int LAYOUT_LAYOUTROOMSTYLELIST = 47;
  private static final int LAYOUT_LAYOUTROOMTYPELIST = 48;

  /**
   * Keyed by R.layout resource id, with a local constant as the value. The initial capacity of 48
   * equals the number of puts in the static block, so filling it never grows the array. Looking up
   * an id that was never put yields 0 and does not throw.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(48);

  static {
    // Runs once when the class loads, before any method can read the table. Each layout is put
    // once and each constant appears once, so the mapping is one to one in both directions.
    layoutIds.put(com.vk.valrovia.R.layout.activity_add_design, LAYOUT_ACTIVITYADDDESIGN);
    layoutIds.put(com.vk.valrovia.R.layout.activity_ai_assistant, LAYOUT_ACTIVITYAIASSISTANT);
    layoutIds.put(com.vk.valrovia.R.layout.activity_aiexoert_history, LAYOUT_ACTIVITYAIEXOERTHISTORY);
    layoutIds.put(com.vk.valrovia.R.layout.activity_aiexpert, LAYOUT_ACTIVITYAIEXPERT);
    layoutIds.put(com.vk.valrovia.R.layout.activity_aiexpert_chat, LAYOUT_ACTIVITYAIEXPERTCHAT);
    layoutIds.put(com.vk.valrovia.R.layout.activity_aiexpert_history_detail, LAYOUT_ACTIVITYAIEXPERTHISTORYDETAIL);
    layoutIds.put(com.vk.valrovia.R.layout.activity_browse_design, LAYOUT_ACTIVITYBROWSEDESIGN);
    layoutIds.put(com.vk.valrovia.R.layout.activity_browse_detail, LAYOUT_ACTIVITYBROWSEDETAIL);
    layoutIds.put(com.vk.valrovia.R.layout.activity_calculator_result, LAYOUT_ACTIVITYCALCULATORRESULT);
    layoutIds.put(com.vk.valrovia.R.layout.activity_clear, LAYOUT_ACTIVITYCLEAR);
    layoutIds.put(com.vk.valrovia.R.layout.activity_corner, LAYOUT_ACTIVITYCORNER);
    layoutIds.put(com.vk.valrovia.R.layout.activity_cost_calculator, LAYOUT_ACTIVITYCOSTCALCULATOR);
    layoutIds.put(com.vk.valrovia.R.layout.activity_cost_item, LAYOUT_ACTIVITYCOSTITEM);
    layoutIds.put(com.vk.valrovia.R.layout.activity_custom_style, LAYOUT_ACTIVITYCUSTOMSTYLE);
    layoutIds.put(com.vk.valrovia.R.layout.activity_edit_room, LAYOUT_ACTIVITYEDITROOM);
    layoutIds.put(com.vk.valrovia.R.layout.activity_fast_go, LAYOUT_ACTIVITYFASTGO);
    layoutIds.put(com.vk.valrovia.R.layout.activity_fast_go_new_room_preview, LAYOUT_ACTIVITYFASTGONEWROOMPREVIEW);
    layoutIds.put(com.vk.valrovia.R.layout.activity_fast_go_redecorate_preview, LAYOUT_ACTIVITYFASTGOREDECORATEPREVIEW);
    layoutIds.put(com.vk.valrovia.R.layout.activity_fast_go_result, LAYOUT_ACTIVITYFASTGORESULT);
    layoutIds.put(com.vk.valrovia.R.layout.activity_home_aidesign, LAYOUT_ACTIVITYHOMEAIDESIGN);
    layoutIds.put(com.vk.valrovia.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(com.vk.valrovia.R.layout.activity_my_design, LAYOUT_ACTIVITYMYDESIGN);
    layoutIds.put(com.vk.valrovia.R.layout.activity_my_design_detail, LAYOUT_ACTIVITYMYDESIGNDETAIL);
    layoutIds.put(com.vk.valrovia.R.layout.activity_new_room, LAYOUT_ACTIVITYNEWROOM);
    layoutIds.put(com.vk.valrovia.R.layout.activity_paint, LAYOUT_ACTIVITYPAINT);
    layoutIds.put(com.vk.valrovia.R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    layoutIds.put(com.vk.valrovia.R.layout.activity_redecorate, LAYOUT_ACTIVITYREDECORATE);
    layoutIds.put(com.vk.valrovia.R.layout.activity_replace, LAYOUT_ACTIVITYREPLACE);
    layoutIds.put(com.vk.valrovia.R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    layoutIds.put(com.vk.valrovia.R.layout.activity_room_video, LAYOUT_ACTIVITYROOMVIDEO);
    layoutIds.put(com.vk.valrovia.R.layout.activity_room_video_result, LAYOUT_ACTIVITYROOMVIDEORESULT);
    layoutIds.put(com.vk.valrovia.R.layout.activity_select_material, LAYOUT_ACTIVITYSELECTMATERIAL);
    layoutIds.put(com.vk.valrovia.R.layout.activity_select_room_style, LAYOUT_ACTIVITYSELECTROOMSTYLE);
    layoutIds.put(com.vk.valrovia.R.layout.activity_select_room_type, LAYOUT_ACTIVITYSELECTROOMTYPE);
    layoutIds.put(com.vk.valrovia.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(com.vk.valrovia.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(com.vk.valrovia.R.layout.activity_text_to_image, LAYOUT_ACTIVITYTEXTTOIMAGE);
    layoutIds.put(com.vk.valrovia.R.layout.activity_upgrade_z, LAYOUT_ACTIVITYUPGRADEZ);
    layoutIds.put(com.vk.valrovia.R.layout.activity_vipexclusive, LAYOUT_ACTIVITYVIPEXCLUSIVE);
    layoutIds.put(com.vk.valrovia.R.layout.activity_zoom_in, LAYOUT_ACTIVITYZOOMIN);
    layoutIds.put(com.vk.valrovia.R.layout.capture_photo_activity, LAYOUT_CAPTUREPHOTOACTIVITY);
    layoutIds.put(com.vk.valrovia.R.layout.item_design_edit_room, LAYOUT_ITEMDESIGNEDITROOM);
    layoutIds.put(com.vk.valrovia.R.layout.layout_add_photo, LAYOUT_LAYOUTADDPHOTO);
    layoutIds.put(com.vk.valrovia.R.layout.layout_add_photo_edit_room, LAYOUT_LAYOUTADDPHOTOEDITROOM);
    layoutIds.put(com.vk.valrovia.R.layout.layout_ai_assistant_list, LAYOUT_LAYOUTAIASSISTANTLIST);
    layoutIds.put(com.vk.valrovia.R.layout.layout_design_form, LAYOUT_LAYOUTDESIGNFORM);
    layoutIds.put(com.vk.valrovia.R.layout.layout_room_style_list, LAYOUT_LAYOUTROOMSTYLELIST);
    // Last put. The table now holds 48 entries with values 1 to 48, so a layout added later takes
    // 49.
    layoutIds.put(com.vk.valrovia.R.layout.layout_room_type_list, LAYOUT_LAYOUTROOMTYPELIST);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh one-element list is built on each call; its capacity of 1 matches the single add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper of the data binding base adapters library, so the framework also searches it
    // for layouts this class does not cover.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app's layouts declare no variables, so BR holds only _all.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A root tag "layout/<name>_0" names its layout; 0 for any tag that is not one of the layouts above.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips both ends and reads, by reflection, the static int field of that name on R.layout.
      // Example: "layout/activity_zoom_in_0" has length 25, so substring(7, 23) gives
      // "activity_zoom_in". getInt(null) then reads that field's value, the resource id.
      int layoutId = com.vk.valrovia.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name can exist in R.layout yet belong to a layout that is not in layoutIds; get then
      // returns 0, and so does this method. For activity_zoom_in the lookup yields 40, which is
      // above 0, so the resource id itself is returned, not 40.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // Reached when R.layout has no field with the stripped name (NoSuchFieldException) or the
      // field cannot be read. The tag is then treated as unknown and the exception does not
      // propagate.
      return 0;
    }
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into a local constant. There is one case for each of the 48 constants,
    // and each case either returns a binding or throws, so null comes back only for a resource id
    // that is not in layoutIds.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a mapped layout. For an unmapped id the view is never touched and
      // the method falls through to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag fails here with a RuntimeException, before any
        // case is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Each case first compares the tag and only then builds anything. A rejected tag therefore
      // leaves no partly built binding behind.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDESIGN: {
          // Every case accepts only the exact string "layout/<layout name>_0", compared with
          // equals. A tag for another layout, or one with a different suffix, goes to the throw
          // below.
          if ("layout/activity_add_design_0".equals(tag)) {
            // Cases like this build no slot array. The component and root view go straight to the
            // binding's two-argument constructor, and this method does no view lookup of its own
            // for the layout.
            return new AiAssistantBinding(component, view);
          }
          // The IllegalArgumentException message names the layout and the tag actually received.
          // This tells a root inflated from the wrong layout apart from a root with no tag, which
          // the RuntimeException above covers.
          throw new IllegalArgumentException("The tag for activity_add_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIASSISTANT: {
          if ("layout/activity_ai_assistant_0".equals(tag)) {
            return new RoomStyleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIEXOERTHISTORY: {
          if ("layout/activity_aiexoert_history_0".equals(tag)) {
            return new RoomTypeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aiexoert_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIEXPERT: {
          if ("layout/activity_aiexpert_0".equals(tag)) {
            return new ChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aiexpert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIEXPERTCHAT: {
          if ("layout/activity_aiexpert_chat_0".equals(tag)) {
            return new VideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aiexpert_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIEXPERTHISTORYDETAIL: {
          if ("layout/activity_aiexpert_history_detail_0".equals(tag)) {
            // Four slots, 0 to 3, and no included layouts (null). The count of 4 is the highest
            // index read, 3, plus one. Each cast below must match the view class the layout places
            // at that slot; a changed view type surfaces as a ClassCastException in this branch.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, PhotoListBinding.viewIds);
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            View childView1 = (View) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            // Slot views are passed by position, so the argument order must follow the
            // constructor's parameters, here slots 2, 3, 1 and 0. The index a view has in the
            // array does not decide where it goes in the call.
            PhotoListBinding binding = new PhotoListBinding(component, view, linearLayout2, recyclerView3, childView1, constraintLayout0);
            // -1L sets all 64 bits of the long, so every dirty flag reads as set before the first
            // rebind.
            binding.dirtyFlags = -1L;
            // Clears the plain tag of the view held in container once the slots have been mapped
            // from the tags.
            binding.container.setTag(null);
            // Links the root view to its binding through setRootTag. Other branches set the keyed
            // tag on the root themselves instead.
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            // Called last, once flags, tags and the root link are in place, to request a full
            // rebind of the new binding.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_aiexpert_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSEDESIGN: {
          if ("layout/activity_browse_design_0".equals(tag)) {
            return new TabbedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSEDETAIL: {
          if ("layout/activity_browse_detail_0".equals(tag)) {
            return new FlexboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATORRESULT: {
          if ("layout/activity_calculator_result_0".equals(tag)) {
            return new PieChartCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEAR: {
          if ("layout/activity_clear_0".equals(tag)) {
            return new AddPhotoEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCORNER: {
          if ("layout/activity_corner_0".equals(tag)) {
            return new FragmentDesignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_corner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOSTCALCULATOR: {
          if ("layout/activity_cost_calculator_0".equals(tag)) {
            return new InputFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cost_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOSTITEM: {
          if ("layout/activity_cost_item_0".equals(tag)) {
            return new ItemListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cost_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSTYLE: {
          if ("layout/activity_custom_style_0".equals(tag)) {
            return new CustomStyleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITROOM: {
          if ("layout/activity_edit_room_0".equals(tag)) {
            return new EditRoomBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTGO: {
          if ("layout/activity_fast_go_0".equals(tag)) {
            return new FastGoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_go is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTGONEWROOMPREVIEW: {
          if ("layout/activity_fast_go_new_room_preview_0".equals(tag)) {
            return new ItemSummaryDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_go_new_room_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTGOREDECORATEPREVIEW: {
          if ("layout/activity_fast_go_redecorate_preview_0".equals(tag)) {
            return new ListScreenFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_go_redecorate_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTGORESULT: {
          if ("layout/activity_fast_go_result_0".equals(tag)) {
            return new CardDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_go_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEAIDESIGN: {
          if ("layout/activity_home_aidesign_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_aidesign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ProfilePageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDESIGN: {
          if ("layout/activity_my_design_0".equals(tag)) {
            // Seven slots, 0 to 6. There are plain Views at 1 and 4, a Material TabLayout at 3 and
            // an AndroidX ViewPager2 at 5, all with casts that must match the layout.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, null, TabPagerBinding.viewIds);
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            View childView1 = (View) bindings[1];
            View childView4 = (View) bindings[4];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            TabLayout tabLayout3 = (TabLayout) bindings[3];
            ViewPager2 viewPager5 = (ViewPager2) bindings[5];
            TabPagerBinding binding = new TabPagerBinding(component, view, linearLayout2, childView1, childView4, constraintLayout0, tabLayout3, viewPager5);
            binding.dirtyFlags = -1L;
            // The field whose tag is cleared differs between binding classes; for this one it is
            // footerLayout.
            binding.footerLayout.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_my_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDESIGNDETAIL: {
          if ("layout/activity_my_design_detail_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_design_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWROOM: {
          if ("layout/activity_new_room_0".equals(tag)) {
            // Twelve slots, 0 to 11, with AndroidX CardViews at 4 and 8, ImageViews at 2, 5, 7, 9
            // and 11, TextViews at 3, 6 and 10, and the ConstraintLayout root at 0.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 12, null, CardPreviewBinding.viewIds);
            ImageView imageView2 = (ImageView) bindings[2];
            CardView cardView8 = (CardView) bindings[8];
            CardView cardView4 = (CardView) bindings[4];
            TextView textView10 = (TextView) bindings[10];
            ImageView imageView7 = (ImageView) bindings[7];
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView5 = (ImageView) bindings[5];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            TextView textView6 = (TextView) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            CardPreviewBinding binding = new CardPreviewBinding(component, view, imageView2, cardView8, cardView4, constraintLayout0);
            binding.dirtyFlags = -1L;
            // For this binding class the tag is cleared on rootLayout.
            binding.rootLayout.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_new_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINT: {
          if ("layout/activity_paint_0".equals(tag)) {
            return new ColorEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONS: {
          if ("layout/activity_permissions_0".equals(tag)) {
            return new ThumbnailRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDECORATE: {
          if ("layout/activity_redecorate_0".equals(tag)) {
            // Same twelve-slot shape as the activity_new_room branch, read here from
            // CardPanelBinding.viewIdMap. Every slot from 0 to 11 is cast to the same view class
            // in both branches, so a change to one layout's structure need not hold for the other.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 12, null, CardPanelBinding.viewIdMap);
            ImageView imageView2 = (ImageView) bindings[2];
            CardView cardView8 = (CardView) bindings[8];
            CardView cardView4 = (CardView) bindings[4];
            TextView textView10 = (TextView) bindings[10];
            ImageView imageView7 = (ImageView) bindings[7];
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView5 = (ImageView) bindings[5];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            TextView textView6 = (TextView) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            CardPanelBinding binding = new CardPanelBinding(component, view, imageView2, cardView8, cardView4, constraintLayout0);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // links the root view to its binding
            view.setTag(2131362080, binding);
            // As in the other slot-mapping branches, invalidateAll follows the root link, so the
            // binding is fully set up before its first rebind is requested.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_redecorate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLACE: {
          if ("layout/activity_replace_0".equals(tag)) {
            // 46 slots, 0 to 45, plus DesignFormBinding.includedLayouts. Among all the cases, only
            // this one and activity_room_video pass an includes table instead of null. Because of
            // it, slot 2 holds a binding object, not a View.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 46, DesignFormBinding.includedLayouts, DesignFormBinding.viewIdMap);
            LinearLayout linearLayout14 = (LinearLayout) bindings[14];
            LinearLayout linearLayout45 = (LinearLayout) bindings[45];
            ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
            ConstraintLayout constraintLayout27 = (ConstraintLayout) bindings[27];
            EditText editText19 = (EditText) bindings[19];
            EditText editText21 = (EditText) bindings[21];
            ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[23];
            // Slot 12 holds a LottieAnimationView, and slot 10 a MaskView from the app's own
            // ui.view package.
            LottieAnimationView lottieView12 = (LottieAnimationView) bindings[12];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView29 = (ImageView) bindings[29];
            ImageView imageView7 = (ImageView) bindings[7];
            ImageView imageView30 = (ImageView) bindings[30];
            ImageView imageView31 = (ImageView) bindings[31];
            ImageView imageView32 = (ImageView) bindings[32];
            ImageView imageView37 = (ImageView) bindings[37];
            ImageView imageView38 = (ImageView) bindings[38];
            ImageView imageView39 = (ImageView) bindings[39];
            ImageView imageView40 = (ImageView) bindings[40];
            View childView1 = (View) bindings[1];
            // Slot 2 is cast to ItemSummaryBinding, the binding of an included layout. A different
            // class in that slot would also fail as a ClassCastException.
            ItemSummaryBinding includedBinding = (ItemSummaryBinding) bindings[2];
            View childView17 = (View) bindings[17];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
            ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
            MaskView maskView10 = (MaskView) bindings[10];
            ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
            TextView textView26 = (TextView) bindings[26];
            ImageView imageView24 = (ImageView) bindings[24];
            TextView textView25 = (TextView) bindings[25];
            TextView textView22 = (TextView) bindings[22];
            TextView textView13 = (TextView) bindings[13];
            TextView textView18 = (TextView) bindings[18];
            TextView textView20 = (TextView) bindings[20];
            TextView textView16 = (TextView) bindings[16];
            TextView textView5 = (TextView) bindings[5];
            TextView textView33 = (TextView) bindings[33];
            TextView textView34 = (TextView) bindings[34];
            TextView textView35 = (TextView) bindings[35];
            TextView textView36 = (TextView) bindings[36];
            TextView textView28 = (TextView) bindings[28];
            TextView textView41 = (TextView) bindings[41];
            TextView textView42 = (TextView) bindings[42];
            TextView textView6 = (TextView) bindings[6];
            TextView textView43 = (TextView) bindings[43];
            TextView textView44 = (TextView) bindings[44];
            // The constructor takes 26 arguments, with includedBinding at position 18, between
            // childView1 and childView17. Inserting or removing a view in this call shifts every
            // argument after it.
            DesignFormBinding binding = new DesignFormBinding(component, view, linearLayout14, linearLayout45, constraintLayout3, editText19, editText21, constraintLayout23, imageView9, imageView11,
                imageView29, imageView30, imageView31, imageView32, imageView37, imageView38, childView1, includedBinding, childView17, constraintLayout0, constraintLayout15,
                constraintLayout4, constraintLayout8, textView26, textView22, textView13);
            binding.dirtyFlags = -1L;
            // headerSection is the contained binding for this class. When present it is linked to
            // its parent through setContainedBinding before invalidateAll runs; when it is null
            // the link is skipped.
            ViewDataBinding contained = binding.headerSection;
            if (contained != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, contained);
            }
            binding.rootLayout.setTag(null);
            // Stores the binding on the root under the same keyed tag that the activity_redecorate
            // branch uses.
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_replace is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            // 39 slots, 0 to 38, with no includes. The constructor below receives 28 arguments,
            // component and root first, and takes its views from many different slot positions.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 39, null, ProfileScreenBinding.viewIds);
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            LinearLayout linearLayout34 = (LinearLayout) bindings[34];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
            TextView textView9 = (TextView) bindings[9];
            ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView18 = (ImageView) bindings[18];
            ImageView imageView19 = (ImageView) bindings[19];
            ImageView imageView20 = (ImageView) bindings[20];
            ImageView imageView21 = (ImageView) bindings[21];
            ImageView imageView26 = (ImageView) bindings[26];
            ImageView imageView27 = (ImageView) bindings[27];
            ImageView imageView28 = (ImageView) bindings[28];
            ImageView imageView29 = (ImageView) bindings[29];
            View childView1 = (View) bindings[1];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ImageView imageView36 = (ImageView) bindings[36];
            ImageView imageView38 = (ImageView) bindings[38];
            ConstraintLayout constraintLayout35 = (ConstraintLayout) bindings[35];
            ImageView imageView37 = (ImageView) bindings[37];
            TextView textView7 = (TextView) bindings[7];
            ImageView imageView5 = (ImageView) bindings[5];
            TextView textView15 = (TextView) bindings[15];
            TextView textView10 = (TextView) bindings[10];
            ImageView imageView13 = (ImageView) bindings[13];
            TextView textView14 = (TextView) bindings[14];
            TextView textView22 = (TextView) bindings[22];
            TextView textView23 = (TextView) bindings[23];
            TextView textView24 = (TextView) bindings[24];
            TextView textView25 = (TextView) bindings[25];
            TextView textView17 = (TextView) bindings[17];
            TextView textView30 = (TextView) bindings[30];
            TextView textView31 = (TextView) bindings[31];
            TextView textView32 = (TextView) bindings[32];
            TextView textView33 = (TextView) bindings[33];
            TextView textView8 = (TextView) bindings[8];
            ProfileScreenBinding binding = new ProfileScreenBinding(component, view, linearLayout11, linearLayout34, constraintLayout2, textView9, constraintLayout12, imageView4, imageView3, imageView18,
                imageView19, imageView20, imageView21, imageView26, imageView27, childView1, constraintLayout0, imageView36, imageView38, constraintLayout35, imageView37,
                textView7, imageView5, textView15, textView10, textView23, textView24, textView8);
            binding.dirtyFlags = -1L;
            // For this binding class the tag is cleared on infoPanel.
            binding.infoPanel.setTag(null);
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMVIDEO: {
          if ("layout/activity_room_video_0".equals(tag)) {
            // 33 slots, 0 to 32, with FeedScreenBinding.includedLayouts. Slot 1 holds an included
            // ItemSummaryBinding, the same binding class that the activity_replace branch reads
            // from slot 2.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 33, FeedScreenBinding.includedLayouts, FeedScreenBinding.viewIds);
            LinearLayout linearLayout32 = (LinearLayout) bindings[32];
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout28 = (LinearLayout) bindings[28];
            ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
            ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
            LinearLayout linearLayout30 = (LinearLayout) bindings[30];
            ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
            ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
            LinearLayout linearLayout31 = (LinearLayout) bindings[31];
            TextView textView15 = (TextView) bindings[15];
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView12 = (ImageView) bindings[12];
            ImageView imageView7 = (ImageView) bindings[7];
            ItemSummaryBinding includedBinding = (ItemSummaryBinding) bindings[1];
            LinearLayout linearLayout22 = (LinearLayout) bindings[22];
            LinearLayout linearLayout27 = (LinearLayout) bindings[27];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            LinearLayout linearLayout29 = (LinearLayout) bindings[29];
            LinearLayout linearLayout24 = (LinearLayout) bindings[24];
            ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
            LinearLayout linearLayout25 = (LinearLayout) bindings[25];
            ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
            LinearLayout linearLayout23 = (LinearLayout) bindings[23];
            LinearLayout linearLayout26 = (LinearLayout) bindings[26];
            TextView textView19 = (TextView) bindings[19];
            ImageView imageView17 = (ImageView) bindings[17];
            TextView textView18 = (TextView) bindings[18];
            TextView textView8 = (TextView) bindings[8];
            TextView textView21 = (TextView) bindings[21];
            TextView textView9 = (TextView) bindings[9];
            TextView textView4 = (TextView) bindings[4];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            ImageView imageView14 = (ImageView) bindings[14];
            // 22 arguments, with the included binding at position 13, after imageView12 and before
            // constraintLayout0.
            FeedScreenBinding binding = new FeedScreenBinding(component, view, linearLayout32, imageView3, linearLayout28, constraintLayout5, linearLayout30, constraintLayout16, linearLayout31, textView15,
                imageView11, imageView12, includedBinding, constraintLayout0, linearLayout29, linearLayout24, constraintLayout6, linearLayout25, constraintLayout10, linearLayout23,
                linearLayout26, textView19);
            binding.dirtyFlags = -1L;
            // addPhotoLayout is the contained binding here; the null check and the order relative
            // to invalidateAll follow the activity_replace branch.
            ViewDataBinding contained = binding.addPhotoLayout;
            if (contained != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, contained);
            }
            // For this binding class the tag is cleared on countPanel.
            binding.countPanel.setTag(null);
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_room_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMVIDEORESULT: {
          if ("layout/activity_room_video_result_0".equals(tag)) {
            // 12 slots, 0 to 11. Slot 8 holds an ExoPlayer PlayerView, slot 9 a PlayerControlView
            // and slot 7 a ProgressBar, so these ExoPlayer UI classes must match the layout's
            // views.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 12, null, VideoPlayerBinding2.viewIds);
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            ImageView imageView2 = (ImageView) bindings[2];
            PlayerControlView playerControlView9 = (PlayerControlView) bindings[9];
            CardView cardView6 = (CardView) bindings[6];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            PlayerView playerView8 = (PlayerView) bindings[8];
            ProgressBar progressBar7 = (ProgressBar) bindings[7];
            ImageView imageView5 = (ImageView) bindings[5];
            TextView textView10 = (TextView) bindings[10];
            ImageView imageView4 = (ImageView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            // Ten arguments. After component and root, the PlayerControlView is in position 4 and
            // the PlayerView in position 6.
            VideoPlayerBinding2 binding = new VideoPlayerBinding2(component, view, imageView2, playerControlView9, constraintLayout0, playerView8, progressBar7, imageView5, textView10, imageView4);
            binding.dirtyFlags = -1L;
            binding.playerContainer.setTag(null);
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_room_video_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMATERIAL: {
          if ("layout/activity_select_material_0".equals(tag)) {
            // Six slots, 0 to 5, read through PhotoPagerBinding.viewIds, with the RecyclerView in
            // the last slot, 5.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null, PhotoPagerBinding.viewIds);
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            ImageView imageView1 = (ImageView) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            PhotoPagerBinding binding = new PhotoPagerBinding(component, view, imageView1, constraintLayout0, recyclerView5, textView3);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_select_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTROOMSTYLE: {
          if ("layout/activity_select_room_style_0".equals(tag)) {
            // Seven slots, 0 to 6. The id table is named sViewsWithIds here; other classes use
            // viewIds, viewIdMap or sViewIds, so each branch must name the field its own class
            // declares.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, null, ImageListBinding.sViewsWithIds);
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            ImageView imageView1 = (ImageView) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            TextView textView4 = (TextView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageListBinding binding = new ImageListBinding(component, view, linearLayout5, imageView1, constraintLayout0, recyclerView6, textView2, imageView3);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_select_room_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTROOMTYPE: {
          if ("layout/activity_select_room_type_0".equals(tag)) {
            // Same six-slot shape as the activity_select_material branch, with the same view class
            // at every index, but read from RecyclerCardBinding's own table.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null, RecyclerCardBinding.sViewsWithIds);
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            ImageView imageView1 = (ImageView) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            RecyclerCardBinding binding = new RecyclerCardBinding(component, view, linearLayout4, imageView1, constraintLayout0, recyclerView5);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_select_room_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            // Six slots, 0 to 5. The view at slot 0 is not passed to the constructor, so its tag
            // is cleared through a direct cast of bindings[0] instead of a binding field.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null, TextQuadBinding.sViewsWithIds);
            View childView1 = (View) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            TextQuadBinding binding = new TextQuadBinding(component, view, childView1, textView2, textView3, textView4, textView5);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // Seven slots, 0 to 6, with a LottieAnimationView at 1, a ProgressBar at 5 and the
            // ConstraintLayout root at 0.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, null, LottieMessageBinding.sViewsWithIds);
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            LottieAnimationView lottieView1 = (LottieAnimationView) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ProgressBar progressBar5 = (ProgressBar) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView6 = (TextView) bindings[6];
            LottieMessageBinding binding = new LottieMessageBinding(component, view, linearLayout4, lottieView1, constraintLayout0, progressBar5, textView6);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTTOIMAGE: {
          if ("layout/activity_text_to_image_0".equals(tag)) {
            return new ColorPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_to_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADEZ: {
          if ("layout/activity_upgrade_z_0".equals(tag)) {
            // 64 slots, indexes 0 to 63, with no includes. The root in slot 0 is a ScrollView, not
            // a ConstraintLayout.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 64, null, ScrollPanelBinding.sViewsWithIds);
            TextView textView9 = (TextView) bindings[9];
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            LinearLayout linearLayout40 = (LinearLayout) bindings[40];
            LinearLayout linearLayout37 = (LinearLayout) bindings[37];
            TextView textView4 = (TextView) bindings[4];
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView41 = (ImageView) bindings[41];
            ImageView imageView38 = (ImageView) bindings[38];
            ConstraintLayout constraintLayout27 = (ConstraintLayout) bindings[27];
            TextView textView36 = (TextView) bindings[36];
            TextView textView44 = (TextView) bindings[44];
            LinearLayout linearLayout29 = (LinearLayout) bindings[29];
            ImageView imageView34 = (ImageView) bindings[34];
            TextView textView33 = (TextView) bindings[33];
            TextView textView32 = (TextView) bindings[32];
            TextView textView31 = (TextView) bindings[31];
            TextView textView28 = (TextView) bindings[28];
            HorizontalScrollView horizontalScrollView6 = (HorizontalScrollView) bindings[6];
            LinearLayout linearLayout35 = (LinearLayout) bindings[35];
            LottieAnimationView lottieView30 = (LottieAnimationView) bindings[30];
            LottieAnimationView lottieView18 = (LottieAnimationView) bindings[18];
            LottieAnimationView lottieView23 = (LottieAnimationView) bindings[23];
            LottieAnimationView lottieView12 = (LottieAnimationView) bindings[12];
            LinearLayout linearLayout17 = (LinearLayout) bindings[17];
            ImageView imageView21 = (ImageView) bindings[21];
            TextView textView20 = (TextView) bindings[20];
            TextView textView19 = (TextView) bindings[19];
            TextView textView16 = (TextView) bindings[16];
            TextView textView42 = (TextView) bindings[42];
            LinearLayout linearLayout22 = (LinearLayout) bindings[22];
            ImageView imageView26 = (ImageView) bindings[26];
            TextView textView25 = (TextView) bindings[25];
            TextView textView24 = (TextView) bindings[24];
            TextView textView8 = (TextView) bindings[8];
            TextView textView2 = (TextView) bindings[2];
            LottieAnimationView lottieView3 = (LottieAnimationView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            TextView textView39 = (TextView) bindings[39];
            TextView textView7 = (TextView) bindings[7];
            LinearLayout linearLayout43 = (LinearLayout) bindings[43];
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            ImageView imageView15 = (ImageView) bindings[15];
            TextView textView14 = (TextView) bindings[14];
            TextView textView13 = (TextView) bindings[13];
            // 54 arguments: component, root, 33 slot locals in the constructor's order, then slots
            // 45 to 63 cast inline in ascending order. A slot's index does not give its argument
            // position, so both the locals and the inline casts must keep this exact sequence.
            ScrollPanelBinding binding = new ScrollPanelBinding(component, view, linearLayout10, linearLayout40, linearLayout37, textView4, imageView1, imageView41, imageView38, textView36,
                textView44, linearLayout29, imageView34, textView33, textView32, textView28, horizontalScrollView6, linearLayout35, lottieView30, lottieView18, lottieView12,
                linearLayout17, imageView21, textView20, textView16, textView42, linearLayout22, imageView26, textView25, textView2, textView39,
                linearLayout43, linearLayout11, imageView15, textView14, (ImageView) bindings[45], (TextView) bindings[46],
                (TextView) bindings[47], (TextView) bindings[48], (ProgressBar) bindings[49], (TextView) bindings[50],
                (LinearLayout) bindings[51], (LinearLayout) bindings[52], (TextView) bindings[53], (TextView) bindings[54], (TextView) bindings[55],
                (ProgressBar) bindings[56], (ProgressBar) bindings[57], (ProgressBar) bindings[58],
                (ProgressBar) bindings[59], (TextView) bindings[60], (ProgressBar) bindings[61], (TextView) bindings[62], (TextView) bindings[63]);
            // This binding class names its flag field mDirtyFlags, not dirtyFlags; -1L again marks
            // all 64 bits dirty.
            binding.mDirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_upgrade_z is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPEXCLUSIVE: {
          if ("layout/activity_vipexclusive_0".equals(tag)) {
            // 36 slots, 0 to 35. The root at slot 0 is a ScrollView, cleared below by a direct
            // cast, and the constructor takes 12 arguments.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 36, null, VipExclusiveBinding.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            CardView cardView4 = (CardView) bindings[4];
            TextView textView7 = (TextView) bindings[7];
            ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
            ConstraintLayout constraintLayout19 = (ConstraintLayout) bindings[19];
            ConstraintLayout constraintLayout25 = (ConstraintLayout) bindings[25];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            CardView cardView21 = (CardView) bindings[21];
            TextView textView23 = (TextView) bindings[23];
            CardView cardView15 = (CardView) bindings[15];
            TextView textView17 = (TextView) bindings[17];
            ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
            ImageView imageView18 = (ImageView) bindings[18];
            TextView textView3 = (TextView) bindings[3];
            ConstraintLayout constraintLayout33 = (ConstraintLayout) bindings[33];
            CardView cardView32 = (CardView) bindings[32];
            TextView textView34 = (TextView) bindings[34];
            ImageView imageView35 = (ImageView) bindings[35];
            ImageView imageView14 = (ImageView) bindings[14];
            ImageView imageView20 = (ImageView) bindings[20];
            ImageView imageView26 = (ImageView) bindings[26];
            ImageView imageView31 = (ImageView) bindings[31];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            ConstraintLayout constraintLayout22 = (ConstraintLayout) bindings[22];
            ImageView imageView24 = (ImageView) bindings[24];
            TextView textView12 = (TextView) bindings[12];
            TextView textView11 = (TextView) bindings[11];
            ConstraintLayout constraintLayout28 = (ConstraintLayout) bindings[28];
            ImageView imageView30 = (ImageView) bindings[30];
            TextView textView8 = (TextView) bindings[8];
            CardView cardView27 = (CardView) bindings[27];
            TextView textView29 = (TextView) bindings[29];
            TextView textView10 = (TextView) bindings[10];
            TextView textView6 = (TextView) bindings[6];
            VipExclusiveBinding binding = new VipExclusiveBinding(component, view, imageView1, frameLayout2, constraintLayout16, imageView18, constraintLayout33, imageView35, constraintLayout22, imageView24,
                constraintLayout28, imageView30);
            binding.mDirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_vipexclusive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZOOMIN: {
          if ("layout/activity_zoom_in_0".equals(tag)) {
            // Three slots: the ConstraintLayout root at 0, an ImageView at 1 and, at 2, a
            // PhotoView from the PhotoView library.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, ZoomInBinding.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            PhotoView photoView2 = (PhotoView) bindings[2];
            ZoomInBinding binding = new ZoomInBinding(component, view, imageView1, constraintLayout0, photoView2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_zoom_in is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTUREPHOTOACTIVITY: {
          if ("layout/capture_photo_activity_0".equals(tag)) {
            // Ten slots, 0 to 9, with a CameraX PreviewView at slot 3. The constructor takes one
            // slot view, childView7, and the root ConstraintLayout in slot 0 has its tag cleared
            // through a direct cast.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10, null, CapturePhotoBinding.sViewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            ImageView imageView5 = (ImageView) bindings[5];
            TextView textView9 = (TextView) bindings[9];
            ImageView imageView6 = (ImageView) bindings[6];
            ImageView imageView4 = (ImageView) bindings[4];
            PreviewView previewView3 = (PreviewView) bindings[3];
            ImageView imageView8 = (ImageView) bindings[8];
            View childView7 = (View) bindings[7];
            CapturePhotoBinding binding = new CapturePhotoBinding(component, view, childView7);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for capture_photo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESIGNEDITROOM: {
          if ("layout/item_design_edit_room_0".equals(tag)) {
            // Five slots, 0 to 4, with a CardView at 1. The item's root at slot 0 is a
            // ConstraintLayout and is cleared through a direct cast.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, ItemDesignEditRoomBinding.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView2 = (ImageView) bindings[2];
            CardView cardView1 = (CardView) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            ItemDesignEditRoomBinding binding = new ItemDesignEditRoomBinding(component, view, imageView3, imageView2, textView4);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_design_edit_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDPHOTO: {
          if ("layout/layout_add_photo_0".equals(tag)) {
            // Ten slots, 0 to 9. Here the root is a LinearLayout at slot 0 and is passed to the
            // constructor as its fourth argument, linearLayout0.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10, null, ItemSummaryCompactBinding.sViewIds);
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView9 = (ImageView) bindings[9];
            TextView textView6 = (TextView) bindings[6];
            ImageView imageView8 = (ImageView) bindings[8];
            RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            ItemSummaryCompactBinding binding = new ItemSummaryCompactBinding(component, view, linearLayout4, linearLayout0, textView5, imageView9, textView6, imageView8, relativeLayout7, textView2);
            binding.dirtyFlags = -1L;
            // rowLayout is cleared, and the keyed root tag is then set directly, as in the
            // activity_redecorate branch.
            binding.rowLayout.setTag(null);
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_add_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDPHOTOEDITROOM: {
          if ("layout/layout_add_photo_edit_room_0".equals(tag)) {
            // Eight slots, 0 to 7, with a LinearLayout root at 0, a RelativeLayout at 5 and
            // ImageViews at 6 and 7.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null, ItemCompactSimpleBinding.sViewIds);
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            TextView textView3 = (TextView) bindings[3];
            ImageView imageView7 = (ImageView) bindings[7];
            TextView textView4 = (TextView) bindings[4];
            ImageView imageView6 = (ImageView) bindings[6];
            RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
            TextView textView1 = (TextView) bindings[1];
            ItemCompactSimpleBinding binding = new ItemCompactSimpleBinding(component, view, linearLayout0, textView3, textView4);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131362080, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_add_photo_edit_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAIASSISTANTLIST: {
          if ("layout/layout_ai_assistant_list_0".equals(tag)) {
            // Eight slots, 0 to 7. Slot 7 holds a FlowLayout and slot 6 a RecyclerView, and the
            // root at slot 0 is a LinearLayout.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null, TagListSimpleBinding.sViewIds);
            TextView textView5 = (TextView) bindings[5];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            FlowLayout flowLayout7 = (FlowLayout) bindings[7];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            TagListSimpleBinding binding = new TagListSimpleBinding(component, view, textView5, linearLayout4, flowLayout7, recyclerView6, textView1);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_ai_assistant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESIGNFORM: {
          if ("layout/layout_design_form_0".equals(tag)) {
            // Seven slots, 0 to 6, read through ItemRowSimpleBinding.sViewIds, with a LinearLayout
            // root at 0.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, null, ItemRowSimpleBinding.sViewIds);
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            ImageView imageView5 = (ImageView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ImageView imageView6 = (ImageView) bindings[6];
            ItemRowSimpleBinding binding = new ItemRowSimpleBinding(component, view, linearLayout4, imageView5, textView3, textView2);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_design_form is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROOMSTYLELIST: {
          if ("layout/layout_room_style_list_0".equals(tag)) {
            // Four slots, 0 to 3: a LinearLayout root, TextViews at 1 and 2 and a RecyclerView at
            // 3.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, ListPanelBinding.viewIds);
            TextView textView2 = (TextView) bindings[2];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            ListPanelBinding binding = new ListPanelBinding(component, view, textView2, recyclerView3, textView1);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_room_style_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROOMTYPELIST: {
          if ("layout/layout_room_type_list_0".equals(tag)) {
            // Same four-slot shape and view classes as the layout_room_style_list branch, but
            // through ListPanelAltBinding's own table and constructor.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, ListPanelAltBinding.viewIds);
            TextView textView2 = (TextView) bindings[2];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            ListPanelAltBinding binding = new ListPanelAltBinding(component, view, textView2, recyclerView3, textView1);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_room_type_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, since every one of the 48 cases
    // returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts inflated as several root views. An empty array returns null at once,
    // before the table is consulted.
    if(views.length == 0) {
      return null;
    }
    // For a mapped layout only views[0] is inspected; the other roots are never read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding in this overload, so every call that does not throw on a missing
    // tag returns null.
    return null;
  }
}
