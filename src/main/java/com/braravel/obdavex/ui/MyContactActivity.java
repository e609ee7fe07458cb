package com.braravel.obdavex.ui;

import android.view.View;

import app.obdavex.callbacks.BaseToolbarActivity;

import com.braravel.obdavex.R;

import java.util.HashMap;

/**
 * Shows only a layout and a title. It loads no data.
 */
public final class MyContactActivity extends BaseToolbarActivity {
    public HashMap _$_findViewCache;
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_contact;
    }
    
    /**
     * Ids are cached after the first lookup. Ids that are not found are looked up again on every
     * call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) this._$_findViewCache = new HashMap();
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    public CharSequence getTitleText() {
        return "专属对接";
    }
}
