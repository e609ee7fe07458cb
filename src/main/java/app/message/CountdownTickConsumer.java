/*
 * Rewrites the fragment's tv_message label on every tick, turning the tick count into seconds
 * left.
 */
package app.message;

import android.widget.TextView;

import app.res2.ResourceIds;

import io.reactivex.functions.Consumer;

/**
 * Shows the seconds left of the 600 s wait for a code in tv_message. Ticks start at 0, one a
 * second.
 */
public final class CountdownTickConsumer implements Consumer<Long> {
    public final GetMessageFragment fragment;

    public CountdownTickConsumer(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Tick 0 shows 599 and tick 599 shows 0; each tick rebuilds the whole label text.
     */
    @Override
    public void accept(Long tick) {
        ((TextView) fragment.findViewCached(ResourceIds.tv_message)).setText("正在获取验证码，剩余" + (599 - tick) + "秒");
    }
}
