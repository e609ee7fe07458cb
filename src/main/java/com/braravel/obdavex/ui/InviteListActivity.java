/*
 * Shows the invite list. onCreate attaches an InviteAdapter to the RecyclerView and requests the
 * list from the repository once. On the main thread, the result goes to InviteListConsumer, which
 * holds the adapter, and any error goes to the shared DataLoadErrorConsumer. Nothing here reloads
 * or pages the list after creation.
 */
package com.braravel.obdavex.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.DataLoadErrorConsumer;
import app.obdavex.callbacks.InviteListConsumer;
import app.network.mapper.ObdaVexRepository;
import app.res2.ResourceIds;
import app.ui.adapter.InviteAdapter;

import com.braravel.obdavex.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;


public final class InviteListActivity extends BaseToolbarActivity {
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_invite_list;
    }
    
    @Override
    public CharSequence getTitleText() {
        return "邀请列表";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is bound to the list before the request starts, so the consumer fills an
        // adapter that is already on screen.
        InviteAdapter adapter = new InviteAdapter();
        RecyclerView invite_list = (RecyclerView) (findViewCached(ResourceIds.invite_list));
        Intrinsics.checkExpressionValueIsNotNull(invite_list, "invite_list");
        invite_list.setAdapter(adapter);
        
        Disposable disposable = ObdaVexRepository.getInstance().getInviteList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InviteListConsumer(adapter), DataLoadErrorConsumer.INSTANCE);
        // The subscription ends with the screen.
        addDisposable(disposable);
    }
}
