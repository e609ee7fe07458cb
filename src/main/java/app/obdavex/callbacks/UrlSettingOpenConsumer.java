/*
 * Opens the URL settings screen from the settings screen when the emitted value is exactly 6; null
 * and every other value are ignored.
 */
package app.obdavex.callbacks;

import io.reactivex.functions.Consumer;
import android.content.Intent;

import com.braravel.obdavex.ui.SettingActivity;
import com.braravel.obdavex.ui.UrlSettingActivity;

public final class UrlSettingOpenConsumer<T> implements Consumer<Integer>
{
    public final SettingActivity activity;

    public UrlSettingOpenConsumer(SettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(final Integer it) {
        // The null check comes first, because comparing a null Integer with 6 would unbox it and
        // throw.
        if (it != null && it == 6) {

            // 跳转进入URL设置界面
            activity.startActivity(new Intent(activity, UrlSettingActivity.class));
        }
    }


}
