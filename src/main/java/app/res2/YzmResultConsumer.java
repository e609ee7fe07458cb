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
    public final int pid;

    public YzmResultConsumer(YzmService service, String phone, int pid) {
        this.service = service;
        this.phone = phone;
        this.pid = pid;
    }

    @Override
    public void accept(String result) {
        String error = "";
        if (!TextUtils.isEmpty(result) && !result.equals("1")) {
            // results longer than four characters carry the code, shorter ones are error codes
            if (result.length() > 4) {
                LogUtils.logInfo(result);
                YzmService.stopYzm(this.service, this.phone, this.pid);
                YzmService.broadcastYzm(this.service, result);
            } else {
                switch (result) {
                    case "-1":
                        error = "该号码已经已经被卡商注销。";
                        break;
                    case "-2":
                        error = "业务已被取消，可重试重新操作语音验证";
                        break;
                    case "-3":
                        error = "业务异常中止";
                        break;
                    case "-8":
                        error = "余额不足扣费";
                        break;
                    case "-9":
                        error = "专属数据出错";
                        break;
                }
                YzmService.stopYzm(this.service, this.phone, this.pid);
                YzmService.broadcastResult(this.service, error);
            }
        }
    }
}
