/*
 * Holds fixed int identifiers as public static final fields in a class that cannot be subclassed,
 * and other code reads them by name. Most are constants set in their declarations, while pb and
 * tv_progress are blank finals set once in the static initializer, so those two behave differently
 * when used. Names run in character-code order, with capitals before lowercase and an underscore
 * after letters. The values rise with the names, and no two are alike.
 */
package app.res;

/**
 * No constructor is declared, so the default public one still allows new ViewIds(), which yields
 * an object with no state.
 */
public final class ViewIds {

    /**
     * A field valued in its declaration, like ALT, is a constant expression. It can be a switch
     * case label, its value is built into any code that reads it, and reading it does not run this
     * class's static initializer. A change to such a value therefore reaches that code only once
     * it is rebuilt.
     */
    public static final int ALT = 2131230720;
    public static final int CTRL = 2131230721;
    public static final int FUNCTION = 2131230722;
    public static final int META = 2131230723;
    public static final int SHIFT = 2131230724;
    public static final int SYM = 2131230725;
    /**
     * The six capitalised names take the consecutive values 2131230720 to 2131230725, and the
     * lowercase names start at 2131230761. Gaps like this run all through the list, so a value
     * cannot be found by counting fields.
     */
    public static final int action_bar = 2131230761;
    public static final int action_bar_activity_content = 2131230762;
    public static final int action_bar_container = 2131230763;
    public static final int action_bar_root = 2131230764;
    public static final int action_bar_spinner = 2131230765;
    public static final int action_bar_subtitle = 2131230766;
    public static final int action_bar_title = 2131230767;
    public static final int action_container = 2131230768;
    public static final int action_context_bar = 2131230769;
    public static final int action_divider = 2131230770;
    public static final int action_image = 2131230771;
    public static final int action_menu_divider = 2131230772;
    public static final int action_menu_presenter = 2131230773;
    public static final int action_mode_bar = 2131230774;
    public static final int action_mode_bar_stub = 2131230775;
    public static final int action_mode_close_button = 2131230776;
    public static final int action_text = 2131230777;
    public static final int actions = 2131230778;
    public static final int activity_chooser_view_content = 2131230779;
    public static final int add = 2131230780;
    public static final int alertTitle = 2131230781;
    public static final int always = 2131230783;
    public static final int async = 2131230785;
    public static final int beginning = 2131230791;
    public static final int blocking = 2131230793;
    public static final int bottom = 2131230794;
    public static final int buttonPanel = 2131230816;
    public static final int checkbox = 2131230826;
    public static final int chronometer = 2131230830;
    public static final int collapseActionView = 2131230834;
    public static final int contentPanel = 2131230839;
    public static final int custom = 2131230841;
    public static final int customPanel = 2131230842;
    public static final int decor_content_parent = 2131230850;
    public static final int default_activity_button = 2131230851;
    public static final int disableHome = 2131230860;
    public static final int edit_query = 2131230861;
    public static final int end = 2131230862;
    public static final int expand_activities_button = 2131230893;
    public static final int expanded_menu = 2131230894;
    public static final int forever = 2131230908;
    public static final int home = 2131230925;
    public static final int homeAsUp = 2131230926;
    public static final int icon = 2131230927;
    public static final int icon_group = 2131230928;
    public static final int ifRoom = 2131230930;
    public static final int image = 2131230931;
    public static final int info = 2131230932;
    public static final int italic = 2131230937;
    public static final int line1 = 2131230942;
    public static final int line3 = 2131230943;
    public static final int listMode = 2131230945;
    public static final int list_item = 2131230946;
    public static final int message = 2131230950;
    public static final int middle = 2131230951;
    public static final int multiply = 2131230962;
    public static final int never = 2131230967;
    public static final int none = 2131230969;
    public static final int normal = 2131230970;
    public static final int notification_background = 2131230971;
    public static final int notification_main_column = 2131230972;
    public static final int notification_main_column_container = 2131230973;
    public static final int parentPanel = 2131230981;
    /**
     * pb gets 2131230986 in the static initializer, which places it between parentPanel at
     * 2131230981 and progress_circular at 2131230992. Because it is not a constant expression,
     * case ViewIds.pb: is rejected where case ViewIds.top: is accepted.
     */
    public static final int pb;
    public static final int progress_circular = 2131230992;
    public static final int progress_horizontal = 2131230993;
    public static final int radio = 2131230995;
    public static final int right_icon = 2131230999;
    public static final int right_side = 2131231000;
    public static final int screen = 2131231006;
    public static final int scrollIndicatorDown = 2131231008;
    public static final int scrollIndicatorUp = 2131231009;
    public static final int scrollView = 2131231010;
    public static final int search_badge = 2131231012;
    public static final int search_bar = 2131231013;
    public static final int search_button = 2131231014;
    public static final int search_close_btn = 2131231015;
    public static final int search_edit_frame = 2131231016;
    public static final int search_go_btn = 2131231017;
    public static final int search_mag_icon = 2131231018;
    public static final int search_plate = 2131231019;
    public static final int search_src_text = 2131231020;
    public static final int search_voice_btn = 2131231021;
    public static final int select_dialog_listview = 2131231022;
    public static final int shortcut = 2131231030;
    public static final int showCustom = 2131231031;
    public static final int showHome = 2131231032;
    public static final int showTitle = 2131231033;
    public static final int spacer = 2131231048;
    public static final int split_action_bar = 2131231049;
    public static final int src_atop = 2131231052;
    public static final int src_in = 2131231053;
    public static final int src_over = 2131231054;
    public static final int submenuarrow = 2131231059;
    public static final int submit_area = 2131231060;
    public static final int tabMode = 2131231061;
    public static final int tag_transition_group = 2131231067;
    public static final int text = 2131231070;
    public static final int text2 = 2131231071;
    public static final int textSpacerNoButtons = 2131231072;
    public static final int textSpacerNoTitle = 2131231073;
    public static final int time = 2131231080;
    public static final int title = 2131231082;
    public static final int titleDividerNoCustom = 2131231083;
    public static final int title_template = 2131231084;
    public static final int top = 2131231085;
    public static final int topPanel = 2131231086;
    /**
     * tv_progress is also a blank final, set to 2131231102, which lies between topPanel at
     * 2131231086 and uniform at 2131231115.
     */
    public static final int tv_progress;
    public static final int uniform = 2131231115;
    public static final int up = 2131231117;
    public static final int useLogo = 2131231119;
    public static final int versionchecklib_failed_dialog_cancel = 2131231120;
    public static final int versionchecklib_failed_dialog_retry = 2131231121;
    public static final int versionchecklib_loading_dialog_cancel = 2131231122;
    public static final int versionchecklib_version_dialog_cancel = 2131231123;
    public static final int versionchecklib_version_dialog_commit = 2131231124;
    public static final int withText = 2131231127;
    /**
     * The largest value, 2131231129, is 16,252,518 below Integer.MAX_VALUE, so adding a larger
     * offset to it wraps to a negative int.
     */
    public static final int wrap_content = 2131231129;

    static {
        // Each blank final static field must be assigned exactly once here. This block runs when
        // the class is first initialized, for example on the first read of pb or tv_progress.
        pb = 2131230986;
        tv_progress = 2131231102;
    }
}
