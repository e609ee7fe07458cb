/*
 * Profile tab fragment that shows the session account name, hides the left toolbar icon, and gives
 * five menu rows their own MenuClickListener, numbered 0 through 4. The balance is requested
 * through refreshBalance when the view is created, and again each time the fragment is shown after
 * being hidden. Results are delivered on the Android main thread to BalanceUpdater, while failures
 * are only logged by BalanceErrorConsumer. Views come from a lazily filled per-id cache that
 * onDestroyView empties.
 */
package app.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.res2.ResourceIds;
import app.network.mapper.ObdaVexRepository;
import app.api.ApiService;
import app.main.core.session.UserSession;

import com.braravel.obdavex.R;

import app.utils.LogUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MenuClickListener;

public final class SelfFragment extends Fragment {
    public HashMap viewCache;

    /**
     * Needs a logged-in session: a null account or password throws NullPointerException before any
     * request is made. observeOn moves only result delivery to the main thread, and no subscribeOn
     * is applied here.
     */
    public final void refreshBalance() {
        ApiService obdaVexApi = ObdaVexRepository.getInstance().obdaVexApi;
        String userName = UserSession.Companion.getInstance().getAccount();
        if (userName == null) {
            throw new NullPointerException();
        }
        String password = UserSession.Companion.getInstance().getPassword();
        if (password == null) {
            throw new NullPointerException();
        }
        obdaVexApi.getBalance(userName, password).observeOn(AndroidSchedulers.mainThread()).subscribe(new BalanceUpdater(this), BalanceErrorConsumer.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LogUtils.debug("onCreateView");
        return layoutInflater.inflate(R.layout.fragment_self, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        LogUtils.debug("onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((TextView) findViewCached(ResourceIds.tv_username)).setText(UserSession.Companion.getInstance().getAccount());
        ((LinearLayout) findViewCached(ResourceIds.recharge_layout)).setOnClickListener(new MenuClickListener(0, this));
        findViewCached(ResourceIds.icon_left).setVisibility(View.GONE);
        ((TextView) findViewCached(ResourceIds.center_title)).setText(getText(R.string.nav_self));
        ((LinearLayout) findViewCached(ResourceIds.question_layout)).setOnClickListener(new MenuClickListener(1, this));
        ((LinearLayout) findViewCached(ResourceIds.help_layout)).setOnClickListener(new MenuClickListener(2, this));
        ((LinearLayout) findViewCached(ResourceIds.about_layout)).setOnClickListener(new MenuClickListener(3, this));
        ((LinearLayout) findViewCached(ResourceIds.setting_layout)).setOnClickListener(new MenuClickListener(4, this));
        // Runs on every view creation, so coming back to a tab whose view was destroyed fetches
        // the balance again.
        refreshBalance();
    }

    public static final SelfFragment newInstance() {
        SelfFragment selfFragment = new SelfFragment();
        selfFragment.setArguments(new Bundle());
        return selfFragment;
    }

    /**
     * Returns null when there is no view yet. Results, including null for a missing id, are stored
     * per id until onDestroyView clears them.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
        LogUtils.debug("onCreate");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This callback fires on show and hide transitions, not on first display, which
        // onViewCreated covers. Hiding does not cancel a request already in flight.
        if (!hidden) {
            refreshBalance();
        }
    }
}
