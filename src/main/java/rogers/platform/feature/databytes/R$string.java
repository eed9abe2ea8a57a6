/*
 * Lists string resource ids as public static ints, which are passed to lookups such as
 * Resources.getString(int) or Context.getString(int) to fetch text for the current configuration.
 * Most names come in pairs: a base name and the same name ending in _mapping, each with its own
 * id. dialog_sign_in_mapping is the one _mapping entry with no base partner. The fields are static
 * and not final, so they are read at runtime and none can be a switch case label. A lookup with an
 * id that matches no string throws Resources.NotFoundException rather than returning null.
 */
package rogers.platform.feature.databytes;

public final class R$string
{

    /**
     * app_name is 0x7f13021c and app_name_mapping is 0x7f13021e, two apart, while most pairs
     * differ by one, so code cannot rely on any fixed gap between a base id and its _mapping id.
     */
    public static int app_name = 0x7f13021c;
    public static int app_name_mapping = 0x7f13021e;
    /**
     * The 124 data_bytes_ ids from here to data_bytes_t_and_c_title_mapping run unbroken from
     * 0x7f130592 to 0x7f13060d, each one above the previous, in name sort order.
     */
    public static int data_bytes_activation_description_text = 0x7f130592;
    public static int data_bytes_activation_description_text_mapping = 0x7f130593;
    /**
     * One id covers every configuration, so after a locale change the same id can return different
     * text from getString, and text fetched earlier is not updated by itself.
     */
    public static int data_bytes_activation_history_text = 0x7f130594;
    public static int data_bytes_activation_history_text_mapping = 0x7f130595;
    public static int data_bytes_activation_image_content_description = 0x7f130596;
    public static int data_bytes_activation_image_content_description_mapping = 0x7f130597;
    public static int data_bytes_activation_learn_more_text = 0x7f130598;
    public static int data_bytes_activation_learn_more_text_mapping = 0x7f130599;
    public static int data_bytes_activation_or = 0x7f13059a;
    public static int data_bytes_activation_or_mapping = 0x7f13059b;
    public static int data_bytes_activation_remaining_session_icon_content_description = 0x7f13059c;
    public static int data_bytes_activation_remaining_session_icon_content_description_mapping = 0x7f13059d;
    public static int data_bytes_activation_remaining_text = 0x7f13059e;
    public static int data_bytes_activation_remaining_text_mapping = 0x7f13059f;
    /**
     * In most data_bytes_ pairs the _mapping id comes directly after its base, for example
     * 0x7f1305a0 and 0x7f1305a1 here, matching the sort order of the two names.
     */
    public static int data_bytes_activation_shake_disabled_alert_message = 0x7f1305a0;
    public static int data_bytes_activation_shake_disabled_alert_message_mapping = 0x7f1305a1;
    public static int data_bytes_activation_shake_disabled_btn_turn_on = 0x7f1305a2;
    public static int data_bytes_activation_shake_disabled_btn_turn_on_mapping = 0x7f1305a3;
    public static int data_bytes_activation_start_button = 0x7f1305a4;
    public static int data_bytes_activation_start_button_mapping = 0x7f1305a5;
    public static int data_bytes_activation_start_session_confirmation_message = 0x7f1305a6;
    public static int data_bytes_activation_start_session_confirmation_message_mapping = 0x7f1305a7;
    public static int data_bytes_activation_start_session_confirmation_title = 0x7f1305a8;
    public static int data_bytes_activation_start_session_confirmation_title_mapping = 0x7f1305a9;
    public static int data_bytes_activation_title = 0x7f1305aa;
    public static int data_bytes_activation_title_mapping = 0x7f1305ab;
    public static int data_bytes_activation_used_session_icon_content_description = 0x7f1305ac;
    public static int data_bytes_activation_used_session_icon_content_description_mapping = 0x7f1305ad;
    public static int data_bytes_api_error_please_try_again_later = 0x7f1305ae;
    public static int data_bytes_api_error_please_try_again_later_mapping = 0x7f1305af;
    public static int data_bytes_api_error_title = 0x7f1305b0;
    public static int data_bytes_api_error_title_mapping = 0x7f1305b1;
    public static int data_bytes_countdown_description_text = 0x7f1305b2;
    public static int data_bytes_countdown_description_text_mapping = 0x7f1305b3;
    public static int data_bytes_countdown_not_yet_button = 0x7f1305b4;
    public static int data_bytes_countdown_not_yet_button_mapping = 0x7f1305b5;
    public static int data_bytes_countdown_timer_content_description = 0x7f1305b6;
    public static int data_bytes_countdown_timer_content_description_mapping = 0x7f1305b7;
    public static int data_bytes_countdown_title = 0x7f1305b8;
    public static int data_bytes_countdown_title_mapping = 0x7f1305b9;
    public static int data_bytes_demo_dialog_message = 0x7f1305ba;
    public static int data_bytes_demo_dialog_message_mapping = 0x7f1305bb;
    public static int data_bytes_demo_dialog_title = 0x7f1305bc;
    public static int data_bytes_demo_dialog_title_mapping = 0x7f1305bd;
    /**
     * The dialog_ entries for billing cycle, daily limit, network and wifi sit in name order
     * between the demo and faq ids, from 0x7f1305be to 0x7f1305cd, with no grouping by screen.
     */
    public static int data_bytes_dialog_billing_cycle_limit_message = 0x7f1305be;
    public static int data_bytes_dialog_billing_cycle_limit_message_mapping = 0x7f1305bf;
    public static int data_bytes_dialog_billing_cycle_limit_title = 0x7f1305c0;
    public static int data_bytes_dialog_billing_cycle_limit_title_mapping = 0x7f1305c1;
    public static int data_bytes_dialog_daily_limit_message = 0x7f1305c2;
    public static int data_bytes_dialog_daily_limit_message_mapping = 0x7f1305c3;
    public static int data_bytes_dialog_daily_limit_title = 0x7f1305c4;
    public static int data_bytes_dialog_daily_limit_title_mapping = 0x7f1305c5;
    public static int data_bytes_dialog_not_in_network_message = 0x7f1305c6;
    public static int data_bytes_dialog_not_in_network_message_mapping = 0x7f1305c7;
    public static int data_bytes_dialog_not_in_network_title = 0x7f1305c8;
    public static int data_bytes_dialog_not_in_network_title_mapping = 0x7f1305c9;
    public static int data_bytes_dialog_wifi_body = 0x7f1305ca;
    public static int data_bytes_dialog_wifi_body_mapping = 0x7f1305cb;
    public static int data_bytes_dialog_wifi_title = 0x7f1305cc;
    public static int data_bytes_dialog_wifi_title_mapping = 0x7f1305cd;
    public static int data_bytes_faq_title = 0x7f1305ce;
    public static int data_bytes_faq_title_mapping = 0x7f1305cf;
    public static int data_bytes_first_time_by_tapping_you_agree_t_and_c = 0x7f1305d0;
    public static int data_bytes_first_time_by_tapping_you_agree_t_and_c_mapping = 0x7f1305d1;
    public static int data_bytes_first_time_five_hours_of_data_description = 0x7f1305d2;
    public static int data_bytes_first_time_five_hours_of_data_description_mapping = 0x7f1305d3;
    public static int data_bytes_first_time_get_extra_data_at_no_cost = 0x7f1305d4;
    public static int data_bytes_first_time_get_extra_data_at_no_cost_mapping = 0x7f1305d5;
    public static int data_bytes_first_time_get_started = 0x7f1305d6;
    public static int data_bytes_first_time_get_started_mapping = 0x7f1305d7;
    public static int data_bytes_first_time_learn_more = 0x7f1305d8;
    public static int data_bytes_first_time_learn_more_mapping = 0x7f1305d9;
    public static int data_bytes_first_time_terms_and_conditions = 0x7f1305da;
    public static int data_bytes_first_time_terms_and_conditions_mapping = 0x7f1305db;
    public static int data_bytes_five_extra_hours_of_data = 0x7f1305dc;
    public static int data_bytes_five_extra_hours_of_data_mapping = 0x7f1305dd;
    public static int data_bytes_history_5hrs_of_data_history = 0x7f1305de;
    public static int data_bytes_history_5hrs_of_data_history_mapping = 0x7f1305df;
    public static int data_bytes_history_header = 0x7f1305e0;
    public static int data_bytes_history_header_mapping = 0x7f1305e1;
    public static int data_bytes_history_remaining_sessions = 0x7f1305e2;
    public static int data_bytes_history_remaining_sessions_mapping = 0x7f1305e3;
    public static int data_bytes_history_session_date_time = 0x7f1305e4;
    public static int data_bytes_history_session_date_time_mapping = 0x7f1305e5;
    public static int data_bytes_history_sessions = 0x7f1305e6;
    public static int data_bytes_history_sessions_mapping = 0x7f1305e7;
    public static int data_bytes_history_sessions_rest_in_days = 0x7f1305e8;
    public static int data_bytes_history_sessions_rest_in_days_mapping = 0x7f1305e9;
    public static int data_bytes_history_sessions_used_current_billing_cycle = 0x7f1305ea;
    public static int data_bytes_history_sessions_used_current_billing_cycle_mapping = 0x7f1305eb;
    public static int data_bytes_history_tap_to_start = 0x7f1305ec;
    public static int data_bytes_history_tap_to_start_mapping = 0x7f1305ed;
    public static int data_bytes_learn_more_html_content = 0x7f1305ee;
    public static int data_bytes_learn_more_html_content_mapping = 0x7f1305ef;
    public static int data_bytes_no_connection_body = 0x7f1305f0;
    public static int data_bytes_no_connection_body_mapping = 0x7f1305f1;
    public static int data_bytes_no_connection_title = 0x7f1305f2;
    public static int data_bytes_no_connection_title_mapping = 0x7f1305f3;
    public static int data_bytes_session_data_amount_sub_title = 0x7f1305f4;
    public static int data_bytes_session_data_amount_sub_title_mapping = 0x7f1305f5;
    public static int data_bytes_session_header = 0x7f1305f6;
    public static int data_bytes_session_header_mapping = 0x7f1305f7;
    public static int data_bytes_session_last_update_message = 0x7f1305f8;
    public static int data_bytes_session_last_update_message_mapping = 0x7f1305f9;
    public static int data_bytes_session_learn_more_button = 0x7f1305fa;
    public static int data_bytes_session_learn_more_button_mapping = 0x7f1305fb;
    /**
     * If the text behind one of these ids holds format placeholders, getString(int, Object...)
     * fills them, while the single-argument getString returns the text unformatted.
     */
    public static int data_bytes_session_minutes = 0x7f1305fc;
    public static int data_bytes_session_minutes_mapping = 0x7f1305fd;
    public static int data_bytes_session_start_time = 0x7f1305fe;
    public static int data_bytes_session_start_time_mapping = 0x7f1305ff;
    public static int data_bytes_session_title = 0x7f130600;
    public static int data_bytes_session_title_mapping = 0x7f130601;
    public static int data_bytes_start_pop_message = 0x7f130602;
    public static int data_bytes_start_pop_message_mapping = 0x7f130603;
    public static int data_bytes_t_and_c_header = 0x7f130604;
    public static int data_bytes_t_and_c_header_mapping = 0x7f130605;
    /**
     * The four t_and_c_html_content ids interleave by name order: the base is 0x7f130606, _fr is
     * 0x7f130607, _fr_mapping is 0x7f130608, and _mapping is 0x7f130609, so here a base and its
     * _mapping entry are three apart.
     */
    public static int data_bytes_t_and_c_html_content = 0x7f130606;
    /**
     * data_bytes_t_and_c_html_content_fr is a separate resource with its own id and its own
     * _mapping partner, not a locale variant chosen by the resource system, so code must pick it
     * by field.
     */
    public static int data_bytes_t_and_c_html_content_fr = 0x7f130607;
    public static int data_bytes_t_and_c_html_content_fr_mapping = 0x7f130608;
    public static int data_bytes_t_and_c_html_content_mapping = 0x7f130609;
    public static int data_bytes_t_and_c_subtitle = 0x7f13060a;
    public static int data_bytes_t_and_c_subtitle_mapping = 0x7f13060b;
    public static int data_bytes_t_and_c_title = 0x7f13060c;
    public static int data_bytes_t_and_c_title_mapping = 0x7f13060d;
    /**
     * After the data_bytes_ run the values jump to 0x7f1306a1, and each dialog_ base and _mapping
     * pair is again one apart.
     */
    public static int dialog_cancel_button = 0x7f1306a1;
    public static int dialog_cancel_button_mapping = 0x7f1306a2;
    public static int dialog_ok_button = 0x7f1306b5;
    public static int dialog_ok_button_mapping = 0x7f1306b6;
    /**
     * dialog_sign_in_mapping, 0x7f1306c7, has no base dialog_sign_in field alongside it.
     */
    public static int dialog_sign_in_mapping = 0x7f1306c7;
    /**
     * The session_timeout_ ids jump to 0x7f131382, with a gap after the cta pair before
     * 0x7f13138a, so their values cannot be derived from the earlier ones.
     */
    public static int session_timeout_cta = 0x7f131382;
    public static int session_timeout_cta_mapping = 0x7f131383;
    public static int session_timeout_message = 0x7f13138a;
    public static int session_timeout_message_mapping = 0x7f13138b;
    public static int session_timeout_title = 0x7f13138c;
    public static int session_timeout_title_mapping = 0x7f13138d;

    /**
     * The private constructor prevents instances; the class only carries static ids.
     */
    private R$string()
    {
    }
}
