package com.evlatra.myaccount;

public final class R {

  private R() {
    // no instances
  }

  public static final class id {
    public static int adapter_view_type_landing_image = 2131361937;
    public static int adapter_view_type_logo = 2131361940;
    public static int badge_container = 2131362062;
    public static int badge_right_icon = 2131362063;
    public static int badge_sub_title = 2131362064;
    public static int badge_title = 2131362065;
    public static int badge_title_layout = 2131362066;
    public static int button_data_bytes = 2131362177;
    public static int button_dialog_negative = 2131362178;
    public static int button_dialog_neutral = 2131362179;
    public static int button_dialog_positive = 2131362180;
    public static int button_fido_xtra = 2131362184;
    public static int button_login_ctn_auth = 2131362188;
    public static int button_login_forgot = 2131362189;
    public static int button_login_login = 2131362190;
    public static int button_login_sign_up = 2131362191;
    public static int button_on_boarding_action = 2131362196;
    public static int button_on_boarding_close = 2131362197;
    public static int button_profile_icon = 2131362201;
    public static int button_search_icon = 2131362202;
    public static int button_send_code = 2131362203;
    public static int button_toolbar_close = 2131362205;
    public static int button_toolbar_va_chat_close = 2131362206;
    public static int button_verify_back = 2131362213;
    public static int button_verify_code = 2131362214;
    public static int button_verify_resend_code = 2131362215;
    public static int container_profile = 2131362458;
    public static int container_profile_account_info = 2131362459;
    public static int container_profile_settings = 2131362460;
    public static int container_usage = 2131362464;
    public static int content_badge = 2131362469;
    public static int content_ctn_profile = 2131362470;
    public static int ctn_profile_recycler_view = 2131362484;
    public static int deeplink_native_ppc_flow_page = 2131362567;
    public static int deeplink_step_bill_current_page = 2131362568;
    public static int deeplink_step_bill_internet_onetime_payment = 2131362569;
    public static int deeplink_step_bill_page = 2131362570;
    public static int deeplink_step_bill_past_page = 2131362571;
    public static int deeplink_step_bill_payment_method_page = 2131362572;
    public static int deeplink_step_bill_payment_page = 2131362573;
    public static int deeplink_step_eas_login_page = 2131362574;
    public static int deeplink_step_edit_billing_payment_method = 2131362575;
    public static int deeplink_step_fido_happy_hour_page = 2131362576;
    public static int deeplink_step_fido_xtra_page = 2131362577;
    public static int deeplink_step_fiveghi_marketing_page = 2131362578;
    public static int deeplink_step_fiveghi_page = 2131362579;
    public static int deeplink_step_inbox_page = 2131362580;
    public static int deeplink_step_main_page = 2131362581;
    public static int deeplink_step_more_order_tracking_page = 2131362582;
    public static int deeplink_step_more_page = 2131362583;
    public static int deeplink_step_more_profile_page = 2131362584;
    public static int deeplink_step_more_profile_setting_page = 2131362585;
    public static int deeplink_step_offer_page = 2131362586;
    public static int deeplink_step_phone_npi = 2131362587;
    public static int deeplink_step_shop_page = 2131362588;
    public static int deeplink_step_support_contact_us_page = 2131362589;
    public static int deeplink_step_support_device_aid_page = 2131362590;
    public static int deeplink_step_support_network_aid_page = 2131362591;
    public static int deeplink_step_support_page = 2131362592;
    public static int deeplink_step_support_speed_test_page = 2131362593;
    public static int deeplink_step_usage_accessories_page = 2131362594;
    public static int deeplink_step_usage_add_top_up_page = 2131362595;
    public static int deeplink_step_usage_manage_top_up_page = 2131362596;
    public static int deeplink_step_usage_page = 2131362597;
    public static int deeplink_step_usage_phone_activate_esim = 2131362598;
    public static int deeplink_step_usage_phone_change_sim = 2131362599;
    public static int deeplink_step_usage_phone_device_financing = 2131362600;
    public static int deeplink_step_usage_phone_page = 2131362601;
    public static int deeplink_step_usage_plan_comparison_page = 2131362602;
    public static int deeplink_step_usage_plan_details = 2131362603;
    public static int deeplink_step_usage_plan_manage_addons_page = 2131362604;
    public static int deeplink_step_usage_plan_page = 2131362605;
    public static int deeplink_step_usage_talk_and_text_view_details_page = 2131362606;
    public static int deeplink_step_usage_travel_portal_page = 2131362607;
    public static int deeplink_step_usage_update_voicemail_password = 2131362608;
    public static int deeplink_step_usage_view_data_usage = 2131362609;
    public static int eas_bottom_layout = 2131362669;
    public static int eas_top_layout = 2131362670;
    public static int fido_logo = 2131362716;
    public static int guest_signin_button = 2131362774;
    public static int guide_splash_loading = 2131362775;
    public static int image_logo = 2131362806;
    public static int image_main_tab_icon = 2131362807;
    public static int image_splash = 2131362810;
    public static int image_toolbar_action_notification = 2131362811;
    public static int input_login_password = 2131362828;
    public static int input_login_username = 2131362829;
    public static int input_send_phone_number = 2131362830;
    public static int input_verify_code = 2131362831;
    public static int item_account_selector = 2131362857;
    public static int item_inbox_message = 2131362877;
    public static int item_inbox_no_messages = 2131362878;
    public static int item_more_about_this_app = 2131362879;
    public static int item_more_contact_and_billing = 2131362880;
    public static int item_more_data_bytes_history = 2131362881;
    public static int item_more_faq = 2131362882;
    public static int item_more_fido_extra = 2131362884;
    public static int item_more_profile_and_settings = 2131362889;
    public static int item_more_terms_and_conditions = 2131362892;
    public static int item_more_whats_new = 2131362893;
    public static int item_plan_benefits_data_bytes = 2131362902;
    public static int item_plan_benefits_fido_xtra = 2131362903;
    public static int item_plan_benefits_travel = 2131362904;
    public static int item_plan_benefits_w = 2131362905;
    public static int item_profile_billing_address = 2131362906;
    public static int item_profile_billing_type = 2131362907;
    public static int item_profile_business_number = 2131362908;
    public static int item_profile_ctn_account_header = 2131362909;
    public static int item_profile_ctn_interaction_header = 2131362910;
    public static int item_profile_ctn_login = 2131362911;
    public static int item_profile_ctn_set_new_number = 2131362912;
    public static int item_profile_email = 2131362913;
    public static int item_profile_home_number = 2131362914;
    public static int item_profile_language = 2131362915;
    public static int item_profile_password = 2131362916;
    public static int item_profile_setting_update_mfa_setting = 2131362917;
    public static int item_profile_settings_account_info_edit = 2131362918;
    public static int item_profile_settings_billing_info_edit = 2131362919;
    public static int item_profile_settings_change_my_wireless_number = 2131362920;
    public static int item_profile_settings_change_sim_card = 2131362921;
    public static int item_profile_settings_ctn_authentication = 2131362922;
    public static int item_profile_settings_interaction_header = 2131362923;
    public static int item_profile_settings_login_header = 2131362924;
    public static int item_profile_settings_logout = 2131362925;
    public static int item_profile_settings_password_edit = 2131362926;
    public static int item_profile_settings_remove_account = 2131362927;
    public static int item_profile_sms_info = 2131362928;
    public static int item_support_article_progress = 2131362935;
    public static int item_support_billing_payment = 2131362938;
    public static int item_support_contact_us = 2131362940;
    public static int item_support_extras = 2131362942;
    public static int item_support_fido_community = 2131362944;
    public static int item_support_fido_messenger = 2131362945;
    public static int item_support_fido_twitter = 2131362946;
    public static int item_support_find_a_store = 2131362947;
    public static int item_support_find_a_store_community = 2131362948;
    public static int item_support_my_appointments = 2131362949;
    public static int item_support_network_aid = 2131362950;
    public static int item_support_search = 2131362951;
    public static int item_support_search_api_error = 2131362952;
    public static int item_support_search_no_result = 2131362953;
    public static int item_support_speed_test = 2131362954;
    public static int item_support_tools = 2131362957;
    public static int item_support_tools_account = 2131362958;
    public static int item_support_tools_article = 2131362959;
    public static int item_support_tools_grid_view = 2131362960;
    public static int item_support_tools_header = 2131362961;
    public static int item_support_tools_home_phone = 2131362962;
    public static int item_support_tools_internet = 2131362965;
    public static int item_support_tools_mobile = 2131362967;
    public static int item_support_va = 2131362970;
    public static int item_terms_and_conditions_content = 2131362973;
    public static int item_usage_overage_footer = 2131362976;
    public static int login_content = 2131363028;
    public static int login_fragment = 2131363029;
    public static int login_recycler_view = 2131363030;
    public static int logo_fido = 2131363031;
    public static int main_content = 2131363037;
    public static int main_root_content_layout = 2131363043;
    public static int main_tab_indicator = 2131363044;
    public static int main_toolbar = 2131363045;
    public static int more_recycler_view = 2131363128;
    public static int onboarding_container_1 = 2131363241;
    public static int onboarding_container_2 = 2131363242;
    public static int onboarding_container_3 = 2131363243;
    public static int onboarding_container_4 = 2131363244;
    public static int onboarding_container_5 = 2131363245;
    public static int onboarding_container_6 = 2131363246;
    public static int onboarding_content = 2131363247;
    public static int onboarding_recycler_view = 2131363248;
    public static int onboarding_toolbar = 2131363249;
    public static int pager_profile = 2131363319;
    public static int pager_ptp = 2131363320;
    public static int pager_usage = 2131363321;
    public static int pin_content = 2131363381;
    public static int profile_account_ifo_recycler_view = 2131363461;
    public static int profile_settings_recycler_view = 2131363485;
    public static int ptp_content = 2131363503;
    public static int ptp_toolbar = 2131363517;
    public static int recycler_view_message_inbox = 2131363560;
    public static int relativeLayout = 2131363564;
    public static int rl_notification = 2131363609;
    public static int scroll_view_profile = 2131363796;
    public static int scroll_view_ptp = 2131363797;
    public static int scroll_view_usage = 2131363799;
    public static int selection_dialog_recycler_view = 2131363824;
    public static int send_recycler_view = 2131363827;
    public static int send_relative_layout = 2131363828;
    public static int signin_button = 2131363841;
    public static int signup_button = 2131363842;
    public static int spinner_splash_loading = 2131363872;
    public static int splash_content = 2131363873;
    public static int splash_fragment = 2131363874;
    public static int splash_fragment_content = 2131363875;
    public static int status_bar_view = 2131363903;
    public static int subscription_content = 2131363917;
    public static int support_article_recycler_view = 2131363924;
    public static int support_content = 2131363926;
    public static int support_recycler_view = 2131363927;
    public static int swipe_inbox_container = 2131363947;
    public static int swipe_refresh_usage = 2131363949;
    public static int switch_login_remember_me = 2131363950;
    public static int tab_main_billing = 2131363954;
    public static int tab_main_inbox = 2131363955;
    public static int tab_main_more = 2131363956;
    public static int tab_main_shop = 2131363957;
    public static int tab_main_support = 2131363958;
    public static int tab_main_usage = 2131363959;
    public static int tabs_main = 2131363960;
    public static int tabs_profile = 2131363961;
    public static int tabs_ptp = 2131363962;
    public static int tabs_usage = 2131363963;
    public static int terms_and_conditions_recycler_view = 2131364026;
    public static int text_badge_number = 2131364075;
    public static int text_login_message = 2131364107;
    public static int text_main_tab_title = 2131364109;
    public static int text_notification_badge = 2131364111;
    public static int text_send_access_code_message = 2131364124;
    public static int text_send_phone_number_title = 2131364125;
    public static int text_verify_almost_there_message = 2131364128;
    public static int text_verify_almost_there_title = 2131364129;
    public static int title_text_ptp = 2131364152;
    public static int toolbar = 2131364158;
    public static int toolbar_search_view = 2131364159;
    public static int total_amount_text = 2131364167;
    public static int total_amount_text_value = 2131364168;
    public static int verify_recycler_view = 2131364244;
    public static int verify_relative_layout = 2131364245;
    public static int view_onboarding_page_indicator = 2131364490;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_login = 2131558441;
    public static int activity_main = 2131558442;
    public static int activity_network_aid = 2131558451;
    public static int activity_onboarding = 2131558453;
    public static int activity_pin = 2131558456;
    public static int activity_promise_to_pay = 2131558462;
    public static int activity_splash = 2131558467;
    public static int fragment_badge = 2131558584;
    public static int fragment_ctn_profile = 2131558594;
    public static int fragment_inbox = 2131558610;
    public static int fragment_login = 2131558621;
    public static int fragment_more = 2131558625;
    public static int fragment_onboarding = 2131558632;
    public static int fragment_profile = 2131558652;
    public static int fragment_profile_account_info = 2131558653;
    public static int fragment_profile_settings = 2131558654;
    public static int fragment_promise_to_pay = 2131558655;
    public static int fragment_send = 2131558665;
    public static int fragment_splash = 2131558667;
    public static int fragment_support = 2131558668;
    public static int fragment_support_article = 2131558669;
    public static int fragment_terms_and_conditions = 2131558678;
    public static int fragment_toolbar = 2131558679;
    public static int fragment_usage = 2131558683;
    public static int fragment_usage_pager = 2131558685;
    public static int fragment_verify = 2131558686;
    public static int item_landing_image = 2131558737;
    public static int item_logo = 2131558738;
    public static int layout_dialog_buttons_horizontal = 2131558801;
    public static int layout_dialog_buttons_vertical = 2131558802;
    public static int layout_main_tab = 2131558809;
    public static int layout_selection_dialog = 2131558813;
    public static int notification_inbox = 2131558888;
    public static int support_activity = 2131558931;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_fido_launcher = 2131755008;
    public static int ic_fido_launcher_foreground = 2131755009;
    public static int ic_fido_launcher_round = 2131755010;

    private mipmap() {
    }
  }

  public static final class styleable {
    public static int[] SupportArticleFragmentStyle = {2130971107, 2130971108, 2130971109, 2130971110, 2130971112,
        2130971114};
    public static int SupportArticleFragmentStyle_supportArticleApiErrorViewStyle;
    public static int SupportArticleFragmentStyle_supportArticleDividerViewStyle = 1;
    public static int SupportArticleFragmentStyle_supportArticleHeaderStyle = 2;
    public static int SupportArticleFragmentStyle_supportArticleNoResultViewStyle = 3;
    public static int SupportArticleFragmentStyle_supportArticleSpaceViewStyle = 4;
    public static int SupportArticleFragmentStyle_supportArticleViewStyle = 5;
    public static int[] SupportArticleTextView = {16842804, 16842999, 16843000, 16843001, 16843002};
    public static int SupportArticleTextView_android_layout_marginBottom = 4;
    public static int SupportArticleTextView_android_layout_marginLeft = 1;
    public static int SupportArticleTextView_android_layout_marginRight = 3;
    public static int SupportArticleTextView_android_layout_marginTop = 2;
    public static int SupportArticleTextView_android_textAppearance;
    public static int[] SupportChatIconViewHolder = {16842999, 16843000, 16843001, 16843002, 2130968709, 2130971496};
    public static int SupportChatIconViewHolder_adapterViewType = 4;
    public static int SupportChatIconViewHolder_android_layout_marginBottom = 3;
    public static int SupportChatIconViewHolder_android_layout_marginLeft;
    public static int SupportChatIconViewHolder_android_layout_marginRight = 2;
    public static int SupportChatIconViewHolder_android_layout_marginTop = 1;
    public static int SupportChatIconViewHolder_viewImageSrc = 5;
    public static int[] SupportFragmentStyle = {2130969443, 2130971048, 2130971106, 2130971115, 2130971121, 2130971124,
        2130971126, 2130971127, 2130971128, 2130971129, 2130971130, 2130971131, 2130971132, 2130971141, 2130971143,
        2130971145};
    public static int SupportFragmentStyle_dividerViewStyle;
    public static int SupportFragmentStyle_spaceViewStyle = 1;
    public static int SupportFragmentStyle_supportAccountArticleViewStyle = 2;
    public static int SupportFragmentStyle_supportBillingArticleViewStyle = 3;
    public static int SupportFragmentStyle_supportDeviceGuideInfoGridViewStyle = 4;
    public static int SupportFragmentStyle_supportGridViewStyle = 5;
    public static int SupportFragmentStyle_supportHeaderStyle = 6;
    public static int SupportFragmentStyle_supportHomeMonitoringArticleViewStyle = 7;
    public static int SupportFragmentStyle_supportHomePhoneArticleViewStyle = 8;
    public static int SupportFragmentStyle_supportInfoGridViewStyle = 9;
    public static int SupportFragmentStyle_supportInternetArticleViewStyle = 10;
    public static int SupportFragmentStyle_supportLocationCommunityGridViewStyle = 11;
    public static int SupportFragmentStyle_supportMobileArticleViewStyle = 12;
    public static int SupportFragmentStyle_supportSocialMediaGridViewStyle = 13;
    public static int SupportFragmentStyle_supportTvArticleViewStyle = 14;
    public static int SupportFragmentStyle_supportViewStyle = 15;
    public static int[] SupportHeaderDescription = {16842804};
    public static int SupportHeaderDescription_android_textAppearance;
    public static int[] SupportSearchFragmentStyle = {2130969403, 2130969404, 2130969405, 2130971122, 2130971134,
        2130971138, 2130971140};
    public static int SupportSearchFragmentStyle_defaultSearchColor;
    public static int SupportSearchFragmentStyle_defaultSearchImage = 1;
    public static int SupportSearchFragmentStyle_defaultSearchTextFontStyle = 2;
    public static int SupportSearchFragmentStyle_supportDividerViewStyle = 3;
    public static int SupportSearchFragmentStyle_supportSearchApiErrorViewStyle = 4;
    public static int SupportSearchFragmentStyle_supportSearchNoResultViewStyle = 5;
    public static int SupportSearchFragmentStyle_supportSearchViewStyle = 6;
    public static int[] SupportViewHolder = {16842964, 2130968709, 2130971116, 2130971118, 2130971119, 2130971120,
        2130971142};
    public static int[] SupportViewHolderButton = {16842804, 16842964, 16842966, 16842967, 16842968, 16842969};
    public static int[] SupportViewHolderContainer = {16842964, 16842966, 16842967, 16842968};
    public static int[] SupportViewHolderDescription = {16842804};
    public static int[] SupportViewHolderTitle = {16842804};
    public static int SupportViewHolder_adapterViewType = 1;
    public static int SupportViewHolder_android_background;
    public static int SupportViewHolder_supportButtonAppearance = 2;
    public static int SupportViewHolder_supportChatIconStyle = 3;
    public static int SupportViewHolder_supportContainerAppearance = 4;
    public static int SupportViewHolder_supportDescriptionAppearance = 5;
    public static int SupportViewHolder_supportTitleAppearance = 6;
    public static int SupportViewHolderButton_android_background = 1;
    public static int SupportViewHolderButton_android_paddingBottom = 5;
    public static int SupportViewHolderButton_android_paddingLeft = 2;
    public static int SupportViewHolderButton_android_paddingRight = 4;
    public static int SupportViewHolderButton_android_paddingTop = 3;
    public static int SupportViewHolderButton_android_textAppearance;
    public static int SupportViewHolderContainer_android_background;
    public static int SupportViewHolderContainer_android_paddingLeft = 1;
    public static int SupportViewHolderContainer_android_paddingRight = 3;
    public static int SupportViewHolderContainer_android_paddingTop = 2;
    public static int SupportViewHolderDescription_android_textAppearance;
    public static int SupportViewHolderTitle_android_textAppearance;

    private styleable() {
    }
  }

  public static final class xml {
    public static int download_path = 2132148225;
    public static int fido_backup_rules = 2132148226;
    public static int network_security_config = 2132148230;

    private xml() {
    }
  }

}
