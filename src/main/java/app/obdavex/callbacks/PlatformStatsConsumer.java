/*
 * Fills the platform screen's three counters from an InviteResponse: getYqyhs goes to
 * tv_total_count, getYqyxyhs to tv_usable_count and getYqjl to tv_reward.
 */
package app.obdavex.callbacks;

import android.widget.TextView;

import com.braravel.obdavex.data.model.InviteResponse;
import com.braravel.obdavex.ui.PlatformActivity;

import app.res2.ResourceIds;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformStatsConsumer<T> implements Consumer<InviteResponse> {
    public final PlatformActivity activity;

    public PlatformStatsConsumer(PlatformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(InviteResponse response) {
        // The non-null check throws IllegalStateException if the cached lookup returns null for
        // this id.
        TextView tvTotalCount = (TextView) activity.findViewCached(ResourceIds.tv_total_count);
        Intrinsics.checkExpressionValueIsNotNull(tvTotalCount, "tv_total_count");
        // String.valueOf yields a String, which keeps setText on its CharSequence overload rather
        // than the int resource-id overload.
        tvTotalCount.setText(String.valueOf(response.getYqyhs()));

        TextView tvUsableCount = (TextView) activity.findViewCached(ResourceIds.tv_usable_count);
        Intrinsics.checkExpressionValueIsNotNull(tvUsableCount, "tv_usable_count");
        tvUsableCount.setText(String.valueOf(response.getYqyxyhs()));

        TextView tvReward = (TextView) activity.findViewCached(ResourceIds.tv_reward);
        Intrinsics.checkExpressionValueIsNotNull(tvReward, "tv_reward");
        tvReward.setText(String.valueOf(response.getYqjl()));
    }
}
