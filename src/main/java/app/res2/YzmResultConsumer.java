package app.res2;

import android.text.TextUtils;

import app.utils.LogUtils;
import com.braravel.obdavex.YzmService;
import io.reactivex.functions.Consumer;

/**
 * 获取验证码结果解析
 */
public final class YzmResultConsumer<T> implements Consumer<String> {
    public final YzmService service;
    public final String phone;
    public final int channel;

    public YzmResultConsumer(YzmService service, String phone, int channel) {
        this.service = service;
        this.phone = phone;
        this.channel = channel;
    }

    @Override
    public void accept(String s) {
        String err = "";
        if (!TextUtils.isEmpty(s) && !s.equals("1")) {
            // results longer than four characters carry the code, shorter ones are error codes
            if (s.length() > 4) {
                LogUtils.logInfo(s);
                YzmService.stopYzm(this.service, this.phone, this.channel);
                YzmService.broadcastYzm(this.service, s);
            } else {
                switch (s) {
                    case "-1":
                        err = "该号码已经已经被卡商注销。";
                        break;
                    case "-2":
                        err = "业务已被取消，可重试重新操作语音验证";
                        break;
                    case "-3":
                        err = "业务异常中止";
                        break;
                    case "-8":
                        err = "余额不足扣费";
                        break;
                    case "-9":
                        err = "专属数据出错";
                        break;
                }
                YzmService.stopYzm(this.service, this.phone, this.channel);
                YzmService.broadcastResult(this.service, err);
            }
        }
    }
}
