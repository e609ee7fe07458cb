package com.braravel.obdavex.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import app.utils.ToastUtils;
import app.network.mapper.BitmapCompressor;
import app.network.mapper.BitmapStreamDecoder;
import app.network.mapper.ObdaVexRepository;
import app.main.core.session.UserSession;
import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.DataLoadErrorConsumer;
import app.obdavex.callbacks.RechargeClickListener;
import app.obdavex.callbacks.RechargeResultConsumer;

import com.braravel.obdavex.R;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;


import static app.utils.ViewUtils.textOf;

public final class RechargeActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.recharge_layout;
    }

    @Override
    public CharSequence getTitleText() {
        return getText(R.string.recharge);
    }

    /**
     * Uri.parse does not validate url. The VIEW intent carries both DEFAULT and BROWSABLE, so only
     * activities whose filters declare both categories can match.
     */
    public final void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        startActivity(intent);
    }

    public final void requestRechargeQr() {
        String username = textOf((EditText) findViewCached(R.id.et_username), "et_username");
        String amount = textOf((EditText) findViewCached(R.id.et_amount), "et_amount");
        // The empty check must come first, because Integer.valueOf("") would throw.
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.show("金额不能为空");
            return;
        }
        // Amounts below 1 stop here: "0" is refused and "1" is sent.
        // An amount that is not a whole number within int range is refused too.
        try {
            if (Integer.valueOf(amount).compareTo(1) < 0) {
                ToastUtils.show("最低充值1元");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.show("金额须为整数");
            return;
        }
        // The username field is not checked and is sent as typed, even when empty.
        ObdaVexRepository repository = ObdaVexRepository.getInstance();
        Observable qrImageSource = repository.payApi.createAliPayQr(username, amount).map(BitmapStreamDecoder.INSTANCE).map(BitmapCompressor.INSTANCE);
        // Results arrive on the main thread because RechargeResultConsumer holds this activity.
        // Failures go to DataLoadErrorConsumer.INSTANCE instead, which tells the user.
        Disposable disposable = qrImageSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new RechargeResultConsumer(this), DataLoadErrorConsumer.INSTANCE);
        addDisposable(disposable);
    }

    public static final void triggerRechargeQr(RechargeActivity activity) {
        activity.requestRechargeQr();
    }

    public static final void openRechargeUrl(RechargeActivity activity, String url) {
        activity.openBrowser(url);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The default amount of 5 already meets the minimum of 1 that requestRechargeQr checks.
        super.onCreate(bundle);
        ((EditText) findViewCached(R.id.et_username)).setText(UserSession.Companion.getInstance().getAccount());
        ((EditText) findViewCached(R.id.et_amount)).setText("5");
        ((Button) findViewCached(R.id.btn_recharge)).setOnClickListener(new RechargeClickListener(this));
    }
}
