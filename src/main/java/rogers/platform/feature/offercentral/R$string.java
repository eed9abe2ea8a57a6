/*
 * Holds integer resource ids for this module's strings. Each name has a twin suffixed _mapping
 * whose id is exactly one greater; for example, no_offers_title is 2131954596 and
 * no_offers_title_mapping is 2131954597. Entries are listed in ascending id order, which also
 * matches the alphabetical order of their names. Gaps between pairs occur, as between 2131953638
 * and 2131953641. The fields are static but not final, so any value can be reassigned at runtime.
 */
package rogers.platform.feature.offercentral;

public final class R$string {
  /**
   * The five_home_internet pair sorts before the fiveghi names, and its ids are lower too,
   * consistent with ids rising alphabetically.
   */
  public static int five_home_internet_get_offer_button_title = 2131953541;

  public static int five_home_internet_get_offer_button_title_mapping = 2131953542;

  public static int fiveghi_qc_banner_description = 2131953633;

  public static int fiveghi_qc_banner_description_mapping = 2131953634;

  public static int fiveghi_qc_banner_imageurl = 2131953635;

  public static int fiveghi_qc_banner_imageurl_mapping = 2131953636;

  public static int fiveghi_qc_banner_title = 2131953637;

  public static int fiveghi_qc_banner_title_mapping = 2131953638;

  /**
   * The wireless banner set repeats the three fields of the banner set above (description,
   * imageurl and title), with ids continuing after it.
   */
  public static int fiveghi_qc_wireless_banner_description = 2131953641;

  public static int fiveghi_qc_wireless_banner_description_mapping = 2131953642;

  public static int fiveghi_qc_wireless_banner_imageurl = 2131953643;

  public static int fiveghi_qc_wireless_banner_imageurl_mapping = 2131953644;

  public static int fiveghi_qc_wireless_banner_title = 2131953645;

  public static int fiveghi_qc_wireless_banner_title_mapping = 2131953646;

  public static int hello_blank_fragment = 2131953713;

  public static int hello_blank_fragment_mapping = 2131953714;

  public static int main_tab_offer_title = 2131954274;

  public static int main_tab_offer_title_mapping = 2131954275;

  public static int no_offers_button_title = 2131954590;

  public static int no_offers_button_title_mapping = 2131954591;

  public static int no_offers_button_url = 2131954592;

  public static int no_offers_button_url_mapping = 2131954593;

  public static int no_offers_message = 2131954594;

  public static int no_offers_message_mapping = 2131954595;

  public static int no_offers_title = 2131954596;

  public static int no_offers_title_mapping = 2131954597;

  public static int offer_bank_banner_image_url = 2131954608;

  public static int offer_bank_banner_image_url_mapping = 2131954609;

  public static int offer_msf_discount_title = 2131954624;

  public static int offer_msf_discount_title_mapping = 2131954625;

  public static int offers_card_button_title = 2131954628;

  public static int offers_card_button_title_mapping = 2131954629;

  /**
   * The less_than and more_than data bonus entries sit side by side, and each keeps its own
   * _mapping twin.
   */
  public static int offers_data_bonus_less_than_120_months = 2131954630;

  public static int offers_data_bonus_less_than_120_months_mapping = 2131954631;

  public static int offers_data_bonus_more_than_120_months = 2131954632;

  public static int offers_data_bonus_more_than_120_months_mapping = 2131954633;

  public static int offers_navigation_title = 2131954634;

  public static int offers_navigation_title_mapping = 2131954635;

  public static int offers_special_offer_for = 2131954636;

  public static int offers_special_offer_for_mapping = 2131954637;

  public static int offers_tab_title = 2131954638;

  public static int offers_tab_title_mapping = 2131954639;

  /**
   * The tv_ entries sort last by name, so they carry the highest ids in this class.
   */
  public static int tv_bank_banner_description = 2131957053;

  public static int tv_bank_banner_description_mapping = 2131957054;

  public static int tv_bank_banner_dialog_button_text = 2131957055;

  public static int tv_bank_banner_dialog_button_text_mapping = 2131957056;

  public static int tv_bank_banner_title = 2131957057;

  public static int tv_bank_banner_title_mapping = 2131957058;

  public static int tv_no_offer_button_text = 2131957081;

  public static int tv_no_offer_button_text_mapping = 2131957082;

  public static int tv_no_offer_desc = 2131957085;

  public static int tv_no_offer_desc_mapping = 2131957086;

  public static int tv_no_offer_title = 2131957089;

  public static int tv_no_offer_title_mapping = 2131957090;

  private R$string() {
  }
}
