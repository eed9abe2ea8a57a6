package rogers.platform.feature.topup;

public final class R {
    private R() {
    }

    public static final class array {
        public static int topup_mapping_array = 0x7f03003e;

        private array() {
        }
    }

    public static final class attr {
        public static int cancelConfirmationBaseFragmentStyle = 0x7f0401a2;
        public static int cancelConfirmationButtonStyle = 0x7f0401a3;
        public static int cancelConfirmationErrorImageViewStyle = 0x7f0401a4;
        public static int cancelConfirmationMessageTextViewStyle = 0x7f0401a5;
        public static int cancelConfirmationSuccessImageViewStyle = 0x7f0401a6;
        public static int cancelConfirmationTitleTextViewStyle = 0x7f0401a7;
        public static int confirmButtonStyle = 0x7f04027f;
        public static int confirmMessageStyle = 0x7f040281;
        public static int confirmTitleStyle = 0x7f040282;
        public static int dataLineActionTextViewStyle = 0x7f04031f;
        public static int dataLineHighlightFont = 0x7f040320;
        public static int dataLineLeftTextStyle = 0x7f040321;
        public static int dataLineRightTextStyle = 0x7f040322;
        public static int dataTitleAppearance = 0x7f040327;
        public static int dataTitleIconAppearance = 0x7f040328;
        public static int legacyAddMdtBaseFragmentStyle = 0x7f040561;
        public static int legacyAddMdtBodyTextViewStyle = 0x7f040562;
        public static int legacyAddMdtLargeTitleTextViewStyle = 0x7f040563;
        public static int legacyAddMdtPrimaryButtonStyle = 0x7f040564;
        public static int legacyAddMdtSecondaryButtonStyle = 0x7f040565;
        public static int manageDataAuthorizeActionIcon = 0x7f040592;
        public static int manageDataAuthorizeActionStyle = 0x7f040593;
        public static int manageDataAuthorizeLabelTextStyle = 0x7f040594;
        public static int manageDataBaseFragmentStyle = 0x7f040595;
        public static int manageDataDataLineCancelItemStyle = 0x7f040596;
        public static int manageDataDataLineItemStyle = 0x7f040597;
        public static int manageDataDataLinePlanItemStyle = 0x7f040598;
        public static int manageDataDataLineTotalItemStyle = 0x7f040599;
        public static int manageDataDividerStyle = 0x7f04059a;
        public static int manageDataNoteActionStyle = 0x7f04059b;
        public static int manageDataNoteStyle = 0x7f04059c;
        public static int manageDataPolicyWebLinkoutStyle = 0x7f04059d;
        public static int manageDataSubTitleStyle = 0x7f04059e;
        public static int manageDataTitleStyle = 0x7f04059f;
        public static int textViewStyle = 0x7f040aa8;
        public static int topUpsItemArrow = 0x7f040aec;
        public static int topUpsItemHighlightFont = 0x7f040aed;
        public static int topUpsItemStyle = 0x7f040aee;
        public static int topUpsSpaceStyle = 0x7f040aef;
        public static int topUpsTitleStyle = 0x7f040af0;

        private attr() {
        }
    }

    public static final class drawable {
        public static int ic_tvm_offer = 0x7f0802fe;

        private drawable() {
        }
    }

    public static final class id {
        public static int adapter_view_type_data_line_item = 0x7f0a0087;
        public static int add_confirmation_button = 0x7f0a00d4;
        public static int add_confirmation_content = 0x7f0a00d5;
        public static int add_data_content = 0x7f0a00d7;
        public static int add_data_dialog_recycler_view = 0x7f0a00d8;
        public static int add_data_toolbar = 0x7f0a00dc;
        public static int button_add_mdt_sms_continue = 0x7f0a0178;
        public static int cancel_confirmation_bottom_recycler_view = 0x7f0a01b1;
        public static int cancel_confirmation_recycler_view = 0x7f0a01b2;
        public static int cancel_data_content = 0x7f0a01b3;
        public static int cancel_data_toolbar = 0x7f0a01b4;
        public static int compose_offer_card = 0x7f0a0280;
        public static int data_line_item_container = 0x7f0a02fc;
        public static int legacy_add_data_recycler_view = 0x7f0a04be;
        public static int manage_data_badge_container = 0x7f0a04ec;
        public static int manage_data_content = 0x7f0a04ed;
        public static int manage_data_recycler = 0x7f0a04ee;
        public static int manage_data_toolbar = 0x7f0a04ef;
        public static int text_data_line_item_action = 0x7f0a08f4;
        public static int text_data_line_item_left = 0x7f0a08f5;
        public static int text_data_line_item_right = 0x7f0a08f6;
        public static int top_ups_content = 0x7f0a0945;
        public static int top_ups_root = 0x7f0a0946;
        public static int tvm_multiline_plan_summary = 0x7f0a0977;
        public static int view_add_data_confirm_size_message = 0x7f0a09b3;
        public static int view_add_data_confirm_top_up_message = 0x7f0a09b4;
        public static int view_add_data_dialog_mdt_item = 0x7f0a09b5;
        public static int view_add_data_dialog_ott_item = 0x7f0a09b6;
        public static int view_add_data_dialog_sub_title = 0x7f0a09b7;
        public static int view_add_data_dialog_title = 0x7f0a09b8;
        public static int view_add_data_mdt_message = 0x7f0a09b9;
        public static int view_add_data_ott_footer = 0x7f0a09ba;
        public static int view_add_data_ott_message = 0x7f0a09bb;
        public static int view_add_on_changes_header_text = 0x7f0a09be;
        public static int view_add_on_changes_note_text = 0x7f0a09bf;
        public static int view_cancel_monthly_topup_button = 0x7f0a09d1;
        public static int view_cancel_monthly_topup_message = 0x7f0a09d2;
        public static int view_cancel_monthly_topup_success_image = 0x7f0a09d3;
        public static int view_cancel_monthly_topup_title = 0x7f0a09d4;
        public static int view_compare_plans_confirmation_button = 0x7f0a09dd;
        public static int view_compare_plans_price_total = 0x7f0a09e1;
        public static int view_compare_plans_price_total_data = 0x7f0a09e2;
        public static int view_confirmation_error_support_text = 0x7f0a09e8;
        public static int view_confirmation_message_text = 0x7f0a09e9;
        public static int view_confirmation_processing_request_text = 0x7f0a09ea;
        public static int view_confirmation_sorry_text = 0x7f0a09eb;
        public static int view_confirmation_thank_you_text = 0x7f0a09ec;
        public static int view_legacy_add_topup_sms_free_of_charge_text = 0x7f0a0a53;
        public static int view_legacy_add_topup_sms_message_text = 0x7f0a0a54;
        public static int view_legacy_add_topup_sms_text = 0x7f0a0a55;
        public static int view_legal_page_info_text = 0x7f0a0a56;
        public static int view_manage_data_added_data_message = 0x7f0a0a5e;
        public static int view_manage_data_added_data_title = 0x7f0a0a5f;
        public static int view_manage_data_authorize_button = 0x7f0a0a60;
        public static int view_manage_data_authorize_changes_message = 0x7f0a0a61;
        public static int view_manage_data_authorize_changes_title = 0x7f0a0a62;
        public static int view_manage_data_cancel_button = 0x7f0a0a63;
        public static int view_manage_data_mdt_note_message = 0x7f0a0a64;
        public static int view_manage_data_mdt_sms_note_message = 0x7f0a0a65;
        public static int view_manage_data_mdt_title = 0x7f0a0a66;
        public static int view_manage_data_monthly_total_item = 0x7f0a0a67;
        public static int view_manage_data_ott_cycle_message = 0x7f0a0a68;
        public static int view_manage_data_ott_item = 0x7f0a0a69;
        public static int view_manage_data_ott_note_message = 0x7f0a0a6a;
        public static int view_manage_data_ott_title = 0x7f0a0a6b;
        public static int view_manage_data_ott_total_item = 0x7f0a0a6c;
        public static int view_manage_data_plan_bonus_item = 0x7f0a0a6d;
        public static int view_manage_data_plan_data_sub_title = 0x7f0a0a6e;
        public static int view_manage_data_plan_data_title = 0x7f0a0a6f;
        public static int view_manage_data_plan_total_item = 0x7f0a0a70;
        public static int view_manage_data_speed_pass_note_message = 0x7f0a0a71;
        public static int view_manage_data_speed_pass_text_item = 0x7f0a0a72;
        public static int view_manage_data_speed_pass_title = 0x7f0a0a73;
        public static int view_manage_data_speed_pass_total_item = 0x7f0a0a74;
        public static int view_manage_data_total_data_title = 0x7f0a0a75;
        public static int view_manage_data_wcoc_message = 0x7f0a0a76;
        public static int view_multiline_expandable_list_item = 0x7f0a0a7b;
        public static int view_multiline_ppc_header_image = 0x7f0a0a7c;
        public static int view_multiline_ppc_switch = 0x7f0a0a7d;
        public static int view_order_summary_addons_conflicts = 0x7f0a0a8b;
        public static int view_order_summary_addons_conflicts_desc = 0x7f0a0a8c;
        public static int view_order_summary_addons_conflicts_removed = 0x7f0a0a8d;
        public static int view_order_summary_device_finance_fee = 0x7f0a0a92;
        public static int view_order_summary_device_multiline_finance_fee = 0x7f0a0a94;
        public static int view_order_summary_monthly_fees = 0x7f0a0a99;
        public static int view_order_summary_new_addons = 0x7f0a0a9c;
        public static int view_plan_multiline_tvm = 0x7f0a0ae5;
        public static int view_web_data_policy_linkout = 0x7f0a0b36;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add_data = 0x7f0d001f;
        public static int activity_cancel_data = 0x7f0d0022;
        public static int activity_manage_data = 0x7f0d002d;
        public static int fragment_cancel_confirmation = 0x7f0d00bb;
        public static int fragment_confirm = 0x7f0d00bf;
        public static int fragment_legacy_top_ups = 0x7f0d00dc;
        public static int fragment_manage_data = 0x7f0d00df;
        public static int fragment_top_ups = 0x7f0d0118;
        public static int item_data_line_item = 0x7f0d0146;
        public static int layout_add_data_dialog = 0x7f0d018d;

        private layout() {
        }
    }

    public static final class string {
        public static int addData_ineligible_dialog_message = 0x7f13005a;
        public static int addData_ineligible_dialog_message_mapping = 0x7f13005b;
        public static int addData_ineligible_dialog_title = 0x7f13005c;
        public static int addData_ineligible_dialog_title_mapping = 0x7f13005d;
        public static int add_data_confirm_dialog_count_limit_error_message = 0x7f13005e;
        public static int add_data_confirm_dialog_count_limit_error_message_mapping = 0x7f13005f;
        public static int add_data_confirm_dialog_count_limit_error_title = 0x7f130060;
        public static int add_data_confirm_dialog_count_limit_error_title_mapping = 0x7f130061;
        public static int add_data_confirm_dialog_error_button = 0x7f130062;
        public static int add_data_confirm_dialog_error_button_mapping = 0x7f130063;
        public static int add_data_confirm_dialog_error_message = 0x7f130064;
        public static int add_data_confirm_dialog_error_message_mapping = 0x7f130065;
        public static int add_data_confirm_dialog_error_title = 0x7f130066;
        public static int add_data_confirm_dialog_error_title_mapping = 0x7f130067;
        public static int add_data_confirm_dialog_monthly_limit_error_message = 0x7f130068;
        public static int add_data_confirm_dialog_monthly_limit_error_message_mapping = 0x7f130069;
        public static int add_data_confirm_dialog_monthly_limit_error_title = 0x7f13006a;
        public static int add_data_confirm_dialog_monthly_limit_error_title_mapping = 0x7f13006b;
        public static int add_data_confirm_dialog_success_button = 0x7f13006c;
        public static int add_data_confirm_dialog_success_button_mapping = 0x7f13006d;
        public static int add_data_confirm_dialog_success_mdt_message = 0x7f13006e;
        public static int add_data_confirm_dialog_success_mdt_message_mapping = 0x7f13006f;
        public static int add_data_confirm_dialog_success_ott_message = 0x7f130070;
        public static int add_data_confirm_dialog_success_ott_message_mapping = 0x7f130071;
        public static int add_data_confirm_dialog_success_title = 0x7f130072;
        public static int add_data_confirm_dialog_success_title_mapping = 0x7f130073;
        public static int add_data_confirm_dialog_wcoc_cancel_button = 0x7f130074;
        public static int add_data_confirm_dialog_wcoc_cancel_button_mapping = 0x7f130075;
        public static int add_data_confirm_dialog_wcoc_confirm_button = 0x7f130076;
        public static int add_data_confirm_dialog_wcoc_confirm_button_mapping = 0x7f130077;
        public static int add_data_confirm_dialog_wcoc_message = 0x7f130078;
        public static int add_data_confirm_dialog_wcoc_message_mapping = 0x7f130079;
        public static int add_data_confirm_dialog_wcoc_title = 0x7f13007a;
        public static int add_data_confirm_dialog_wcoc_title_mapping = 0x7f13007b;
        public static int add_data_confirm_mdt_format = 0x7f13007c;
        public static int add_data_confirm_mdt_format_mapping = 0x7f13007d;
        public static int add_data_confirm_mdt_message = 0x7f13007e;
        public static int add_data_confirm_mdt_message_mapping = 0x7f13007f;
        public static int add_data_confirm_ott_format = 0x7f130080;
        public static int add_data_confirm_ott_format_mapping = 0x7f130081;
        public static int add_data_confirm_ott_message = 0x7f130082;
        public static int add_data_confirm_ott_message_mapping = 0x7f130083;
        public static int add_data_dialog_mdt_title = 0x7f130084;
        public static int add_data_dialog_mdt_title_mapping = 0x7f130085;
        public static int add_data_dialog_ott_title = 0x7f130086;
        public static int add_data_dialog_ott_title_mapping = 0x7f130087;
        public static int add_data_dialog_sub_title = 0x7f130088;
        public static int add_data_dialog_sub_title_mapping = 0x7f130089;
        public static int add_data_dialog_title = 0x7f13008a;
        public static int add_data_dialog_title_mapping = 0x7f13008b;
        public static int add_data_gb_format = 0x7f13008c;
        public static int add_data_gb_format_mapping = 0x7f13008d;
        public static int add_data_mb_format = 0x7f13008e;
        public static int add_data_mb_format_mapping = 0x7f13008f;
        public static int add_data_mdt_message = 0x7f130090;
        public static int add_data_mdt_message_mapping = 0x7f130091;
        public static int add_data_mdt_title = 0x7f130092;
        public static int add_data_mdt_title_mapping = 0x7f130093;
        public static int add_data_ott_footer_description = 0x7f130094;
        public static int add_data_ott_footer_description_mapping = 0x7f130095;
        public static int add_data_ott_footer_title = 0x7f130096;
        public static int add_data_ott_footer_title_mapping = 0x7f130097;
        public static int add_data_ott_message = 0x7f130098;
        public static int add_data_ott_message_mapping = 0x7f130099;
        public static int add_data_ott_title = 0x7f13009a;
        public static int add_data_ott_title_mapping = 0x7f13009b;
        public static int add_data_tb_format = 0x7f13009c;
        public static int add_data_tb_format_mapping = 0x7f13009d;
        public static int add_data_top_up_format = 0x7f13009e;
        public static int add_data_top_up_format_mapping = 0x7f13009f;
        public static int add_data_top_up_format_span2 = 0x7f1300a0;
        public static int add_data_top_up_format_span2_mapping = 0x7f1300a1;
        public static int add_data_wcoc_target_url = 0x7f1300a2;
        public static int add_data_wcoc_target_url_mapping = 0x7f1300a3;
        public static int api_error_session_timeout = 0x7f1301b6;
        public static int api_error_session_timeout_cta = 0x7f1301b7;
        public static int api_error_session_timeout_cta_mapping = 0x7f1301b8;
        public static int api_error_session_timeout_mapping = 0x7f1301b9;
        public static int api_error_session_timeout_title = 0x7f1301ba;
        public static int api_error_session_timeout_title_mapping = 0x7f1301bb;
        public static int cancel_monthly_topup_cancel_button = 0x7f13042c;
        public static int cancel_monthly_topup_cancel_button_mapping = 0x7f13042d;
        public static int cancel_monthly_topup_confirm_button = 0x7f13042e;
        public static int cancel_monthly_topup_confirm_button_mapping = 0x7f13042f;
        public static int cancel_monthly_topup_confirm_message = 0x7f130430;
        public static int cancel_monthly_topup_confirm_message_mapping = 0x7f130431;
        public static int cancel_monthly_topup_error_image_content_description = 0x7f130432;
        public static int cancel_monthly_topup_error_image_content_description_mapping = 0x7f130433;
        public static int cancel_monthly_topup_expiry_date = 0x7f130434;
        public static int cancel_monthly_topup_expiry_date_mapping = 0x7f130435;
        public static int cancel_monthly_topup_generic_error_message = 0x7f130436;
        public static int cancel_monthly_topup_generic_error_message_mapping = 0x7f130437;
        public static int cancel_monthly_topup_generic_error_title = 0x7f130438;
        public static int cancel_monthly_topup_generic_error_title_mapping = 0x7f130439;
        public static int cancel_monthly_topup_page_title_error = 0x7f13043a;
        public static int cancel_monthly_topup_page_title_error_mapping = 0x7f13043b;
        public static int cancel_monthly_topup_page_title_sucess = 0x7f13043c;
        public static int cancel_monthly_topup_page_title_sucess_mapping = 0x7f13043d;
        public static int cancel_monthly_topup_return_button = 0x7f13043e;
        public static int cancel_monthly_topup_return_button_mapping = 0x7f13043f;
        public static int cancel_monthly_topup_success_image_content_description = 0x7f130440;
        public static int cancel_monthly_topup_success_image_content_description_mapping = 0x7f130441;
        public static int cancel_monthly_topup_success_message = 0x7f130442;
        public static int cancel_monthly_topup_success_message_mapping = 0x7f130443;
        public static int cancel_monthly_topup_success_title = 0x7f130444;
        public static int cancel_monthly_topup_success_title_mapping = 0x7f130445;
        public static int cancel_monthly_topup_title = 0x7f130446;
        public static int cancel_monthly_topup_title_mapping = 0x7f130447;
        public static int combined_manage_data_plan_data_sub_title = 0x7f1304b4;
        public static int combined_manage_data_plan_data_sub_title_mapping = 0x7f1304b5;
        public static int confirm_btn_purchase = 0x7f130549;
        public static int confirm_btn_purchase_mapping = 0x7f13054a;
        public static int cost_per_month_format = 0x7f130587;
        public static int cost_per_month_format_mapping = 0x7f130588;
        public static int data_policy_text = 0x7f130659;
        public static int data_policy_text_mapping = 0x7f13065a;
        public static int data_policy_url = 0x7f13065b;
        public static int data_policy_url_mapping = 0x7f13065c;
        public static int data_unit_gb = 0x7f13065f;
        public static int data_unit_gb_mapping = 0x7f130660;
        public static int data_unit_mb = 0x7f130661;
        public static int data_unit_mb_mapping = 0x7f130662;
        public static int data_unit_tb = 0x7f130663;
        public static int data_unit_tb_mapping = 0x7f130664;
        public static int dialog_cancel_button = 0x7f1306a1;
        public static int dialog_cancel_button_mapping = 0x7f1306a2;
        public static int dialog_ok_button = 0x7f1306b5;
        public static int dialog_ok_button_mapping = 0x7f1306b6;
        public static int error_dialog_add_data_unavailable_message = 0x7f1306f5;
        public static int error_dialog_add_data_unavailable_message_mapping = 0x7f1306f6;
        public static int error_dialog_add_data_unavailable_title = 0x7f1306f7;
        public static int error_dialog_add_data_unavailable_title_mapping = 0x7f1306f8;
        public static int error_open_web_page = 0x7f130708;
        public static int error_open_web_page_mapping = 0x7f130709;
        public static int legacy_add_topup_send_sms_button = 0x7f130973;
        public static int legacy_add_topup_send_sms_button_mapping = 0x7f130974;
        public static int legacy_add_topup_sms_content = 0x7f130975;
        public static int legacy_add_topup_sms_content_mapping = 0x7f130976;
        public static int legacy_add_topup_sms_is_free_of_charge = 0x7f130977;
        public static int legacy_add_topup_sms_is_free_of_charge_mapping = 0x7f130978;
        public static int legacy_add_topup_sms_message = 0x7f130979;
        public static int legacy_add_topup_sms_message_mapping = 0x7f13097a;
        public static int legacy_add_topup_sms_need_some_more_data = 0x7f13097b;
        public static int legacy_add_topup_sms_need_some_more_data_mapping = 0x7f13097c;
        public static int manage_added_data_button_text = 0x7f130a70;
        public static int manage_added_data_button_text_mapping = 0x7f130a71;
        public static int manage_data_added_data_message = 0x7f130a7d;
        public static int manage_data_added_data_message_mapping = 0x7f130a7e;
        public static int manage_data_added_data_title = 0x7f130a7f;
        public static int manage_data_added_data_title_mapping = 0x7f130a80;
        public static int manage_data_authorize_button = 0x7f130a81;
        public static int manage_data_authorize_button_mapping = 0x7f130a82;
        public static int manage_data_authorize_changes_message = 0x7f130a83;
        public static int manage_data_authorize_changes_message_mapping = 0x7f130a84;
        public static int manage_data_authorize_changes_title = 0x7f130a85;
        public static int manage_data_authorize_changes_title_mapping = 0x7f130a86;
        public static int manage_data_bonus_data_title = 0x7f130a87;
        public static int manage_data_bonus_data_title_mapping = 0x7f130a88;
        public static int manage_data_cost_included_text = 0x7f130a89;
        public static int manage_data_cost_included_text_mapping = 0x7f130a8a;
        public static int manage_data_dialog_generic_error_message = 0x7f130a8b;
        public static int manage_data_dialog_generic_error_message_mapping = 0x7f130a8c;
        public static int manage_data_dialog_generic_error_title = 0x7f130a8d;
        public static int manage_data_dialog_generic_error_title_mapping = 0x7f130a8e;
        public static int manage_data_leave_app_dialog_message = 0x7f130a8f;
        public static int manage_data_leave_app_dialog_message_mapping = 0x7f130a90;
        public static int manage_data_leave_app_dialog_negative_button = 0x7f130a91;
        public static int manage_data_leave_app_dialog_negative_button_mapping = 0x7f130a92;
        public static int manage_data_leave_app_dialog_positive_button = 0x7f130a93;
        public static int manage_data_leave_app_dialog_positive_button_mapping = 0x7f130a94;
        public static int manage_data_leave_app_dialog_title = 0x7f130a95;
        public static int manage_data_leave_app_dialog_title_mapping = 0x7f130a96;
        public static int manage_data_max_speed_data = 0x7f130a97;
        public static int manage_data_max_speed_data_mapping = 0x7f130a98;
        public static int manage_data_mdt_cancel_button = 0x7f130a99;
        public static int manage_data_mdt_cancel_button_content_description = 0x7f130a9a;
        public static int manage_data_mdt_cancel_button_content_description_mapping = 0x7f130a9b;
        public static int manage_data_mdt_cancel_button_mapping = 0x7f130a9c;
        public static int manage_data_mdt_title = 0x7f130a9d;
        public static int manage_data_mdt_title_mapping = 0x7f130a9e;
        public static int manage_data_monthly_data_title = 0x7f130a9f;
        public static int manage_data_monthly_data_title_mapping = 0x7f130aa0;
        public static int manage_data_monthly_top_ups_title = 0x7f130aa1;
        public static int manage_data_monthly_top_ups_title_mapping = 0x7f130aa2;
        public static int manage_data_ott_cycle_message = 0x7f130aa3;
        public static int manage_data_ott_cycle_message_mapping = 0x7f130aa4;
        public static int manage_data_ott_note_message = 0x7f130aa5;
        public static int manage_data_ott_note_message_mapping = 0x7f130aa6;
        public static int manage_data_ott_title = 0x7f130aa7;
        public static int manage_data_ott_title_mapping = 0x7f130aa8;
        public static int manage_data_plan_data_sub_title = 0x7f130aa9;
        public static int manage_data_plan_data_sub_title_mapping = 0x7f130aaa;
        public static int manage_data_plan_data_title = 0x7f130aab;
        public static int manage_data_plan_data_title_mapping = 0x7f130aac;
        public static int manage_data_plan_title = 0x7f130aad;
        public static int manage_data_plan_title_mapping = 0x7f130aae;
        public static int manage_data_reduced_speed = 0x7f130aaf;
        public static int manage_data_reduced_speed_mapping = 0x7f130ab0;
        public static int manage_data_speed_pass_addition = 0x7f130ab1;
        public static int manage_data_speed_pass_addition_mapping = 0x7f130ab2;
        public static int manage_data_speed_pass_title = 0x7f130ab3;
        public static int manage_data_speed_pass_title_mapping = 0x7f130ab4;
        public static int manage_data_title = 0x7f130ab5;
        public static int manage_data_title_mapping = 0x7f130ab6;
        public static int manage_data_total_data_title = 0x7f130ab7;
        public static int manage_data_total_data_title_mapping = 0x7f130ab8;
        public static int manage_data_total_plan_data_title = 0x7f130ab9;
        public static int manage_data_total_plan_data_title_mapping = 0x7f130aba;
        public static int manage_data_total_speed_pass_title = 0x7f130abb;
        public static int manage_data_total_speed_pass_title_mapping = 0x7f130abc;
        public static int manage_data_wcoc_message = 0x7f130abd;
        public static int manage_data_wcoc_message_mapping = 0x7f130abe;
        public static int monthly_topup_cancel_footer = 0x7f130af1;
        public static int monthly_topup_cancel_footer_mapping = 0x7f130af2;
        public static int monthly_topup_cancel_sms_footer = 0x7f130af3;
        public static int monthly_topup_cancel_sms_footer_mapping = 0x7f130af4;
        public static int monthly_topup_footer = 0x7f130af5;
        public static int monthly_topup_footer_mapping = 0x7f130af6;
        public static int monthly_topup_sms_add_content = 0x7f130af7;
        public static int monthly_topup_sms_add_content_mapping = 0x7f130af8;
        public static int monthly_topup_sms_address = 0x7f130af9;
        public static int monthly_topup_sms_cancel_content = 0x7f130afa;
        public static int monthly_topup_sms_cancel_content_mapping = 0x7f130afb;
        public static int plan_login_required_message = 0x7f130d8b;
        public static int plan_login_required_message_mapping = 0x7f130d8c;
        public static int ppc_login_required_title = 0x7f130e5b;
        public static int ppc_login_required_title_mapping = 0x7f130e5c;
        public static int speed_pass_topup_confirmation_dialog_message = 0x7f1313fc;
        public static int speed_pass_topup_confirmation_dialog_message_mapping = 0x7f1313fd;
        public static int speed_pass_topup_confirmation_dialog_title = 0x7f1313fe;
        public static int speed_pass_topup_confirmation_dialog_title_mapping = 0x7f1313ff;
        public static int speed_pass_topup_confirmation_page_format = 0x7f131400;
        public static int speed_pass_topup_confirmation_page_format_mapping = 0x7f131401;
        public static int speed_pass_topup_confirmation_page_message = 0x7f131402;
        public static int speed_pass_topup_confirmation_page_message_mapping = 0x7f131403;
        public static int speed_pass_topup_title = 0x7f131404;
        public static int speed_pass_topup_title_mapping = 0x7f131405;
        public static int topup_sms_address = 0x7f1314db;

        private string() {
        }
    }

    public static final class styleable {
        public static int AddConfirmationFragmentStyle_android_background = 0;
        public static int AddConfirmationFragmentStyle_confirmButtonStyle = 1;
        public static int AddConfirmationFragmentStyle_confirmMessageStyle = 2;
        public static int AddConfirmationFragmentStyle_confirmTitleStyle = 3;
        public static int CancelConfirmationFragmentStyle_cancelConfirmationBaseFragmentStyle = 0;
        public static int CancelConfirmationFragmentStyle_cancelConfirmationButtonStyle = 1;
        public static int CancelConfirmationFragmentStyle_cancelConfirmationErrorImageViewStyle = 2;
        public static int CancelConfirmationFragmentStyle_cancelConfirmationMessageTextViewStyle = 3;
        public static int CancelConfirmationFragmentStyle_cancelConfirmationSuccessImageViewStyle = 4;
        public static int CancelConfirmationFragmentStyle_cancelConfirmationTitleTextViewStyle = 5;
        public static int DataLineItemTextStyle_android_layout_height = 1;
        public static int DataLineItemTextStyle_android_layout_weight = 2;
        public static int DataLineItemTextStyle_android_layout_width = 0;
        public static int DataLineItemTextStyle_textViewStyle = 3;
        public static int DataLineItemViewHolder_android_background = 0;
        public static int DataLineItemViewHolder_dataLineActionTextViewStyle = 1;
        public static int DataLineItemViewHolder_dataLineHighlightFont = 2;
        public static int DataLineItemViewHolder_dataLineLeftTextStyle = 3;
        public static int DataLineItemViewHolder_dataLineRightTextStyle = 4;
        public static int DataLineTitleViewHolder_android_background = 0;
        public static int DataLineTitleViewHolder_android_paddingBottom = 4;
        public static int DataLineTitleViewHolder_android_paddingLeft = 1;
        public static int DataLineTitleViewHolder_android_paddingRight = 3;
        public static int DataLineTitleViewHolder_android_paddingTop = 2;
        public static int DataLineTitleViewHolder_dataTitleAppearance = 5;
        public static int DataLineTitleViewHolder_dataTitleIconAppearance = 6;
        public static int LegacyTopUpsFragmentStyle_legacyAddMdtBaseFragmentStyle = 0;
        public static int LegacyTopUpsFragmentStyle_legacyAddMdtBodyTextViewStyle = 1;
        public static int LegacyTopUpsFragmentStyle_legacyAddMdtLargeTitleTextViewStyle = 2;
        public static int LegacyTopUpsFragmentStyle_legacyAddMdtPrimaryButtonStyle = 3;
        public static int LegacyTopUpsFragmentStyle_legacyAddMdtSecondaryButtonStyle = 4;
        public static int ManageDataFragmentStyle_manageDataAuthorizeActionIcon = 0;
        public static int ManageDataFragmentStyle_manageDataAuthorizeActionStyle = 1;
        public static int ManageDataFragmentStyle_manageDataAuthorizeLabelTextStyle = 2;
        public static int ManageDataFragmentStyle_manageDataBaseFragmentStyle = 3;
        public static int ManageDataFragmentStyle_manageDataDataLineCancelItemStyle = 4;
        public static int ManageDataFragmentStyle_manageDataDataLineItemStyle = 5;
        public static int ManageDataFragmentStyle_manageDataDataLinePlanItemStyle = 6;
        public static int ManageDataFragmentStyle_manageDataDataLineTotalItemStyle = 7;
        public static int ManageDataFragmentStyle_manageDataDividerStyle = 8;
        public static int ManageDataFragmentStyle_manageDataNoteActionStyle = 9;
        public static int ManageDataFragmentStyle_manageDataNoteStyle = 10;
        public static int ManageDataFragmentStyle_manageDataPolicyWebLinkoutStyle = 11;
        public static int ManageDataFragmentStyle_manageDataSubTitleStyle = 12;
        public static int ManageDataFragmentStyle_manageDataTitleStyle = 13;
        public static int TopUpsFragmentStyle_topUpsItemArrow = 0;
        public static int TopUpsFragmentStyle_topUpsItemHighlightFont = 1;
        public static int TopUpsFragmentStyle_topUpsItemStyle = 2;
        public static int TopUpsFragmentStyle_topUpsSpaceStyle = 3;
        public static int TopUpsFragmentStyle_topUpsTitleStyle = 4;
        public static int[] AddConfirmationFragmentStyle = {
                android.R.attr.background,
                R.attr.confirmButtonStyle,
                R.attr.confirmMessageStyle,
                R.attr.confirmTitleStyle
        };
        public static int[] CancelConfirmationFragmentStyle = {
                R.attr.cancelConfirmationBaseFragmentStyle,
                R.attr.cancelConfirmationButtonStyle,
                R.attr.cancelConfirmationErrorImageViewStyle,
                R.attr.cancelConfirmationMessageTextViewStyle,
                R.attr.cancelConfirmationSuccessImageViewStyle,
                R.attr.cancelConfirmationTitleTextViewStyle
        };
        public static int[] DataLineItemTextStyle = {
                android.R.attr.layout_width,
                android.R.attr.layout_height,
                android.R.attr.layout_weight,
                R.attr.textViewStyle
        };
        public static int[] DataLineItemViewHolder = {
                android.R.attr.background,
                R.attr.dataLineActionTextViewStyle,
                R.attr.dataLineHighlightFont,
                R.attr.dataLineLeftTextStyle,
                R.attr.dataLineRightTextStyle
        };
        public static int[] DataLineTitleViewHolder = {
                android.R.attr.background,
                android.R.attr.paddingLeft,
                android.R.attr.paddingTop,
                android.R.attr.paddingRight,
                android.R.attr.paddingBottom,
                R.attr.dataTitleAppearance,
                R.attr.dataTitleIconAppearance
        };
        public static int[] LegacyTopUpsFragmentStyle = {
                R.attr.legacyAddMdtBaseFragmentStyle,
                R.attr.legacyAddMdtBodyTextViewStyle,
                R.attr.legacyAddMdtLargeTitleTextViewStyle,
                R.attr.legacyAddMdtPrimaryButtonStyle,
                R.attr.legacyAddMdtSecondaryButtonStyle
        };
        public static int[] ManageDataFragmentStyle = {
                R.attr.manageDataAuthorizeActionIcon,
                R.attr.manageDataAuthorizeActionStyle,
                R.attr.manageDataAuthorizeLabelTextStyle,
                R.attr.manageDataBaseFragmentStyle,
                R.attr.manageDataDataLineCancelItemStyle,
                R.attr.manageDataDataLineItemStyle,
                R.attr.manageDataDataLinePlanItemStyle,
                R.attr.manageDataDataLineTotalItemStyle,
                R.attr.manageDataDividerStyle,
                R.attr.manageDataNoteActionStyle,
                R.attr.manageDataNoteStyle,
                R.attr.manageDataPolicyWebLinkoutStyle,
                R.attr.manageDataSubTitleStyle,
                R.attr.manageDataTitleStyle
        };
        public static int[] TopUpsFragmentStyle = {
                R.attr.topUpsItemArrow,
                R.attr.topUpsItemHighlightFont,
                R.attr.topUpsItemStyle,
                R.attr.topUpsSpaceStyle,
                R.attr.topUpsTitleStyle
        };

        private styleable() {
        }
    }
}
