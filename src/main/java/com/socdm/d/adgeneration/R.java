package com.socdm.d.adgeneration;

public final class R {

    public static final class layout {
        public static final int adg_native_ad_template_rect_view = 2130903067;
    }

    public static final class id {
        public static final int adg_native_ad_template_rect_view = 2131493017;
        public static final int adg_native_ad_template_rect_view_media_container = 2131493018;
        public static final int adg_native_ad_template_rect_view_title = 2131493019;
        public static final int adg_native_ad_template_rect_view_sponsored = 2131493020;
        public static final int adg_native_ad_template_rect_view_ad_mark = 2131493021;
        public static final int adg_native_ad_template_rect_view_cta_text = 2131493022;
    }

    public static final class string {
        public static final int app_name = 2131230810;
    }

    public static final class drawable {
        public static final int adg_native_ad_template_rect_cta = 2130837587;
    }
}
