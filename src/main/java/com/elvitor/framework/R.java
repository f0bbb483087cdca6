package com.elvitor.framework;

public final class R {

    public static final class color {
        public static final int toast_bg = 2131492994;
        public static final int white = 2131492998;
    }

    public static final class drawable {
        public static final int framework_transparen_drawable = 2130837841;
        public static final int ic_arrow_down = 2130837694;
        public static final int ic_arrow_up = 2130837695;
        public static final int main_toast_bg = 2130837732;
    }

    public static final class id {
        public static final int fragment_retry_container = 2131558979;
        public static final int toast_txt = 2131559139;
    }

    public static final class layout {
        public static final int alert_fragment = 2130903078;
        public static final int fragment_retry = 2130903154;
        public static final int main_toast_layout = 2130903192;
        public static final int select_fragment = 2130903201;
    }

    public static final class raw {
        public static final int user_client = 2131034114;
        public static final int webviewjavascriptbridge = 2131034115;
    }

    public static final class string {
        public static final int action_settings = 2131099671;
        public static final int app_name = 2131099675;
        public static final int desc = 2131099714;
        public static final int error1 = 2131099716;
        public static final int error2 = 2131099717;
        public static final int error4 = 2131099718;
        public static final int know = 2131099745;
        public static final int network_error = 2131099767;
        public static final int pref_flurry_enabled = 2131099785;
        public static final int retry_title = 2131099807;
        public static final int unexpected_error = 2131099815;
        public static final int check_location_button = 2131099699;
        public static final int check_location_message = 2131099700;
        public static final int check_location_title = 2131099701;
        public static final int preference_file_key = 2131099786;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230723;
        public static final int AppTheme = 2131230844;
    }
}
