/*
 * Maps each image name the app uses to the integer ID that Android's image lookups expect, such as
 * ImageView.setImageResource(int) or Resources.getDrawable(int). The fields keep no state and call
 * nothing: code reads a field and passes the number to a lookup, and the platform finds the
 * matching entry in the packaged resource table. Each ID has three parts. The top byte 0x7f is the
 * app's own package, the next byte 0x0c is this resource type, and the low 16 bits are the entry
 * index. The indexes count up by one from 0 in the sorted order of the names.
 */
package com.torvivo.home;

/**
 * Every field is a static final int set to a constant, so javac copies the number into each class
 * that reads it. Code compiled against one set of values keeps those numbers until it is compiled
 * again, even if this class changes.
 */
public final class R$mipmap {
  /**
   * No name sorts before address_icon, so it takes the lowest index and the block of IDs starts at
   * 0x7f0c0000.
   */
  public static final int address_icon = 0x7f0c0000;

  public static final int address_tag = 0x7f0c0001;

  /**
   * A name that extends another sorts directly after it, so address_tag_2 takes entry 2, right
   * after address_tag at entry 1.
   */
  public static final int address_tag_2 = 0x7f0c0002;

  public static final int ali_pay_icon = 0x7f0c0003;

  /**
   * Sorting compares character codes, and '_' (0x5f) comes before 'p' (0x70), so ali_pay_icon
   * takes entry 3 and alipay_icon takes entry 4. They are separate resources: reading one in place
   * of the other shows a different image and raises no error.
   */
  public static final int alipay_icon = 0x7f0c0004;

  public static final int app_logo = 0x7f0c0005;

  public static final int app_logo_show = 0x7f0c0006;

  public static final int app_update_bg = 0x7f0c0007;

  public static final int arrow_gray_down = 0x7f0c0008;

  public static final int arrow_left_white = 0x7f0c0009;

  public static final int arrow_right_gray = 0x7f0c000a;

  public static final int arrow_right_white = 0x7f0c000b;

  public static final int back_white = 0x7f0c000c;

  public static final int bdhx = 0x7f0c000d;

  public static final int bg_blue = 0x7f0c000e;

  public static final int bg_breakr = 0x7f0c000f;

  public static final int bg_orangejianbian = 0x7f0c0010;

  public static final int bg_select_detail = 0x7f0c0011;

  public static final int bg_select_wash = 0x7f0c0012;

  /**
   * bg_tab2_select sorts before bg_tab_select because '2' (0x32) is below '_' (0x5f). The tab2
   * pair therefore takes entries 19 and 20 (0x13, 0x14), and the tab pair takes entries 21 and 22
   * (0x15, 0x16).
   */
  public static final int bg_tab2_select = 0x7f0c0013;

  public static final int bg_tab2_unselect = 0x7f0c0014;

  public static final int bg_tab_select = 0x7f0c0015;

  public static final int bg_tab_unselect = 0x7f0c0016;

  public static final int black_local = 0x7f0c0017;

  public static final int car_bg_icon = 0x7f0c0018;

  public static final int car_card = 0x7f0c0019;

  public static final int car_type = 0x7f0c001a;

  public static final int car_type_icon = 0x7f0c001b;

  public static final int card_right_bg = 0x7f0c001c;

  public static final int close_img = 0x7f0c001d;

  public static final int code_login_bg = 0x7f0c001e;

  public static final int color_line_icon = 0x7f0c001f;

  public static final int contact_icon = 0x7f0c0020;

  public static final int daijiedan_icon = 0x7f0c0021;

  public static final int daixiche_icon = 0x7f0c0022;

  public static final int daohang_icon = 0x7f0c0023;

  public static final int daohang_orange_icon = 0x7f0c0024;

  public static final int delete_right_corner = 0x7f0c0025;

  public static final int diagnostic_report_bg = 0x7f0c0026;

  public static final int diagnostic_report_icon = 0x7f0c0027;

  public static final int dialog_loading_img = 0x7f0c0028;

  public static final int distance_bg = 0x7f0c0029;

  public static final int edit_car_icon = 0x7f0c002a;

  public static final int edit_icon = 0x7f0c002b;

  public static final int exper_toast_bg = 0x7f0c002c;

  public static final int expersit_nagiv_icon = 0x7f0c002d;

  public static final int expersiting_name_icon = 0x7f0c002e;

  public static final int expersitting = 0x7f0c002f;

  public static final int expersitting_order_icon = 0x7f0c0030;

  public static final int expetsit_phone_icon = 0x7f0c0031;

  public static final int expsit_phone_icon = 0x7f0c0032;

  public static final int first_report_icon_left = 0x7f0c0033;

  public static final int fix_complete = 0x7f0c0034;

  public static final int fix_wating = 0x7f0c0035;

  public static final int home_kouz_icon = 0x7f0c0036;

  public static final int ic_add_adress = 0x7f0c0037;

  public static final int ic_addcar = 0x7f0c0038;

  public static final int ic_address_icon = 0x7f0c0039;

  public static final int ic_agree = 0x7f0c003a;

  public static final int ic_break = 0x7f0c003b;

  public static final int ic_call_phone = 0x7f0c003c;

  public static final int ic_change_show = 0x7f0c003d;

  public static final int ic_change_suc = 0x7f0c003e;

  public static final int ic_changei_title = 0x7f0c003f;

  public static final int ic_changid_wrong = 0x7f0c0040;

  public static final int ic_daijiedan = 0x7f0c0041;

  public static final int ic_daipeisong = 0x7f0c0042;

  public static final int ic_defaut_address = 0x7f0c0043;

  public static final int ic_dialog_selecta = 0x7f0c0044;

  public static final int ic_edit = 0x7f0c0045;

  public static final int ic_give_back = 0x7f0c0046;

  public static final int ic_head_i = 0x7f0c0047;

  public static final int ic_hm_buy_water = 0x7f0c0048;

  public static final int ic_home_change = 0x7f0c0049;

  public static final int ic_isbue = 0x7f0c004a;

  public static final int ic_isrealname = 0x7f0c004b;

  /**
   * ic_launcher is entry 0x4c, or 76. That number comes only from how many names sort before it,
   * so adding or removing an image earlier in the order changes this value.
   */
  public static final int ic_launcher = 0x7f0c004c;

  public static final int ic_no_name_dialog = 0x7f0c004d;

  public static final int ic_point = 0x7f0c004e;

  public static final int ic_scan = 0x7f0c004f;

  public static final int ic_select_address = 0x7f0c0050;

  public static final int ic_show_fail = 0x7f0c0051;

  public static final int ic_show_suc = 0x7f0c0052;

  public static final int ic_sum_detail = 0x7f0c0053;

  public static final int ic_wallet = 0x7f0c0054;

  public static final int ic_water_card = 0x7f0c0055;

  public static final int ic_white_close = 0x7f0c0056;

  public static final int ic_yajin = 0x7f0c0057;

  public static final int ic_yajin_detail = 0x7f0c0058;

  public static final int ic_yiwancheng = 0x7f0c0059;

  /**
   * ico_award follows ic_yiwancheng, because at the third character '_' (0x5f) is below 'o'
   * (0x6f). The ico_ block ends at 0x5f and icon_addpic_focused starts at 0x60, because at the
   * fourth character '_' is below 'n' (0x6e).
   */
  public static final int ico_award = 0x7f0c005a;

  public static final int ico_gantan = 0x7f0c005b;

  public static final int ico_gray_star = 0x7f0c005c;

  public static final int ico_location = 0x7f0c005d;

  public static final int ico_naozhong = 0x7f0c005e;

  public static final int ico_wash_service = 0x7f0c005f;

  public static final int icon_addpic_focused = 0x7f0c0060;

  public static final int icon_booking_success = 0x7f0c0061;

  public static final int icon_camera = 0x7f0c0062;

  public static final int icon_check1 = 0x7f0c0063;

  public static final int icon_close = 0x7f0c0064;

  public static final int icon_fixcar = 0x7f0c0065;

  public static final int icon_gray_down = 0x7f0c0066;

  public static final int icon_holder = 0x7f0c0067;

  public static final int icon_orange_up = 0x7f0c0068;

  public static final int icon_question = 0x7f0c0069;

  public static final int icon_shanquan_logo = 0x7f0c006a;

  public static final int icon_star_orange_full = 0x7f0c006b;

  public static final int icon_start1 = 0x7f0c006c;

  public static final int icon_video = 0x7f0c006d;

  public static final int icon_white_duihao = 0x7f0c006e;

  public static final int img_add_icon = 0x7f0c006f;

  public static final int img_checked = 0x7f0c0070;

  public static final int img_et_clear = 0x7f0c0071;

  public static final int img_inner_navi = 0x7f0c0072;

  public static final int img_sub_icon = 0x7f0c0073;

  public static final int img_uncheck = 0x7f0c0074;

  public static final int imgbg = 0x7f0c0075;

  /**
   * Digits in names sort as characters, not as numbers, so intro_1 comes before intro_2 at entries
   * 118 and 119 (0x76, 0x77). A name such as intro_10 would land between them.
   */
  public static final int intro_1 = 0x7f0c0076;

  public static final int intro_2 = 0x7f0c0077;

  public static final int iv_card_back = 0x7f0c0078;

  public static final int iv_card_up = 0x7f0c0079;

  public static final int iv_cardback_hint = 0x7f0c007a;

  public static final int iv_cardup_hint = 0x7f0c007b;

  public static final int iv_right_select = 0x7f0c007c;

  public static final int kf_icon = 0x7f0c007d;

  public static final int kouz_icon = 0x7f0c007e;

  public static final int kz_home_icon = 0x7f0c007f;

  /**
   * This image and the string loading in R$string share a name but have different IDs, 0x7f0c0080
   * here and 0x7f0e0059 there. Code must take the field from the class that matches the lookup it
   * calls.
   */
  public static final int loading = 0x7f0c0080;

  public static final int location_car_icon = 0x7f0c0081;

  public static final int location_empty_icon = 0x7f0c0082;

  public static final int location_green_icon = 0x7f0c0083;

  public static final int location_icon = 0x7f0c0084;

  public static final int location_store_icon = 0x7f0c0085;

  public static final int login_fail_icon = 0x7f0c0086;

  public static final int login_pwd_icon = 0x7f0c0087;

  public static final int login_user_icon = 0x7f0c0088;

  public static final int map_search = 0x7f0c0089;

  public static final int map_search_gray = 0x7f0c008a;

  public static final int market_done = 0x7f0c008b;

  public static final int market_icon = 0x7f0c008c;

  public static final int market_order_comment = 0x7f0c008d;

  public static final int market_order_finish = 0x7f0c008e;

  public static final int market_position = 0x7f0c008f;

  public static final int market_q_icon = 0x7f0c0090;

  public static final int market_sh = 0x7f0c0091;

  public static final int market_store_icon = 0x7f0c0092;

  public static final int market_to_pay_icon = 0x7f0c0093;

  public static final int market_wait_get = 0x7f0c0094;

  public static final int market_wait_send = 0x7f0c0095;

  public static final int miandan_icon = 0x7f0c0096;

  public static final int my_car_icon = 0x7f0c0097;

  public static final int my_card_icon = 0x7f0c0098;

  public static final int my_coupon_icon = 0x7f0c0099;

  public static final int my_water_card = 0x7f0c009a;

  public static final int new_people_bg = 0x7f0c009b;

  public static final int news_icon = 0x7f0c009c;

  public static final int no_data_img = 0x7f0c009d;

  public static final int one_key_icon = 0x7f0c009e;

  public static final int pay_success_icon = 0x7f0c009f;

  public static final int place_car_icon = 0x7f0c00a0;

  public static final int poi_marker_1 = 0x7f0c00a1;

  public static final int present_no = 0x7f0c00a2;

  public static final int present_result_fail = 0x7f0c00a3;

  public static final int present_result_success = 0x7f0c00a4;

  public static final int present_scan_offlight = 0x7f0c00a5;

  public static final int present_scan_openlight = 0x7f0c00a6;

  public static final int present_scan_pic = 0x7f0c00a7;

  public static final int pull_to_refresh_arrow = 0x7f0c00a8;

  public static final int pwd_close = 0x7f0c00a9;

  public static final int pwd_open = 0x7f0c00aa;

  public static final int qq_icon = 0x7f0c00ab;

  /**
   * re takes entry 172 (0xac), just before refresh_icon_white at 173 (0xad), because a name that
   * is a prefix of another sorts first.
   */
  public static final int re = 0x7f0c00ac;

  public static final int refresh_icon_white = 0x7f0c00ad;

  public static final int reset_pwd_icon = 0x7f0c00ae;

  public static final int reset_sms_code_icon = 0x7f0c00af;

  public static final int right_bold_orange_arrow = 0x7f0c00b0;

  public static final int right_icon = 0x7f0c00b1;

  public static final int rule_check = 0x7f0c00b2;

  public static final int rule_uncheck = 0x7f0c00b3;

  public static final int scan_anim_bg = 0x7f0c00b4;

  public static final int second_report_right = 0x7f0c00b5;

  public static final int seek_bar_thum = 0x7f0c00b6;

  public static final int self_present = 0x7f0c00b7;

  public static final int self_zxing_top = 0x7f0c00b8;

  public static final int setting_icon = 0x7f0c00b9;

  public static final int shop_income = 0x7f0c00ba;

  public static final int shop_tag = 0x7f0c00bb;

  public static final int sms_code_icon = 0x7f0c00bc;

  public static final int splash_img = 0x7f0c00bd;

  /**
   * star_empty and start_empty differ by one letter and sit at entries 190 and 192 (0xbe, 0xc0).
   * Each names its own image, so mixing them up still compiles but shows the other picture.
   */
  public static final int star_empty = 0x7f0c00be;

  public static final int star_full = 0x7f0c00bf;

  public static final int start_empty = 0x7f0c00c0;

  public static final int start_full = 0x7f0c00c1;

  public static final int start_icon = 0x7f0c00c2;

  public static final int station_busy_icon = 0x7f0c00c3;

  public static final int station_free_icon = 0x7f0c00c4;

  public static final int store_icon = 0x7f0c00c5;

  public static final int store_refund_icon = 0x7f0c00c6;

  public static final int submit_exsit_falut_icon = 0x7f0c00c7;

  public static final int submit_exsit_info_icon = 0x7f0c00c8;

  public static final int submit_exsit_tec_icon = 0x7f0c00c9;

  public static final int sumbit_expersitting_checked = 0x7f0c00ca;

  public static final int tag_daiziqu = 0x7f0c00cb;

  public static final int tag_order_complete = 0x7f0c00cc;

  public static final int tag_pei_song_ing = 0x7f0c00cd;

  public static final int tag_waite_jiedan = 0x7f0c00ce;

  public static final int take_self_gray = 0x7f0c00cf;

  public static final int take_self_orange = 0x7f0c00d0;

  public static final int tec_bg = 0x7f0c00d1;

  public static final int time_icon = 0x7f0c00d2;

  public static final int user_icon = 0x7f0c00d3;

  public static final int userd_icon = 0x7f0c00d4;

  public static final int waite_service = 0x7f0c00d5;

  public static final int wallet_pay_icon = 0x7f0c00d6;

  public static final int want_wash_car_icon = 0x7f0c00d7;

  public static final int wash_car_bg = 0x7f0c00d8;

  public static final int wash_car_card_icon = 0x7f0c00d9;

  public static final int wash_car_detail_bg = 0x7f0c00da;

  public static final int wash_car_detail_suv_bg = 0x7f0c00db;

  public static final int wash_car_empty = 0x7f0c00dc;

  public static final int wash_car_order_comment = 0x7f0c00dd;

  public static final int wash_car_suv_bg = 0x7f0c00de;

  public static final int wash_card_pay_icon = 0x7f0c00df;

  public static final int wechat_icon = 0x7f0c00e0;

  public static final int wechat_pay_icon = 0x7f0c00e1;

  public static final int withdraw_ok_icon = 0x7f0c00e2;

  public static final int withdraw_wait_icon = 0x7f0c00e3;

  public static final int wx_pay_icon = 0x7f0c00e4;

  /**
   * This is the last entry, 0x00e5 or 229, so the class holds 230 IDs numbered 0 to 229 with no
   * gaps. Because each number follows its sort position, a value saved outside the app matches
   * only the build it came from.
   */
  public static final int xiche_home_icon = 0x7f0c00e5;
}
