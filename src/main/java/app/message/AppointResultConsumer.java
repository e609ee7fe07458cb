/*
 * Handles the String result code of the appoint-phone request on the host PhoneFragment. Any code
 * other than "1" re-enables the appoint button, and "1" leaves the button as it is. The code then
 * picks a toast: "1" reports success, "0" asks for a new login, and negative codes from -1 to -13
 * report specific failures. Codes with no case, and null, show no toast.
 */
package app.message;

import app.res2.ResourceIds;

import app.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public final class AppointResultConsumer<T> implements Consumer {
    public final PhoneFragment host;

    public AppointResultConsumer(PhoneFragment phoneFragment) {
        host = phoneFragment;
    }

    @Override
    public void accept(Object result) {
        String code = (String) result;
        // The comparison starts from the literal, so a null code counts as not "1" and the button
        // is re-enabled on null as well.
        if (!"1".equals(code)) {
            host.findViewCached(ResourceIds.btn_appoint_phone).setEnabled(true);
        }
        // Null skips the switch entirely, since calling hashCode on it would throw
        // NullPointerException.
        if (code != null) {
            // Each case is chosen by the string's hashCode and then confirmed with equals, because
            // different strings can share a hash. For example, "-1" hashes to 45*31+49 = 1444.
            switch (code.hashCode()) {
                case 48:
                    if (!code.equals("0")) {
                        break;
                    }
                    ToastUtils.show("请重新登录");
                    break;
                case 49:
                    if (!code.equals("1")) {
                        break;
                    }
                    ToastUtils.show("指定成功");
                    break;
                case 1444:
                    if (!code.equals("-1")) {
                        break;
                    } else {
                        ToastUtils.show("指定失败");
                        break;
                    }
                case 1445:
                    if (!code.equals("-2")) {
                        break;
                    } else {
                        ToastUtils.show("指定号码当前不在线");
                        break;
                    }
                case 1446:
                    if (!code.equals("-3")) {
                        break;
                    } else {
                        ToastUtils.show("指定号码正在被锁定其他用户使用中");
                        break;
                    }
                case 1447:
                    if (!code.equals("-4")) {
                        break;
                    } else {
                        ToastUtils.show("项目编码错误");
                        break;
                    }
                case 1448:
                    if (!code.equals("-5")) {
                        break;
                    } else {
                        ToastUtils.show("指定号码已经在做该项目任务，不能同时重复同一个项目");
                        break;
                    }
                case 1451:
                    if (!code.equals("-8")) {
                        break;
                    } else {
                        ToastUtils.show("余额不足");
                        break;
                    }
                case 1452:
                    if (!code.equals("-9")) {
                        break;
                    } else {
                        ToastUtils.show("指定号码卡商已经标识不能做发送项目任务");
                        break;
                    }
                // Two-digit codes hash one step further: "-10" gives 1444*31+48 = 44812, and each
                // following code adds 1.
                case 44812:
                    if (!code.equals("-10")) {
                        break;
                    } else {
                        ToastUtils.show("该号码在云码库中检测到已经做过该项目任务");
                        break;
                    }
                case 44813:
                    if (!code.equals("-11")) {
                        break;
                    } else {
                        ToastUtils.show("专属对接数据异常");
                        break;
                    }
                case 44814:
                    if (!code.equals("-12")) {
                        break;
                    } else {
                        ToastUtils.show("该号码所属卡商已经标识不能做该项目任务了");
                        break;
                    }
                case 44815:
                    if (!code.equals("-13")) {
                        break;
                    } else {
                        ToastUtils.show("系统已经禁止该卡商号码做该项目任务");
                        break;
                    }
            }
        }
    }
}
