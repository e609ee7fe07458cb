/*
 * Screen titled 专属对接 that only supplies a layout and toolbar title to BaseToolbarActivity and has
 * no logic of its own.
 */
package com.braravel.obdavex.ui;


import app.obdavex.callbacks.BaseToolbarActivity;

import com.braravel.obdavex.R;


public final class MyContactActivity extends BaseToolbarActivity {
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_contact;
    }
    
    @Override
    public CharSequence getTitleText() {
        return "专属对接";
    }
}
