package com.braravel.obdavex.ui;

import android.view.View;

import app.obdavex.callbacks.BaseToolbarActivity;

import com.braravel.obdavex.R;

import java.util.HashMap;

/**
 * Shows only a layout and a title. It loads no data.
 */
public final class MyContactActivity extends BaseToolbarActivity {
    public HashMap viewCache;
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_contact;
    }
    
    /**
     * Ids are cached after the first lookup. Ids that are not found are looked up again on every
     * call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    public CharSequence getTitleText() {
        return "专属对接";
    }
}
