/*
 * View ids for the data-collection layouts: two containers, two recycler views, a toolbar and
 * content area, and the view_data_collection_ controls. Fields are public static non-final ints,
 * so they are not compile-time constants and cannot serve as switch case labels; code reads them
 * at run time.
 */
package rogers.platform.feature.networkaid;

public final class R$id {

    public static int container_permissions = 0x7f0a0297;

    public static int container_prompt = 0x7f0a029d;

    public static int data_collection_content = 0x7f0a02f5;

    public static int data_collection_toolbar = 0x7f0a02f6;

    public static int permissions_recycler_view = 0x7f0a062e;

    public static int prompt_recycler_view = 0x7f0a06aa;

    /**
     * The view_data_collection_ ids from here to settings_button run in alphabetical order with no
     * gaps, 0x7f0a09ee through 0x7f0a09fb.
     */
    public static int view_data_collection_agree_button = 0x7f0a09ee;

    public static int view_data_collection_allow_all_switch = 0x7f0a09ef;

    public static int view_data_collection_high_accuracy_switch = 0x7f0a09f0;

    public static int view_data_collection_location_header = 0x7f0a09f1;

    public static int view_data_collection_location_messages = 0x7f0a09f2;

    public static int view_data_collection_location_switch = 0x7f0a09f3;

    public static int view_data_collection_no_thanks_button = 0x7f0a09f4;

    public static int view_data_collection_phone_switch = 0x7f0a09f5;

    public static int view_data_collection_privacy_messages = 0x7f0a09f6;

    public static int view_data_collection_privacy_policy_button = 0x7f0a09f7;

    public static int view_data_collection_prompt_body = 0x7f0a09f8;

    public static int view_data_collection_prompt_header = 0x7f0a09f9;

    public static int view_data_collection_prompt_title = 0x7f0a09fa;

    public static int view_data_collection_settings_button = 0x7f0a09fb;

    private R$id() {

    }
}
