/*
 * Holds the integer identifiers of drawable resources as compile-time constants: one public static
 * final int per name, in a final class with a private constructor. Other code passes these values
 * to resource lookups and does not do arithmetic on them. The class has no methods and no mutable
 * state, so there is no call order to keep. Every value shares the top bytes 0x7f07, and only the
 * low 16 bits differ. Those low bits rise strictly as the names go down in alphabetical order.
 */
package com.lib.picture_editor;

/**
 * Every field is a static final int with a constant initializer, so javac copies its value into
 * each class that reads it. If a value here changes, the classes that use it must be recompiled,
 * or they keep the old number.
 */
public final class R$drawable {
  /**
   * The first entry has low bits 0x0006, so entry numbers in this class do not start at zero. An
   * id is an opaque handle, not an index into anything declared here.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  /**
   * Names that end in numeric suffixes such as _000 and _015 are separate resources with their own
   * ids. Keep the suffix exactly as written when referring to one; a neighbouring suffix names a
   * different entry.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  /**
   * The ids step by one through this run, 0x7f070013 then 0x7f070014. That follows only from the
   * entries that happen to sit next to each other here, so code should still never derive one id
   * from another.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_voice_search_api_material = 0x7f070027;

  public static final int abc_item_background_holo_dark = 0x7f070028;

  public static final int abc_item_background_holo_light = 0x7f070029;

  public static final int abc_list_divider_material = 0x7f07002a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;

  public static final int abc_list_focused_holo = 0x7f07002c;

  public static final int abc_list_longpressed_holo = 0x7f07002d;

  public static final int abc_list_pressed_holo_dark = 0x7f07002e;

  public static final int abc_list_pressed_holo_light = 0x7f07002f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;

  public static final int abc_list_selector_holo_dark = 0x7f070034;

  public static final int abc_list_selector_holo_light = 0x7f070035;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;

  public static final int abc_popup_background_mtrl_mult = 0x7f070037;

  public static final int abc_ratingbar_indicator_material = 0x7f070038;

  public static final int abc_ratingbar_material = 0x7f070039;

  public static final int abc_ratingbar_small_material = 0x7f07003a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

  public static final int abc_seekbar_thumb_material = 0x7f070040;

  public static final int abc_seekbar_tick_mark_material = 0x7f070041;

  public static final int abc_seekbar_track_material = 0x7f070042;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;

  public static final int abc_spinner_textfield_background_material = 0x7f070044;

  public static final int abc_star_black_48dp = 0x7f070045;

  public static final int abc_star_half_black_48dp = 0x7f070046;

  public static final int abc_switch_thumb_material = 0x7f070047;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;

  public static final int abc_tab_indicator_material = 0x7f070049;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

  public static final int abc_text_cursor_material = 0x7f07004b;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_material = 0x7f070053;

  public static final int abc_vector_test = 0x7f070054;

  /**
   * From here the abc_ block ends at 0x7f070054, and avd_hide_password and avd_show_password take
   * 0x55 and 0x56. The next field jumps to 0x64.
   */
  public static final int avd_hide_password = 0x7f070055;

  public static final int avd_show_password = 0x7f070056;

  /**
   * The low bits skip from 0x0056 to 0x0064 at this field. Entries in this class are therefore not
   * contiguous, and adding one to an id can land on a value with no field here.
   */
  public static final int bigbutton_base_back = 0x7f070064;

  public static final int btn_checkbox_checked_mtrl = 0x7f070065;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070066;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070067;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070068;

  public static final int btn_radio_off_mtrl = 0x7f070069;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006a;

  public static final int btn_radio_on_mtrl = 0x7f07006b;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07006c;

  public static final int design_fab_background = 0x7f07006d;

  public static final int design_ic_visibility = 0x7f07006e;

  public static final int design_ic_visibility_off = 0x7f07006f;

  public static final int design_password_eye = 0x7f070070;

  public static final int design_snackbar_background = 0x7f070071;

  public static final int dialog_base_bg = 0x7f070072;

  public static final int dialog_base_permissions_bg = 0x7f070073;

  public static final int dialog_base_permissions_btn_1 = 0x7f070074;

  public static final int dialog_base_permissions_btn_2 = 0x7f070075;

  /**
   * The ic_base_ entries run without a gap from 0x7f0700a4 to 0x7f0700ab, eight ids in the same
   * alphabetical order as their suffixes: aac, error, ftarn, m4a, mp3, ogg, uin, wav.
   */
  public static final int ic_base_aac = 0x7f0700a4;

  public static final int ic_base_error = 0x7f0700a5;

  public static final int ic_base_ftarn = 0x7f0700a6;

  public static final int ic_base_m4a = 0x7f0700a7;

  public static final int ic_base_mp3 = 0x7f0700a8;

  public static final int ic_base_ogg = 0x7f0700a9;

  public static final int ic_base_uin = 0x7f0700aa;

  public static final int ic_base_wav = 0x7f0700ab;

  /**
   * After 0x7f0700ab the sequence jumps to 0x7f0700b2 here and then to 0x7f0700bb on the next
   * field, two more gaps in the numbering.
   */
  public static final int ic_clock_black_24dp = 0x7f0700b2;

  public static final int ic_keyboard_black_24dp = 0x7f0700bb;

  public static final int ic_mtrl_checked_circle = 0x7f0700bc;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700bd;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700be;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700bf;

  /**
   * The low bits jump from 0x00bf to 0x01d4 between ic_mtrl_chip_close_circle and this field. This
   * is the widest gap in the class, and the alphabetical ordering still holds across it.
   */
  public static final int material_cursor_drawable = 0x7f0701d4;

  public static final int material_ic_calendar_black_24dp = 0x7f0701d5;

  public static final int material_ic_clear_black_24dp = 0x7f0701d6;

  public static final int material_ic_edit_black_24dp = 0x7f0701d7;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701d8;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0701d9;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0701da;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701db;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701dc;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701dd;

  public static final int mtrl_dialog_background = 0x7f0701de;

  public static final int mtrl_dropdown_arrow = 0x7f0701df;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0701e0;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0701e1;

  public static final int mtrl_ic_cancel = 0x7f0701e2;

  public static final int mtrl_ic_error = 0x7f0701e3;

  public static final int mtrl_navigation_bar_item_background = 0x7f0701e4;

  public static final int mtrl_popupmenu_background = 0x7f0701e5;

  public static final int mtrl_popupmenu_background_dark = 0x7f0701e6;

  public static final int mtrl_tabs_default_indicator = 0x7f0701e7;

  /**
   * The run from material_cursor_drawable at 0x01d4 through pe_shape_btn at 0x0201 is unbroken, so
   * each field in it is exactly one above the one before.
   */
  public static final int navigation_empty_icon = 0x7f0701e8;

  public static final int notification_action_background = 0x7f0701e9;

  public static final int notification_bg = 0x7f0701ea;

  public static final int notification_bg_low = 0x7f0701eb;

  public static final int notification_bg_low_normal = 0x7f0701ec;

  public static final int notification_bg_low_pressed = 0x7f0701ed;

  public static final int notification_bg_normal = 0x7f0701ee;

  public static final int notification_bg_normal_pressed = 0x7f0701ef;

  public static final int notification_icon_background = 0x7f0701f0;

  public static final int notification_template_icon_bg = 0x7f0701f1;

  public static final int notification_template_icon_low_bg = 0x7f0701f2;

  public static final int notification_tile_bg = 0x7f0701f3;

  public static final int notify_panel_notification_icon_bg = 0x7f0701f4;

  /**
   * The pe_ entries take ten consecutive ids for the buttons, 0x7f0701f5 to 0x7f0701fe, followed
   * by the two selectors and the shape up to 0x7f070201. A renamed entry would move to match the
   * alphabetical order, which changes its value and those of the entries after it.
   */
  public static final int pe_btn_back = 0x7f0701f5;

  public static final int pe_btn_cut = 0x7f0701f6;

  public static final int pe_btn_draw_0 = 0x7f0701f7;

  public static final int pe_btn_draw_1 = 0x7f0701f8;

  public static final int pe_btn_mark_0 = 0x7f0701f9;

  public static final int pe_btn_mark_1 = 0x7f0701fa;

  public static final int pe_btn_restart = 0x7f0701fb;

  public static final int pe_btn_rotate = 0x7f0701fc;

  public static final int pe_btn_undo = 0x7f0701fd;

  public static final int pe_btn_word = 0x7f0701fe;

  /**
   * Each selector id here is its own resource, separate from the pe_btn_draw_ and pe_btn_mark_ ids
   * above, even though the names overlap.
   */
  public static final int pe_selector_draw = 0x7f0701ff;

  public static final int pe_selector_mark = 0x7f070200;

  public static final int pe_shape_btn = 0x7f070201;

  /**
   * The numbering resumes at 0x7f070209 after 0x7f070201, and shape_base_toast_bg_gray follows at
   * 0x20a.
   */
  public static final int shape_base_dialog_bg = 0x7f070209;

  public static final int shape_base_toast_bg_gray = 0x7f07020a;

  /**
   * From 0x020a the low bits jump to 0x021b here, then to 0x0220 for the tooltip frames. This
   * confirms that the stored values alone, not the field positions, identify each entry.
   */
  public static final int test_custom_background = 0x7f07021b;

  public static final int tooltip_frame_dark = 0x7f070220;

  public static final int tooltip_frame_light = 0x7f070221;

  /**
   * The last field has the highest id, 0x7f070234, in line with the alphabetical order that ends
   * with this name.
   */
  public static final int utils_toast_bg = 0x7f070234;

  /**
   * The private constructor together with the final modifier means no instance or subclass can
   * exist. The fields are reached only through the class name.
   */
  private R$drawable() {
  }
}
