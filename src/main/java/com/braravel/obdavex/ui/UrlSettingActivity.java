/*
 * Screen for editing a URL setting: it supplies its layout and title to BaseToolbarActivity, and
 * onCreate attaches a save listener to the submit button, passing this activity so the listener
 * can reach its views.
 */
package com.braravel.obdavex.ui;

import android.os.Bundle;
import android.widget.Button;

import app.res2.ResourceIds;
import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.UrlSaveClickListener;

import com.braravel.obdavex.R;


public final class UrlSettingActivity extends BaseToolbarActivity {

    @Override // app.obdavex.callbacks.BaseToolbarActivity
    public int getLayoutResId() {
        return R.layout.activity_url_setting;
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
