/*
 * Connects layout resources to their data-binding classes in both directions for the layouts
 * listed here. A layout resource ID is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small local code from 1 to 35. getDataBinder then switches on that code, checks that the root
 * view's tag is the exact string expected for that layout, and builds the matching binding class.
 * getLayoutId goes the other way, from such a tag string back to the resource ID, and
 * convertBrIdToString turns a numeric binding variable ID into its name. Both of those use nested
 * holder tables. collectDependencies returns two further mappers, and the data-binding library
 * also consults them for layouts this class does not know.
 */
package com.dalletor.basics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.databinding.ActivityClipVideoBindingImpl;
import com.dalletor.basics.databinding.ActivityExtractBindingImpl;
import com.dalletor.basics.databinding.ActivityFormatBindingImpl;
import com.dalletor.basics.databinding.ActivityFrameDiagramBindingImpl;
import com.dalletor.basics.databinding.ActivityImageBeautyBindingImpl;
import com.dalletor.basics.databinding.ActivityImageDetailBindingImpl;
import com.dalletor.basics.databinding.ActivityImagePingJieBindingImpl;
import com.dalletor.basics.databinding.ActivityImageRemoveWaterMarkBindingImpl;
import com.dalletor.basics.databinding.ActivityLauncherBindingImpl;
import com.dalletor.basics.databinding.ActivityMainBindingImpl;
import com.dalletor.basics.databinding.ActivityMakeHeadBindingImpl;
import com.dalletor.basics.databinding.ActivityPhotoShowBindingImpl;
import com.dalletor.basics.databinding.ActivityShowCastBindingImpl;
import com.dalletor.basics.databinding.ActivityVideoAddWatermarkBindingImpl;
import com.dalletor.basics.databinding.ActivityVideoCompressBindingImpl;
import com.dalletor.basics.databinding.ActivityVideoEditSuccedBindingImpl;
import com.dalletor.basics.databinding.ActivityVideoExtractBindingImpl;
import com.dalletor.basics.databinding.ActivityVideoPlayBindingImpl;
import com.dalletor.basics.databinding.ActivityVideoRemoveWaterMarkBindingImpl;
import com.dalletor.basics.databinding.ActivityZoomInBindingImpl;
import com.dalletor.basics.databinding.FragmentTabFourBindingImpl;
import com.dalletor.basics.databinding.FragmentTabOneBindingImpl;
import com.dalletor.basics.databinding.FragmentTabTwoBindingImpl;
import com.dalletor.basics.databinding.IncludeTitlebarBindingImpl;
import com.dalletor.basics.databinding.ItemImgBindingImpl;
import com.dalletor.basics.databinding.ItemImgMatchBindingImpl;
import com.dalletor.basics.databinding.ItemTextColorBindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieHaibao1BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieHaibao2BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieHaibao3BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieHaibao4BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieMoban1BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieMoban2BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieMoban3BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieMoban4BindingImpl;
import com.lxd.zsdeflerzxcvbnh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means changing four things that must agree: a new code constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with the tag string, and the same tag in
 * LayoutTagLookup. If any one is missing, that layout silently yields null or 0, or it throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 35 and are never 0, because SparseIntArray.get returns 0 for
   * a missing key. getDataBinder relies on 0 meaning "not one of ours", so a constant of 0 would
   * make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCLIPVIDEO = 1;

  private static final int LAYOUT_ACTIVITYEXTRACT = 2;

  private static final int LAYOUT_ACTIVITYFORMAT = 3;

  /**
   * Codes follow the alphabetical order of the layout names, not any screen order. For example
   * activity_format (3) sorts before activity_frame_diagram (4).
   */
  private static final int LAYOUT_ACTIVITYFRAMEDIAGRAM = 4;

  private static final int LAYOUT_ACTIVITYIMAGEBEAUTY = 5;

  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYIMAGEPINGJIE = 7;

  private static final int LAYOUT_ACTIVITYIMAGEREMOVEWATERMARK = 8;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMAKEHEAD = 11;

  private static final int LAYOUT_ACTIVITYPHOTOSHOW = 12;

  private static final int LAYOUT_ACTIVITYSHOWCAST = 13;

  private static final int LAYOUT_ACTIVITYVIDEOADDWATERMARK = 14;

  private static final int LAYOUT_ACTIVITYVIDEOCOMPRESS = 15;

  private static final int LAYOUT_ACTIVITYVIDEOEDITSUCCED = 16;

  private static final int LAYOUT_ACTIVITYVIDEOEXTRACT = 17;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 18;

  private static final int LAYOUT_ACTIVITYVIDEOREMOVEWATERMARK = 19;

  private static final int LAYOUT_ACTIVITYZOOMIN = 20;

  /**
   * Alphabetical numbering gives fragment_tab_four code 21, ahead of fragment_tab_one (22) and
   * fragment_tab_two (23). Do not renumber by tab position.
   */
  private static final int LAYOUT_FRAGMENTTABFOUR = 21;

  private static final int LAYOUT_FRAGMENTTABONE = 22;

  private static final int LAYOUT_FRAGMENTTABTWO = 23;

  /**
   * An included layout gets its own code like a top-level screen, and its tag check follows the
   * same pattern in getDataBinder.
   */
  private static final int LAYOUT_INCLUDETITLEBAR = 24;

  private static final int LAYOUT_ITEMIMG = 25;

  private static final int LAYOUT_ITEMIMGMATCH = 26;

  private static final int LAYOUT_ITEMTEXTCOLOR = 27;

  /**
   * The eight pingjie layouts take the last codes, 28 to 35. The four haibao ones come before the
   * four moban ones, each group ordered by its trailing digit.
   */
  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO1 = 28;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO2 = 29;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO3 = 30;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO4 = 31;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN1 = 32;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN2 = 33;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN3 = 34;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN4 = 35;

  /**
   * Maps each R.layout ID to its local code. Its initial capacity of 35 equals the number of
   * entries put below. Looking up an ID that is not listed returns 0, which getDataBinder treats
   * as "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // This translation decouples the switch from the actual resource ID values. The switch only
    // ever sees the dense local codes, whatever numbers the resource build assigns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clip_video, LAYOUT_ACTIVITYCLIPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract, LAYOUT_ACTIVITYEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_format, LAYOUT_ACTIVITYFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frame_diagram, LAYOUT_ACTIVITYFRAMEDIAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_beauty, LAYOUT_ACTIVITYIMAGEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_ping_jie, LAYOUT_ACTIVITYIMAGEPINGJIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_remove_water_mark, LAYOUT_ACTIVITYIMAGEREMOVEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_head, LAYOUT_ACTIVITYMAKEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_show, LAYOUT_ACTIVITYPHOTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_cast, LAYOUT_ACTIVITYSHOWCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_add_watermark, LAYOUT_ACTIVITYVIDEOADDWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_compress, LAYOUT_ACTIVITYVIDEOCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_edit_succed, LAYOUT_ACTIVITYVIDEOEDITSUCCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_extract, LAYOUT_ACTIVITYVIDEOEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_remove_water_mark, LAYOUT_ACTIVITYVIDEOREMOVEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom_in, LAYOUT_ACTIVITYZOOMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_four, LAYOUT_FRAGMENTTABFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_one, LAYOUT_FRAGMENTTABONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_two, LAYOUT_FRAGMENTTABTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_match, LAYOUT_ITEMIMGMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_color, LAYOUT_ITEMTEXTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_1, LAYOUT_LAYOUTIMGPINGJIEHAIBAO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_2, LAYOUT_LAYOUTIMGPINGJIEHAIBAO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_3, LAYOUT_LAYOUTIMGPINGJIEHAIBAO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_4, LAYOUT_LAYOUTIMGPINGJIEHAIBAO4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_1, LAYOUT_LAYOUTIMGPINGJIEMOBAN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_2, LAYOUT_LAYOUTIMGPINGJIEMOBAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_3, LAYOUT_LAYOUTIMGPINGJIEMOBAN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_4, LAYOUT_LAYOUTIMGPINGJIEMOBAN4);
  }

  /**
   * A new list with two new mapper instances is built on each call, so callers can keep or change
   * the list without affecting later calls. The baseAdapters mapper is added first and the other
   * mapper second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads the 13-entry BrIdLookup table. For example, ID 4 gives "modelRes", and an ID outside 0
   * to 12, such as 13, gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brIds.get(localId);
  }

  /**
   * Builds the binding for a single root view. The resource ID is mapped to a local code, the
   * view's tag is checked against the expected string, and the matching constructor is called with
   * the same component and view. For example, R.layout.item_img maps to code 25, the tag must
   * equal "layout/item_img_0", and the result is an ItemImgBindingImpl. An unknown ID returns
   * null, a missing tag throws RuntimeException, and a wrong tag throws IllegalArgumentException
   * that reports the received value.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the ID is absent from the table. Skipping straight to null then lets other
    // mappers answer for that layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the ID is known to be ours, so views from unrelated layouts are
      // never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one. Because the lookup yields only codes 1 to 35 and each has a case, the switch is
      // always exhaustive for a positive code.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLIPVIDEO: {
          // equals is called on the literal, so a tag of any type is safe to compare. A non-String
          // tag, or a String with a different name or suffix, fails the test and reaches the throw
          // below. The match must be exact, including the "_0" ending.
          if ("layout/activity_clip_video_0".equals(tag)) {
            return new ActivityClipVideoBindingImpl(component, view);
          }
          // The message includes the received tag so that a mismatched or stale layout can be
          // identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_clip_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACT: {
          if ("layout/activity_extract_0".equals(tag)) {
            return new ActivityExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMAT: {
          if ("layout/activity_format_0".equals(tag)) {
            return new ActivityFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAMEDIAGRAM: {
          if ("layout/activity_frame_diagram_0".equals(tag)) {
            return new ActivityFrameDiagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frame_diagram is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEBEAUTY: {
          if ("layout/activity_image_beauty_0".equals(tag)) {
            return new ActivityImageBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDETAIL: {
          if ("layout/activity_image_detail_0".equals(tag)) {
            return new ActivityImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
        }
        // The class name capitalizes PingJie while the layout name and tag use ping_jie. The tag
        // string, not the class name, has to match LayoutTagLookup.
        case  LAYOUT_ACTIVITYIMAGEPINGJIE: {
          if ("layout/activity_image_ping_jie_0".equals(tag)) {
            return new ActivityImagePingJieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_ping_jie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEREMOVEWATERMARK: {
          if ("layout/activity_image_remove_water_mark_0".equals(tag)) {
            return new ActivityImageRemoveWaterMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_remove_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEHEAD: {
          if ("layout/activity_make_head_0".equals(tag)) {
            return new ActivityMakeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSHOW: {
          if ("layout/activity_photo_show_0".equals(tag)) {
            return new ActivityPhotoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWCAST: {
          if ("layout/activity_show_cast_0".equals(tag)) {
            return new ActivityShowCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOADDWATERMARK: {
          if ("layout/activity_video_add_watermark_0".equals(tag)) {
            return new ActivityVideoAddWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_add_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCOMPRESS: {
          if ("layout/activity_video_compress_0".equals(tag)) {
            return new ActivityVideoCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOEDITSUCCED: {
          if ("layout/activity_video_edit_succed_0".equals(tag)) {
            return new ActivityVideoEditSuccedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_edit_succed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOEXTRACT: {
          if ("layout/activity_video_extract_0".equals(tag)) {
            return new ActivityVideoExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOREMOVEWATERMARK: {
          if ("layout/activity_video_remove_water_mark_0".equals(tag)) {
            return new ActivityVideoRemoveWaterMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_remove_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZOOMIN: {
          if ("layout/activity_zoom_in_0".equals(tag)) {
            return new ActivityZoomInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zoom_in is invalid. Received: " + tag);
        }
        // Code 21 is the first fragment case even though the tab name suggests a later position.
        // See the alphabetical numbering noted on the constants.
        case  LAYOUT_FRAGMENTTABFOUR: {
          if ("layout/fragment_tab_four_0".equals(tag)) {
            return new FragmentTabFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABONE: {
          if ("layout/fragment_tab_one_0".equals(tag)) {
            return new FragmentTabOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTWO: {
          if ("layout/fragment_tab_two_0".equals(tag)) {
            return new FragmentTabTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_two is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGMATCH: {
          if ("layout/item_img_match_0".equals(tag)) {
            return new ItemImgMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTCOLOR: {
          if ("layout/item_text_color_0".equals(tag)) {
            return new ItemTextColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_color is invalid. Received: " + tag);
        }
        // The haibao and moban cases differ only in their digit, and the tag keeps that digit
        // before "_0". For example, layout_img_pingjie_haibao_3 expects
        // "layout/layout_img_pingjie_haibao_3_0", so copying a case without updating both the
        // digit and the constructor would bind the wrong class.
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO1: {
          if ("layout/layout_img_pingjie_haibao_1_0".equals(tag)) {
            return new LayoutImgPingjieHaibao1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO2: {
          if ("layout/layout_img_pingjie_haibao_2_0".equals(tag)) {
            return new LayoutImgPingjieHaibao2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO3: {
          if ("layout/layout_img_pingjie_haibao_3_0".equals(tag)) {
            return new LayoutImgPingjieHaibao3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO4: {
          if ("layout/layout_img_pingjie_haibao_4_0".equals(tag)) {
            return new LayoutImgPingjieHaibao4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_4 is invalid. Received: " + tag);
        }
        // Moban cases start at code 32, right after haibao 4 at 31, matching the order in the
        // static block above.
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN1: {
          if ("layout/layout_img_pingjie_moban_1_0".equals(tag)) {
            return new LayoutImgPingjieMoban1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN2: {
          if ("layout/layout_img_pingjie_moban_2_0".equals(tag)) {
            return new LayoutImgPingjieMoban2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN3: {
          if ("layout/layout_img_pingjie_moban_3_0".equals(tag)) {
            return new LayoutImgPingjieMoban3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN4: {
          if ("layout/layout_img_pingjie_moban_4_0".equals(tag)) {
            return new LayoutImgPingjieMoban4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // code has already returned or thrown inside the switch.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it maps a root tag string back to its R.layout
   * ID through LayoutTagLookup. For example, "layout/item_img_match_0" gives
   * R.layout.item_img_match. Both a null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early on null so the lookup table is never queried with a null key and 0 stays the
    // single "unknown" answer.
    if (tag == null) {
      return 0;
    }
    // The result is boxed and may be null for an unknown tag. Returning it directly would unbox
    // null and throw NullPointerException, so the ternary maps the absent case to 0 first.
    Integer tmpVal = LayoutTagLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant of getDataBinder for a layout whose root is several views. It returns null for a null
   * or empty array before consulting the layout table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view variant, so unrelated layouts return
    // null without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first view has no tag throws
      // the same RuntimeException as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Holder class for the tag-to-layout map. Java initializes a nested class only on first use, so
   * this map is filled the first time getLayoutId passes a non-null tag, not when the outer class
   * loads.
   */
  private static class LayoutTagLookup {
    /**
     * An initial capacity of 35 makes HashMap size its table to 64 with a resize threshold of 48.
     * All 35 entries therefore fit without any rehashing.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(35);

    static {
      // Each key here must be character-for-character the same as the string tested in the
      // matching getDataBinder case. Otherwise getLayoutId and getDataBinder disagree about that
      // layout.
      layoutIds.put("layout/activity_clip_video_0", R.layout.activity_clip_video);
      layoutIds.put("layout/activity_extract_0", R.layout.activity_extract);
      layoutIds.put("layout/activity_format_0", R.layout.activity_format);
      layoutIds.put("layout/activity_frame_diagram_0", R.layout.activity_frame_diagram);
      layoutIds.put("layout/activity_image_beauty_0", R.layout.activity_image_beauty);
      layoutIds.put("layout/activity_image_detail_0", R.layout.activity_image_detail);
      layoutIds.put("layout/activity_image_ping_jie_0", R.layout.activity_image_ping_jie);
      layoutIds.put("layout/activity_image_remove_water_mark_0", R.layout.activity_image_remove_water_mark);
      layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_make_head_0", R.layout.activity_make_head);
      layoutIds.put("layout/activity_photo_show_0", R.layout.activity_photo_show);
      layoutIds.put("layout/activity_show_cast_0", R.layout.activity_show_cast);
      layoutIds.put("layout/activity_video_add_watermark_0", R.layout.activity_video_add_watermark);
      layoutIds.put("layout/activity_video_compress_0", R.layout.activity_video_compress);
      layoutIds.put("layout/activity_video_edit_succed_0", R.layout.activity_video_edit_succed);
      layoutIds.put("layout/activity_video_extract_0", R.layout.activity_video_extract);
      layoutIds.put("layout/activity_video_play_0", R.layout.activity_video_play);
      layoutIds.put("layout/activity_video_remove_water_mark_0", R.layout.activity_video_remove_water_mark);
      layoutIds.put("layout/activity_zoom_in_0", R.layout.activity_zoom_in);
      layoutIds.put("layout/fragment_tab_four_0", R.layout.fragment_tab_four);
      layoutIds.put("layout/fragment_tab_one_0", R.layout.fragment_tab_one);
      layoutIds.put("layout/fragment_tab_two_0", R.layout.fragment_tab_two);
      layoutIds.put("layout/include_titlebar_0", R.layout.include_titlebar);
      layoutIds.put("layout/item_img_0", R.layout.item_img);
      layoutIds.put("layout/item_img_match_0", R.layout.item_img_match);
      layoutIds.put("layout/item_text_color_0", R.layout.item_text_color);
      // The digit in each pingjie key sits before the "_0" suffix, matching the layout name it
      // maps to.
      layoutIds.put("layout/layout_img_pingjie_haibao_1_0", R.layout.layout_img_pingjie_haibao_1);
      layoutIds.put("layout/layout_img_pingjie_haibao_2_0", R.layout.layout_img_pingjie_haibao_2);
      layoutIds.put("layout/layout_img_pingjie_haibao_3_0", R.layout.layout_img_pingjie_haibao_3);
      layoutIds.put("layout/layout_img_pingjie_haibao_4_0", R.layout.layout_img_pingjie_haibao_4);
      layoutIds.put("layout/layout_img_pingjie_moban_1_0", R.layout.layout_img_pingjie_moban_1);
      layoutIds.put("layout/layout_img_pingjie_moban_2_0", R.layout.layout_img_pingjie_moban_2);
      layoutIds.put("layout/layout_img_pingjie_moban_3_0", R.layout.layout_img_pingjie_moban_3);
      layoutIds.put("layout/layout_img_pingjie_moban_4_0", R.layout.layout_img_pingjie_moban_4);
    }
  }

  /**
   * Holder class for the binding-variable names, filled on the first call to convertBrIdToString.
   */
  private static class BrIdLookup {
    /**
     * The capacity of 13 equals the number of entries. Keys are dense from 0 to 12, so each key is
     * also the entry's position in sorted order.
     */
    static final SparseArray<String> brIds = new SparseArray<String>(13);

    static {
      // Entry 0 is the library's _all name. The remaining twelve are variable names in
      // alphabetical order, so a new name must keep that order and its numeric ID together.
      brIds.put(0, "_all");
      brIds.put(1, "checkedIndex");
      brIds.put(2, "funcationIndex");
      brIds.put(3, "modelIndex");
      brIds.put(4, "modelRes");
      brIds.put(5, "onCheckedChangeListener");
      brIds.put(6, "onClickListener");
      brIds.put(7, "onClickModel");
      brIds.put(8, "simpleRecycleItemModel");
      brIds.put(9, "title");
      brIds.put(10, "titleStr");
      brIds.put(11, "titleStrRight");
      // totalCacheSize is the highest ID, 12. Any ID above it resolves to null in
      // convertBrIdToString.
      brIds.put(12, "totalCacheSize");
    }
  }
}
