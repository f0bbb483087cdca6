/*
 * Gives each string resource of the app an int ID, which Android calls such as Context.getString
 * turn into the text; the fields hold only the IDs, never the text itself. Values use the
 * 0xPPTTEEEE resource ID form with package byte 0x7f and type byte 0x06, so none equals a layout
 * (0x03) or raw (0x05) ID. The 209 constants cover entry indexes 0x00 to 0xd0 with no gap or
 * repeat: the first eighteen names share 0x00 to 0x11 out of listed order, and from there each
 * line adds one.
 */
package com.branetia.newhouse;

/**
 * A final holder of constant IDs only; since Java inlines static final int constants, a change to
 * any value here reaches the classes that read it only once they are compiled again.
 */
public final class R$string {
  /**
   * Listed first because its capital 'W' (0x57) sorts below every lowercase letter in ASCII, yet
   * its entry index is 0x0d = 13, so for the first eighteen names the position in this list does
   * not give the value.
   */
  public static final int Whether_to_empty_all_chats = 0x7f06000d;
  /**
   * The first eighteen names split into two groups that each ascend in listed order: thirteen abc_
   * names take 0x00 through 0x0c, starting here, while the other five (Whether_to_empty_all_chats,
   * the two _format names, abc_search_hint and abc_toolbar_collapse_description) take 0x0d through
   * 0x11.
   */
  public static final int abc_action_bar_home_description = 0x7f060000;
  public static final int abc_action_bar_home_description_format = 0x7f06000e;
  public static final int abc_action_bar_home_subtitle_description_format = 0x7f06000f;
  public static final int abc_action_bar_up_description = 0x7f060001;
  public static final int abc_action_menu_overflow_description = 0x7f060002;
  public static final int abc_action_mode_done = 0x7f060003;
  public static final int abc_activity_chooser_view_see_all = 0x7f060004;
  public static final int abc_activitychooserview_choose_application = 0x7f060005;
  /**
   * Holds 0x10 = 16 while the lines around it hold 0x05 and 0x06; lookups go by value alone, so
   * the listing order has no effect, but in this block a name's value cannot be worked out from
   * its neighbour.
   */
  public static final int abc_search_hint = 0x7f060010;
  public static final int abc_searchview_description_clear = 0x7f060006;
  public static final int abc_searchview_description_query = 0x7f060007;
  public static final int abc_searchview_description_search = 0x7f060008;
  public static final int abc_searchview_description_submit = 0x7f060009;
  public static final int abc_searchview_description_voice = 0x7f06000a;
  public static final int abc_shareactionprovider_share_with = 0x7f06000b;
  public static final int abc_shareactionprovider_share_with_application = 0x7f06000c;
  /**
   * With 0x11 = 17 here, indexes 0 to 17 are each taken exactly once by the eighteen names so far.
   */
  public static final int abc_toolbar_collapse_description = 0x7f060011;
  /**
   * From this line to the end each value is one above the line before, so the index equals the
   * position counted from Whether_to_empty_all_chats: here 18 = 0x12.
   */
  public static final int about_userrule = 0x7f060012;
  public static final int account_freeze_notice = 0x7f060013;
  public static final int account_status_fail = 0x7f060014;
  public static final int account_status_start = 0x7f060015;
  public static final int account_status_verify = 0x7f060016;
  public static final int action_settings = 0x7f060017;
  public static final int agreed_to_your_group_chat_application = 0x7f060018;
  public static final int alldata_id = 0x7f060019;
  public static final int announcement = 0x7f06001a;
  public static final int app_name = 0x7f06001b;
  public static final int area_title = 0x7f06001c;
  public static final int authentication_title = 0x7f06001d;
  public static final int back = 0x7f06001e;
  public static final int bank_text_inf = 0x7f06001f;
  public static final int bankbing_proving = 0x7f060020;
  public static final int birthday = 0x7f060021;
  public static final int build_env = 0x7f060022;
  public static final int building_desc = 0x7f060023;
  public static final int building_title = 0x7f060024;
  public static final int button_submit = 0x7f060025;
  public static final int cancel = 0x7f060026;
  public static final int cash_able = 0x7f060027;
  public static final int cash_add_up = 0x7f060028;
  public static final int cash_record = 0x7f060029;
  public static final int cash_release = 0x7f06002a;
  public static final int cash_release_hint = 0x7f06002b;
  public static final int cash_release_notice = 0x7f06002c;
  public static final int cash_rule = 0x7f06002d;
  public static final int cash_submit = 0x7f06002e;
  public static final int cashoutshow = 0x7f06002f;
  public static final int change_finish = 0x7f060030;
  public static final int change_loginnum = 0x7f060031;
  public static final int change_next = 0x7f060032;
  public static final int check_location_button = 0x7f060033;
  public static final int check_location_message = 0x7f060034;
  public static final int check_location_title = 0x7f060035;
  public static final int choose_input = 0x7f060036;
  /**
   * Position 55 = 3 * 16 + 7, which gives entry 0x37 and confirms the one-per-line rule.
   */
  public static final int city_config_id = 0x7f060037;
  public static final int city_config_rent_type = 0x7f060038;
  public static final int city_config_unit_type = 0x7f060039;
  public static final int community = 0x7f06003a;
  public static final int community2 = 0x7f06003b;
  public static final int company = 0x7f06003c;
  public static final int complete = 0x7f06003d;
  public static final int confirm_resend = 0x7f06003e;
  public static final int current_account = 0x7f06003f;
  public static final int debug_entrance = 0x7f060040;
  public static final int define_circularprogressbutton = 0x7f060041;
  public static final int desc = 0x7f060042;
  public static final int do_logout = 0x7f060043;
  public static final int error1 = 0x7f060044;
  public static final int error2 = 0x7f060045;
  public static final int error4 = 0x7f060046;
  public static final int exclusive_hint = 0x7f060047;
  public static final int exclusive_owners_name = 0x7f060048;
  public static final int exclusive_owners_phone = 0x7f060049;
  public static final int exclusive_remark = 0x7f06004a;
  public static final int exclusive_rules = 0x7f06004b;
  public static final int exclusive_sale = 0x7f06004c;
  public static final int exclusivepublishshow = 0x7f06004d;
  public static final int exclusiveshow = 0x7f06004e;
  public static final int feedback = 0x7f06004f;
  public static final int file = 0x7f060050;
  public static final int finish = 0x7f060051;
  public static final int freeze = 0x7f060052;
  public static final int get_auth_again = 0x7f060053;
  public static final int get_auth_code = 0x7f060054;
  public static final int gorup_not_found = 0x7f060055;
  public static final int head = 0x7f060056;
  public static final int host = 0x7f060057;
  public static final int house_type = 0x7f060058;
  public static final int hx_id = 0x7f060059;
  public static final int identify_card = 0x7f06005a;
  public static final int identifying_code = 0x7f06005b;
  public static final int integral_rule = 0x7f06005c;
  public static final int invite_code = 0x7f06005d;
  public static final int invite_you_to_join_a_group_chat = 0x7f06005e;
  /**
   * Like every field here it holds only an ID; the string itself is read through Context.getString
   * or Resources.getString with this value, 0x7f06005f, where position 95 = 5 * 16 + 15.
   */
  public static final int key_for_auth_limit = 0x7f06005f;
  public static final int key_for_last_time = 0x7f060060;
  public static final int know = 0x7f060061;
  public static final int library_circularprogressbutton_author = 0x7f060062;
  public static final int library_circularprogressbutton_authorWebsite = 0x7f060063;
  public static final int library_circularprogressbutton_isOpenSource = 0x7f060064;
  public static final int library_circularprogressbutton_libraryDescription = 0x7f060065;
  public static final int library_circularprogressbutton_libraryName = 0x7f060066;
  public static final int library_circularprogressbutton_libraryVersion = 0x7f060067;
  public static final int library_circularprogressbutton_libraryWebsite = 0x7f060068;
  public static final int library_circularprogressbutton_licenseId = 0x7f060069;
  public static final int library_circularprogressbutton_repositoryLink = 0x7f06006a;
  public static final int location_prefix = 0x7f06006b;
  public static final int location_recv = 0x7f06006c;
  public static final int login_btn_title = 0x7f06006d;
  public static final int login_rule = 0x7f06006e;
  public static final int login_rule_title = 0x7f06006f;
  public static final int market = 0x7f060070;
  public static final int message = 0x7f060071;
  public static final int mineshow = 0x7f060072;
  public static final int move_up_to_cancel = 0x7f060073;
  public static final int my_info = 0x7f060074;
  public static final int my_points = 0x7f060075;
  public static final int my_publish_title = 0x7f060076;
  public static final int network_error = 0x7f060077;
  public static final int new_phonenum = 0x7f060078;
  public static final int next = 0x7f060079;
  public static final int nickname = 0x7f06007a;
  /**
   * Position 123 = 7 * 16 + 11, hence entry 0x7b.
   */
  public static final int ok = 0x7f06007b;
  public static final int owners_name = 0x7f06007c;
  public static final int owners_phone = 0x7f06007d;
  public static final int phonechange = 0x7f06007e;
  public static final int picture = 0x7f06007f;
  public static final int please_input_auth = 0x7f060080;
  public static final int please_input_cardnum = 0x7f060081;
  public static final int please_input_id_card = 0x7f060082;
  public static final int please_input_name = 0x7f060083;
  public static final int please_input_phone = 0x7f060084;
  public static final int points_detail = 0x7f060085;
  public static final int points_rule = 0x7f060086;
  public static final int pointshow = 0x7f060087;
  public static final int port = 0x7f060088;
  public static final int pref_flurry_enabled = 0x7f060089;
  /**
   * Position 138 = 8 * 16 + 10, hence 0x8a; as with the others, code reads the text by passing
   * this ID to getString.
   */
  public static final int preference_file_key = 0x7f06008a;
  public static final int privatehouse = 0x7f06008b;
  public static final int problem = 0x7f06008c;
  public static final int prompt = 0x7f06008d;
  public static final int protocal = 0x7f06008e;
  public static final int publish_observebycheck = 0x7f06008f;
  public static final int publish_observebytime = 0x7f060090;
  public static final int publish_record = 0x7f060091;
  public static final int publish_rule = 0x7f060092;
  public static final int publishrule = 0x7f060093;
  public static final int publishshow = 0x7f060094;
  public static final int re_upload_header = 0x7f060095;
  public static final int re_upload_id_card = 0x7f060096;
  public static final int re_upload_visit_card = 0x7f060097;
  public static final int receive_the_passthrough = 0x7f060098;
  public static final int release_address = 0x7f060099;
  public static final int released_owner_name = 0x7f06009a;
  public static final int released_owner_phone = 0x7f06009b;
  public static final int rent_price = 0x7f06009c;
  public static final int rents = 0x7f06009d;
  public static final int resend = 0x7f06009e;
  public static final int retry_title = 0x7f06009f;
  public static final int room_desc = 0x7f0600a0;
  public static final int room_title = 0x7f0600a1;
  public static final int sale = 0x7f0600a2;
  public static final int sale_price = 0x7f0600a3;
  public static final int saleshow = 0x7f0600a4;
  public static final int submit = 0x7f0600a5;
  public static final int systemnews = 0x7f0600a6;
  public static final int unexpected_error = 0x7f0600a7;
  public static final int unit = 0x7f0600a8;
  public static final int unit_hint = 0x7f0600a9;
  public static final int upload_header = 0x7f0600aa;
  public static final int upload_id_card = 0x7f0600ab;
  public static final int upload_visit_card = 0x7f0600ac;
  public static final int user_bankname = 0x7f0600ad;
  public static final int user_blance = 0x7f0600ae;
  public static final int user_cardurl = 0x7f0600af;
  /**
   * This name and user_cityid on the next line differ only by an underscore but are separate
   * resources with separate values, 0x7f0600b0 and 0x7f0600b1; ASCII puts '_' (0x5f) before 'i'
   * (0x69), so this one comes first.
   */
  public static final int user_city_id = 0x7f0600b0;
  public static final int user_cityid = 0x7f0600b1;
  public static final int user_cityname = 0x7f0600b2;
  public static final int user_code = 0x7f0600b3;
  public static final int user_codeurl = 0x7f0600b4;
  public static final int user_district_id = 0x7f0600b5;
  public static final int user_favoritecount = 0x7f0600b6;
  public static final int user_headurl = 0x7f0600b7;
  public static final int user_historycount = 0x7f0600b8;
  public static final int user_id = 0x7f0600b9;
  public static final int user_mine_isvip = 0x7f0600ba;
  public static final int user_mine_status = 0x7f0600bb;
  public static final int user_money = 0x7f0600bc;
  public static final int user_name = 0x7f0600bd;
  public static final int user_phone = 0x7f0600be;
  public static final int user_publishCount = 0x7f0600bf;
  public static final int user_realname = 0x7f0600c0;
  public static final int user_show_house_status = 0x7f0600c1;
  public static final int user_showmarqueestate = 0x7f0600c2;
  public static final int user_status = 0x7f0600c3;
  public static final int user_town_id = 0x7f0600c4;
  public static final int user_user_bankCode = 0x7f0600c5;
  public static final int user_username = 0x7f0600c6;
  public static final int user_userphone = 0x7f0600c7;
  public static final int user_viplevel = 0x7f0600c8;
  public static final int versionnum = 0x7f0600c9;
  public static final int video = 0x7f0600ca;
  public static final int vip = 0x7f0600cb;
  public static final int vip_expire_date = 0x7f0600cc;
  public static final int vip_rule = 0x7f0600cd;
  public static final int vip_use_days = 0x7f0600ce;
  public static final int voice_call = 0x7f0600cf;
  /**
   * Last entry, at 0xd0 = 208, so indexes 0 to 208 are each used once and the class holds 209
   * constants.
   */
  public static final int voice_prefix = 0x7f0600d0;
  }
