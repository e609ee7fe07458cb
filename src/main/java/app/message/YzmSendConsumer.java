/*
 * Handles the status string of a request to appoint a given phone number. On "1" it starts the
 * fragment's countdown and calls YzmService.requestYzm with the current et_phone text and the
 * selected program's pid. On any other value, including null, it re-enables the appoint button. It
 * then shows a toast for codes "0", "1", "-1" to "-5" and "-8" to "-13", and shows nothing for any
 * other code.
 */
package app.message;

import android.content.Context;
import android.widget.EditText;

import app.program.store.Program;
import app.res2.ResourceIds;
import app.utils.ToastUtils;
import app.utils.ViewUtils;

import com.braravel.obdavex.YzmService;

import io.reactivex.functions.Consumer;

public final class YzmSendConsumer<T> implements Consumer<String> {
    public final GetMessageFragment fragment;

    public YzmSendConsumer(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String code) {
        // The button is re-enabled only on non-success, so after "1" this method leaves the
        // button's state untouched while the countdown runs.
        if (!"1".equals(code)) {
            this.fragment.findViewCached(ResourceIds.btn_appoint_phone).setEnabled(true);
        } else {
            // The countdown starts before the follow-up request, and both happen before the toast
            // below is chosen.
            GetMessageFragment.startCountdown(this.fragment);
            Context context = this.fragment.getContext();

            // A detached fragment has no context. This throws NullPointerException, which skips
            // both the request and the toast.
            if (context == null) {
                throw new NullPointerException();
            }

            // The number sent is whatever et_phone holds when this result arrives, read through
            // ViewUtils.textOf.
            String phone = ViewUtils.textOf((EditText) this.fragment.findViewCached(ResourceIds.et_phone), "et_phone");


            Program program = GetMessageFragment.getProgram(this.fragment);
            // With no selected program this throws as well, so requestYzm is never called without
            // a pid.
            if (program == null) {
                throw new NullPointerException();
            }
            YzmService.requestYzm(context, phone, program.getPid());
        }
        // Toast selection runs after either branch above. A null code has already re-enabled the
        // button but gets no toast.
        if (code != null) {
            switch (code.hashCode()) {
                case 48:
                    if (!code.equals("0")) {
                        return;
                    }
                    ToastUtils.show("请重新登录");
                    return;
                case 49:
                    if (!code.equals("1")) {
                        return;
                    }
                    ToastUtils.show("指定成功");
                    return;
                default:
                    // Codes "-1" to "-5" hash to 1444 through 1448 and are matched here. "-8" and
                    // "-9" hash to 1451 and 1452 and are left to the innermost switch.
                    switch (code.hashCode()) {
                        case 1444:
                            if (!code.equals("-1")) {
                                return;
                            }
                            ToastUtils.show("指定失败");
                            return;
                        case 1445:
                            if (!code.equals("-2")) {
                                return;
                            }
                            ToastUtils.show("指定号码当前不在线");
                            return;
                        case 1446:
                            if (!code.equals("-3")) {
                                return;
                            }
                            ToastUtils.show("指定号码正在被锁定其他用户使用中");
                            return;
                        case 1447:
                            if (!code.equals("-4")) {
                                return;
                            }
                            ToastUtils.show("项目编码错误");
                            return;
                        case 1448:
                            if (!code.equals("-5")) {
                                return;
                            }
                            ToastUtils.show("指定号码已经在做该项目任务，不能同时重复同一个项目");
                            return;
                        default:
                            // "-10" to "-13" hash to 44812 through 44815, from 45*961 + 49*31 +
                            // last char. For "-13" that is 43245+1519+51.
                            switch (code.hashCode()) {
                                case 44812:
                                    if (!code.equals("-10")) {
                                        return;
                                    }
                                    ToastUtils.show("该号码在云码库中检测到已经做过该项目任务");
                                    return;
                                case 44813:
                                    if (!code.equals("-11")) {
                                        return;
                                    }
                                    ToastUtils.show("专属对接数据异常");
                                    return;
                                case 44814:
                                    if (!code.equals("-12")) {
                                        return;
                                    }
                                    ToastUtils.show("该号码所属卡商已经标识不能做该项目任务了");
                                    return;
                                case 44815:
                                    if (!code.equals("-13")) {
                                        return;
                                    }
                                    ToastUtils.show("系统已经禁止该卡商号码做该项目任务");
                                    return;
                                default:
                                    // "-6" and "-7" hash to 1449 and 1450, which match no case
                                    // here, so they show no toast.
                                    switch (code.hashCode()) {
                                        case 1451:
                                            if (!code.equals("-8")) {
                                                return;
                                            }
                                            ToastUtils.show("余额不足");
                                            return;
                                        case 1452:
                                            if (!code.equals("-9")) {
                                                return;
                                            }
                                            ToastUtils.show("指定号码卡商已经标识不能做发送项目任务");
                                            return;
                                        // Any other code ends here without a message.
                                        default:
                                            return;
                                    }
                            }
                    }
            }
        }
    }
}
