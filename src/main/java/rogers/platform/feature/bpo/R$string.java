/*
 * Holds the string resource ids for this module's offer, loading, confirmation and error texts.
 * Most entries come in pairs, a base name and a name with the suffix _mapping. With the current
 * values each _mapping field is exactly one above its base, for example 2131952612 and 2131952613.
 * Values rise in the same order as the names, but not in even steps.
 */
package rogers.platform.feature.bpo;

public final class R$string {
    /**
     * In each pair the base and its _mapping field are separate resources. Code that needs the
     * companion of a string must reference the _mapping field by name.
     */
    public static int bpo_activate_now_button = 2131952612;
    public static int bpo_activate_now_button_mapping = 2131952613;
    public static int bpo_bonus_offer_body = 2131952614;
    public static int bpo_bonus_offer_body_mapping = 2131952615;
    public static int bpo_data_body_unlocked = 2131952616;
    public static int bpo_data_body_unlocked_mapping = 2131952617;
    public static int bpo_data_offer_header = 2131952618;
    public static int bpo_data_offer_header_mapping = 2131952619;
    public static int bpo_data_unlimited_body = 2131952620;
    public static int bpo_data_unlimited_body_mapping = 2131952621;
    public static int bpo_data_unlimited_header = 2131952622;
    public static int bpo_data_unlimited_header_mapping = 2131952623;
    public static int bpo_data_unlimited_sucess_header = 2131952624;
    public static int bpo_data_unlimited_sucess_header_mapping = 2131952625;
    public static int bpo_discount_body_unlocked = 2131952626;
    public static int bpo_discount_body_unlocked_mapping = 2131952627;
    public static int bpo_discount_header = 2131952628;
    public static int bpo_discount_header_mapping = 2131952629;
    public static int bpo_discount_offer_body = 2131952630;
    public static int bpo_discount_offer_body_mapping = 2131952631;
    public static int bpo_discount_offer_subtitle = 2131952632;
    public static int bpo_discount_offer_subtitle_mapping = 2131952633;
    public static int bpo_explore_more_offers = 2131952634;
    public static int bpo_explore_more_offers_mapping = 2131952635;
    public static int bpo_free_bonus_data_every_mo_title = 2131952636;
    public static int bpo_free_bonus_data_every_mo_title_mapping = 2131952637;
    public static int bpo_holdOn_loading_body = 2131952638;
    public static int bpo_holdOn_loading_body_mapping = 2131952639;
    /**
     * Unlike the fields around it, bpo_loading_indicator_source has no _mapping companion field
     * here, so code that looks up a companion for every base name has to allow for this one.
     */
    public static int bpo_loading_indicator_source = 2131952640;
    public static int bpo_longdistance_offer_body = 2131952641;
    public static int bpo_longdistance_offer_body_mapping = 2131952642;
    public static int bpo_maybe_later_button = 2131952643;
    public static int bpo_maybe_later_button_mapping = 2131952644;
    public static int bpo_offer_bonus_data_title_fido = 2131952645;
    public static int bpo_offer_bonus_data_title_fido_mapping = 2131952646;
    public static int bpo_offer_duation_months = 2131952647;
    public static int bpo_offer_duation_months_mapping = 2131952648;
    public static int bpo_offer_price_month = 2131952649;
    public static int bpo_offer_price_month_mapping = 2131952650;
    public static int bpo_offer_to_show_no_of_days = 2131952651;
    public static int bpo_offer_to_show_no_of_days_mapping = 2131952652;
    public static int bpo_offer_type = 2131952653;
    public static int bpo_offer_type_mapping = 2131952654;
    /**
     * The value goes from 2131952654 to 2131952656 with no field holding 2131952655, so a
     * neighbouring id must never be computed by adding one.
     */
    public static int bpo_submit_error_subtitle = 2131952656;
    public static int bpo_submit_error_subtitle_mapping = 2131952657;
    public static int bpo_submit_error_title = 2131952658;
    public static int bpo_submit_error_title_mapping = 2131952659;
    public static int bpo_talk_ld_offer_subtitle = 2131952660;
    public static int bpo_talk_ld_offer_subtitle_mapping = 2131952661;
    /**
     * The values jump from 2131952661 to 2131954610 between these groups, so counting or ranging
     * over these ids numerically would produce values that belong to no field here.
     */
    public static int offer_bpo_subtitle = 2131954610;
    public static int offer_bpo_subtitle_mapping = 2131954611;
    public static int offer_button_get_offer_details = 2131954612;
    public static int offer_button_get_offer_details_mapping = 2131954613;
    public static int offer_button_view_offer = 2131954614;
    public static int offer_button_view_offer_mapping = 2131954615;
    public static int offer_data_bonus_bpo_type_title_fido = 2131954616;
    public static int offer_data_bonus_bpo_type_title_fido_mapping = 2131954617;
    public static int offer_data_bonus_bpo_type_title_rogers = 2131954618;
    public static int offer_data_bonus_bpo_type_title_rogers_mapping = 2131954619;
    public static int offer_ld_bpo_type_title = 2131954620;
    public static int offer_ld_bpo_type_title_mapping = 2131954621;
    public static int offer_msf_discount_bpo_type_title = 2131954622;
    public static int offer_msf_discount_bpo_type_title_mapping = 2131954623;
    /**
     * The success_ group continues the base and _mapping pairing, again with each _mapping value
     * one above its base.
     */
    public static int success_offer_bonus_bpo_type_subtitle_fido = 2131956792;
    public static int success_offer_bonus_bpo_type_subtitle_fido_mapping = 2131956793;
    public static int success_offer_bonus_bpo_type_subtitle_rogers = 2131956794;
    public static int success_offer_bonus_bpo_type_subtitle_rogers_mapping = 2131956795;
    public static int success_offer_msf_discount_bpo_type_subtitle = 2131956796;
    public static int success_offer_msf_discount_bpo_type_subtitle_mapping = 2131956797;
    public static int success_offer_subtitle = 2131956798;
    public static int success_offer_subtitle_mapping = 2131956799;
    public static int success_offer_title = 2131956800;
    public static int success_offer_title_mapping = 2131956801;

    private R$string() {
    }
}
