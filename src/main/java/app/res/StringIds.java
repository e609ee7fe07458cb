/*
 * Holds fixed int identifiers for text as public static final fields in a class that cannot be
 * subclassed. Most get their value in the declaration, but app_name and all but two
 * versionchecklib_ fields are blank finals set once in the static initializer, which limits how
 * they can be used. No two fields share a value, and the values rise in declaration order except
 * for app_name, which is declared first.
 */
package app.res;

public final class StringIds {

    /**
     * app_name is set to 2131623969, which lies between abc_toolbar_collapse_description at
     * 2131623962 and search_menu_title at 2131624033. As a blank final it is not a constant
     * expression, so it cannot be a switch case label, and reading it runs the static initializer.
     */
    public static final int app_name;
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_search_hint = 2131623954;
    public static final int abc_searchview_description_clear = 2131623955;
    public static final int abc_searchview_description_query = 2131623956;
    public static final int abc_searchview_description_search = 2131623957;
    public static final int abc_searchview_description_submit = 2131623958;
    public static final int abc_searchview_description_voice = 2131623959;
    public static final int abc_shareactionprovider_share_with = 2131623960;
    public static final int abc_shareactionprovider_share_with_application = 2131623961;
    public static final int abc_toolbar_collapse_description = 2131623962;
    public static final int search_menu_title = 2131624033;
    public static final int status_bar_notification_info_overflow = 2131624039;
    /**
     * Of the versionchecklib_ fields, only check_new_version and retry get their values here, at
     * 2131624052 and 2131624061. The others are filled in by the static initializer, and together
     * the thirteen fields take every value from 2131624051 to 2131624063.
     */
    public static final int versionchecklib_cancel;
    public static final int versionchecklib_check_new_version = 2131624052;
    public static final int versionchecklib_confirm;
    public static final int versionchecklib_download_apkname;
    public static final int versionchecklib_download_fail;
    public static final int versionchecklib_download_fail_retry;
    public static final int versionchecklib_download_finish;
    public static final int versionchecklib_download_progress;
    public static final int versionchecklib_downloading;
    public static final int versionchecklib_progress;
    public static final int versionchecklib_retry = 2131624061;
    public static final int versionchecklib_version_service_runing;
    public static final int versionchecklib_write_permission_deny;

    static {
        app_name = 2131623969;
        versionchecklib_cancel = 2131624051;
        versionchecklib_confirm = 2131624053;
        versionchecklib_download_apkname = 2131624054;
        versionchecklib_download_fail = 2131624055;
        versionchecklib_download_fail_retry = 2131624056;
        versionchecklib_download_finish = 2131624057;
        versionchecklib_download_progress = 2131624058;
        versionchecklib_downloading = 2131624059;
        versionchecklib_progress = 2131624060;
        versionchecklib_version_service_runing = 2131624062;
        versionchecklib_write_permission_deny = 2131624063;
    }
}
