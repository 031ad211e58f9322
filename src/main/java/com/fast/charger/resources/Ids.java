/*
 * Final holder of named int constants in two nested groups, view ids and layout ids, read as
 * static fields. Most fields are compile-time constants with inline values. The ad_* view ids and
 * two view_admob layout ids are blank finals assigned in static initializer blocks.
 */
package com.fast.charger.resources;

/**
 * Declared final, so it cannot be subclassed; all its members are static.
 */
public final class Ids {

    /**
     * Every value is distinct within this group, and the inline values are in ascending order.
     */
    public static final class ViewIds {
        /**
         * Fields with an initializer are constant expressions, so javac copies their values into
         * every class that references them; changing one means recompiling those classes too.
         */
        public static final int action0 = 2131296262;
        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296272;
        public static final int action_image = 2131296273;
        public static final int action_text = 2131296279;
        public static final int actions = 2131296280;
        /**
         * Blank final with no value here; the static block below gives it one, and each such field
         * must be assigned exactly once there or compilation fails.
         */
        public static final int ad_advertiser;
        public static final int ad_app_icon;
        public static final int ad_body;
        public static final int ad_call_to_action;
        public static final int ad_choices_container = 2131296286;
        public static final int ad_headline;
        public static final int ad_media;
        public static final int ad_price;
        public static final int ad_stars;
        public static final int ad_store;
        public static final int async = 2131296296;
        public static final int blocking = 2131296300;
        public static final int btn_content_action = 2131296302;
        public static final int cancel_action = 2131296308;
        public static final int chronometer = 2131296313;
        public static final int end_padder = 2131296341;
        public static final int fl_content_action = 2131296354;
        public static final int forever = 2131296357;
        public static final int icon = 2131296362;
        public static final int icon_group = 2131296363;
        public static final int im_content_ad = 2131296366;
        public static final int im_content_logo = 2131296367;
        public static final int info = 2131296370;
        public static final int italic = 2131296371;
        public static final int line1 = 2131296375;
        public static final int line3 = 2131296376;
        public static final int lv_content_ad = 2131296383;
        public static final int media_actions = 2131296390;
        public static final int normal = 2131296403;
        public static final int notification_background = 2131296405;
        public static final int notification_main_column = 2131296406;
        public static final int notification_main_column_container = 2131296407;
        public static final int right_icon = 2131296426;
        public static final int right_side = 2131296427;
        public static final int status_bar_latest_event_content = 2131296466;
        public static final int text = 2131296474;
        public static final int text2 = 2131296475;
        public static final int time = 2131296482;
        public static final int title = 2131296483;
        public static final int tv_content_body = 2131296504;
        public static final int tv_content_headline = 2131296505;
        public static final int view_light = 2131296523;

        static {
            // The order of these assignments does not matter. These fields are not constant
            // expressions, so each read happens at run time and initialises ViewIds, and none of
            // them can be a switch case label.
            ad_app_icon = 2131296283;
            ad_headline = 2131296287;
            ad_call_to_action = 2131296285;
            ad_stars = 2131296290;
            ad_body = 2131296284;
            ad_price = 2131296289;
            ad_store = 2131296291;
            ad_advertiser = 2131296282;
            ad_media = 2131296288;
        }
    }

    /**
     * Same pattern as ViewIds: inline constants plus two blank finals set in the static block, all
     * distinct within the group.
     */
    public static final class LayoutIds {
        /**
         * The inline values from notification_action to notification_template_part_time rise by
         * one at each step.
         */
        public static final int notification_action = 2131427379;
        public static final int notification_action_tombstone = 2131427380;
        public static final int notification_media_action = 2131427381;
        public static final int notification_media_cancel_action = 2131427382;
        public static final int notification_template_big_media = 2131427383;
        public static final int notification_template_big_media_custom = 2131427384;
        public static final int notification_template_big_media_narrow = 2131427385;
        public static final int notification_template_big_media_narrow_custom = 2131427386;
        public static final int notification_template_custom_big = 2131427387;
        public static final int notification_template_icon_group = 2131427388;
        public static final int notification_template_lines_media = 2131427389;
        public static final int notification_template_media = 2131427390;
        public static final int notification_template_media_custom = 2131427391;
        public static final int notification_template_part_chronometer = 2131427392;
        public static final int notification_template_part_time = 2131427393;
        /**
         * Together with the two static-block fields, the values from view_admob_ad_content to
         * view_fb_ad_middle form an unbroken run.
         */
        public static final int view_admob_ad_content = 2131427399;
        public static final int view_admob_ad_install = 2131427400;
        /**
         * Assigned in the static block below, like the ad_* view ids.
         */
        public static final int view_admob_ad_unified1;
        public static final int view_admob_ad_unified_big;
        public static final int view_fb_ad_banner = 2131427403;
        public static final int view_fb_ad_big = 2131427404;
        public static final int view_fb_ad_larget = 2131427405;
        public static final int view_fb_ad_light_big = 2131427406;
        public static final int view_fb_ad_light_middle = 2131427407;
        public static final int view_fb_ad_middle = 2131427408;

        static {
            // Not constant, so these two are read at run time rather than copied into callers, and
            // they cannot be case labels either.
            view_admob_ad_unified1 = 2131427401;
            view_admob_ad_unified_big = 2131427402;
        }
    }
}
