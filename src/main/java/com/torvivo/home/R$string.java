/*
 * Maps each text name to the integer ID that Resources.getString, Context.getString or
 * TextView.setText(int) expects. The IDs share the layout of the other resource classes here, with
 * type byte 0x0e, and the entry indexes count up from 0 in sorted name order. The class keeps no
 * state and calls nothing.
 */
package com.torvivo.home;

public final class R$string {
  /**
   * Playback_failed comes first, ahead of every lowercase name, because uppercase 'P' (0x50) has a
   * lower character code than any lowercase letter (0x61 and above).
   */
  public static final int Playback_failed = 0x7f0e0000;

  /**
   * The abc_ names form one run from entry 1 to 0x27 (39) only because they share a prefix and
   * sort together. Their position carries no other meaning.
   */
  public static final int abc_action_bar_home_description = 0x7f0e0001;

  public static final int abc_action_bar_up_description = 0x7f0e0002;

  public static final int abc_action_menu_overflow_description = 0x7f0e0003;

  public static final int abc_action_mode_done = 0x7f0e0004;

  public static final int abc_activity_chooser_view_see_all = 0x7f0e0005;

  public static final int abc_activitychooserview_choose_application = 0x7f0e0006;

  public static final int abc_capital_off = 0x7f0e0007;

  public static final int abc_capital_on = 0x7f0e0008;

  public static final int abc_font_family_body_1_material = 0x7f0e0009;

  public static final int abc_font_family_body_2_material = 0x7f0e000a;

  public static final int abc_font_family_button_material = 0x7f0e000b;

  public static final int abc_font_family_caption_material = 0x7f0e000c;

  public static final int abc_font_family_display_1_material = 0x7f0e000d;

  public static final int abc_font_family_display_2_material = 0x7f0e000e;

  public static final int abc_font_family_display_3_material = 0x7f0e000f;

  public static final int abc_font_family_display_4_material = 0x7f0e0010;

  public static final int abc_font_family_headline_material = 0x7f0e0011;

  public static final int abc_font_family_menu_material = 0x7f0e0012;

  public static final int abc_font_family_subhead_material = 0x7f0e0013;

  public static final int abc_font_family_title_material = 0x7f0e0014;

  public static final int abc_menu_alt_shortcut_label = 0x7f0e0015;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0016;

  public static final int abc_menu_delete_shortcut_label = 0x7f0e0017;

  public static final int abc_menu_enter_shortcut_label = 0x7f0e0018;

  public static final int abc_menu_function_shortcut_label = 0x7f0e0019;

  public static final int abc_menu_meta_shortcut_label = 0x7f0e001a;

  public static final int abc_menu_shift_shortcut_label = 0x7f0e001b;

  public static final int abc_menu_space_shortcut_label = 0x7f0e001c;

  public static final int abc_menu_sym_shortcut_label = 0x7f0e001d;

  public static final int abc_prepend_shortcut_label = 0x7f0e001e;

  public static final int abc_search_hint = 0x7f0e001f;

  public static final int abc_searchview_description_clear = 0x7f0e0020;

  public static final int abc_searchview_description_query = 0x7f0e0021;

  public static final int abc_searchview_description_search = 0x7f0e0022;

  public static final int abc_searchview_description_submit = 0x7f0e0023;

  public static final int abc_searchview_description_voice = 0x7f0e0024;

  public static final int abc_shareactionprovider_share_with = 0x7f0e0025;

  public static final int abc_shareactionprovider_share_with_application = 0x7f0e0026;

  public static final int abc_toolbar_collapse_description = 0x7f0e0027;

  public static final int agentweb_camera = 0x7f0e0028;

  public static final int agentweb_cancel = 0x7f0e0029;

  public static final int agentweb_click_open = 0x7f0e002a;

  public static final int agentweb_coming_soon_download = 0x7f0e002b;

  public static final int agentweb_current_downloading_progress = 0x7f0e002c;

  public static final int agentweb_download = 0x7f0e002d;

  public static final int agentweb_download_fail = 0x7f0e002e;

  public static final int agentweb_download_task_has_been_exist = 0x7f0e002f;

  public static final int agentweb_file_chooser = 0x7f0e0030;

  public static final int agentweb_file_download = 0x7f0e0031;

  public static final int agentweb_honeycomblow = 0x7f0e0032;

  public static final int agentweb_leave = 0x7f0e0033;

  public static final int agentweb_leave_app_and_go_other_page = 0x7f0e0034;

  public static final int agentweb_loading = 0x7f0e0035;

  public static final int agentweb_max_file_length_limit = 0x7f0e0036;

  public static final int agentweb_tips = 0x7f0e0037;

  public static final int agentweb_trickter = 0x7f0e0038;

  public static final int album_name_all = 0x7f0e0039;

  /**
   * app_name sits at entry 58 (0x3a), with app_name_debug and app_name_hd right after it because
   * each extends that name. All three are separate strings, and the calling code picks which one
   * to read.
   */
  public static final int app_name = 0x7f0e003a;

  public static final int app_name_debug = 0x7f0e003b;

  public static final int app_name_hd = 0x7f0e003c;

  public static final int appbar_scrolling_view_behavior = 0x7f0e003d;

  public static final int behavior = 0x7f0e003e;

  public static final int bottom_sheet_behavior = 0x7f0e003f;

  public static final int button_apply = 0x7f0e0040;

  public static final int button_apply_default = 0x7f0e0041;

  public static final int button_back = 0x7f0e0042;

  public static final int button_ok = 0x7f0e0043;

  public static final int button_original = 0x7f0e0044;

  public static final int button_preview = 0x7f0e0045;

  public static final int button_sure = 0x7f0e0046;

  public static final int button_sure_default = 0x7f0e0047;

  public static final int character_counter_pattern = 0x7f0e0048;

  public static final int custom_content_text = 0x7f0e0049;

  public static final int d = 0x7f0e004a;

  public static final int empty_text = 0x7f0e004b;

  public static final int error_file_type = 0x7f0e004c;

  public static final int error_no_video_activity = 0x7f0e004d;

  /**
   * This string and the plural in R$plurals share the name error_over_count but have different
   * IDs, 0x7f0e004e and 0x7f0d0000. getString takes this one and getQuantityString takes the
   * plural, since each lookup expects an ID of its own type.
   */
  public static final int error_over_count = 0x7f0e004e;

  public static final int error_over_count_default = 0x7f0e004f;

  public static final int error_over_original_count = 0x7f0e0050;

  public static final int error_over_original_size = 0x7f0e0051;

  public static final int error_over_quality = 0x7f0e0052;

  public static final int error_type_conflict = 0x7f0e0053;

  public static final int error_under_quality = 0x7f0e0054;

  /**
   * lastUpdateTime keeps its mixed case but lands between error_under_quality and load_end. The
   * 'l' places it after the error_ names, and 'a' below 'o' places it before load_end.
   */
  public static final int lastUpdateTime = 0x7f0e0055;

  public static final int load_end = 0x7f0e0056;

  public static final int load_failed = 0x7f0e0057;

  public static final int load_full = 0x7f0e0058;

  /**
   * Shares its name with the image loading in R$mipmap, which has ID 0x7f0c0080. The type byte,
   * 0x0e here, keeps the two apart.
   */
  public static final int loading = 0x7f0e0059;

  public static final int more = 0x7f0e005a;

  public static final int no_data = 0x7f0e005b;

  public static final int password_toggle_content_description = 0x7f0e005c;

  public static final int path_password_eye = 0x7f0e005d;

  public static final int path_password_eye_mask_strike_through = 0x7f0e005e;

  public static final int path_password_eye_mask_visible = 0x7f0e005f;

  public static final int path_password_strike_through = 0x7f0e0060;

  /**
   * The nine permission_name_ strings take consecutive entries 0x61 to 0x69 (97 to 105) in
   * alphabetical order, from calendar to storage.
   */
  public static final int permission_name_calendar = 0x7f0e0061;

  public static final int permission_name_camera = 0x7f0e0062;

  public static final int permission_name_contacts = 0x7f0e0063;

  public static final int permission_name_location = 0x7f0e0064;

  public static final int permission_name_microphone = 0x7f0e0065;

  public static final int permission_name_phone = 0x7f0e0066;

  public static final int permission_name_sensors = 0x7f0e0067;

  public static final int permission_name_sms = 0x7f0e0068;

  public static final int permission_name_storage = 0x7f0e0069;

  public static final int photo_grid_capture = 0x7f0e006a;

  public static final int pickerview_cancel = 0x7f0e006b;

  public static final int pickerview_day = 0x7f0e006c;

  public static final int pickerview_hours = 0x7f0e006d;

  /**
   * pickerview_minutes comes before pickerview_month because 'i' is below 'o' at the second
   * differing character, giving entries 0x6e and 0x6f.
   */
  public static final int pickerview_minutes = 0x7f0e006e;

  public static final int pickerview_month = 0x7f0e006f;

  public static final int pickerview_seconds = 0x7f0e0070;

  public static final int pickerview_submit = 0x7f0e0071;

  public static final int pickerview_year = 0x7f0e0072;

  public static final int pull_to_refresh = 0x7f0e0073;

  public static final int qmui_tool_fixellipsize = 0x7f0e0074;

  public static final int release_to_refresh = 0x7f0e0075;

  public static final int search_menu_title = 0x7f0e0076;

  public static final int status_bar_notification_info_overflow = 0x7f0e0077;

  public static final int string_count = 0x7f0e0078;

  public static final int support_recycler_click_load_more = 0x7f0e0079;

  public static final int support_recycler_data_empty = 0x7f0e007a;

  public static final int support_recycler_load_error = 0x7f0e007b;

  public static final int support_recycler_load_more_message = 0x7f0e007c;

  public static final int support_recycler_more_not = 0x7f0e007d;

  public static final int versionchecklib_cancel = 0x7f0e007e;

  public static final int versionchecklib_check_new_version = 0x7f0e007f;

  public static final int versionchecklib_confirm = 0x7f0e0080;

  public static final int versionchecklib_download_apkname = 0x7f0e0081;

  public static final int versionchecklib_download_fail = 0x7f0e0082;

  public static final int versionchecklib_download_fail_retry = 0x7f0e0083;

  public static final int versionchecklib_download_finish = 0x7f0e0084;

  public static final int versionchecklib_download_progress = 0x7f0e0085;

  public static final int versionchecklib_downloading = 0x7f0e0086;

  public static final int versionchecklib_progress = 0x7f0e0087;

  public static final int versionchecklib_retry = 0x7f0e0088;

  public static final int versionchecklib_version_service_runing = 0x7f0e0089;

  /**
   * This is the last entry, 0x8a or 138, so the class holds 139 IDs numbered 0 to 138 with no
   * gaps. A new string that sorts earlier would move this value and every later one up by one.
   */
  public static final int versionchecklib_write_permission_deny = 0x7f0e008a;
}
