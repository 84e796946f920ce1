package com.fenveren.app;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int brand_dark = 2131034145;
        public static int brand_primary = 2131034146;
        public static int launch_bg = 2131034196;
        public static int widget_card = 2131034235;
        public static int widget_line = 2131034236;
        public static int widget_sub = 2131034237;
        public static int widget_text = 2131034238;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_stat_onesignal_default = 2131165319;
        public static int ic_stat_radio = 2131165320;
        public static int ic_w_eq = 2131165321;
        public static int ic_w_pause = 2131165322;
        public static int ic_w_pin = 2131165323;
        public static int ic_w_play = 2131165324;
        public static int ic_w_radio = 2131165325;
        public static int ic_w_refresh = 2131165326;
        public static int ic_w_stop = 2131165327;
        public static int launch_background = 2131165328;
        public static int preview_clock = 2131165345;
        public static int preview_news = 2131165346;
        public static int preview_radio = 2131165347;
        public static int preview_weather = 2131165348;
        public static int widget_badge = 2131165351;
        public static int widget_bg_card = 2131165352;
        public static int widget_bg_head = 2131165353;
        public static int widget_bg_player = 2131165354;
        public static int widget_bg_radio = 2131165355;
        public static int widget_bg_weather = 2131165356;
        public static int widget_btn_circle = 2131165357;
        public static int widget_btn_glass = 2131165358;
        public static int widget_btn_white = 2131165359;
        public static int widget_dot = 2131165360;
        public static int widget_eq_bar = 2131165361;
        public static int widget_live_dot = 2131165362;
        public static int widget_logo_ring = 2131165363;
        public static int widget_logo_white = 2131165364;
        public static int widget_pill = 2131165365;
        public static int widget_ring_default = 2131165366;
    }

    public static final class id {
        private id() {
        }

        public static int w_bg = 2131231102;
        public static int w_date = 2131231103;
        public static int w_desc = 2131231104;
        public static int w_dot = 2131231105;
        public static int w_empty = 2131231106;
        public static int w_eq_flip = 2131231107;
        public static int w_eq_still = 2131231108;
        public static int w_extra = 2131231109;
        public static int w_head = 2131231110;
        public static int w_icon = 2131231111;
        public static int w_info = 2131231112;
        public static int w_item = 2131231113;
        public static int w_item_breaking = 2131231114;
        public static int w_item_img = 2131231115;
        public static int w_item_meta = 2131231116;
        public static int w_item_title = 2131231117;
        public static int w_list = 2131231118;
        public static int w_logo = 2131231119;
        public static int w_logo_box = 2131231120;
        public static int w_name = 2131231121;
        public static int w_place = 2131231122;
        public static int w_play = 2131231123;
        public static int w_refresh = 2131231124;
        public static int w_ring = 2131231125;
        public static int w_root = 2131231126;
        public static int w_status = 2131231127;
        public static int w_stop = 2131231128;
        public static int w_sub = 2131231129;
        public static int w_temp = 2131231130;
        public static int w_time = 2131231131;
        public static int w_title = 2131231132;
        public static int w_tomorrow = 2131231133;
        public static int w_updated = 2131231134;
        public static int w_weather = 2131231135;
    }

    public static final class layout {
        private layout() {
        }

        public static int widget_clock = 2131427405;
        public static int widget_eq_0 = 2131427406;
        public static int widget_eq_1 = 2131427407;
        public static int widget_eq_2 = 2131427408;
        public static int widget_eq_3 = 2131427409;
        public static int widget_eq_4 = 2131427410;
        public static int widget_eq_5 = 2131427411;
        public static int widget_eq_still = 2131427412;
        public static int widget_news = 2131427413;
        public static int widget_news_item = 2131427414;
        public static int widget_radio = 2131427415;
        public static int widget_weather = 2131427416;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131492864;
        public static int ic_launcher_foreground = 2131492865;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131623964;
        public static int widget_clock = 2131624044;
        public static int widget_clock_desc = 2131624045;
        public static int widget_empty = 2131624046;
        public static int widget_news = 2131624047;
        public static int widget_news_desc = 2131624048;
        public static int widget_radio = 2131624049;
        public static int widget_radio_desc = 2131624050;
        public static int widget_weather = 2131624051;
        public static int widget_weather_desc = 2131624052;
    }

    public static final class style {
        private style() {
        }

        public static int LaunchTheme = 2131689638;
        public static int NormalTheme = 2131689639;
    }

    public static final class xml {
        private xml() {
        }

        public static int widget_clock_info = 2131820547;
        public static int widget_news_info = 2131820548;
        public static int widget_radio_info = 2131820549;
        public static int widget_weather_info = 2131820550;
    }
}
