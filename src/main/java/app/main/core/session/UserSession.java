/*
 * Wraps one SharedPreferences file, "user_session", with typed getters and setters for the login
 * fields. Getters read the file directly and return an empty string when a key is absent; setters
 * write through a Preferences wrapper built over that same object. One shared instance comes from
 * Companion.getInstance.
 */
package app.main.core.session;

import android.content.Context;
import android.content.SharedPreferences;

import app.utils.AppContext;
import prefs.kit.core.base.Preferences;

/**
 * The logged-in user's token, account (the username), password and user id, kept in the app's
 * SharedPreferences beside the settings auto_login, isAutoFree, api_url and pay_url.
 */
public final class UserSession {
    public static final Companion Companion = new Companion();
    public static UserSession instance;

    public final SharedPreferences prefs;
    public final Preferences preferences;

    public UserSession(SharedPreferences prefs) {
        this.prefs = prefs;
        this.preferences = new Preferences(prefs);
    }

    /**
     * An empty string means no token has been stored or the session was cleared.
     */
    public final String getToken() {
        return prefs.getString("token", "");
    }

    public final void setToken(String token) {
        preferences.put("token", token);
    }

    public final String getAccount() {
        return prefs.getString("account", "");
    }

    public final void setAccount(String account) {
        preferences.put("account", account);
    }

    public final String getPassword() {
        return prefs.getString("password", "");
    }

    public final void setPassword(String password) {
        preferences.put("password", password);
    }

    public final String getUserId() {
        return prefs.getString("user_id", "");
    }

    public final void setUserId(String userId) {
        preferences.put("user_id", userId);
    }

    /**
     * Ends the session: token, user id and account are emptied; the password and settings stay.
     */
    public final void clearSession(Context context) {
        // Writing empty strings instead of removing keys leaves the getters returning the same
        // value as for a fresh install.
        setToken("");
        setUserId("");
        setAccount("");
    }

    public static final class Companion {
        // Created on first use, from the application that AppContext.init was given.
        public final synchronized UserSession getInstance() {
            // Synchronized with the null check, so two threads can't both build an instance; the
            // first call needs AppContext.getApplication() to return the application.
            if (UserSession.instance == null) {
                UserSession.instance = new UserSession(AppContext.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE));
            }
            return UserSession.instance;
        }
    }
}
