/*
 * Maps each dimension name to a distinct int, with values rising by one in declaration order
 * except at a few jumps; the class has no behaviour beyond that table. Most fields are
 * compile-time constants set where they are declared. Thirty-eight fields are blank finals that
 * get their value only when the static block at the end runs during class initialization. Callers
 * read both kinds the same way, but only the inline ones are copied into code that uses them, and
 * only those can serve as switch case labels or annotation values. Nothing here is computed, so no
 * call order is needed.
 */
package app.ui.res;

/**
 * Declared final so no subclass can extend the table. With no constructor written, Java still
 * supplies a public no-argument one, yet an instance holds no state, so callers read the fields
 * through the class name.
 */
public final class DimenIds {
    /**
     * The seven compat entries take consecutive values 2131165266 to 2131165272, and the next
     * field jumps to 2131165322. No field in this class holds the integers between them, so a
     * lookup by value must not assume every number in the range has a name.
     */
    public static final int compat_button_inset_horizontal_material = 2131165266;
    public static final int compat_button_inset_vertical_material = 2131165267;
    public static final int compat_button_padding_horizontal_material = 2131165268;
    public static final int compat_button_padding_vertical_material = 2131165269;
    public static final int compat_control_corner_material = 2131165270;
    public static final int compat_notification_large_icon_max_height = 2131165271;
    public static final int compat_notification_large_icon_max_width = 2131165272;
    /**
     * Values resume at 2131165322 and climb by one through 2131165324, then skip to 2131165334 for
     * the touch-helper entries below. Declaration order matches numeric order, which makes a
     * missing or repeated value easy to spot when editing.
     */
    public static final int fastscroll_default_thickness = 2131165322;
    public static final int fastscroll_margin = 2131165323;
    public static final int fastscroll_minimum_range = 2131165324;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165334;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165335;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165336;
    /**
     * The lb block starts at 2131165337. Counting the static-block fields, it fills every integer
     * up to 2131165545 without a repeat. For example, 2131165340 here is followed by 2131165341,
     * which the static block assigns to lb_action_padding_horizontal, and then by 2131165342 on
     * the text-size line.
     */
    public static final int lb_action_1_line_height = 2131165337;
    public static final int lb_action_2_lines_height = 2131165338;
    public static final int lb_action_button_corner_radius = 2131165339;
    public static final int lb_action_icon_margin = 2131165340;
    /**
     * First of the blank finals. It has no initializer, so Java requires exactly one assignment to
     * it in the static block, and the class fails to compile if that assignment is dropped or
     * doubled. Its value is read at run time rather than copied into other classes.
     */
    public static final int lb_action_padding_horizontal;
    public static final int lb_action_text_size = 2131165342;
    public static final int lb_action_with_icon_padding_end;
    public static final int lb_action_with_icon_padding_start;
    public static final int lb_basic_card_content_text_size = 2131165345;
    public static final int lb_basic_card_info_badge_margin = 2131165346;
    public static final int lb_basic_card_info_badge_size = 2131165347;
    public static final int lb_basic_card_info_height = 2131165348;
    public static final int lb_basic_card_info_height_no_content = 2131165349;
    public static final int lb_basic_card_info_padding_bottom = 2131165350;
    public static final int lb_basic_card_info_padding_horizontal = 2131165351;
    public static final int lb_basic_card_info_padding_top = 2131165352;
    public static final int lb_basic_card_info_text_margin = 2131165353;
    public static final int lb_basic_card_main_height = 2131165354;
    public static final int lb_basic_card_main_width = 2131165355;
    public static final int lb_basic_card_title_text_size = 2131165356;
    /**
     * Another pair of blank finals. The static block gives them 2131165357 and 2131165358, which
     * sit between 2131165356 above and 2131165359 on the next inline line.
     */
    public static final int lb_browse_expanded_row_no_hovercard_bottom_padding;
    public static final int lb_browse_expanded_selected_row_top_padding;
    public static final int lb_browse_header_description_text_size = 2131165359;
    public static final int lb_browse_header_fading_length = 2131165360;
    public static final int lb_browse_header_height = 2131165361;
    public static final int lb_browse_header_padding_end = 2131165362;
    public static final int lb_browse_header_select_duration = 2131165363;
    public static final int lb_browse_header_select_scale = 2131165364;
    public static final int lb_browse_header_text_size = 2131165365;
    public static final int lb_browse_headers_vertical_spacing = 2131165366;
    public static final int lb_browse_headers_width = 2131165367;
    public static final int lb_browse_headers_z = 2131165368;
    public static final int lb_browse_item_horizontal_spacing = 2131165369;
    public static final int lb_browse_item_vertical_spacing = 2131165370;
    public static final int lb_browse_padding_bottom = 2131165371;
    public static final int lb_browse_padding_end = 2131165372;
    public static final int lb_browse_padding_start = 2131165373;
    public static final int lb_browse_padding_top = 2131165374;
    public static final int lb_browse_row_hovercard_description_font_size = 2131165375;
    public static final int lb_browse_row_hovercard_max_width = 2131165376;
    public static final int lb_browse_row_hovercard_title_font_size = 2131165377;
    public static final int lb_browse_rows_fading_edge = 2131165378;
    public static final int lb_browse_rows_margin_start = 2131165379;
    public static final int lb_browse_rows_margin_top = 2131165380;
    public static final int lb_browse_section_header_text_size = 2131165381;
    /**
     * Blank final that takes 2131165382 in the static block, the one value between the section
     * header's 2131165381 and the title height's 2131165383.
     */
    public static final int lb_browse_selected_row_top_padding;
    public static final int lb_browse_title_height = 2131165383;
    public static final int lb_browse_title_icon_height = 2131165384;
    public static final int lb_browse_title_icon_max_width = 2131165385;
    public static final int lb_browse_title_text_size = 2131165386;
    /**
     * The control-button and control-icon entries run without a gap from 2131165387 to 2131165393.
     * Any value added in this range must avoid those already taken, since every field here holds a
     * distinct number.
     */
    public static final int lb_control_button_diameter = 2131165387;
    public static final int lb_control_button_height = 2131165388;
    public static final int lb_control_button_secondary_diameter = 2131165389;
    public static final int lb_control_button_secondary_height = 2131165390;
    public static final int lb_control_button_text_size = 2131165391;
    public static final int lb_control_icon_height = 2131165392;
    public static final int lb_control_icon_width = 2131165393;
    public static final int lb_details_cover_drawable_parallax_movement = 2131165394;
    public static final int lb_details_description_body_line_spacing = 2131165395;
    public static final int lb_details_description_body_text_size = 2131165396;
    public static final int lb_details_description_subtitle_text_size = 2131165397;
    public static final int lb_details_description_title_baseline = 2131165398;
    public static final int lb_details_description_title_line_spacing = 2131165399;
    public static final int lb_details_description_title_padding_adjust_bottom = 2131165400;
    public static final int lb_details_description_title_padding_adjust_top = 2131165401;
    public static final int lb_details_description_title_resized_text_size = 2131165402;
    public static final int lb_details_description_title_text_size = 2131165403;
    public static final int lb_details_description_under_subtitle_baseline_margin = 2131165404;
    public static final int lb_details_description_under_title_baseline_margin = 2131165405;
    public static final int lb_details_overview_action_items_spacing = 2131165406;
    public static final int lb_details_overview_action_select_duration = 2131165407;
    /**
     * Blank final set to 2131165408 in the static block, between the 2131165407 and 2131165409 of
     * the neighbouring inline lines.
     */
    public static final int lb_details_overview_actions_fade_size;
    public static final int lb_details_overview_actions_height = 2131165409;
    public static final int lb_details_overview_actions_padding_end = 2131165410;
    public static final int lb_details_overview_actions_padding_start = 2131165411;
    public static final int lb_details_overview_description_margin_bottom = 2131165412;
    public static final int lb_details_overview_description_margin_end = 2131165413;
    public static final int lb_details_overview_description_margin_start = 2131165414;
    public static final int lb_details_overview_description_margin_top = 2131165415;
    public static final int lb_details_overview_height_large = 2131165416;
    public static final int lb_details_overview_height_small = 2131165417;
    public static final int lb_details_overview_image_margin_horizontal = 2131165418;
    public static final int lb_details_overview_image_margin_vertical = 2131165419;
    public static final int lb_details_overview_margin_bottom = 2131165420;
    public static final int lb_details_overview_margin_end = 2131165421;
    public static final int lb_details_overview_margin_start = 2131165422;
    public static final int lb_details_overview_z = 2131165423;
    /**
     * Five blank finals in a row take 2131165424 through 2131165428 from the static block. The
     * inline v2 card height that follows continues at 2131165429.
     */
    public static final int lb_details_rows_align_top;
    public static final int lb_details_v2_actions_height;
    public static final int lb_details_v2_align_pos_for_actions;
    public static final int lb_details_v2_align_pos_for_description;
    public static final int lb_details_v2_blank_height;
    public static final int lb_details_v2_card_height = 2131165429;
    public static final int lb_details_v2_description_margin_end = 2131165430;
    public static final int lb_details_v2_description_margin_start = 2131165431;
    /**
     * This blank final and the logo margin two lines down take 2131165432 and 2131165434. They
     * alternate with the inline values 2131165431, 2131165433 and 2131165435, so the whole v2
     * group still counts up by one.
     */
    public static final int lb_details_v2_description_margin_top;
    public static final int lb_details_v2_left = 2131165433;
    public static final int lb_details_v2_logo_margin_start;
    public static final int lb_details_v2_logo_max_height = 2131165435;
    public static final int lb_details_v2_logo_max_width = 2131165436;
    public static final int lb_error_image_max_height = 2131165437;
    public static final int lb_error_message_max_width = 2131165438;
    public static final int lb_error_message_text_size = 2131165439;
    /**
     * Both error baseline margins are blank finals, getting 2131165440 and 2131165441 in the
     * static block.
     */
    public static final int lb_error_under_image_baseline_margin;
    public static final int lb_error_under_message_baseline_margin;
    /**
     * The guided-action entries run unbroken from 2131165442 to 2131165476. Several names mention
     * alpha or weight, yet each field is a plain int like the others, and this class holds no
     * conversion for them.
     */
    public static final int lb_guidedactions_elevation = 2131165442;
    public static final int lb_guidedactions_item_bottom_padding = 2131165443;
    public static final int lb_guidedactions_item_checkmark_diameter = 2131165444;
    public static final int lb_guidedactions_item_delimiter_padding = 2131165445;
    public static final int lb_guidedactions_item_description_font_size = 2131165446;
    public static final int lb_guidedactions_item_disabled_chevron_alpha = 2131165447;
    public static final int lb_guidedactions_item_disabled_description_text_alpha = 2131165448;
    public static final int lb_guidedactions_item_disabled_text_alpha = 2131165449;
    public static final int lb_guidedactions_item_enabled_chevron_alpha = 2131165450;
    public static final int lb_guidedactions_item_end_padding = 2131165451;
    public static final int lb_guidedactions_item_icon_height = 2131165452;
    public static final int lb_guidedactions_item_icon_width = 2131165453;
    public static final int lb_guidedactions_item_space_between_title_and_description = 2131165454;
    public static final int lb_guidedactions_item_start_padding = 2131165455;
    public static final int lb_guidedactions_item_text_width = 2131165456;
    public static final int lb_guidedactions_item_text_width_no_icon = 2131165457;
    public static final int lb_guidedactions_item_title_font_size = 2131165458;
    public static final int lb_guidedactions_item_top_padding = 2131165459;
    public static final int lb_guidedactions_item_unselected_description_text_alpha = 2131165460;
    public static final int lb_guidedactions_item_unselected_text_alpha = 2131165461;
    public static final int lb_guidedactions_list_padding_end = 2131165462;
    public static final int lb_guidedactions_list_padding_start = 2131165463;
    public static final int lb_guidedactions_list_vertical_spacing = 2131165464;
    public static final int lb_guidedactions_section_shadow_width = 2131165465;
    public static final int lb_guidedactions_sublist_bottom_margin = 2131165466;
    public static final int lb_guidedactions_sublist_padding_bottom = 2131165467;
    public static final int lb_guidedactions_sublist_padding_top = 2131165468;
    public static final int lb_guidedactions_vertical_padding = 2131165469;
    public static final int lb_guidedactions_width_weight = 2131165470;
    public static final int lb_guidedactions_width_weight_two_panels = 2131165471;
    public static final int lb_guidedbuttonactions_width_weight = 2131165472;
    public static final int lb_guidedstep_height_weight = 2131165473;
    public static final int lb_guidedstep_height_weight_translucent = 2131165474;
    public static final int lb_guidedstep_keyline = 2131165475;
    public static final int lb_guidedstep_slide_ime_distance = 2131165476;
    public static final int lb_list_row_height = 2131165477;
    public static final int lb_material_shadow_details_z = 2131165478;
    /**
     * The two shadow z blank finals receive 2131165479 and 2131165480. They fall between the
     * details z at 2131165478 and the onboarding margin at 2131165481.
     */
    public static final int lb_material_shadow_focused_z;
    public static final int lb_material_shadow_normal_z;
    public static final int lb_onboarding_content_margin_bottom = 2131165481;
    public static final int lb_onboarding_content_margin_top = 2131165482;
    public static final int lb_onboarding_content_width = 2131165483;
    public static final int lb_onboarding_header_height = 2131165484;
    public static final int lb_onboarding_header_margin_top = 2131165485;
    public static final int lb_onboarding_navigation_height = 2131165486;
    public static final int lb_onboarding_start_button_height = 2131165487;
    public static final int lb_onboarding_start_button_margin_bottom = 2131165488;
    public static final int lb_onboarding_start_button_translation_offset = 2131165489;
    /**
     * All six page-indicator fields are blank finals. The static block gives them 2131165490 to
     * 2131165495 in declaration order, and the playback entries continue at 2131165496.
     */
    public static final int lb_page_indicator_arrow_gap;
    public static final int lb_page_indicator_arrow_radius;
    public static final int lb_page_indicator_arrow_shadow_offset;
    public static final int lb_page_indicator_arrow_shadow_radius;
    public static final int lb_page_indicator_dot_gap;
    public static final int lb_page_indicator_dot_radius;
    /**
     * The playback block mixes inline and static-block values and covers 2131165496 to 2131165545,
     * with every integer used exactly once.
     */
    public static final int lb_playback_controls_card_height = 2131165496;
    public static final int lb_playback_controls_child_margin_bigger = 2131165497;
    public static final int lb_playback_controls_child_margin_biggest = 2131165498;
    public static final int lb_playback_controls_child_margin_default = 2131165499;
    public static final int lb_playback_controls_margin_bottom = 2131165500;
    public static final int lb_playback_controls_margin_end = 2131165501;
    public static final int lb_playback_controls_margin_start = 2131165502;
    public static final int lb_playback_controls_padding_bottom = 2131165503;
    public static final int lb_playback_controls_time_text_size = 2131165504;
    public static final int lb_playback_controls_z = 2131165505;
    public static final int lb_playback_current_time_margin_start = 2131165506;
    public static final int lb_playback_description_margin_end = 2131165507;
    public static final int lb_playback_description_margin_start = 2131165508;
    public static final int lb_playback_description_margin_top = 2131165509;
    public static final int lb_playback_major_fade_translate_y = 2131165510;
    public static final int lb_playback_media_item_radio_icon_size = 2131165511;
    public static final int lb_playback_media_radio_width_with_padding = 2131165512;
    public static final int lb_playback_media_row_details_selector_width = 2131165513;
    public static final int lb_playback_media_row_horizontal_padding = 2131165514;
    public static final int lb_playback_media_row_radio_selector_width = 2131165515;
    public static final int lb_playback_media_row_selector_round_rect_radius = 2131165516;
    public static final int lb_playback_media_row_separator_height = 2131165517;
    public static final int lb_playback_minor_fade_translate_y = 2131165518;
    public static final int lb_playback_now_playing_bar_height = 2131165519;
    public static final int lb_playback_now_playing_bar_left_margin = 2131165520;
    public static final int lb_playback_now_playing_bar_margin = 2131165521;
    public static final int lb_playback_now_playing_bar_top_margin = 2131165522;
    public static final int lb_playback_now_playing_bar_width = 2131165523;
    public static final int lb_playback_now_playing_view_size = 2131165524;
    public static final int lb_playback_other_rows_center_to_bottom = 2131165525;
    public static final int lb_playback_play_icon_size = 2131165526;
    public static final int lb_playback_time_padding_top = 2131165527;
    public static final int lb_playback_total_time_margin_end = 2131165528;
    public static final int lb_playback_transport_control_info_margin_bottom = 2131165529;
    public static final int lb_playback_transport_control_row_padding_bottom = 2131165530;
    public static final int lb_playback_transport_controlbar_margin_start = 2131165531;
    /**
     * Blank finals for 2131165532 and 2131165533. Likewise, the progress-bar trio below takes
     * 2131165536 to 2131165538 and the thumbs trio takes 2131165541 to 2131165543, each value
     * assigned in the static block.
     */
    public static final int lb_playback_transport_hero_thumbs_height;
    public static final int lb_playback_transport_hero_thumbs_width;
    public static final int lb_playback_transport_image_height = 2131165534;
    public static final int lb_playback_transport_image_margin_end = 2131165535;
    public static final int lb_playback_transport_progressbar_active_bar_height;
    public static final int lb_playback_transport_progressbar_active_radius;
    public static final int lb_playback_transport_progressbar_bar_height;
    public static final int lb_playback_transport_progressbar_height = 2131165539;
    public static final int lb_playback_transport_thumbs_bottom_margin = 2131165540;
    public static final int lb_playback_transport_thumbs_height;
    public static final int lb_playback_transport_thumbs_margin;
    public static final int lb_playback_transport_thumbs_width;
    public static final int lb_playback_transport_time_margin = 2131165544;
    public static final int lb_playback_transport_time_margin_top = 2131165545;
    /**
     * Blank final set to 2131165567 in the static block, a jump of 22 from 2131165545 above. The
     * integers 2131165546 to 2131165566 belong to no field here.
     */
    public static final int lb_rounded_rect_corner_radius;
    public static final int lb_search_bar_edit_text_margin_start = 2131165568;
    /**
     * Blank final that takes 2131165569, between the edit-text margin at 2131165568 and the hint
     * margin at 2131165570.
     */
    public static final int lb_search_bar_height;
    public static final int lb_search_bar_hint_margin_start = 2131165570;
    public static final int lb_search_bar_icon_height = 2131165571;
    public static final int lb_search_bar_icon_margin_start = 2131165572;
    public static final int lb_search_bar_icon_width = 2131165573;
    public static final int lb_search_bar_inner_margin_bottom = 2131165574;
    public static final int lb_search_bar_inner_margin_top = 2131165575;
    public static final int lb_search_bar_items_height = 2131165576;
    public static final int lb_search_bar_items_layout_margin_top = 2131165577;
    public static final int lb_search_bar_items_margin_start = 2131165578;
    public static final int lb_search_bar_items_width = 2131165579;
    public static final int lb_search_bar_padding_start = 2131165580;
    public static final int lb_search_bar_padding_top = 2131165581;
    public static final int lb_search_bar_speech_orb_margin_start = 2131165582;
    public static final int lb_search_bar_speech_orb_size = 2131165583;
    public static final int lb_search_bar_text_size = 2131165584;
    public static final int lb_search_bar_unfocused_text_size = 2131165585;
    public static final int lb_search_browse_row_padding_start = 2131165586;
    /**
     * Blank finals that take 2131165587 and 2131165588. The unfocused z below takes 2131165594,
     * and no field here holds 2131165595, so the grid padding lands on 2131165596.
     */
    public static final int lb_search_browse_rows_align_top;
    public static final int lb_search_orb_focused_z;
    public static final int lb_search_orb_margin_bottom = 2131165589;
    public static final int lb_search_orb_margin_end = 2131165590;
    public static final int lb_search_orb_margin_start = 2131165591;
    public static final int lb_search_orb_margin_top = 2131165592;
    public static final int lb_search_orb_size = 2131165593;
    public static final int lb_search_orb_unfocused_z;
    public static final int lb_vertical_grid_padding_bottom = 2131165596;
    /**
     * The notification entries jump to 2131165645 after 2131165596, then run without gaps to
     * 2131165659 and continue straight into the picker fields at 2131165660.
     */
    public static final int notification_action_icon_size = 2131165645;
    public static final int notification_action_text_size = 2131165646;
    public static final int notification_big_circle_margin = 2131165647;
    public static final int notification_content_margin_start = 2131165648;
    public static final int notification_large_icon_height = 2131165649;
    public static final int notification_large_icon_width = 2131165650;
    public static final int notification_main_column_padding_top = 2131165651;
    public static final int notification_media_narrow_margin = 2131165652;
    public static final int notification_right_icon_size = 2131165653;
    public static final int notification_right_side_padding_top = 2131165654;
    public static final int notification_small_icon_background_padding = 2131165655;
    public static final int notification_small_icon_size_as_large = 2131165656;
    public static final int notification_subtext_size = 2131165657;
    public static final int notification_top_pad = 2131165658;
    public static final int notification_top_pad_large_text = 2131165659;
    public static final int picker_column_horizontal_padding = 2131165660;
    /**
     * Blank final set to 2131165661, the only picker value not written inline.
     */
    public static final int picker_item_height;
    public static final int picker_item_spacing = 2131165662;
    public static final int picker_separator_horizontal_padding = 2131165663;
    /**
     * The subtitle entries skip from 2131165663 to 2131165674 and end this class at 2131165677,
     * its largest value.
     */
    public static final int subtitle_corner_radius = 2131165674;
    public static final int subtitle_outline_width = 2131165675;
    public static final int subtitle_shadow_offset = 2131165676;
    public static final int subtitle_shadow_radius = 2131165677;

    static {
        // Runs once when the class is first initialized, for instance on the first read of one of
        // these fields from elsewhere. Each statement gives a blank final its only value, and the
        // statements follow declaration order, so each value here is larger than the one before
        // it.
        lb_action_padding_horizontal = 2131165341;
        lb_action_with_icon_padding_end = 2131165343;
        lb_action_with_icon_padding_start = 2131165344;
        lb_browse_expanded_row_no_hovercard_bottom_padding = 2131165357;
        lb_browse_expanded_selected_row_top_padding = 2131165358;
        lb_browse_selected_row_top_padding = 2131165382;
        lb_details_overview_actions_fade_size = 2131165408;
        lb_details_rows_align_top = 2131165424;
        lb_details_v2_actions_height = 2131165425;
        lb_details_v2_align_pos_for_actions = 2131165426;
        lb_details_v2_align_pos_for_description = 2131165427;
        lb_details_v2_blank_height = 2131165428;
        lb_details_v2_description_margin_top = 2131165432;
        lb_details_v2_logo_margin_start = 2131165434;
        lb_error_under_image_baseline_margin = 2131165440;
        lb_error_under_message_baseline_margin = 2131165441;
        lb_material_shadow_focused_z = 2131165479;
        lb_material_shadow_normal_z = 2131165480;
        // The six page-indicator values are consecutive, 2131165490 through 2131165495, matching
        // the six declarations with no inline value between them.
        lb_page_indicator_arrow_gap = 2131165490;
        lb_page_indicator_arrow_radius = 2131165491;
        lb_page_indicator_arrow_shadow_offset = 2131165492;
        lb_page_indicator_arrow_shadow_radius = 2131165493;
        lb_page_indicator_dot_gap = 2131165494;
        lb_page_indicator_dot_radius = 2131165495;
        lb_playback_transport_hero_thumbs_height = 2131165532;
        lb_playback_transport_hero_thumbs_width = 2131165533;
        lb_playback_transport_progressbar_active_bar_height = 2131165536;
        lb_playback_transport_progressbar_active_radius = 2131165537;
        lb_playback_transport_progressbar_bar_height = 2131165538;
        lb_playback_transport_thumbs_height = 2131165541;
        lb_playback_transport_thumbs_margin = 2131165542;
        lb_playback_transport_thumbs_width = 2131165543;
        lb_rounded_rect_corner_radius = 2131165567;
        lb_search_bar_height = 2131165569;
        lb_search_browse_rows_align_top = 2131165587;
        lb_search_orb_focused_z = 2131165588;
        lb_search_orb_unfocused_z = 2131165594;
        // Last assignment. Any blank final added to the class needs its own line in this block
        // before the class will compile.
        picker_item_height = 2131165661;
    }
}
