/*
 * Holds the activity given at construction, in a public final field that cannot be replaced later.
 */
package app.obdavex.core.web;

import android.app.Activity;

/**
 * The object that pages loaded in WebViewActivity reach as "Android".
 */
public final class JsBridge {
    public final Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }
}
