/*
 * Reacts to a tapped home menu entry by switching on its id and opening the matching screen from
 * the host fragment. Most entries start an Activity directly. Recharge history instead builds a
 * URL carrying the session account and password as query values and opens it in WebViewActivity
 * under a fixed title. Ids with no case are ignored.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

import app.ui.adapter.IndexFunc;
import app.main.core.session.UserSession;

import com.braravel.obdavex.R;
import com.braravel.obdavex.ui.BillActivity;
import com.braravel.obdavex.ui.MyContactActivity;
import com.braravel.obdavex.ui.PlatformActivity;
import com.braravel.obdavex.ui.RechargeActivity;
import com.braravel.obdavex.ui.RequestProgramActivity;
import com.braravel.obdavex.ui.WebViewActivity;

import io.reactivex.functions.Consumer;

public final class HomeMenuConsumer<T> implements Consumer {
    /**
     * Host fragment that supplies the Context and starts the activities.
     */
    public final HomeFragment fragment;

    @Override
    public void accept(Object item) {
        IndexFunc indexFunc = (IndexFunc) item;
        switch (indexFunc.id) {
            case R.id.func_message_history:
                fragment.startActivity(new Intent(fragment.getContext(), BillActivity.class));
                return;
            case R.id.func_my_contact:
                fragment.startActivity(new Intent(fragment.getContext(), MyContactActivity.class));
                return;
            case R.id.func_platform:
                fragment.startActivity(new Intent(fragment.getContext(), PlatformActivity.class));
                return;
            case R.id.func_recharge:
                fragment.startActivity(new Intent(fragment.getContext(), RechargeActivity.class));
                return;
            case R.id.func_recharge_history:
                String url = "https://portal.example:81/appCzList.aspx?yhmc=" + UserSession.Companion.getInstance().getAccount()
                        + "&psw=" + UserSession.Companion.getInstance().getPassword();
                Context context = fragment.getContext();
                // getContext() returns null when the fragment is not attached, and in that case
                // this branch opens nothing.
                if (context != null) {
                    WebViewActivity.start(context, "充值历史", url);
                }
                return;
            case R.id.func_request_program:
                fragment.startActivity(new Intent(fragment.getContext(), RequestProgramActivity.class));
                return;
            default:
                return;
        }
    }

    public HomeMenuConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
