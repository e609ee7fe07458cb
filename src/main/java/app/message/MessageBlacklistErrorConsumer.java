/*
 * Reacts to any throwable from the blacklist request with the 拉黑失败 toast; the phone field, code
 * view and buttons keep their state, so the same number can be tried again.
 */
package app.message;

import android.widget.TextView;

import app.res2.ResourceIds;
import app.utils.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Error path of blacklisting. Like the failure branch of MessageBlacklistResultConsumer, it clears only
 * the message view.
 */
public final class MessageBlacklistErrorConsumer<T> implements Consumer<Throwable> {
    public final GetMessageFragment fragment;

    public MessageBlacklistErrorConsumer(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        ToastUtils.show("拉黑失败");
        ((TextView) this.fragment.findViewCached(ResourceIds.tv_message)).setText("");
    }
}
