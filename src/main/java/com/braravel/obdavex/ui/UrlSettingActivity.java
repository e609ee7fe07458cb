package com.braravel.obdavex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.res2.ResourceIds;
import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.UrlSaveClickListener;

import com.braravel.obdavex.R;

import java.util.HashMap;

public final class UrlSettingActivity extends BaseToolbarActivity {
    public HashMap viewCache;

    @Override // app.obdavex.callbacks.BaseToolbarActivity
    public int getLayoutResId() {
        return R.layout.activity_url_setting;
    }

    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override // app.obdavex.callbacks.BaseToolbarActivity
    public CharSequence getTitleText() {
        return "URL设置";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Button button = (Button) findViewCached(ResourceIds.btn_submit);
        button.setOnClickListener(new UrlSaveClickListener(this));
    }
}
