/*
 * Lists view ids as public static ints so that code can find views by name, as with
 * View.findViewById, which returns null when no view in the searched hierarchy carries the given
 * id. The fields are static and not final, so each read loads the field at runtime and none can be
 * a switch case label. Values rise in the sort order of the field names but with gaps, so an id
 * must always be read from its field.
 */
package rogers.platform.feature.databytes;

public final class R$id
{

    /**
     * These two ids differ by 3, 0x7f0b0083 and 0x7f0b0086, which shows why adding one to an id
     * does not give the next field.
     */
    public static int adapter_view_type_count_down = 0x7f0b0083;
    public static int adapter_view_type_data_bytes_divider = 0x7f0b0086;
    /**
     * The 49 ids from data_byte_learn_more_webview through data_bytes_terms_content form one
     * unbroken run from 0x7f0b02c4 to 0x7f0b02f4, each one more than the one before, in the same
     * order as the names sort.
     */
    public static int data_byte_learn_more_webview = 0x7f0b02c4;
    public static int data_byte_session_data_amount = 0x7f0b02c5;
    public static int data_byte_session_data_amount_sub_title = 0x7f0b02c6;
    public static int data_byte_session_last_updated_message = 0x7f0b02c7;
    public static int data_byte_session_learn_more_button = 0x7f0b02c8;
    public static int data_byte_session_timer = 0x7f0b02c9;
    public static int data_byte_session_title = 0x7f0b02ca;
    public static int data_byte_session_ui = 0x7f0b02cb;
    public static int data_byte_terms_webview = 0x7f0b02cc;
    public static int data_bytes_activation_content = 0x7f0b02cd;
    public static int data_bytes_activation_get_started = 0x7f0b02ce;
    public static int data_bytes_activation_history = 0x7f0b02cf;
    public static int data_bytes_activation_image = 0x7f0b02d0;
    public static int data_bytes_activation_image_grid = 0x7f0b02d1;
    public static int data_bytes_activation_image_grid_item_remaining = 0x7f0b02d2;
    public static int data_bytes_activation_image_grid_item_used = 0x7f0b02d3;
    public static int data_bytes_activation_learn_more = 0x7f0b02d4;
    public static int data_bytes_activation_or = 0x7f0b02d5;
    public static int data_bytes_activation_remaining = 0x7f0b02d6;
    public static int data_bytes_activation_title = 0x7f0b02d7;
    public static int data_bytes_countdown_button = 0x7f0b02d8;
    public static int data_bytes_countdown_content = 0x7f0b02d9;
    public static int data_bytes_countdown_description = 0x7f0b02da;
    public static int data_bytes_countdown_timer = 0x7f0b02db;
    public static int data_bytes_first_time_content = 0x7f0b02dc;
    public static int data_bytes_first_time_get_started = 0x7f0b02dd;
    public static int data_bytes_first_time_icon = 0x7f0b02de;
    public static int data_bytes_first_time_learn_more = 0x7f0b02df;
    public static int data_bytes_first_time_message = 0x7f0b02e0;
    public static int data_bytes_first_time_sub_title = 0x7f0b02e1;
    public static int data_bytes_first_time_t_and_c = 0x7f0b02e2;
    public static int data_bytes_first_time_title = 0x7f0b02e3;
    public static int data_bytes_history_content = 0x7f0b02e4;
    public static int data_bytes_history_hours_of_data_history = 0x7f0b02e5;
    public static int data_bytes_history_image_grid = 0x7f0b02e6;
    public static int data_bytes_history_image_grid_item_remaining = 0x7f0b02e7;
    public static int data_bytes_history_image_grid_item_used = 0x7f0b02e8;
    public static int data_bytes_history_learn_more_text = 0x7f0b02e9;
    public static int data_bytes_history_remaining_message = 0x7f0b02ea;
    public static int data_bytes_history_remaining_text = 0x7f0b02eb;
    public static int data_bytes_history_reset_days = 0x7f0b02ec;
    public static int data_bytes_history_session_date_time = 0x7f0b02ed;
    public static int data_bytes_history_sessions = 0x7f0b02ee;
    public static int data_bytes_history_sessions_used_current_billing_cycle = 0x7f0b02ef;
    public static int data_bytes_history_t_and_c = 0x7f0b02f0;
    public static int data_bytes_history_tap_to_start = 0x7f0b02f1;
    public static int data_bytes_learn_more_content = 0x7f0b02f2;
    public static int data_bytes_session_content = 0x7f0b02f3;
    public static int data_bytes_terms_content = 0x7f0b02f4;
    /**
     * After that run the values jump from 0x7f0b02f4 to 0x7f0b035a, and the remaining ids stay
     * scattered up to 0x7f0b086c.
     */
    public static int divider_text = 0x7f0b035a;
    public static int dynamic_text = 0x7f0b036c;
    public static int image_confetti_animation = 0x7f0b03f0;
    public static int image_icon = 0x7f0b03f2;
    public static int image_pulse_animation = 0x7f0b03f9;
    public static int left_divider = 0x7f0b04b4;
    public static int right_divider = 0x7f0b070a;
    public static int static_subtitle = 0x7f0b083b;
    public static int static_title = 0x7f0b083c;
    /**
     * swipe_refresh_data_byte_session holds the largest value, 0x7f0b086c, and comes last because
     * its name sorts last.
     */
    public static int swipe_refresh_data_byte_session = 0x7f0b086c;

    /**
     * The private constructor keeps the class from being instantiated, so only its static fields
     * can be used.
     */
    private R$id()
    {
    }
}
