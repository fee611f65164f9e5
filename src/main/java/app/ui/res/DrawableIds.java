/*
 * Maps each drawable name to a distinct int, counting up by one in declaration order from
 * 2131230860 to 2131230909 and then from 2131230913 to 2131230924. Seven fields are blank finals
 * filled in by the static block during class initialization. The rest are compile-time constants
 * written inline, so only those are copied into the code that uses them.
 */
package app.ui.res;

/**
 * Final with no declared constructor, so Java supplies a public no-argument one, though an
 * instance carries no state and all use goes through the static fields.
 */
public final class DrawableIds {
    public static final int lb_action_bg = 2131230860;
    public static final int lb_action_bg_focused = 2131230861;
    /**
     * Blank final set to 2131230862 in the static block, the value between the two action
     * backgrounds above and the card foreground below.
     */
    public static final int lb_background;
    public static final int lb_card_foreground = 2131230863;
    public static final int lb_card_shadow_focused = 2131230864;
    public static final int lb_card_shadow_normal = 2131230865;
    public static final int lb_control_button_primary = 2131230866;
    public static final int lb_control_button_secondary = 2131230867;
    public static final int lb_headers_right_fading = 2131230868;
    public static final int lb_ic_actions_right_arrow = 2131230869;
    public static final int lb_ic_cc = 2131230870;
    public static final int lb_ic_fast_forward = 2131230871;
    public static final int lb_ic_fast_rewind = 2131230872;
    public static final int lb_ic_guidedactions_item_chevron = 2131230873;
    public static final int lb_ic_hq = 2131230874;
    public static final int lb_ic_in_app_search;
    public static final int lb_ic_loop = 2131230876;
    public static final int lb_ic_loop_one = 2131230877;
    public static final int lb_ic_more = 2131230878;
    public static final int lb_ic_nav_arrow;
    public static final int lb_ic_pause = 2131230880;
    public static final int lb_ic_pip = 2131230881;
    public static final int lb_ic_play = 2131230882;
    public static final int lb_ic_play_fit = 2131230883;
    public static final int lb_ic_playback_loop = 2131230884;
    public static final int lb_ic_replay = 2131230885;
    public static final int lb_ic_sad_cloud = 2131230886;
    public static final int lb_ic_search_mic;
    public static final int lb_ic_search_mic_out;
    public static final int lb_ic_shuffle = 2131230889;
    public static final int lb_ic_skip_next = 2131230890;
    public static final int lb_ic_skip_previous = 2131230891;
    public static final int lb_ic_stop = 2131230892;
    public static final int lb_ic_thumb_down = 2131230893;
    public static final int lb_ic_thumb_down_outline = 2131230894;
    public static final int lb_ic_thumb_up = 2131230895;
    public static final int lb_ic_thumb_up_outline = 2131230896;
    public static final int lb_in_app_search_bg = 2131230897;
    public static final int lb_in_app_search_shadow_focused = 2131230898;
    public static final int lb_in_app_search_shadow_normal = 2131230899;
    public static final int lb_onboarding_start_button_background = 2131230900;
    public static final int lb_playback_now_playing_bar = 2131230901;
    public static final int lb_playback_progress_bar = 2131230902;
    public static final int lb_search_orb = 2131230903;
    public static final int lb_selectable_item_rounded_rect = 2131230904;
    public static final int lb_speech_orb = 2131230905;
    /**
     * Blank finals that take 2131230906 and 2131230908, alternating with the inline small variants
     * at 2131230907 and 2131230909.
     */
    public static final int lb_text_dot_one;
    public static final int lb_text_dot_one_small = 2131230907;
    public static final int lb_text_dot_two;
    public static final int lb_text_dot_two_small = 2131230909;
    /**
     * Notification values start at 2131230913, leaving 2131230910 to 2131230912 unused by this
     * class, and run without gaps to 2131230924.
     */
    public static final int notification_action_background = 2131230913;
    public static final int notification_bg = 2131230914;
    public static final int notification_bg_low = 2131230915;
    public static final int notification_bg_low_normal = 2131230916;
    public static final int notification_bg_low_pressed = 2131230917;
    public static final int notification_bg_normal = 2131230918;
    public static final int notification_bg_normal_pressed = 2131230919;
    public static final int notification_icon_background = 2131230920;
    public static final int notification_template_icon_bg = 2131230921;
    public static final int notification_template_icon_low_bg = 2131230922;
    public static final int notification_tile_bg = 2131230923;
    public static final int notify_panel_notification_icon_bg = 2131230924;

    static {
        // Runs once at class initialization and gives each of the seven blank finals its only
        // value, in declaration order. A blank final added without a line here stops the class
        // from compiling.
        lb_background = 2131230862;
        lb_ic_in_app_search = 2131230875;
        lb_ic_nav_arrow = 2131230879;
        lb_ic_search_mic = 2131230887;
        lb_ic_search_mic_out = 2131230888;
        lb_text_dot_one = 2131230906;
        lb_text_dot_two = 2131230908;
    }
}
