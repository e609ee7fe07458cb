/*
 * Lists programs with a paged adapter fed by ProgramViewModel's LiveData. The view model comes
 * from viewModelLazy, built through ProgramViewModelLazy on first use in onCreate. Each emitted
 * value passes through LiveDataObserver to PagedListSubmitFunction, which holds the adapter. Item
 * clicks flow from the adapter's clickSubject to ProgramResultConsumer. The add button gets
 * AddProgramClickListener.
 */
package com.braravel.obdavex.ui;

import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.obdavex.callbacks.AddProgramClickListener;
import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.LiveDataObserver;
import app.obdavex.callbacks.PagedListSubmitFunction;
import app.obdavex.callbacks.ProgramResultConsumer;
import app.obdavex.callbacks.ProgramViewModelLazy;
import app.res2.ResourceIds;
import app.ui.adapter.ProgramPagedAdapter;

import com.braravel.obdavex.R;
import com.braravel.obdavex.ui.viewmodel.ProgramViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


public final class ProgramActivity extends BaseToolbarActivity {
    /**
     * Holds one reflected property reference, for viewModel, the property backed by viewModelLazy;
     * it is filled once in the static block.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * LazyThreadSafetyMode.NONE does no synchronisation, so the first read must happen on a single
     * thread. Here that read is in onCreate, on the main thread.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProgramViewModelLazy(this));
    
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProgramActivity.class), "viewModel",
                "getViewModel()Lcom/braravel/obdavex/ui/viewmodel/ProgramViewModel;");
        Reflection.property1(reference);
        properties[0] = reference;
        delegatedProperties = properties;
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_program;
    }
    
    @Override
    public CharSequence getTitleText() {
        return "项目";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ProgramPagedAdapter adapter = new ProgramPagedAdapter();
        RecyclerView program_list = (RecyclerView) findViewCached(ResourceIds.program_list);
        Intrinsics.checkExpressionValueIsNotNull(program_list, "program_list");
        program_list.setAdapter(adapter);
        // This first read creates the view model through ProgramViewModelLazy.
        ProgramViewModel viewModel = (ProgramViewModel) this.viewModelLazy.getValue();
        LiveData liveData = viewModel.getPrograms();
        PagedListSubmitFunction submitFunction = new PagedListSubmitFunction(adapter);
        // With this activity as owner, updates arrive only while it is at least started, and the
        // observer is removed when it is destroyed.
        liveData.observe(this, new LiveDataObserver(submitFunction));
        // Unlike the LiveData observer, this subscription is not bound to the lifecycle, so it is
        // registered with addDisposable.
        Disposable disposable = adapter.clickSubject.subscribe(new ProgramResultConsumer(this));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "disposable");
        addDisposable(disposable);
        ((Button) findViewCached(ResourceIds.btn_add_program)).setOnClickListener(new AddProgramClickListener(this));
    }
}
