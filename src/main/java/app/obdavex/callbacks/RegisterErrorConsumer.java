/*
 * Error path for registration: it re-enables the register button so the user can try again, logs
 * the throwable and shows a registration-failed toast.
 */
package app.obdavex.callbacks;

import app.utils.LogUtils;
import io.reactivex.functions.Consumer;
import android.widget.Button;
import android.widget.Toast;

import app.res2.ResourceIds;
import com.braravel.obdavex.ui.RegisterActivity;

public final class RegisterErrorConsumer<T> implements Consumer<Throwable>
{
    public final RegisterActivity activity;

    public RegisterErrorConsumer(RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {

        Button button = (Button)activity.findViewCached(ResourceIds.btn_register);
        button.setEnabled(true);
        LogUtils.logError(throwable);
        Toast.makeText(activity, "注册失败", Toast.LENGTH_SHORT).show();

    }
}
