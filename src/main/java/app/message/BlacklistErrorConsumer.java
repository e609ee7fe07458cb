package app.message;

import app.utils.ToastUtils;

import d.a.d.c_2;

public final class BlacklistErrorConsumer<T> implements c_2 {
    public static final BlacklistErrorConsumer INSTANCE = new BlacklistErrorConsumer<>();

    @Override
    public void accept(Object o) {
        ToastUtils.show("拉黑失败", new Object[0]);
    }
}
