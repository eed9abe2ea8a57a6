package com.evlatra.myaccount;

public final class R {
    private R() {}
    public static final class array {
        public static int algolia_api_key = 0x7f030001;
        public static int algolia_application_id = 0x7f030002;
        public static int algolia_index_name = 0x7f030003;
        public static int api_environment_base_urls = 0x7f030004;
        public static int api_environment_names = 0x7f030005;
        public static int base_alt_micro_service_url_values = 0x7f030007;
        public static int base_micro_service_url_values = 0x7f030008;
        public static int base_micro_web_service_url_values = 0x7f030009;
        public static int base_ms_url_values = 0x7f03000a;
        public static int base_url_prod_flags = 0x7f03000b;
        public static int base_website_url_values = 0x7f03000c;
        public static int chat_app_service_api_url_values = 0x7f03000f;
        public static int envValues = 0x7f030016;
        public static int fido_akamai_values = 0x7f030019;
        public static int fido_eas_authorize_values = 0x7f03001a;
        public static int fido_eas_client_id_values = 0x7f03001b;
        public static int fido_semafone_env_values = 0x7f03001c;
        public static int fido_semafone_url_values = 0x7f03001d;
        public static int fido_va_base_url_values = 0x7f03001e;
        public static int main_tab_icons = 0x7f030027;
        public static int main_tab_titles = 0x7f030028;
        public static int mapping_array = 0x7f030029;
        public static int rogers_base_api_url = 0x7f030032;
        public static int rogers_contentful_banner_env_values = 0x7f030033;
        public static int rogers_contentful_banner_token_values = 0x7f030034;
        public static int rogers_contentful_env_values = 0x7f030035;
        public static int rogers_contentful_token_values = 0x7f030036;
        public static int va_api_key_values = 0x7f030040;
        public static int va_webview_url_values = 0x7f030041;

        private array() {}
    }
    public static final class attr {
        public static int adapterViewType = 0x7f040085;
        public static int dividerViewStyle = 0x7f040363;
        public static int spaceViewStyle = 0x7f0409a8;
        public static int supportAccountArticleViewStyle = 0x7f0409e2;
        public static int supportArticleApiErrorViewStyle = 0x7f0409e3;
        public static int supportArticleDividerViewStyle = 0x7f0409e4;
        public static int supportArticleHeaderStyle = 0x7f0409e5;
        public static int supportArticleNoResultViewStyle = 0x7f0409e6;
        public static int supportArticleSpaceViewStyle = 0x7f0409e8;
        public static int supportArticleViewStyle = 0x7f0409ea;
        public static int supportBillingArticleViewStyle = 0x7f0409eb;
        public static int supportButtonAppearance = 0x7f0409ec;
        public static int supportContainerAppearance = 0x7f0409ef;
        public static int supportDescriptionAppearance = 0x7f0409f0;
        public static int supportDeviceGuideInfoGridViewStyle = 0x7f0409f1;
        public static int supportDividerViewStyle = 0x7f0409f2;
        public static int supportGridViewStyle = 0x7f0409f4;
        public static int supportHeaderStyle = 0x7f0409f6;
        public static int supportHomePhoneArticleViewStyle = 0x7f0409f8;
        public static int supportInfoGridViewStyle = 0x7f0409f9;
        public static int supportInternetArticleViewStyle = 0x7f0409fa;
        public static int supportLocationCommunityGridViewStyle = 0x7f0409fb;
        public static int supportMobileArticleViewStyle = 0x7f0409fc;
        public static int supportSearchApiErrorViewStyle = 0x7f0409fe;
        public static int supportSearchNoResultViewStyle = 0x7f040a02;
        public static int supportSearchViewStyle = 0x7f040a04;
        public static int supportSocialMediaGridViewStyle = 0x7f040a05;
        public static int supportTitleAppearance = 0x7f040a06;
        public static int supportViewStyle = 0x7f040a09;
        public static int viewImageSrc = 0x7f040b68;

        private attr() {}
    }
    public static final class bool {
        public static int com_braze_firebase_cloud_messaging_registration_enabled = 0x7f050002;

        private bool() {}
    }
    public static final class color {
        public static int Bluish_Fido_3 = 0x7f060003;
        public static int action_bar_background = 0x7f06002a;
        public static int cl_fido_enhancement_button_primary = 0x7f060054;
        public static int cl_fido_enhancement_button_secondary = 0x7f060055;
        public static int cl_fido_mds_button_primary_gray = 0x7f060056;
        public static int cl_fido_mds_button_secondary_gray = 0x7f060057;
        public static int cl_fido_primary_button = 0x7f060058;
        public static int cl_fido_secondary_button = 0x7f060059;
        public static int color_black = 0x7f06005d;
        public static int color_deap_sea_green = 0x7f06005e;
        public static int color_fido_app_background_color = 0x7f06005f;
        public static int color_mosque = 0x7f060060;
        public static int color_turbo_yellow = 0x7f060061;
        public static int fido_00706E = 0x7f0600d3;
        public static int fido_0E3B1D = 0x7f0600d4;
        public static int fido_FAFAFA = 0x7f0600d5;
        public static int fido_app_background_color = 0x7f0600d6;
        public static int fido_aqua = 0x7f0600d7;
        public static int fido_aqua_1993A5 = 0x7f0600d8;
        public static int fido_aqua_2F6FA7 = 0x7f0600d9;
        public static int fido_aqua_99DFDD = 0x7f0600da;
        public static int fido_aqua_CCEFEE = 0x7f0600db;
        public static int fido_aqua_F1FDFF = 0x7f0600dc;
        public static int fido_ash = 0x7f0600dd;
        public static int fido_ash_DCDCDC = 0x7f0600de;
        public static int fido_ash_EBEBEB = 0x7f0600df;
        public static int fido_background = 0x7f0600e0;
        public static int fido_black = 0x7f0600e1;
        public static int fido_chart_axis = 0x7f0600e3;
        public static int fido_chart_bar_unknown = 0x7f0600e4;
        public static int fido_chart_bars = 0x7f0600e5;
        public static int fido_chart_grid_line = 0x7f0600e6;
        public static int fido_dark_aqua = 0x7f0600e7;
        public static int fido_dark_aqua_055E68 = 0x7f0600e8;
        public static int fido_dark_gray = 0x7f0600e9;
        public static int fido_dark_gray_3c3c43 = 0x7f0600ea;
        public static int fido_dark_grey = 0x7f0600eb;
        public static int fido_dark_yellow = 0x7f0600ec;
        public static int fido_darker_gray = 0x7f0600ed;
        public static int fido_data_bytes_count_down_progress = 0x7f0600ee;
        public static int fido_gray_1E1E1E = 0x7f0600ef;
        public static int fido_gray_1F1F1F = 0x7f0600f0;
        public static int fido_gray_3E3E3E = 0x7f0600f1;
        public static int fido_gray_444444 = 0x7f0600f2;
        public static int fido_gray_494949 = 0x7f0600f3;
        public static int fido_gray_4C4C4C = 0x7f0600f4;
        public static int fido_gray_646364 = 0x7f0600f5;
        public static int fido_gray_666666 = 0x7f0600f6;
        public static int fido_gray_787878 = 0x7f0600f7;
        public static int fido_gray_8E8E93 = 0x7f0600f8;
        public static int fido_gray_979797 = 0x7f0600f9;
        public static int fido_gray_AEAEB2 = 0x7f0600fa;
        public static int fido_gray_D1D1D6 = 0x7f0600fb;
        public static int fido_gray_E9E9E9 = 0x7f0600fc;
        public static int fido_gray_F1F1F1 = 0x7f0600fd;
        public static int fido_gray_F2F2F7 = 0x7f0600fe;
        public static int fido_gray_F5F5F5 = 0x7f0600ff;
        public static int fido_gray_FCFCFC = 0x7f060100;
        public static int fido_gray_darker = 0x7f060101;
        public static int fido_gray_lighter = 0x7f060102;
        public static int fido_green_34C759 = 0x7f060103;
        public static int fido_grey = 0x7f060104;
        public static int fido_light_aqua = 0x7f060105;
        public static int fido_light_ash = 0x7f060106;
        public static int fido_light_gray = 0x7f060107;
        public static int fido_light_gray_dark = 0x7f060108;
        public static int fido_link_blue = 0x7f060109;
        public static int fido_maroon = 0x7f06010a;
        public static int fido_medium_gray = 0x7f06010b;
        public static int fido_medium_yellow = 0x7f06010c;
        public static int fido_off_white = 0x7f06010d;
        public static int fido_plan_black = 0x7f06010e;
        public static int fido_plan_blue = 0x7f06010f;
        public static int fido_plan_orange = 0x7f060110;
        public static int fido_plan_red = 0x7f060111;
        public static int fido_recovery_red = 0x7f060112;
        public static int fido_red = 0x7f060113;
        public static int fido_red_D3602E = 0x7f060114;
        public static int fido_red_FFF6F3 = 0x7f060116;
        public static int fido_system_error_red = 0x7f060117;
        public static int fido_white = 0x7f060118;
        public static int fido_white_50_percent = 0x7f060119;
        public static int fido_yellow = 0x7f06011a;
        public static int fido_yellow_F2E9AA = 0x7f06011b;
        public static int fido_yellow_FEE433 = 0x7f06011c;
        public static int fido_yellow_FFBF3F = 0x7f06011d;
        public static int fido_yellow_FFFACC = 0x7f06011e;
        public static int ic_fido_launcher_background = 0x7f06012b;
        public static int main_tab_text = 0x7f0602e3;
        public static int mce_dark_aqua = 0x7f06038a;
        public static int progressBarColor = 0x7f0603df;
        public static int rogers_003D46 = 0x7f0603f3;
        public static int shop_icon_primary_color = 0x7f06041d;
        public static int shop_icon_secondary_color = 0x7f06041e;
        public static int splash_background = 0x7f060423;
        public static int status_bar = 0x7f060426;

        private color() {}
    }
    public static final class dimen {
        public static int billing_ptp_success_bullet_margin = 0x7f070064;
        public static int eas_button_size_100dp = 0x7f070105;
        public static int eas_button_size_80dp = 0x7f070106;
        public static int margin_29dp = 0x7f0702ca;

        private dimen() {}
    }
}
