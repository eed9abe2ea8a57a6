/*
 * String resource ids: 34 base strings, each paired with a _mapping twin declared right after it.
 * In every pair except app_name, the twin's value is exactly one greater than the base. Like the
 * other R classes here, fields are public static non-final ints and are read at run time rather
 * than inlined as constants.
 */
package rogers.platform.feature.networkaid;

public final class R$string {

    /**
     * app_name is the one pair whose ids are not adjacent: 0x7f13021c and 0x7f13021e differ by
     * two.
     */
    public static int app_name = 0x7f13021c;

    public static int app_name_mapping = 0x7f13021e;

    /**
     * From here to data_collection_settings_button_mapping, the 64 data_collection ids run without
     * gaps from 0x7f13060e to 0x7f13064d, each base id directly before its twin.
     */
    public static int data_collection_change_location_button = 0x7f13060e;

    public static int data_collection_change_location_button_mapping = 0x7f13060f;

    /**
     * Four pairs share the leave_app_dialog prefix, one each for message, negative button,
     * positive button and title.
     */
    public static int data_collection_leave_app_dialog_message = 0x7f130610;

    public static int data_collection_leave_app_dialog_message_mapping = 0x7f130611;

    public static int data_collection_leave_app_dialog_negative_button = 0x7f130612;

    public static int data_collection_leave_app_dialog_negative_button_mapping = 0x7f130613;

    public static int data_collection_leave_app_dialog_positive_button = 0x7f130614;

    public static int data_collection_leave_app_dialog_positive_button_mapping = 0x7f130615;

    public static int data_collection_leave_app_dialog_title = 0x7f130616;

    public static int data_collection_leave_app_dialog_title_mapping = 0x7f130617;

    public static int data_collection_location_header = 0x7f130618;

    public static int data_collection_location_header_mapping = 0x7f130619;

    public static int data_collection_location_item_bullet = 0x7f13061a;

    public static int data_collection_location_item_bullet_mapping = 0x7f13061b;

    public static int data_collection_location_items = 0x7f13061c;

    public static int data_collection_location_items_mapping = 0x7f13061d;

    public static int data_collection_no_thanks_button = 0x7f13061e;

    public static int data_collection_no_thanks_button_mapping = 0x7f13061f;

    public static int data_collection_permissions_agree_button = 0x7f130620;

    public static int data_collection_permissions_agree_button_mapping = 0x7f130621;

    public static int data_collection_permissions_allow_all = 0x7f130622;

    public static int data_collection_permissions_allow_all_mapping = 0x7f130623;

    public static int data_collection_permissions_high_accuracy_description = 0x7f130624;

    public static int data_collection_permissions_high_accuracy_description_mapping = 0x7f130625;

    public static int data_collection_permissions_high_accuracy_title = 0x7f130626;

    public static int data_collection_permissions_high_accuracy_title_mapping = 0x7f130627;

    public static int data_collection_permissions_location_background_message = 0x7f130628;

    public static int data_collection_permissions_location_background_message_mapping = 0x7f130629;

    /**
     * The location_background entries form a set of four: message, negative, positive and title,
     * each with its own twin.
     */
    public static int data_collection_permissions_location_background_negative = 0x7f13062a;

    public static int data_collection_permissions_location_background_negative_mapping = 0x7f13062b;

    public static int data_collection_permissions_location_background_positive = 0x7f13062c;

    public static int data_collection_permissions_location_background_positive_mapping = 0x7f13062d;

    public static int data_collection_permissions_location_background_title = 0x7f13062e;

    public static int data_collection_permissions_location_background_title_mapping = 0x7f13062f;

    public static int data_collection_permissions_location_description = 0x7f130630;

    public static int data_collection_permissions_location_description_mapping = 0x7f130631;

    public static int data_collection_permissions_location_title = 0x7f130632;

    public static int data_collection_permissions_location_title_mapping = 0x7f130633;

    public static int data_collection_permissions_phone_description = 0x7f130634;

    public static int data_collection_permissions_phone_description_mapping = 0x7f130635;

    public static int data_collection_permissions_phone_title = 0x7f130636;

    public static int data_collection_permissions_phone_title_mapping = 0x7f130637;

    /**
     * privacy_background_negative stands alone; this class has no privacy_background message,
     * positive or title entries.
     */
    public static int data_collection_permissions_privacy_background_negative = 0x7f130638;

    public static int data_collection_permissions_privacy_background_negative_mapping = 0x7f130639;

    public static int data_collection_permissions_title = 0x7f13063a;

    public static int data_collection_permissions_title_mapping = 0x7f13063b;

    public static int data_collection_privacy_items = 0x7f13063c;

    public static int data_collection_privacy_items_mapping = 0x7f13063d;

    public static int data_collection_privacy_policy_text = 0x7f13063e;

    public static int data_collection_privacy_policy_text_mapping = 0x7f13063f;

    public static int data_collection_privacy_policy_url = 0x7f130640;

    public static int data_collection_privacy_policy_url_mapping = 0x7f130641;

    public static int data_collection_prompt_body = 0x7f130642;

    public static int data_collection_prompt_body_mapping = 0x7f130643;

    /**
     * The _new variants of prompt_body here and prompt_title below are separate resources with
     * their own pairs of ids, not aliases of the originals.
     */
    public static int data_collection_prompt_body_new = 0x7f130644;

    public static int data_collection_prompt_body_new_mapping = 0x7f130645;

    public static int data_collection_prompt_header = 0x7f130646;

    public static int data_collection_prompt_header_mapping = 0x7f130647;

    public static int data_collection_prompt_title = 0x7f130648;

    public static int data_collection_prompt_title_mapping = 0x7f130649;

    public static int data_collection_prompt_title_new = 0x7f13064a;

    public static int data_collection_prompt_title_new_mapping = 0x7f13064b;

    public static int data_collection_settings_button = 0x7f13064c;

    public static int data_collection_settings_button_mapping = 0x7f13064d;

    /**
     * error_open_web_page sits outside the data_collection run, at 0x7f130708 with its twin at
     * 0x7f130709.
     */
    public static int error_open_web_page = 0x7f130708;

    public static int error_open_web_page_mapping = 0x7f130709;

    /**
     * The private constructor prevents instances; all access is through static fields.
     */
    private R$string() {

    }
}
