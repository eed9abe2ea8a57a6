/*
 * Maps support view identifiers to Android resource ids as static ints, for id-based lookups such
 * as findViewById. The fields are not final, so they are read at runtime and cannot be case labels
 * in a switch; callers must compare them with if-else instead.
 */
package rogers.platform.feature.support;

public final class R$id {
  /**
   * The three deeplink_step ids are consecutive, from 0x7f0a031e to 0x7f0a0320, in name order.
   */
  public static int deeplink_step_support_device_aid_page = 0x7f0a031e;

  public static int deeplink_step_support_network_aid_page = 0x7f0a031f;

  public static int deeplink_step_support_page = 0x7f0a0320;

  /**
   * From here the item_support ids rise in name order but with gaps, for example from 0x7f0a0476
   * to 0x7f0a0478, so no id may be derived from a neighbour by adding one.
   */
  public static int item_support_article_heading = 0x7f0a0476;

  public static int item_support_article_title = 0x7f0a0478;

  public static int item_support_billing_and_accounts = 0x7f0a0479;

  public static int item_support_community = 0x7f0a047b;

  public static int item_support_contact_us = 0x7f0a047c;

  public static int item_support_device_guide = 0x7f0a047d;

  public static int item_support_extras = 0x7f0a047e;

  public static int item_support_facebook = 0x7f0a047f;

  public static int item_support_fido_messenger = 0x7f0a0481;

  public static int item_support_find_a_store = 0x7f0a0483;

  public static int item_support_find_a_store_community = 0x7f0a0484;

  public static int item_support_my_appointments = 0x7f0a0485;

  public static int item_support_network_aid = 0x7f0a0486;

  public static int item_support_search = 0x7f0a0487;

  public static int item_support_search_api_error = 0x7f0a0488;

  public static int item_support_search_no_result = 0x7f0a0489;

  public static int item_support_speed_test = 0x7f0a048a;

  public static int item_support_sub_article_heading = 0x7f0a048b;

  public static int item_support_sub_article_title = 0x7f0a048c;

  /**
   * The item_support_tools group runs without gaps from 0x7f0a048d to 0x7f0a0498.
   */
  public static int item_support_tools = 0x7f0a048d;

  public static int item_support_tools_account = 0x7f0a048e;

  public static int item_support_tools_article = 0x7f0a048f;

  public static int item_support_tools_grid_view = 0x7f0a0490;

  public static int item_support_tools_header = 0x7f0a0491;

  public static int item_support_tools_home_phone = 0x7f0a0492;

  public static int item_support_tools_home_phone_rogers = 0x7f0a0493;

  public static int item_support_tools_home_security_rogers = 0x7f0a0494;

  public static int item_support_tools_internet = 0x7f0a0495;

  public static int item_support_tools_internet_rogers = 0x7f0a0496;

  public static int item_support_tools_mobile = 0x7f0a0497;

  public static int item_support_tools_tv_rogers = 0x7f0a0498;

  public static int item_support_twitter = 0x7f0a0499;

  public static int item_support_va = 0x7f0a049a;

  public static int item_support_wireless = 0x7f0a049b;

  public static int main_content_va = 0x7f0a04de;

  /**
   * The three search_result_default ids, 0x7f0a07e5 to 0x7f0a07e7, directly follow
   * search_recyclerview at 0x7f0a07e4.
   */
  public static int search_recyclerview = 0x7f0a07e4;

  public static int search_result_default_group = 0x7f0a07e5;

  public static int search_result_default_image = 0x7f0a07e6;

  public static int search_result_default_textview = 0x7f0a07e7;

  /**
   * support_chat_recycler_view and support_recycler_view differ by two (0x7f0a0855 and
   * 0x7f0a0857), another gap that rules out arithmetic on ids.
   */
  public static int support_article_recycler_view = 0x7f0a0854;

  public static int support_chat_recycler_view = 0x7f0a0855;

  public static int support_recycler_view = 0x7f0a0857;

  /**
   * Private constructor blocks instantiation from outside; the class serves only as a holder for
   * static fields.
   */
  private R$id() {
  }
}
