/*
 * Gives each layout resource of the app an int ID, which code passes to Android calls such as
 * Activity.setContentView or LayoutInflater.inflate in place of a file name. Values use the
 * Android resource ID form 0xPPTTEEEE: package byte 0x7f, type byte 0x03 for every entry here, and
 * a 16-bit entry index in the low half. The names are listed in ASCII order and the index grows by
 * exactly one per line, from 0x0000 to 0x00b1, so the 178 constants hold 178 distinct values.
 * There are no methods or mutable state; callers only read these fields.
 */
package com.branetia.newhouse;

/**
 * Every field is a static final int set from a constant expression, so Java copies the number into
 * each class that reads it when that class is compiled; a changed value reaches a caller only
 * after the caller is compiled again. The same rule lets these fields serve as case labels in a
 * switch over a layout ID.
 */
public final class R$layout {
	/**
	 * Entry index 0: reading 0x7f030000 from the left gives package 0x7f, type 0x03, entry 0x0000.
	 * From here the index equals the line's position counted from zero, which the later worked
	 * values check.
	 */
	public static final int abc_action_bar_title_item = 0x7f030000;
	public static final int abc_action_bar_up_container = 0x7f030001;
	public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
	public static final int abc_action_menu_item_layout = 0x7f030003;
	public static final int abc_action_menu_layout = 0x7f030004;
	public static final int abc_action_mode_bar = 0x7f030005;
	public static final int abc_action_mode_close_item_material = 0x7f030006;
	public static final int abc_activity_chooser_view = 0x7f030007;
	public static final int abc_activity_chooser_view_list_item = 0x7f030008;
	public static final int abc_alert_dialog_material = 0x7f030009;
	public static final int abc_dialog_title_material = 0x7f03000a;
	public static final int abc_expanded_menu_layout = 0x7f03000b;
	public static final int abc_list_menu_item_checkbox = 0x7f03000c;
	public static final int abc_list_menu_item_icon = 0x7f03000d;
	public static final int abc_list_menu_item_layout = 0x7f03000e;
	public static final int abc_list_menu_item_radio = 0x7f03000f;
	public static final int abc_popup_menu_item_layout = 0x7f030010;
	public static final int abc_screen_content_include = 0x7f030011;
	public static final int abc_screen_simple = 0x7f030012;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f030013;
	public static final int abc_screen_toolbar = 0x7f030014;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f030015;
	public static final int abc_search_view = 0x7f030016;
	public static final int abc_select_dialog_material = 0x7f030017;
	public static final int abc_simple_dropdown_hint = 0x7f030018;
	/**
	 * Position 25 in the list, and 25 = 1 * 16 + 9, giving entry 0x19 and value 0x7f030019; the
	 * activity_ names start here, right after the twenty-five abc_ entries at 0x00 to 0x18.
	 */
	public static final int activity_common_layout = 0x7f030019;
	public static final int activity_defaultnoviveguide_layout = 0x7f03001a;
	public static final int activity_em_chat = 0x7f03001b;
	public static final int activity_guide_layout = 0x7f03001c;
	public static final int activity_main = 0x7f03001d;
	public static final int activity_message_center = 0x7f03001e;
	public static final int activity_noviveguide_cash_layout = 0x7f03001f;
	public static final int activity_noviveguide_exclusive_layout = 0x7f030020;
	public static final int activity_noviveguide_exclusivepublish_layout = 0x7f030021;
	public static final int activity_noviveguide_integral_layout = 0x7f030022;
	public static final int activity_noviveguide_mine_layout = 0x7f030023;
	public static final int activity_noviveguide_publish_layout = 0x7f030024;
	public static final int activity_noviveguide_sale_layout = 0x7f030025;
	/**
	 * Because each value is one above the line before, no two names here share a value; a value
	 * copied from another line would make both names resolve to the same layout. Here 0x26 = 38
	 * follows activity_noviveguide_sale_layout at 0x25.
	 */
	public static final int alert_fragment = 0x7f030026;
	public static final int auth_page_img_collect_item_view = 0x7f030027;
	public static final int cancel_collect_dialog_layout = 0x7f030028;
	public static final int common_loading_layout = 0x7f030029;
	/**
	 * The entry part counts in hexadecimal, so after 0x29 on the line above comes 0x2a, not 0x30;
	 * position 42 = 2 * 16 + 10 = 0x2a.
	 */
	public static final int ease_alert_dialog = 0x7f03002a;
	public static final int ease_chat_message_list = 0x7f03002b;
	public static final int ease_fragment_chat = 0x7f03002c;
	public static final int ease_layout_chat_primary_menu = 0x7f03002d;
	public static final int ease_row_received_message = 0x7f03002e;
	public static final int ease_row_sent_message = 0x7f03002f;
	public static final int ease_widget_chat_input_menu = 0x7f030030;
	public static final int ease_widget_chat_primary_menu = 0x7f030031;
	/**
	 * ASCII order puts fragement_ before every fragment_ name, since at the fifth letter 'e' sorts
	 * below 'm'; it takes index 0x32 = 50, one above ease_widget_chat_primary_menu at 0x31.
	 */
	public static final int fragement_guide_layout = 0x7f030032;
	public static final int fragment_account_freeze = 0x7f030033;
	public static final int fragment_announcement_layout = 0x7f030034;
	public static final int fragment_authentication_layout = 0x7f030035;
	public static final int fragment_bankbing_success_layout = 0x7f030036;
	public static final int fragment_bankcardbing_layout = 0x7f030037;
	public static final int fragment_bingingproving_layout = 0x7f030038;
	public static final int fragment_bottom_select = 0x7f030039;
	public static final int fragment_cash_record = 0x7f03003a;
	public static final int fragment_cash_release = 0x7f03003b;
	public static final int fragment_changefrist_layout = 0x7f03003c;
	public static final int fragment_changephonenum_layout = 0x7f03003d;
	public static final int fragment_debug_server = 0x7f03003e;
	public static final int fragment_debug_setting = 0x7f03003f;
	public static final int fragment_dialog_layout = 0x7f030040;
	public static final int fragment_easy_adapter = 0x7f030041;
	public static final int fragment_exclusive_add_header = 0x7f030042;
	public static final int fragment_exclusive_detail = 0x7f030043;
	public static final int fragment_exclusive_list = 0x7f030044;
	public static final int fragment_exclusive_main = 0x7f030045;
	public static final int fragment_exclusive_sale_one = 0x7f030046;
	public static final int fragment_exclusive_sale_two = 0x7f030047;
	public static final int fragment_feedback_layout = 0x7f030048;
	public static final int fragment_highsetting_layout = 0x7f030049;
	public static final int fragment_house_area = 0x7f03004a;
	public static final int fragment_house_base = 0x7f03004b;
	public static final int fragment_house_detail_rent = 0x7f03004c;
	public static final int fragment_house_detail_sell = 0x7f03004d;
	public static final int fragment_house_filter = 0x7f03004e;
	public static final int fragment_house_filter_list = 0x7f03004f;
	public static final int fragment_house_list = 0x7f030050;
	public static final int fragment_house_more = 0x7f030051;
	public static final int fragment_house_report = 0x7f030052;
	public static final int fragment_house_search_root_area = 0x7f030053;
	public static final int fragment_house_search_v3 = 0x7f030054;
	public static final int fragment_house_sell_list = 0x7f030055;
	public static final int fragment_hx_message_center = 0x7f030056;
	public static final int fragment_layout_test = 0x7f030057;
	public static final int fragment_lock_status_list = 0x7f030058;
	public static final int fragment_login_layout = 0x7f030059;
	public static final int fragment_main_layout = 0x7f03005a;
	public static final int fragment_main_tab_host_layout = 0x7f03005b;
	public static final int fragment_message_center = 0x7f03005c;
	public static final int fragment_mine_collection = 0x7f03005d;
	public static final int fragment_mine_forcode = 0x7f03005e;
	public static final int fragment_modify_info = 0x7f03005f;
	public static final int fragment_my_points = 0x7f030060;
	/**
	 * Follows fragment_my_points (0x60) because, at the character after "my", '_' (0x5f) sorts
	 * below 'c' (0x63); position 97 = 6 * 16 + 1 gives 0x61.
	 */
	public static final int fragment_mycollection_layout = 0x7f030061;
	public static final int fragment_myforcode_layout = 0x7f030062;
	public static final int fragment_myinfo = 0x7f030063;
	public static final int fragment_mypublish_layout = 0x7f030064;
	public static final int fragment_new_page = 0x7f030065;
	public static final int fragment_points_detail = 0x7f030066;
	public static final int fragment_privatehouse_layout = 0x7f030067;
	public static final int fragment_problem_layout = 0x7f030068;
	public static final int fragment_publishbytime_layout = 0x7f030069;
	public static final int fragment_publishcheck_layout = 0x7f03006a;
	public static final int fragment_publishchecked_layout = 0x7f03006b;
	public static final int fragment_publishchecking_layout = 0x7f03006c;
	public static final int fragment_publishrecord_layout = 0x7f03006d;
	public static final int fragment_release_feedback = 0x7f03006e;
	public static final int fragment_release_housing_resources = 0x7f03006f;
	public static final int fragment_release_one = 0x7f030070;
	public static final int fragment_release_two = 0x7f030071;
	public static final int fragment_retry = 0x7f030072;
	public static final int fragment_sale_release_two = 0x7f030073;
	public static final int fragment_select_city_layout_for_auth = 0x7f030074;
	public static final int fragment_selling_points_edit = 0x7f030075;
	public static final int fragment_setting_layout = 0x7f030076;
	public static final int fragment_test_1 = 0x7f030077;
	public static final int fragment_test_bottom_refresh = 0x7f030078;
	public static final int fragment_vip_rule = 0x7f030079;
	public static final int fragment_webview = 0x7f03007a;
	/**
	 * First of the item_ names, at position 123 = 0x7b; that group runs to
	 * item_test_bottom_refresh at 0x92, which is 24 entries since 0x92 - 0x7b = 23.
	 */
	public static final int item_cash_record = 0x7f03007b;
	public static final int item_city_list_layout = 0x7f03007c;
	public static final int item_ease_row_chat_history = 0x7f03007d;
	public static final int item_estate_search = 0x7f03007e;
	public static final int item_exclusive_list = 0x7f03007f;
	public static final int item_house_filter = 0x7f030080;
	public static final int item_housedetail_headview = 0x7f030081;
	public static final int item_houselist_rent = 0x7f030082;
	public static final int item_houselist_sell = 0x7f030083;
	public static final int item_lock_building_list = 0x7f030084;
	public static final int item_message_center = 0x7f030085;
	/**
	 * Placed after item_message_center (0x85) because when "message_" is compared with "messagec",
	 * '_' sorts first; this line holds 0x86 = 134, its position in the list.
	 */
	public static final int item_messagecenter_systeminfo = 0x7f030086;
	public static final int item_minecollect_layout = 0x7f030087;
	public static final int item_mineforcode_layout = 0x7f030088;
	public static final int item_minepublish_layout = 0x7f030089;
	public static final int item_minepublishadapterlist_layout = 0x7f03008a;
	public static final int item_minepublishdelete_layout = 0x7f03008b;
	public static final int item_points_detail = 0x7f03008c;
	public static final int item_privatehouse_layout = 0x7f03008d;
	public static final int item_publishbytime_layout = 0x7f03008e;
	public static final int item_publishcheckstatus_layout = 0x7f03008f;
	public static final int item_publsihrecord_layout = 0x7f030090;
	public static final int item_search_number = 0x7f030091;
	public static final int item_test_bottom_refresh = 0x7f030092;
	public static final int layout_number_progress_bar = 0x7f030093;
	public static final int list_basic_item = 0x7f030094;
	public static final int load_more_footer = 0x7f030095;
	public static final int login_auth_collect_img_layout = 0x7f030096;
	public static final int login_auth_user_info_layout = 0x7f030097;
	public static final int main_toast_layout = 0x7f030098;
	public static final int mine_content_layout = 0x7f030099;
	public static final int mine_headview_layout = 0x7f03009a;
	public static final int mine_zoomview_layout = 0x7f03009b;
	public static final int nodata_search_layout = 0x7f03009c;
	public static final int person_item_layout = 0x7f03009d;
	/**
	 * Position 158 = 9 * 16 + 14, hence entry 0x9e; the three select_dialog_ names that start here
	 * take 0x9e, 0x9f and 0xa0 in turn.
	 */
	public static final int select_dialog_item_material = 0x7f03009e;
	public static final int select_dialog_multichoice_material = 0x7f03009f;
	public static final int select_dialog_singlechoice_material = 0x7f0300a0;
	public static final int select_fragment = 0x7f0300a1;
	public static final int support_simple_spinner_dropdown_item = 0x7f0300a2;
	public static final int test_handler_view = 0x7f0300a3;
	public static final int test_recycle_view = 0x7f0300a4;
	public static final int test_refresh_layout = 0x7f0300a5;
	public static final int top_title_layout = 0x7f0300a6;
	public static final int view_bottom_refresh_recycle = 0x7f0300a7;
	public static final int view_chat_message_listview_header = 0x7f0300a8;
	public static final int view_exclusive_bg = 0x7f0300a9;
	public static final int view_exclusive_head = 0x7f0300aa;
	public static final int view_house_with_draw = 0x7f0300ab;
	public static final int view_loading = 0x7f0300ac;
	public static final int view_more_popuowin = 0x7f0300ad;
	public static final int view_released_owner_info_include = 0x7f0300ae;
	public static final int view_search_number = 0x7f0300af;
	public static final int view_show_red_envelope = 0x7f0300b0;
	/**
	 * Last and highest entry, 0xb1 = 177, so indexes 0 through 177 give the 178 constants; the
	 * trailing 2 makes this name sort after view_show_red_envelope, which sits one index below.
	 */
	public static final int view_show_red_envelope2 = 0x7f0300b1;
	}
