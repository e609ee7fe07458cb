/*
 * Hands the application to AppContext and then to utilcode's Utils once the process starts, before
 * any activity is created.
 */
package com.braravel.obdavex;

import android.app.Application;

import app.utils.AppContext;

import com.blankj.utilcode.util.Utils;

/**
 * Hands the application to AppContext (toasts, session, repository) and to utilcode.
 */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        Utils.init(this);
    }
}
