/*
 * Forwards each received broadcast's text to the GetMessageFragment it was built with; the action
 * decides which extra is read.
 */
package app.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives what YzmService broadcasts for the get-message tab: a code under "yzm", or the text of
 * a failure under "result". Both are shown by showMessage, which also ends the countdown.
 */
public final class YzmBroadcastReceiver extends BroadcastReceiver {
    public final GetMessageFragment fragment;

    public YzmBroadcastReceiver(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than the code action is read as a failure, and a missing extra reaches
        // showMessage as null.
        boolean isCode = "com.obdavex.action.receive.yzm".equals(intent.getAction());
        fragment.showMessage(intent.getStringExtra(isCode ? "yzm" : "result"));
    }
}
