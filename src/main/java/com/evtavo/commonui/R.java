package com.evtavo.commonui;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int cpb_colorIndicator = 2130969288;
        public static int cpb_colorIndicatorBackground = 2130969289;
        public static int cpb_colorProgress = 2130969290;
        public static int cpb_cornerRadius = 2130969291;
        public static int cpb_iconComplete = 2130969292;
        public static int cpb_iconError = 2130969293;
        public static int cpb_paddingProgress = 2130969294;
        public static int cpb_selectorComplete = 2130969295;
        public static int cpb_selectorError = 2130969296;
        public static int cpb_selectorIdle = 2130969297;
        public static int cpb_textComplete = 2130969298;
        public static int cpb_textError = 2130969299;
        public static int cpb_textIdle = 2130969300;
        public static int cpb_textProgress = 2130969301;

        private attr() {
        }
    }

    public static final class color {
        public static int cpb_blue = 2131099794;
        public static int cpb_blue_dark = 2131099795;
        public static int cpb_complete_state_selector = 2131099796;
        public static int cpb_error_state_selector = 2131099797;
        public static int cpb_green = 2131099798;
        public static int cpb_green_dark = 2131099799;
        public static int cpb_grey = 2131099800;
        public static int cpb_idle_state_selector = 2131099801;
        public static int cpb_red = 2131099802;
        public static int cpb_red_dark = 2131099803;
        public static int cpb_white = 2131099804;
        public static int feedback_button_bg = 2131099851;
        public static int feedback_button_select_bg = 2131099852;
        public static int feedback_button_select_text = 2131099853;
        public static int feedback_button_stroke = 2131099854;
        public static int feedback_button_text = 2131099855;
        public static int feedback_header = 2131099856;
        public static int feedback_radio_text = 2131099857;
        public static int feedback_title_text = 2131099858;
        public static int layer_selected = 2131099948;
        public static int light_grey = 2131099950;
        public static int sb_Status_Feedback_Action_BtnTxtColor = 2131100671;
        public static int sb_lgrey = 2131100678;
        public static int sb_silver = 2131100691;
        public static int status_amber_bg = 2131100708;
        public static int status_amber_text = 2131100709;
        public static int status_blue_bg = 2131100711;
        public static int status_blue_text = 2131100712;
        public static int status_buttons = 2131100713;
        public static int status_buttons_bg = 2131100714;
        public static int status_buttons_text = 2131100715;
        public static int status_green_bg = 2131100716;
        public static int status_green_text = 2131100717;
        public static int status_grey_bg = 2131100718;
        public static int status_red_bg = 2131100719;
        public static int status_red_text = 2131100720;

        private color() {
        }
    }

    public static final class dimen {
        public static int cpb_stroke_width = 2131165340;
        public static int feedback_button_height = 2131165450;
        public static int feedback_button_margin_bottom = 2131165451;
        public static int feedback_button_margin_top = 2131165452;
        public static int feedback_margin_sides = 2131165453;
        public static int feedback_radio_margin_bottom = 2131165454;
        public static int feedback_sublist_margin_top = 2131165455;
        public static int feedback_text_size = 2131165456;
        public static int feedback_title_margin_bottom = 2131165457;
        public static int feedback_title_margin_top = 2131165458;
        public static int legend_button_width = 2131165487;
        public static int legend_closed_width = 2131165488;
        public static int legend_item_height = 2131165489;
        public static int legend_left_margin = 2131165490;
        public static int legend_padding = 2131165491;
        public static int material_corner_radius = 2131165938;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_legend = 2131230940;
        public static int bars0 = 2131230942;
        public static int bars1 = 2131230943;
        public static int bars2 = 2131230944;
        public static int bars3 = 2131230945;
        public static int bars4 = 2131230946;
        public static int bars5 = 2131230947;
        public static int cpb_background = 2131231142;
        public static int ic_action_done = 2131231217;
        public static int ic_battery_full_white_24dp = 2131231248;
        public static int ic_data_usage_white_24dp = 2131231309;
        public static int ic_layers_white_24dp = 2131231375;
        public static int ic_location_on_white_24dp = 2131231378;
        public static int ic_phone_white_24dp = 2131231424;
        public static int ic_radio_button_checked_black_24dp = 2131231440;
        public static int ic_radio_button_unchecked_black_24dp = 2131231442;
        public static int ic_sd_storage_white_24dp = 2131231456;
        public static int kmp_complete_state_selector = 2131231524;
        public static int ledgreen = 2131231530;
        public static int ledinfo = 2131231531;
        public static int ledred = 2131231532;
        public static int primary_border = 2131231678;
        public static int sb_comments_box = 2131231693;
        public static int sb_component_service_button = 2131231694;
        public static int sb_radio_selector = 2131231695;
        public static int sb_rounded_button = 2131231696;
        public static int sb_rounded_button_primary = 2131231699;
        public static int sb_rounded_button_primary_ol = 2131231700;
        public static int sb_rounded_service_button = 2131231702;
        public static int selected = 2131231710;
        public static int unselected = 2131231766;

        private drawable() {
        }
    }

    public static final class id {
        public static int component_layers_item_image = 2131362429;
        public static int component_layers_item_text = 2131362430;
        public static int component_layers_row = 2131362431;
        public static int container = 2131362444;
        public static int departmentContainer = 2131362617;
        public static int emailContainer = 2131362682;
        public static int firstNameContainer = 2131362740;
        public static int lastNameContainer = 2131362982;
        public static int layout_root = 2131362986;
        public static int legendContainer = 2131363008;
        public static int mobile = 2131363121;
        public static int nameContainer = 2131363182;
        public static int noConnectivity = 2131363211;
        public static int phoneContainer = 2131363375;
        public static int reply = 2131363567;
        public static int sb_CheckService_Layout = 2131363622;
        public static int sb_CheckService_Table = 2131363623;
        public static int sb_Feedback_Comment = 2131363624;
        public static int sb_Feedback_Details_Email = 2131363625;
        public static int sb_Feedback_Details_FirstName = 2131363626;
        public static int sb_Feedback_Details_LastName = 2131363627;
        public static int sb_Feedback_Details_Phone = 2131363628;
        public static int sb_Feedback_Details_Submit = 2131363629;
        public static int sb_Status_Component = 2131363635;
        public static int sb_Status_ContactButtons = 2131363636;
        public static int sb_Status_ContactMethod = 2131363637;
        public static int sb_Status_ContactSubmit = 2131363638;
        public static int sb_Status_Contact_Container = 2131363639;
        public static int sb_Status_Contact_EditText = 2131363640;
        public static int sb_Status_Email = 2131363641;
        public static int sb_Status_Image = 2131363642;
        public static int sb_Status_KMPButton = 2131363643;
        public static int sb_Status_Layout = 2131363644;
        public static int sb_Status_OutsideText = 2131363645;
        public static int sb_Status_Phone = 2131363646;
        public static int sb_Status_Progress = 2131363647;
        public static int sb_Status_RL = 2131363648;
        public static int sb_Status_ReportButton = 2131363649;
        public static int sb_Status_SpeedTestButton = 2131363650;
        public static int sb_Status_TextOne = 2131363651;
        public static int sb_Status_TextTwo = 2131363652;
        public static int sb_Status_View = 2131363653;
        public static int sb_button = 2131363663;
        public static int sb_check = 2131363667;
        public static int sb_datePicker = 2131363670;
        public static int sb_feedbackComponentComments = 2131363686;
        public static int sb_feedbackComponentCustom1 = 2131363687;
        public static int sb_feedbackComponentCustom2 = 2131363688;
        public static int sb_feedbackComponentDetails = 2131363689;
        public static int sb_feedbackComponentFrequency = 2131363690;
        public static int sb_feedbackComponentLocale = 2131363691;
        public static int sb_feedbackComponentMandatoryDetails = 2131363692;
        public static int sb_feedbackComponentServiceAffected = 2131363693;
        public static int sb_feedbackComponentWhen = 2131363694;
        public static int sb_feedbackFinish = 2131363695;
        public static int sb_feedbackLayout = 2131363696;
        public static int sb_feedbackStep1Button1 = 2131363698;
        public static int sb_feedbackStep1Button2 = 2131363699;
        public static int sb_feedbackStep1Button3 = 2131363700;
        public static int sb_feedbackSubmitButton = 2131363701;
        public static int sb_feedbackUpdateText = 2131363703;
        public static int sb_feedbackll1 = 2131363705;
        public static int sb_feedbackt1 = 2131363709;
        public static int sb_feedbacktitle = 2131363712;
        public static int sb_legendButton = 2131363725;
        public static int sb_legendFrame = 2131363730;
        public static int sb_legendText = 2131363736;
        public static int sb_list = 2131363741;
        public static int sb_menuParentLayout = 2131363748;
        public static int sb_name_table = 2131363749;
        public static int sb_noNetworkReport = 2131363750;
        public static int sb_permissionDescription = 2131363755;
        public static int sb_permissionGrant = 2131363756;
        public static int sb_permissionImage = 2131363757;
        public static int sb_permissionList = 2131363758;
        public static int sb_permissionSwitch = 2131363759;
        public static int sb_permissionText = 2131363760;
        public static int sb_permissionsHeader = 2131363761;
        public static int sb_progress = 2131363768;
        public static int sb_retryNoNetwork = 2131363772;
        public static int sb_scrollLayout = 2131363773;
        public static int sb_scrollView = 2131363774;
        public static int sb_title = 2131363787;
        public static int serviceButton = 2131363830;
        public static int skip = 2131363857;
        public static int submit = 2131363911;
        public static int text_input_layout = 2131364104;
        public static int toolbar = 2131364158;
        public static int toolbar_title = 2131364160;
        public static int welcomeDepartment = 2131364682;
        public static int welcomeDeviceID = 2131364683;
        public static int welcomeDeviceIDText = 2131364684;
        public static int welcomeEmail = 2131364685;
        public static int welcomeName = 2131364686;
        public static int welcomePhone = 2131364687;

        private id() {
        }
    }

    public static final class layout {
        public static int component_feedback = 2131558532;
        public static int component_feedback_button = 2131558533;
        public static int component_feedback_comments = 2131558534;
        public static int component_feedback_container = 2131558535;
        public static int component_feedback_details = 2131558536;
        public static int component_feedback_details_mandatory = 2131558537;
        public static int component_feedback_frequency = 2131558538;
        public static int component_feedback_locale = 2131558539;
        public static int component_feedback_service_affected = 2131558540;
        public static int component_feedback_service_affected_buttons = 2131558541;
        public static int component_feedback_service_affected_sub_button = 2131558542;
        public static int component_feedback_simple_button = 2131558543;
        public static int component_feedback_when = 2131558544;
        public static int component_idisagree = 2131558545;
        public static int component_layers = 2131558546;
        public static int component_layers_item = 2131558547;
        public static int component_legend = 2131558548;
        public static int component_legend_item = 2131558549;
        public static int component_service_button = 2131558550;
        public static int component_status_view = 2131558551;
        public static int component_status_view_services = 2131558552;
        public static int huawei_protected = 2131558693;
        public static int include_no_network_mode = 2131558696;
        public static int include_toolbar = 2131558697;
        public static int slide_permissions = 2131558927;
        public static int slide_permissions_item = 2131558928;
        public static int slide_user_details = 2131558929;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131952156;
        public static int define_circularprogressbutton = 2131953263;
        public static int library_circularprogressbutton_author = 2131954055;
        public static int library_circularprogressbutton_authorWebsite = 2131954056;
        public static int library_circularprogressbutton_isOpenSource = 2131954057;
        public static int library_circularprogressbutton_libraryDescription = 2131954058;
        public static int library_circularprogressbutton_libraryName = 2131954059;
        public static int library_circularprogressbutton_libraryVersion = 2131954060;
        public static int library_circularprogressbutton_libraryWebsite = 2131954061;
        public static int library_circularprogressbutton_licenseId = 2131954062;
        public static int library_circularprogressbutton_repositoryLink = 2131954063;
        public static int network = 2131954555;
        public static int sb_Feedback_AnythingElseTitle = 2131956034;
        public static int sb_Feedback_CommentHint = 2131956035;
        public static int sb_Feedback_DetailsMandatoryTitle = 2131956036;
        public static int sb_Feedback_DetailsMandatory_FirstName = 2131956037;
        public static int sb_Feedback_DetailsMandatory_LastName = 2131956038;
        public static int sb_Feedback_DetailsMandatory_PhoneError = 2131956039;
        public static int sb_Feedback_DetailsMandatory_Save = 2131956040;
        public static int sb_Feedback_DetailsTitle = 2131956041;
        public static int sb_Feedback_EmailHint = 2131956042;
        public static int sb_Feedback_FirstNameHint = 2131956043;
        public static int sb_Feedback_FrequencyTitle = 2131956044;
        public static int sb_Feedback_LastNameHint = 2131956045;
        public static int sb_Feedback_PhoneHint = 2131956046;
        public static int sb_Feedback_ReportHistory = 2131956047;
        public static int sb_Feedback_ServiceTitle = 2131956048;
        public static int sb_Feedback_Submit = 2131956049;
        public static int sb_Feedback_WhenEarlier = 2131956050;
        public static int sb_Feedback_WhenSubTitle = 2131956051;
        public static int sb_Feedback_WhenTitle = 2131956052;
        public static int sb_Feedback_WhenToday = 2131956053;
        public static int sb_Feedback_WhenYesterday = 2131956054;
        public static int sb_Feedback_WhereTitle = 2131956055;
        public static int sb_NoNetwork_MainText = 2131956068;
        public static int sb_NoNetwork_Report = 2131956069;
        public static int sb_NoNetwork_Retry = 2131956070;
        public static int sb_NoNetwork_Upload = 2131956071;
        public static int sb_Status_Contact_Email = 2131956167;
        public static int sb_Status_Contact_Phone = 2131956168;
        public static int sb_Status_Contact_Submit = 2131956169;
        public static int sb_Status_EnterMobile = 2131956170;
        public static int sb_Status_GetUpdated = 2131956171;
        public static int sb_Status_NoCoverage = 2131956172;
        public static int sb_Status_NoCoverage2 = 2131956173;
        public static int sb_Status_NotifyWhenResolved = 2131956174;
        public static int sb_Status_ReportAProblem = 2131956175;
        public static int sb_Status_ServiceTitle = 2131956176;
        public static int sb_Status_SpeedTest = 2131956177;
        public static int sb_onBoarding_BatteryContent = 2131956358;
        public static int sb_onBoarding_BatteryTitle = 2131956359;
        public static int sb_onBoarding_Copied = 2131956360;
        public static int sb_onBoarding_Details_Department = 2131956361;
        public static int sb_onBoarding_Details_Email = 2131956363;
        public static int sb_onBoarding_Details_Name = 2131956364;
        public static int sb_onBoarding_Details_Phone = 2131956365;
        public static int sb_onBoarding_Details_Save = 2131956366;
        public static int sb_onBoarding_Details_Unknown = 2131956367;
        public static int sb_onBoarding_DeviceID = 2131956368;
        public static int sb_onBoarding_DeviceIDWait = 2131956369;
        public static int sb_onBoarding_Email_Title = 2131956370;
        public static int sb_onBoarding_EnterName = 2131956371;
        public static int sb_onBoarding_GetStarted = 2131956372;
        public static int sb_onBoarding_GrantAll = 2131956373;
        public static int sb_onBoarding_GrantAllProceedContent = 2131956374;
        public static int sb_onBoarding_GrantAllProceedTitle = 2131956375;
        public static int sb_onBoarding_LocationContent = 2131956380;
        public static int sb_onBoarding_LocationTitle = 2131956381;
        public static int sb_onBoarding_Login_Btn = 2131956382;
        public static int sb_onBoarding_Login_Title = 2131956385;
        public static int sb_onBoarding_OverlayContent = 2131956386;
        public static int sb_onBoarding_OverlaySettingsBtn = 2131956387;
        public static int sb_onBoarding_OverlayTitle = 2131956388;
        public static int sb_onBoarding_Overlay_Dialog_Content = 2131956389;
        public static int sb_onBoarding_Overlay_Dialog_Title = 2131956390;
        public static int sb_onBoarding_Password_Title = 2131956391;
        public static int sb_onBoarding_Permission_Dialog_Content = 2131956392;
        public static int sb_onBoarding_Permissions = 2131956393;
        public static int sb_onBoarding_PhoneContent = 2131956395;
        public static int sb_onBoarding_PhoneTitle = 2131956396;
        public static int sb_onBoarding_Retrieving = 2131956397;
        public static int sb_onBoarding_Settings = 2131956398;
        public static int sb_onBoarding_StorageContent = 2131956399;
        public static int sb_onBoarding_StorageTitle = 2131956400;
        public static int sb_onBoarding_Title = 2131956401;
        public static int sb_onBoarding_UsageContent = 2131956402;
        public static int sb_onBoarding_UsageEnableBtn = 2131956403;
        public static int sb_onBoarding_UsageEnableContent = 2131956404;
        public static int sb_onBoarding_UsageEnableTitle = 2131956405;
        public static int sb_onBoarding_UsageTitle = 2131956406;
        public static int sb_onBoarding_UserDetails = 2131956407;

        private string() {
        }
    }

    public static final class style {
        public static int OnBoarding = 2132018776;
        public static int OnBoarding_SlideCheckBox = 2132018777;
        public static int OnBoarding_Text = 2132018778;
        public static int OnBoarding_Text_Header = 2132018779;
        public static int Text_Check = 2132019701;

        private style() {
        }
    }

    public static final class styleable {
        public static int CircularProgressButton_cpb_colorIndicator = 0;
        public static int CircularProgressButton_cpb_colorIndicatorBackground = 1;
        public static int CircularProgressButton_cpb_colorProgress = 2;
        public static int CircularProgressButton_cpb_cornerRadius = 3;
        public static int CircularProgressButton_cpb_iconComplete = 4;
        public static int CircularProgressButton_cpb_iconError = 5;
        public static int CircularProgressButton_cpb_paddingProgress = 6;
        public static int CircularProgressButton_cpb_selectorComplete = 7;
        public static int CircularProgressButton_cpb_selectorError = 8;
        public static int CircularProgressButton_cpb_selectorIdle = 9;
        public static int CircularProgressButton_cpb_textComplete = 10;
        public static int CircularProgressButton_cpb_textError = 11;
        public static int CircularProgressButton_cpb_textIdle = 12;
        public static int CircularProgressButton_cpb_textProgress = 13;
        public static int[] CircularProgressButton = {2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301};

        private styleable() {
        }
    }
}
