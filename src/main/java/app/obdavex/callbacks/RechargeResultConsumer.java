/*
 * Passes each string the stream emits to the recharge screen's openRechargeUrl helper, unchanged.
 */
package app.obdavex.callbacks;

import io.reactivex.functions.Consumer;
import com.braravel.obdavex.ui.RechargeActivity;

public final class RechargeResultConsumer<T> implements Consumer<String>
{
    public final RechargeActivity activity;

    public RechargeResultConsumer(RechargeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(final String it) {

        RechargeActivity.openRechargeUrl(activity, it);
    }
}
