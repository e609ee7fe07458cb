/*
 * A screen whose layout and title come from the BaseToolbarActivity overrides. onCreate fills in
 * the invite link from the session account and wires the copy and list buttons to
 * InviteClickListener with arguments 0 and 1. It also subscribes to the repository's invite list
 * and passes that subscription to addDisposable. Results go to PlatformStatsConsumer and errors to
 * DataLoadErrorConsumer. copyLink is the static helper that puts a link on the clipboard.
 */
package com.braravel.obdavex.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import app.main.core.session.UserSession;
import app.network.mapper.ObdaVexRepository;
import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.DataLoadErrorConsumer;
import app.obdavex.callbacks.PlatformStatsConsumer;
import app.res2.ResourceIds;

import com.braravel.obdavex.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import unnamed.InviteClickListener;

/**
 * Shows the invite counts and the user's invite link, which can be copied; the invite list opens
 * from here.
 */
public final class PlatformActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_platform;
    }

    @Override
    public CharSequence getTitleText() {
        return "推广平台";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The link carries the account as the invite code that registration asks for.
        TextView tv_link = (TextView) findViewCached(ResourceIds.tv_link);
        // For an account such as 12345, the text ends in reg.aspx?yqm=12345.
        tv_link.setText("http://portal.example:81/reg.aspx?yqm=" + UserSession.Companion.getInstance().getAccount());
        ((Button) findViewCached(ResourceIds.btn_copy_link)).setOnClickListener(new InviteClickListener(0, this));
        ((Button) findViewCached(ResourceIds.btn_show_list)).setOnClickListener(new InviteClickListener(1, this));
        // The counts arrive on the main thread, where PlatformStatsConsumer shows them.
        Disposable disposable = ObdaVexRepository.getInstance().getInviteList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlatformStatsConsumer(this), DataLoadErrorConsumer.INSTANCE);
        addDisposable(disposable);
    }

    public static final void copyLink(PlatformActivity activity, String link) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // This replaces whatever the clipboard held. "link" is only the clip's label; the copied
        // text is the link argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
    }
}
