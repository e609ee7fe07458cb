/*
 * Home tab fragment that inflates its layout, hides the left toolbar icon, sets the title and
 * fills a RecyclerView with six fixed menu entries. Taps on entries arrive through the adapter's
 * clickSubject and go to HomeMenuConsumer, which acts on each entry's id. Views are looked up
 * through findViewCached, a per-id cache that fills lazily once the view exists. onDestroyView
 * empties the cache so a recreated view does not receive references from the old one.
 */
package app.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ResourceIds;
import app.ui.adapter.IndexFunc;
import app.ui.adapter.IndexFuncAdapter;

import com.braravel.obdavex.R;

import app.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeFragment extends Fragment {
    /**
     * Maps a view id to its View. It is created on the first lookup and cleared, not set to null,
     * when the view is destroyed.
     */
    public HashMap viewCache;

    /**
     * Each entry pairs a menu id, which HomeMenuConsumer switches on, with an icon and a label.
     * This list order is the order submitted to the adapter.
     */
    public final List<IndexFunc> categories = CollectionsKt.listOf(new IndexFunc[]{new IndexFunc(R.id.func_recharge, R.drawable.recharge, "充值"), new IndexFunc(R.id.func_recharge_history, R.drawable.recharge_record, "充值记录"), new IndexFunc(R.id.func_message_history, R.drawable.message_record, "业务记录"), new IndexFunc(R.id.func_my_contact, R.drawable.line, "专属对接"), new IndexFunc(R.id.func_request_program, R.drawable.add_project, "申请项目"), new IndexFunc(R.id.func_platform, R.drawable.platform, "推广平台")});

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        findViewCached(ResourceIds.icon_left).setVisibility(View.GONE);
        ((TextView) findViewCached(ResourceIds.center_title)).setText(getText(R.string.nav_index));
        IndexFuncAdapter indexFuncAdapter = new IndexFuncAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewCached(ResourceIds.func_list);
        recyclerView.setAdapter(indexFuncAdapter);
        indexFuncAdapter.submitList(categories);
        indexFuncAdapter.clickSubject.subscribe(new HomeMenuConsumer(this));
    }

    public static final HomeFragment newInstance() {
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(new Bundle());
        return homeFragment;
    }

    /**
     * Returns null before the view exists or after it is gone. A lookup that finds nothing stores
     * null, which reads back as a miss, so a missing id is searched again on every call.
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
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LogUtils.debug("onCreateView");
        return layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
