/*
 * Maps view names to fixed int ids for lookup in code. Values rise by one in the code-point
 * (ASCII) order of the field names, from 2131361792 for ALT up to 2131362273 for xxx. Most fields
 * get their value inline as compile-time constants. The rest are blank finals that the static
 * initializer fills in, using the gaps the inline ones leave. There are no methods, and the static
 * block runs once, when the class is first initialized, before outside code can read any blank
 * final.
 */
package app.ui;

// View ids of the app's layouts.
public final class ViewIds {
	/**
	 * First id in the run. ALT sorts before CTRL by code point, and uppercase names come ahead of
	 * lowercase ones, so it takes the lowest value and CTRL follows at 2131361793. Inline
	 * constants like this are compile-time constants, so the Java compiler copies the number into
	 * each class that reads it. Changing it here leaves those classes holding the old number until
	 * they are recompiled.
	 */
	public static final int ALT = 2131361792;
	public static final int CTRL = 2131361793;
	/**
	 * Distinct from the lowercase content field further down, because Java names are
	 * case-sensitive: Content is 2131361794 while content is 2131361888. Mixing them up compiles
	 * without complaint but points at another view.
	 */
	public static final int Content = 2131361794;
	public static final int FUNCTION = 2131361795;
	public static final int IconOnLeft = 2131361796;
	public static final int IconOnRight = 2131361797;
	public static final int ImageOnly = 2131361798;
	/**
	 * Declared without a value, so this is a blank final that the static initializer must assign
	 * exactly once; leaving it out or assigning it twice fails to compile. Its value 2131361799
	 * fits the gap between ImageOnly at 2131361798 and META at 2131361801, and LLratingMPAA takes
	 * 2131361800. A blank final is not a constant expression, so it cannot serve as a switch case
	 * label or annotation value, and readers fetch it at run time instead of inlining it.
	 */
	public static final int LLratingAgeLimits;
	public static final int LLratingMPAA;
	public static final int META = 2131361801;
	public static final int SHIFT = 2131361802;
	public static final int SYM = 2131361803;
	/**
	 * Case-distinct from title: Title holds 2131361804 and title holds 2131362233. Uppercase names
	 * sort first, which is why Title sits just ahead of about_version rather than next to title.
	 */
	public static final int Title = 2131361804;
	/**
	 * Blank final filled in the static block with 2131361805, one above Title at 2131361804 and
	 * one below action0 at 2131361806. Code that branches on view ids has to compare against it
	 * with if statements, since a case label needs a constant expression.
	 */
	public static final int about_version;
	/**
	 * Digits sort before letters and the underscore, so action0 precedes actionIcon, which in turn
	 * precedes action_bar. Their ids 2131361806, 2131361807 and 2131361808 follow that order.
	 */
	public static final int action0 = 2131361806;
	public static final int actionIcon = 2131361807;
	public static final int action_bar = 2131361808;
	public static final int action_bar_activity_content = 2131361809;
	public static final int action_bar_container = 2131361810;
	public static final int action_bar_root = 2131361811;
	public static final int action_bar_spinner = 2131361812;
	public static final int action_bar_subtitle = 2131361813;
	public static final int action_bar_title = 2131361814;
	public static final int action_container = 2131361815;
	public static final int action_context_bar = 2131361816;
	public static final int action_divider = 2131361817;
	public static final int action_fragment = 2131361818;
	public static final int action_fragment_background = 2131361819;
	public static final int action_fragment_root = 2131361820;
	public static final int action_image = 2131361821;
	public static final int action_menu_divider = 2131361822;
	public static final int action_menu_presenter = 2131361823;
	public static final int action_mode_bar = 2131361824;
	public static final int action_mode_bar_stub = 2131361825;
	public static final int action_mode_close_button = 2131361826;
	public static final int action_search = 2131361827;
	public static final int action_settings = 2131361828;
	public static final int action_sort = 2131361829;
	public static final int action_text = 2131361830;
	public static final int actions = 2131361831;
	public static final int activated = 2131361832;
	public static final int activity_chooser_view_content = 2131361833;
	/**
	 * Blank final set to 2131361834 in the static block, between activity_chooser_view_content at
	 * 2131361833 and add at 2131361835. If ViewIds is not yet initialized, reading this field from
	 * another class triggers initialization, which runs the whole static block.
	 */
	public static final int actor;
	public static final int add = 2131361835;
	public static final int alertTitle = 2131361836;
	public static final int all = 2131361837;
	public static final int always = 2131361838;
	public static final int app_bar = 2131361839;
	public static final int async = 2131361840;
	public static final int auto = 2131361841;
	public static final int background = 2131361842;
	public static final int background_container = 2131361843;
	public static final int background_imagein = 2131361844;
	public static final int background_imageout = 2131361845;
	public static final int banner = 2131361846;
	public static final int bar1 = 2131361847;
	public static final int bar2 = 2131361848;
	public static final int bar3 = 2131361849;
	public static final int barrier = 2131361850;
	public static final int beginning = 2131361851;
	public static final int bgView = 2131361852;
	public static final int blocking = 2131361853;
	public static final int bottom = 2131361854;
	public static final int bottom_spacer = 2131361855;
	public static final int browse_container_dock = 2131361856;
	public static final int browse_dummy = 2131361857;
	public static final int browse_frame = 2131361858;
	public static final int browse_grid = 2131361859;
	public static final int browse_grid_dock = 2131361860;
	public static final int browse_headers = 2131361861;
	public static final int browse_headers_dock = 2131361862;
	public static final int browse_headers_root = 2131361863;
	public static final int browse_title_group = 2131361864;
	/**
	 * Starts a run of six blank finals, btn_back through btn_web, that the static block sets to
	 * 2131361865 through 2131361870. The run fills exactly the space between browse_title_group at
	 * 2131361864 and button at 2131361871, so both of those neighbouring values are already taken.
	 */
	public static final int btn_back;
	public static final int btn_search;
	public static final int btn_torrent;
	public static final int btn_trailer;
	public static final int btn_voice;
	public static final int btn_web;
	public static final int button = 2131361871;
	public static final int buttonPanel = 2131361872;
	public static final int button_start = 2131361873;
	public static final int cancel_action = 2131361874;
	public static final int card_view = 2131361875;
	public static final int center = 2131361876;
	public static final int center_horizontal = 2131361877;
	public static final int center_vertical = 2131361878;
	public static final int chains = 2131361879;
	public static final int checkbox = 2131361880;
	public static final int chronometer = 2131361881;
	public static final int clip_horizontal = 2131361882;
	public static final int clip_vertical = 2131361883;
	public static final int collapseActionView = 2131361884;
	public static final int column = 2131361885;
	public static final int container = 2131361886;
	public static final int container_list = 2131361887;
	public static final int content = 2131361888;
	public static final int contentPanel = 2131361889;
	public static final int content_container = 2131361890;
	public static final int content_fragment = 2131361891;
	public static final int content_frame = 2131361892;
	public static final int content_text = 2131361893;
	public static final int control_bar = 2131361894;
	public static final int controls_card = 2131361895;
	public static final int controls_card_right_panel = 2131361896;
	public static final int controls_container = 2131361897;
	public static final int controls_dock = 2131361898;
	public static final int coordinator = 2131361899;
	/**
	 * Blank final given 2131361900 in the static block, the single gap between coordinator at
	 * 2131361899 and current_time at 2131361901.
	 */
	public static final int country;
	public static final int current_time = 2131361901;
	public static final int custom = 2131361902;
	public static final int customPanel = 2131361903;
	public static final int decor_content_parent = 2131361904;
	public static final int decor_title = 2131361905;
	public static final int decor_title_container = 2131361906;
	public static final int default_activity_button = 2131361907;
	/**
	 * Set to 2131361908 in the static block. The names desc and description differ, and so do
	 * their ids: description is the inline 2131361909, one higher, because desc is a prefix of
	 * description and sorts first.
	 */
	public static final int desc;
	public static final int description = 2131361909;
	public static final int description_dock = 2131361910;
	public static final int design_bottom_sheet = 2131361911;
	public static final int design_menu_item_action_area = 2131361912;
	public static final int design_menu_item_action_area_stub = 2131361913;
	public static final int design_menu_item_text = 2131361914;
	public static final int design_navigation_view = 2131361915;
	/**
	 * Blank final holding 2131361916, between design_navigation_view at 2131361915 and
	 * details_background_view at 2131361917. detail_ sorts ahead of details_ because after the
	 * shared prefix the underscore has a lower code point than s.
	 */
	public static final int detail_title_mobile;
	public static final int details_background_view = 2131361917;
	public static final int details_fragment = 2131361918;
	public static final int details_fragment_root = 2131361919;
	public static final int details_frame = 2131361920;
	public static final int details_overview = 2131361921;
	public static final int details_overview_actions = 2131361922;
	public static final int details_overview_actions_background = 2131361923;
	public static final int details_overview_description = 2131361924;
	public static final int details_overview_image = 2131361925;
	public static final int details_overview_right_panel = 2131361926;
	public static final int details_root = 2131361927;
	public static final int details_rows_dock = 2131361928;
	public static final int dimensions = 2131361929;
	public static final int direct = 2131361930;
	/**
	 * Blank final set to 2131361931, right after direct at 2131361930, since direct is a prefix of
	 * director.
	 */
	public static final int director;
	public static final int disableHome = 2131361932;
	/**
	 * Blank final set to 2131361933. Unlike its neighbours disableHome at 2131361932 and dummy at
	 * 2131361934, its value is not a compile-time constant, so other classes cannot fold it into
	 * constant expressions.
	 */
	public static final int drawer_layout;
	public static final int dummy = 2131361934;
	public static final int edit_query = 2131361935;
	public static final int end = 2131361936;
	public static final int end_padder = 2131361937;
	public static final int enterAlways = 2131361938;
	public static final int enterAlwaysCollapsed = 2131361939;
	public static final int error_frame = 2131361940;
	public static final int exitUntilCollapsed = 2131361941;
	public static final int expand_activities_button = 2131361942;
	public static final int expanded_menu = 2131361943;
	public static final int extra = 2131361944;
	public static final int extra_badge = 2131361945;
	public static final int fade_out_edge = 2131361946;
	public static final int fill = 2131361947;
	public static final int fill_horizontal = 2131361948;
	public static final int fill_vertical = 2131361949;
	public static final int filled = 2131361950;
	public static final int filter_grid_fragment = 2131361951;
	public static final int fixed = 2131361952;
	public static final int foreground_container = 2131361953;
	public static final int forever = 2131361954;
	public static final int fragment = 2131361955;
	/**
	 * Blank final holding 2131361956, in the gap between fragment at 2131361955 and ghost_view at
	 * 2131361957.
	 */
	public static final int genre;
	public static final int ghost_view = 2131361957;
	public static final int glide_custom_view_target_tag = 2131361958;
	public static final int gone = 2131361959;
	public static final int grid_frame = 2131361960;
	public static final int group_divider = 2131361961;
	public static final int groups = 2131361962;
	public static final int guidance_breadcrumb = 2131361963;
	public static final int guidance_container = 2131361964;
	public static final int guidance_description = 2131361965;
	public static final int guidance_icon = 2131361966;
	public static final int guidance_title = 2131361967;
	public static final int guidedactions_activator_item = 2131361968;
	public static final int guidedactions_content = 2131361969;
	public static final int guidedactions_content2 = 2131361970;
	public static final int guidedactions_item_checkmark = 2131361971;
	public static final int guidedactions_item_chevron = 2131361972;
	public static final int guidedactions_item_content = 2131361973;
	public static final int guidedactions_item_description = 2131361974;
	public static final int guidedactions_item_icon = 2131361975;
	public static final int guidedactions_item_title = 2131361976;
	public static final int guidedactions_list = 2131361977;
	public static final int guidedactions_list2 = 2131361978;
	public static final int guidedactions_list_background = 2131361979;
	public static final int guidedactions_list_background2 = 2131361980;
	public static final int guidedactions_root = 2131361981;
	public static final int guidedactions_root2 = 2131361982;
	public static final int guidedactions_sub_list = 2131361983;
	public static final int guidedactions_sub_list_background = 2131361984;
	public static final int guidedstep_background = 2131361985;
	public static final int guidedstep_background_view_root = 2131361986;
	public static final int guidedstep_root = 2131361987;
	public static final int home = 2131361988;
	public static final int homeAsUp = 2131361989;
	public static final int hovercard_panel = 2131361990;
	public static final int icon = 2131361991;
	public static final int icon_frame = 2131361992;
	public static final int icon_group = 2131361993;
	public static final int ifRoom = 2131361994;
	public static final int image = 2131361995;
	/**
	 * image_bg and image_poster are blank finals set to 2131361996 and 2131361997, while
	 * image_poster_r, two lines down, is an inline constant at 2131361998. The three names look
	 * alike, but only image_poster_r is a compile-time constant, so only it can appear in a case
	 * label.
	 */
	public static final int image_bg;
	public static final int image_poster;
	public static final int image_poster_r = 2131361998;
	public static final int info = 2131361999;
	public static final int infoOver = 2131362000;
	public static final int infoUnder = 2131362001;
	public static final int infoUnderWithExtra = 2131362002;
	public static final int info_field = 2131362003;
	public static final int initial = 2131362004;
	public static final int invisible = 2131362005;
	public static final int italic = 2131362006;
	public static final int item_list = 2131362007;
	public static final int item_movie_4k = 2131362008;
	public static final int item_movie_rating = 2131362009;
	public static final int item_touch_helper_previous_elevation = 2131362010;
	public static final int l_filter = 2131362011;
	public static final int l_search = 2131362012;
	public static final int label = 2131362013;
	public static final int labeled = 2131362014;
	public static final int largeLabel = 2131362015;
	public static final int lb_action_button = 2131362016;
	public static final int lb_control_closed_captioning = 2131362017;
	public static final int lb_control_fast_forward = 2131362018;
	public static final int lb_control_fast_rewind = 2131362019;
	public static final int lb_control_high_quality = 2131362020;
	public static final int lb_control_more_actions = 2131362021;
	public static final int lb_control_picture_in_picture = 2131362022;
	public static final int lb_control_play_pause = 2131362023;
	public static final int lb_control_repeat = 2131362024;
	public static final int lb_control_shuffle = 2131362025;
	public static final int lb_control_skip_next = 2131362026;
	public static final int lb_control_skip_previous = 2131362027;
	public static final int lb_control_thumbs_down = 2131362028;
	public static final int lb_control_thumbs_up = 2131362029;
	public static final int lb_details_date = 2131362030;
	public static final int lb_details_date_img = 2131362031;
	public static final int lb_details_description = 2131362032;
	public static final int lb_details_description_body = 2131362033;
	public static final int lb_details_description_subtitle = 2131362034;
	public static final int lb_details_description_title = 2131362035;
	public static final int lb_details_rating_im = 2131362036;
	public static final int lb_details_rating_imdb = 2131362037;
	public static final int lb_details_rating_k = 2131362038;
	public static final int lb_details_rating_kp = 2131362039;
	public static final int lb_details_scroll = 2131362040;
	public static final int lb_details_scroller = 2131362041;
	public static final int lb_details_slogan = 2131362042;
	public static final int lb_details_subline = 2131362043;
	public static final int lb_details_time = 2131362044;
	public static final int lb_details_time_img = 2131362045;
	public static final int lb_focus_animator = 2131362046;
	public static final int lb_guidedstep_background = 2131362047;
	public static final int lb_parallax_source = 2131362048;
	public static final int lb_results_frame = 2131362049;
	public static final int lb_row_container_header_dock = 2131362050;
	public static final int lb_search_bar = 2131362051;
	public static final int lb_search_bar_badge = 2131362052;
	public static final int lb_search_bar_items = 2131362053;
	public static final int lb_search_bar_speech_orb = 2131362054;
	public static final int lb_search_frame = 2131362055;
	public static final int lb_search_text_editor = 2131362056;
	public static final int lb_shadow_focused = 2131362057;
	public static final int lb_shadow_impl = 2131362058;
	public static final int lb_shadow_normal = 2131362059;
	public static final int lb_slide_transition_value = 2131362060;
	public static final int left = 2131362061;
	public static final int line1 = 2131362062;
	public static final int line3 = 2131362063;
	public static final int linear_content = 2131362064;
	public static final int list = 2131362065;
	public static final int listMode = 2131362066;
	public static final int list_item = 2131362067;
	public static final int logo = 2131362068;
	/**
	 * Uppercase V has a lower code point than any lowercase letter. That puts mView at 2131362069,
	 * between logo at 2131362068 and main at 2131362070, instead of after the other m names.
	 */
	public static final int mView = 2131362069;
	public static final int main = 2131362070;
	public static final int mainOnly = 2131362071;
	public static final int main_btn_refresh = 2131362072;
	public static final int main_container = 2131362073;
	public static final int main_content = 2131362074;
	public static final int main_error = 2131362075;
	public static final int main_frame = 2131362076;
	public static final int main_icon = 2131362077;
	public static final int main_image = 2131362078;
	public static final int main_no_found = 2131362079;
	public static final int main_pb = 2131362080;
	public static final int masked = 2131362081;
	public static final int maxLines = 2131362082;
	public static final int mediaItemActionsContainer = 2131362083;
	public static final int mediaItemDetails = 2131362084;
	public static final int mediaItemDuration = 2131362085;
	public static final int mediaItemName = 2131362086;
	public static final int mediaItemNumberViewFlipper = 2131362087;
	public static final int mediaItemRow = 2131362088;
	public static final int mediaListHeader = 2131362089;
	public static final int mediaRowSelector = 2131362090;
	public static final int mediaRowSeparator = 2131362091;
	public static final int media_actions = 2131362092;
	public static final int message = 2131362093;
	public static final int middle = 2131362094;
	public static final int mini = 2131362095;
	public static final int more_actions_dock = 2131362096;
	public static final int mtrl_child_content_container = 2131362097;
	public static final int mtrl_internal_children_alpha_tag = 2131362098;
	public static final int multiply = 2131362099;
	public static final int name = 2131362100;
	public static final int nav_view_right = 2131362101;
	public static final int navigation_header_container = 2131362102;
	public static final int navigator_container = 2131362103;
	public static final int never = 2131362104;
	public static final int none = 2131362105;
	public static final int normal = 2131362106;
	public static final int notification_background = 2131362107;
	public static final int notification_main_column = 2131362108;
	public static final int notification_main_column_container = 2131362109;
	public static final int onboarding_fragment_root = 2131362110;
	public static final int outline = 2131362111;
	public static final int packed = 2131362112;
	public static final int page_container = 2131362113;
	public static final int page_indicator = 2131362114;
	public static final int parallax = 2131362115;
	public static final int parent = 2131362116;
	public static final int parentPanel = 2131362117;
	public static final int parent_matrix = 2131362118;
	public static final int paused = 2131362119;
	public static final int percent = 2131362120;
	public static final int picker = 2131362121;
	public static final int pin = 2131362122;
	public static final int playback_controls_dock = 2131362123;
	public static final int playback_fragment_background = 2131362124;
	public static final int playback_fragment_root = 2131362125;
	public static final int playback_progress = 2131362126;
	public static final int playing = 2131362127;
	public static final int primary_text = 2131362128;
	public static final int progress_circular = 2131362129;
	public static final int progress_horizontal = 2131362130;
	public static final int radio = 2131362131;
	/**
	 * Opens a block of eight blank finals, rate_imdb through rdate_img, that the static
	 * initializer sets to 2131362132 through 2131362139, between radio at 2131362131 and
	 * recycler_view at 2131362140. Both _l names take the id right after their base name:
	 * rate_imdb_l is 2131362133 after rate_imdb, and rate_kp_l is 2131362135 after rate_kp.
	 */
	public static final int rate_imdb;
	public static final int rate_imdb_l;
	public static final int rate_kp;
	public static final int rate_kp_l;
	/**
	 * Lowercase counterparts of LLratingAgeLimits and LLratingMPAA. The spelling matches after the
	 * LL prefix, but the ids differ: 2131362136 and 2131362137 here against 2131361799 and
	 * 2131361800 there.
	 */
	public static final int ratingAgeLimits;
	public static final int ratingMPAA;
	public static final int rdate;
	public static final int rdate_img;
	public static final int recycler_view = 2131362140;
	public static final int right = 2131362141;
	public static final int right_icon = 2131362142;
	public static final int right_side = 2131362143;
	public static final int row_content = 2131362144;
	public static final int row_header = 2131362145;
	public static final int row_header_description = 2131362146;
	public static final int save_image_matrix = 2131362147;
	public static final int save_non_transition_alpha = 2131362148;
	public static final int save_scale_type = 2131362149;
	public static final int scale_frame = 2131362150;
	public static final int screen = 2131362151;
	public static final int scroll = 2131362152;
	public static final int scrollIndicatorDown = 2131362153;
	public static final int scrollIndicatorUp = 2131362154;
	/**
	 * scrollView at 2131362155 and scrollview at 2131362157 differ only in case. scrollable at
	 * 2131362156 falls between them because capital V sorts before a, and a before v.
	 */
	public static final int scrollView = 2131362155;
	public static final int scrollable = 2131362156;
	public static final int scrollview = 2131362157;
	/**
	 * Blank final set to 2131362158, one below search_badge at 2131362159. The bare name sorts
	 * ahead of the search_ names because it is their prefix. It is a separate id from search_t,
	 * lb_search_bar and the other search-named fields.
	 */
	public static final int search;
	public static final int search_badge = 2131362159;
	public static final int search_bar = 2131362160;
	public static final int search_button = 2131362161;
	public static final int search_close_btn = 2131362162;
	public static final int search_edit_frame = 2131362163;
	public static final int search_fragment = 2131362164;
	public static final int search_go_btn = 2131362165;
	public static final int search_mag_icon = 2131362166;
	public static final int search_no_found = 2131362167;
	public static final int search_orb = 2131362168;
	public static final int search_plate = 2131362169;
	public static final int search_src_text = 2131362170;
	public static final int search_t = 2131362171;
	public static final int search_voice_btn = 2131362172;
	public static final int secondary_controls_dock = 2131362173;
	public static final int seekbar = 2131362174;
	public static final int seekbar_value = 2131362175;
	public static final int select_dialog_listview = 2131362176;
	public static final int selected = 2131362177;
	public static final int separate_time = 2131362178;
	public static final int separator = 2131362179;
	public static final int settingsFragment = 2131362180;
	public static final int settings_dialog_container = 2131362181;
	public static final int settings_preference_fragment_container = 2131362182;
	public static final int shortcut = 2131362183;
	public static final int showCustom = 2131362184;
	public static final int showHome = 2131362185;
	public static final int showTitle = 2131362186;
	public static final int size = 2131362187;
	/**
	 * Blank final holding 2131362188, between size at 2131362187 and smallLabel at 2131362189, and
	 * unrelated to the inline lb_details_slogan.
	 */
	public static final int slogan;
	public static final int smallLabel = 2131362189;
	public static final int snackbar_action = 2131362190;
	public static final int snackbar_text = 2131362191;
	public static final int snap = 2131362192;
	public static final int snapMargins = 2131362193;
	public static final int sort_by_date = 2131362194;
	public static final int sort_by_rating = 2131362195;
	public static final int sort_content = 2131362196;
	public static final int spacer = 2131362197;
	public static final int spinner = 2131362198;
	/**
	 * splash_content and splash_upd are blank finals at 2131362199 and 2131362202, placed around
	 * the inline splash_mobile at 2131362200 and splash_tv at 2131362201. The four splash names
	 * therefore mix constant and non-constant fields, which matters only where a constant
	 * expression is required.
	 */
	public static final int splash_content;
	public static final int splash_mobile = 2131362200;
	public static final int splash_tv = 2131362201;
	public static final int splash_upd;
	public static final int split_action_bar = 2131362203;
	public static final int spread = 2131362204;
	public static final int spread_inside = 2131362205;
	public static final int src_atop = 2131362206;
	public static final int src_in = 2131362207;
	public static final int src_over = 2131362208;
	public static final int standard = 2131362209;
	public static final int start = 2131362210;
	public static final int status_bar_latest_event_content = 2131362211;
	public static final int stretch = 2131362212;
	public static final int submenuarrow = 2131362213;
	public static final int submit_area = 2131362214;
	/**
	 * Blank final set to 2131362215, between submit_area at 2131362214 and switchWidget at
	 * 2131362216.
	 */
	public static final int subtitle;
	public static final int switchWidget = 2131362216;
	public static final int tabMode = 2131362217;
	public static final int tag_transition_group = 2131362218;
	public static final int tag_unhandled_key_event_manager = 2131362219;
	public static final int tag_unhandled_key_listeners = 2131362220;
	public static final int text = 2131362221;
	public static final int text2 = 2131362222;
	public static final int textSpacerNoButtons = 2131362223;
	public static final int textSpacerNoTitle = 2131362224;
	public static final int textStart = 2131362225;
	public static final int text_input_password_toggle = 2131362226;
	public static final int textinput_counter = 2131362227;
	public static final int textinput_error = 2131362228;
	public static final int textinput_helper_text = 2131362229;
	public static final int thumbs_row = 2131362230;
	/**
	 * time and time_l are blank finals at 2131362231 and 2131362232, following thumbs_row at
	 * 2131362230 and preceding title at 2131362233.
	 */
	public static final int time;
	public static final int time_l;
	public static final int title = 2131362233;
	public static final int titleDividerNoCustom = 2131362234;
	public static final int title_badge = 2131362235;
	/**
	 * Blank finals are interleaved with inline title_ constants here. title_country at 2131362236
	 * sits between title_badge at 2131362235 and title_desc at 2131362237, and title_genre at
	 * 2131362238 sits between title_desc and title_orb at 2131362239.
	 */
	public static final int title_country;
	public static final int title_desc = 2131362237;
	public static final int title_genre;
	public static final int title_orb = 2131362239;
	/**
	 * Three blank finals in a row, set to 2131362240, 2131362241 and 2131362242, filling the space
	 * between title_orb at 2131362239 and title_search at 2131362243.
	 */
	public static final int title_quality;
	public static final int title_rating;
	public static final int title_reset;
	public static final int title_search = 2131362243;
	public static final int title_settings = 2131362244;
	public static final int title_sort = 2131362245;
	public static final int title_template = 2131362246;
	public static final int title_text = 2131362247;
	public static final int title_tv = 2131362248;
	/**
	 * Last blank final in declaration order, set to 2131362249 between title_tv at 2131362248 and
	 * top at 2131362250.
	 */
	public static final int toolbar;
	public static final int top = 2131362250;
	public static final int topPanel = 2131362251;
	public static final int total_time = 2131362252;
	public static final int touch_outside = 2131362253;
	public static final int transitionPosition = 2131362254;
	public static final int transition_current_scene = 2131362255;
	public static final int transition_layout_save = 2131362256;
	public static final int transition_position = 2131362257;
	public static final int transition_scene_layoutid_cache = 2131362258;
	public static final int transition_transform = 2131362259;
	public static final int transport_row = 2131362260;
	public static final int uniform = 2131362261;
	public static final int unlabeled = 2131362262;
	public static final int up = 2131362263;
	public static final int useLogo = 2131362264;
	public static final int vertical_grid_fragment = 2131362265;
	public static final int video_surface = 2131362266;
	public static final int video_surface_container = 2131362267;
	public static final int view_offset_helper = 2131362268;
	public static final int visible = 2131362269;
	public static final int withText = 2131362270;
	public static final int wrap = 2131362271;
	public static final int wrap_content = 2131362272;
	/**
	 * Highest id, 2131362273, because xxx sorts last: no other name in the class starts with a
	 * later letter.
	 */
	public static final int xxx = 2131362273;

	static {
		// Assigns each blank final declared above, in the order they are declared. The JVM runs
		// this block once, during class initialization, so outside code never sees these fields
		// before they hold their values. Adding a blank final without a matching line here, or
		// assigning one twice, is a compile-time error under Java's definite-assignment rules.
		LLratingAgeLimits = 2131361799;
		LLratingMPAA = 2131361800;
		about_version = 2131361805;
		actor = 2131361834;
		// Six consecutive assignments, btn_back through btn_web, each one above the last.
		btn_back = 2131361865;
		btn_search = 2131361866;
		btn_torrent = 2131361867;
		btn_trailer = 2131361868;
		btn_voice = 2131361869;
		btn_web = 2131361870;
		country = 2131361900;
		desc = 2131361908;
		detail_title_mobile = 2131361916;
		director = 2131361931;
		drawer_layout = 2131361933;
		genre = 2131361956;
		image_bg = 2131361996;
		image_poster = 2131361997;
		// The rate_, rating and rdate lines continue in steps of one from 2131362132 to 2131362139
		// with no number skipped.
		rate_imdb = 2131362132;
		rate_imdb_l = 2131362133;
		rate_kp = 2131362134;
		rate_kp_l = 2131362135;
		ratingAgeLimits = 2131362136;
		ratingMPAA = 2131362137;
		rdate = 2131362138;
		rdate_img = 2131362139;
		search = 2131362158;
		slogan = 2131362188;
		// splash_content and splash_upd differ by three, 2131362199 against 2131362202, because
		// the inline splash_mobile and splash_tv hold the two values between them.
		splash_content = 2131362199;
		splash_upd = 2131362202;
		subtitle = 2131362215;
		time = 2131362231;
		time_l = 2131362232;
		// title_genre is two above title_country because the inline title_desc holds 2131362237.
		title_country = 2131362236;
		title_genre = 2131362238;
		title_quality = 2131362240;
		title_rating = 2131362241;
		title_reset = 2131362242;
		toolbar = 2131362249;
	}
}
