/*
 * Shows a web page inside the app. start packs the title and URL into an Intent, and getTitleText
 * reads the title back from it for the toolbar. onCreate builds a WebView in code, enables
 * JavaScript, exposes a JsBridge to page scripts and loads the URL. The screen can be opened
 * without a login.
 */
package com.braravel.obdavex.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.res2.ResourceIds;
import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.PlainWebViewClient;
import app.obdavex.core.web.JsBridge;

import kotlin.jvm.internal.Intrinsics;


public final class WebViewActivity extends BaseToolbarActivity {

    /**
     * Each argument is null-checked up front, so a missing value fails at the caller rather than
     * later inside the opened screen.
     */
    public static final void start(Context context, String title, String url) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        if (title == null) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            throw null;
        }
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw null;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override // app.obdavex.callbacks.BaseToolbarActivity
    public int getLayoutResId() {
        // Returning 0 means no layout resource is used; the WebView is built in code in onCreate
        // instead of being inflated.
        return 0;
    }

    @Override
    public boolean isLoginRequired() {
        // The agreement page opens from the login screen, before any session.
        return false;
    }

    @Override // app.obdavex.callbacks.BaseToolbarActivity
    public CharSequence getTitleText() {
        String title = getIntent().getStringExtra("title");
        Intrinsics.checkExpressionValueIsNotNull(title, "intent.getStringExtra(\"title\")");
        return title;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WebView webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "myWebView.settings");
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new PlainWebViewClient());
        // Page JavaScript can call the JsBridge methods through the global name Android.
        webView.addJavascriptInterface(new JsBridge(this), "Android");
        ((FrameLayout) findViewCached(ResourceIds.frame_container)).addView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
