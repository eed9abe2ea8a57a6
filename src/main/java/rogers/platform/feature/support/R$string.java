/*
 * Lists Android string resource ids as static ints, each passed to a lookup such as getString to
 * fetch text at runtime. Values rise in name order with gaps. Most names pair with a twin ending
 * in _mapping whose id is one higher. The two are separate resources, so swapping them in a lookup
 * returns the other entry's text.
 */
package rogers.platform.feature.support;

public final class R$string {
  /**
   * appointment_day_today at 0x7f130225 and its twin at 0x7f130226 show the usual pairing; the
   * four appointment_day ids run without a gap.
   */
  public static int appointment_day_today = 0x7f130225;

  public static int appointment_day_today_mapping = 0x7f130226;

  public static int appointment_day_tomorrow = 0x7f130227;

  public static int appointment_day_tomorrow_mapping = 0x7f130228;

  /**
   * appointment_time_mapping already ends in _mapping yet has its own twin,
   * appointment_time_mapping_mapping at 0x7f13022a, so the suffix alone cannot tell a base name
   * from a twin.
   */
  public static int appointment_time_mapping = 0x7f130229;

  public static int appointment_time_mapping_mapping = 0x7f13022a;

  public static int ask_virtual_assistant = 0x7f130231;

  public static int ask_virtual_assistant_mapping = 0x7f130232;

  public static int call_you_at_number = 0x7f130427;

  public static int call_you_at_number_mapping = 0x7f130428;

  /**
   * chat_base_url and livechat_base_url further down are distinct resources, 0x7f13049a and
   * 0x7f1309bb, and are looked up separately.
   */
  public static int chat_base_url = 0x7f13049a;

  public static int chat_base_url_mapping = 0x7f13049b;

  public static int device_aid_dialog_msg = 0x7f130689;

  public static int device_aid_dialog_msg_mapping = 0x7f13068a;

  public static int device_aid_dialog_title = 0x7f13068b;

  public static int device_aid_dialog_title_mapping = 0x7f13068c;

  /**
   * The pairing breaks here: device_aid_no is 0x7f13068d but device_aid_no_mapping is 0x7f130690,
   * because the description name and its twin sort between them; the yes group repeats this up to
   * 0x7f130694.
   */
  public static int device_aid_no = 0x7f13068d;

  public static int device_aid_no_description = 0x7f13068e;

  public static int device_aid_no_description_mapping = 0x7f13068f;

  public static int device_aid_no_mapping = 0x7f130690;

  public static int device_aid_yes = 0x7f130691;

  public static int device_aid_yes_description = 0x7f130692;

  public static int device_aid_yes_description_mapping = 0x7f130693;

  public static int device_aid_yes_mapping = 0x7f130694;

  /**
   * The three dialog button names each keep a twin one higher, but the ids jump from 0x7f1306a4 to
   * 0x7f1306b5 between close and ok.
   */
  public static int dialog_cancel_button = 0x7f1306a1;

  public static int dialog_cancel_button_mapping = 0x7f1306a2;

  public static int dialog_close_button = 0x7f1306a3;

  public static int dialog_close_button_mapping = 0x7f1306a4;

  public static int dialog_ok_button = 0x7f1306b5;

  public static int dialog_ok_button_mapping = 0x7f1306b6;

  /**
   * facets at 0x7f13071b is the one name in this class without a _mapping twin; the next id is
   * 0x7f13096f.
   */
  public static int facets = 0x7f13071b;

  /**
   * The leaving_app names and twins run from 0x7f13096f to 0x7f130972, with message sorted before
   * title.
   */
  public static int leaving_app_dialog_message = 0x7f13096f;

  public static int leaving_app_dialog_message_mapping = 0x7f130970;

  public static int leaving_app_dialog_title = 0x7f130971;

  public static int leaving_app_dialog_title_mapping = 0x7f130972;

  /**
   * The two link_ names sit two ids apart, 0x7f1309ad and 0x7f1309af, with the first one's twin
   * between them.
   */
  public static int link_fido_on_messenger_page = 0x7f1309ad;

  public static int link_fido_on_messenger_page_mapping = 0x7f1309ae;

  public static int link_fido_on_twitter_page = 0x7f1309af;

  public static int link_fido_on_twitter_page_mapping = 0x7f1309b0;

  public static int livechat_base_url = 0x7f1309bb;

  public static int livechat_base_url_mapping = 0x7f1309bc;

  public static int main_tab_support_title = 0x7f130a68;

  public static int main_tab_support_title_mapping = 0x7f130a69;

  public static int modify_or_cancel = 0x7f130aee;

  public static int modify_or_cancel_mapping = 0x7f130aef;

  public static int my_appointments_title = 0x7f130b6e;

  public static int my_appointments_title_mapping = 0x7f130b6f;

  public static int need_help = 0x7f130b78;

  public static int need_help_mapping = 0x7f130b79;

  /**
   * The no_active_services body and header ids run from 0x7f130b8e to 0x7f130b91, with body first
   * by name order.
   */
  public static int no_active_services_body = 0x7f130b8e;

  public static int no_active_services_body_mapping = 0x7f130b8f;

  public static int no_active_services_header = 0x7f130b90;

  public static int no_active_services_header_mapping = 0x7f130b91;

  public static int no_callback = 0x7f130b94;

  public static int no_callback_mapping = 0x7f130b95;

  /**
   * query_text at 0x7f13103d stands alone between no_callback's twin at 0x7f130b95 and the
   * support_ block that starts at 0x7f131447.
   */
  public static int query_text = 0x7f13103d;

  public static int query_text_mapping = 0x7f13103e;

  /**
   * The support_ block is in name order with gaps: support_community_button_title follows
   * 0x7f131458 directly at 0x7f131459, but support_contact_title jumps to 0x7f131461.
   */
  public static int support_account_button_title = 0x7f131447;

  public static int support_account_button_title_mapping = 0x7f131448;

  public static int support_algolia_analytics_event_name = 0x7f131449;

  public static int support_algolia_analytics_event_name_mapping = 0x7f13144a;

  public static int support_alogolia_analytics_event_type = 0x7f13144b;

  public static int support_alogolia_analytics_event_type_mapping = 0x7f13144c;

  public static int support_billing_and_accounts_title = 0x7f13144d;

  public static int support_billing_and_accounts_title_mapping = 0x7f13144e;

  public static int support_billing_payment_button_title = 0x7f13144f;

  public static int support_billing_payment_button_title_mapping = 0x7f131450;

  public static int support_catagory_value = 0x7f131451;

  public static int support_catagory_value_mapping = 0x7f131452;

  public static int support_category_home_monitoring = 0x7f131453;

  public static int support_category_home_monitoring_mapping = 0x7f131454;

  public static int support_category_internet = 0x7f131455;

  public static int support_category_internet_mapping = 0x7f131456;

  public static int support_category_tv_streaming = 0x7f131457;

  public static int support_category_tv_streaming_mapping = 0x7f131458;

  public static int support_community_button_title = 0x7f131459;

  public static int support_community_button_title_mapping = 0x7f13145a;

  public static int support_contact_title = 0x7f131461;

  public static int support_contact_title_mapping = 0x7f131462;

  public static int support_continue_chat = 0x7f131463;

  public static int support_continue_chat_mapping = 0x7f131464;

  public static int support_device_toolbox_button_title = 0x7f131465;

  public static int support_device_toolbox_button_title_mapping = 0x7f131466;

  public static int support_fido_have_question = 0x7f13146b;

  public static int support_fido_have_question_mapping = 0x7f13146c;

  public static int support_fido_on_messenger = 0x7f13146d;

  public static int support_fido_on_messenger_mapping = 0x7f13146e;

  public static int support_fido_on_twitter = 0x7f13146f;

  public static int support_fido_on_twitter_mapping = 0x7f131470;

  public static int support_find_fido_store_button_title = 0x7f131471;

  public static int support_find_fido_store_button_title_mapping = 0x7f131472;

  public static int support_home_phone_button_title = 0x7f131477;

  public static int support_home_phone_button_title_mapping = 0x7f131478;

  public static int support_internet_button_title = 0x7f131479;

  public static int support_internet_button_title_mapping = 0x7f13147a;

  public static int support_live_chat_title = 0x7f13147b;

  public static int support_live_chat_title_mapping = 0x7f13147c;

  /**
   * The login_required message and title pairs are adjacent, spanning 0x7f13147d to 0x7f131480.
   */
  public static int support_login_required_message = 0x7f13147d;

  public static int support_login_required_message_mapping = 0x7f13147e;

  public static int support_login_required_title = 0x7f13147f;

  public static int support_login_required_title_mapping = 0x7f131480;

  public static int support_mobile_button_title = 0x7f131481;

  public static int support_mobile_button_title_mapping = 0x7f131482;

  public static int support_network_aid_button_title = 0x7f131485;

  public static int support_network_aid_button_title_mapping = 0x7f131486;

  public static int support_new_va_subtitle = 0x7f13148b;

  public static int support_new_va_subtitle_mapping = 0x7f13148c;

  /**
   * The three search_api_error names give six consecutive ids from 0x7f13148d to 0x7f131492,
   * sorted as description, return button, title.
   */
  public static int support_search_api_error_description_text = 0x7f13148d;

  public static int support_search_api_error_description_text_mapping = 0x7f13148e;

  public static int support_search_api_error_return_btn_text = 0x7f13148f;

  public static int support_search_api_error_return_btn_text_mapping = 0x7f131490;

  public static int support_search_api_error_title_text = 0x7f131491;

  public static int support_search_api_error_title_text_mapping = 0x7f131492;

  public static int support_search_default_text = 0x7f131493;

  public static int support_search_default_text_mapping = 0x7f131494;

  public static int support_search_error_open_web_page = 0x7f131495;

  public static int support_search_error_open_web_page_mapping = 0x7f131496;

  /**
   * support_search_hint is 0x7f131497 and its twin 0x7f131498; the ids continue without a gap to
   * support_search_no_result_found_mapping at 0x7f13149a.
   */
  public static int support_search_hint = 0x7f131497;

  public static int support_search_hint_mapping = 0x7f131498;

  public static int support_search_no_result_found = 0x7f131499;

  public static int support_search_no_result_found_mapping = 0x7f13149a;

  public static int support_start_chat = 0x7f13149f;

  public static int support_start_chat_mapping = 0x7f1314a0;

  public static int support_support_articles_title = 0x7f1314a1;

  public static int support_support_articles_title_mapping = 0x7f1314a2;

  public static int support_tools_title = 0x7f1314a3;

  public static int support_tools_title_mapping = 0x7f1314a4;

  /**
   * support_va_chat_title_mapping at 0x7f1314a6 and support_va_title at 0x7f1314a8 leave a gap of
   * one.
   */
  public static int support_va_chat_title = 0x7f1314a5;

  public static int support_va_chat_title_mapping = 0x7f1314a6;

  public static int support_va_title = 0x7f1314a8;

  public static int support_va_title_mapping = 0x7f1314a9;

  public static int support_wireless_title = 0x7f1314aa;

  public static int support_wireless_title_mapping = 0x7f1314ab;

  public static int upcoming_appointment = 0x7f131588;

  public static int upcoming_appointment_mapping = 0x7f131589;

  public static int va_callback_query = 0x7f1316e1;

  public static int va_callback_query_mapping = 0x7f1316e2;

  /**
   * The va_chat_close_dialog group holds four names and four twins on the consecutive ids
   * 0x7f1316e3 to 0x7f1316ea.
   */
  public static int va_chat_close_dialog_cancel_button = 0x7f1316e3;

  public static int va_chat_close_dialog_cancel_button_mapping = 0x7f1316e4;

  public static int va_chat_close_dialog_message = 0x7f1316e5;

  public static int va_chat_close_dialog_message_mapping = 0x7f1316e6;

  public static int va_chat_close_dialog_ok_button = 0x7f1316e7;

  public static int va_chat_close_dialog_ok_button_mapping = 0x7f1316e8;

  public static int va_chat_close_dialog_title = 0x7f1316e9;

  public static int va_chat_close_dialog_title_mapping = 0x7f1316ea;

  /**
   * va_chat_session_url and va_deeplink_url take 0x7f1316eb to 0x7f1316ee, directly after the
   * close dialog group.
   */
  public static int va_chat_session_url = 0x7f1316eb;

  public static int va_chat_session_url_mapping = 0x7f1316ec;

  public static int va_deeplink_url = 0x7f1316ed;

  public static int va_deeplink_url_mapping = 0x7f1316ee;

  /**
   * The generic error message and title follow from 0x7f1316ef to 0x7f1316f2, with message first
   * by name order.
   */
  public static int va_error_dialog_generic_message = 0x7f1316ef;

  public static int va_error_dialog_generic_message_mapping = 0x7f1316f0;

  public static int va_error_dialog_generic_title = 0x7f1316f1;

  public static int va_error_dialog_generic_title_mapping = 0x7f1316f2;

  /**
   * The last pair, 0x7f131727 and its twin 0x7f131728, holds the highest string ids in this class.
   */
  public static int visit_rogers_com = 0x7f131727;

  public static int visit_rogers_com_mapping = 0x7f131728;

  /**
   * Private constructor: the class only carries static fields and cannot be instantiated from
   * outside.
   */
  private R$string() {
  }
}
