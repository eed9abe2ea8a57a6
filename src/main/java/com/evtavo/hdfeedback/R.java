package com.evtavo.hdfeedback;

public final class R {
    private R() {}

    public static final class anim {

        private anim() {}

        public static int slide_in = 2130772021;
        public static int slide_in_r = 2130772022;
        public static int slide_out = 2130772023;
        public static int slide_out_r = 2130772024;
    }

    public static final class color {
        public static int Activity_Title_Color = 2131099650;
        public static int portal_register_input = 2131100630;
        public static int sb_Portal_Gray = 2131100668;
        public static int sb_Portal_Gray_Background = 2131100669;
        public static int sb_Portal_Gray_Border = 2131100670;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165267;
        public static int activity_vertical_margin = 2131165268;

        private dimen() {}
    }

    public static final class drawable {
        public static int chat_blue_bubble = 2131231094;
        public static int chat_grey_bubble = 2131231095;
        public static int chat_user_bubble = 2131231096;
        public static int dot_grey = 2131231154;
        public static int dot_white = 2131231157;
        public static int ic_add_white_24dp = 2131231222;
        public static int ic_delete_white_24dp = 2131231311;
        public static int ic_edit_white_24dp = 2131231322;
        public static int ic_mynetwork_desktop_icons_kmp = 2131231397;
        public static int ic_mynetwork_desktop_icons_meas = 2131231398;
        public static int ic_mynetwork_desktop_icons_ni = 2131231399;
        public static int ic_mynetwork_desktop_icons_nikmp = 2131231400;
        public static int ic_mynetwork_desktop_icons_pwp = 2131231401;
        public static int ic_settings_white_24dp = 2131231462;
        public static int led_state_amber = 2131231526;
        public static int led_state_green = 2131231527;
        public static int led_state_grey = 2131231528;
        public static int led_state_red = 2131231529;
        public static int marker_icon = 2131231553;
        public static int rounded_button = 2131231688;
        public static int rounded_button_disabled = 2131231689;
        public static int rounded_button_enabled = 2131231690;
        public static int top_border = 2131231762;
        public static int white_box = 2131231777;

        private drawable() {}
    }

    public static final class id {

        private id() {}

        public static int delete = 2131362611;
        public static int edit = 2131362676;
        public static int key = 2131362979;
        public static int settings = 2131363832;
        public static int value = 2131364242;
    }

    public static final class layout {
        public static int kv_list_item = 2131558795;

        private layout() {}
    }

    public static final class menu {
        public static int portal_alert_menu = 2131689476;

        private menu() {}
    }

    public static final class style {
        public static int Portal_Register_Text = 2132019148;
        public static int Portal_Text = 2132019149;
        public static int Portal_Text_Header = 2132019150;
        public static int Portal_Text_Link = 2132019151;
        public static int SBMainTheme = 2132019383;
        public static int SBMainTheme_NoActionBar = 2132019385;
        public static int SBMainTheme_ToolBar = 2132019386;

        private style() {}
    }
}
