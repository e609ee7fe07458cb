/*
 * Maps the string status code of an SMS send request to a toast. Codes "0", "1" and "-1" through
 * "-12" each have their own message. Null and any other string show nothing. It holds no state, so
 * the single INSTANCE can serve every subscription.
 */
package app.message;

import app.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public final class SmsSendResultHandler<T> implements Consumer<String> {
    public static final SmsSendResultHandler INSTANCE = new SmsSendResultHandler();

    @Override
    public void accept(String code) {
        if (code != null) {
            // Branches on hashCode first and then checks equals, so a string with a matching hash
            // but different text returns silently. For example, "1" has hash 49 and passes, while
            // any other string with hash 49 does not.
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
                    ToastUtils.show("发送短信成功");
                    return;
                default:
                    // Two-character negative codes hash to 1444 through 1452. For "-1" that is
                    // 45*31+49 = 1444, and "-9" gives 1452, so each code from "-1" to "-9" has its
                    // own case.
                    switch (code.hashCode()) {
                        case 1444:
                            if (!code.equals("-1")) {
                                return;
                            }
                            ToastUtils.show("发送失败");
                            return;
                        case 1445:
                            if (!code.equals("-2")) {
                                return;
                            }
                            ToastUtils.show("该项目不能进行短信发送");
                            return;
                        case 1446:
                            if (!code.equals("-3")) {
                                return;
                            }
                            ToastUtils.show("项目编码错误");
                            return;
                        case 1447:
                            if (!code.equals("-4")) {
                                return;
                            }
                            ToastUtils.show("该号码已经已经被卡商注销");
                            return;
                        case 1448:
                            if (!code.equals("-5")) {
                                return;
                            }
                            ToastUtils.show("发送短信内容为空");
                            return;
                        case 1449:
                            if (!code.equals("-6")) {
                                return;
                            }
                            ToastUtils.show("短信内容过长");
                            return;
                        case 1450:
                            if (!code.equals("-7")) {
                                return;
                            }
                            ToastUtils.show("发送号码为空或非正常号码");
                            return;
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
                            ToastUtils.show("接收数据失败");
                            return;
                        default:
                            // Three-character codes hash as 45*961 + 49*31 + last char. For "-10"
                            // that is 43245+1519+48 = 44812, and "-11" and "-12" follow at 44813
                            // and 44814.
                            switch (code.hashCode()) {
                                case 44812:
                                    if (!code.equals("-10")) {
                                        return;
                                    }
                                    ToastUtils.show("项目对应发送端口没设置好,需要联系客服修改项目配置");
                                    return;
                                case 44813:
                                    if (!code.equals("-11")) {
                                        return;
                                    }
                                    ToastUtils.show("专属项目信息错误");
                                    return;
                                case 44814:
                                    if (!code.equals("-12")) {
                                        return;
                                    }
                                    ToastUtils.show("专属项目定义重复");
                                    return;
                                // Unrecognized codes such as "2" or "-13" produce no toast at all,
                                // unlike the release handler, which reports failure for them.
                                default:
                                    return;
                            }
                    }
            }
        }
    }
}
