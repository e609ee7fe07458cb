/*
 * Search screen for adding a program to favorites. Text from the input field, or a query extra on
 * the starting intent, goes through performSearch to SearchProgramViewModel. The view model's
 * LiveData fills a ProgramAdapter through ListSubmitObserver, and the input's key events go to
 * EnterKeyListener. Item clicks from clickSubject go to ProgramAddConsumer. addProgram sends
 * setProjectFavorite with the stored token, using the saving flag so only one save is started at a
 * time, and SaveProgramConsumer and CollectErrorConsumer handle the outcome.
 */
package com.braravel.obdavex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.CollectErrorConsumer;
import app.obdavex.callbacks.EnterKeyListener;
import app.obdavex.callbacks.ListSubmitObserver;
import app.obdavex.callbacks.ProgramAddConsumer;
import app.obdavex.callbacks.SaveProgramConsumer;
import app.obdavex.callbacks.SearchViewModelLazy;
import app.network.mapper.ObdaVexRepository;
import app.program.store.Program;
import app.res2.ResourceIds;
import app.main.core.session.UserSession;
import app.ui.adapter.ProgramAdapter;
import app.utils.ViewUtils;

import com.braravel.obdavex.R;
import com.braravel.obdavex.ui.viewmodel.SearchProgramViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


public final class ProgramAddActivity extends BaseToolbarActivity {
    /**
     * Holds one reflected property reference, for viewModel, the property backed by viewModelLazy;
     * it is filled once in the static block.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Set to true when a save request starts. Further taps are ignored until setSaving sets it
     * back to false.
     */
    public boolean saving;
    /**
     * LazyThreadSafetyMode.NONE does no synchronisation, so the first read must happen on a single
     * thread; onCreate makes that read on the main thread.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchViewModelLazy(this));
    
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProgramAddActivity.class), "viewModel",
                "getViewModel()Lcom/braravel/obdavex/ui/viewmodel/SearchProgramViewModel;");
        Reflection.property1(reference);
        properties[0] = reference;
        delegatedProperties = properties;
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_program_add;
    }
    
    @Override
    public CharSequence getTitleText() {
        return "收藏项目";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final ProgramAdapter adapter = new ProgramAdapter();
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) (findViewCached(ResourceIds.list));
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
        recyclerView.setAdapter(adapter);
        // The click subscription is not tied to the lifecycle, so it is registered with
        // addDisposable.
        Disposable disposable = adapter.clickSubject.subscribe(new ProgramAddConsumer(this));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "disposable");
        addDisposable(disposable);
        ((SearchProgramViewModel) viewModelLazy.getValue()).asLiveData().observe(this, new ListSubmitObserver<>(adapter));
        ((EditText) findViewCached(ResourceIds.input)).setOnKeyListener(new EnterKeyListener(this));
        Intent intent = this.getIntent();
        String query = intent.getStringExtra("query");
        // TextUtils.isEmpty treats both null and "" as empty, so with no query extra the field
        // stays blank and no search runs until the user starts one.
        if (!TextUtils.isEmpty(query)) {
            ((EditText) findViewCached(ResourceIds.input)).setText(query);
            EditText input = (EditText) findViewCached(ResourceIds.input);
            Intrinsics.checkExpressionValueIsNotNull(input, "input");
            // performSearch reads the query back from the field, so the setText above must come
            // first.
            performSearch(input);
        }
    }
    
    /**
     * The query comes from the input field, not from v; v only supplies the window token used to
     * hide the keyboard.
     */
    public final void performSearch(View v) {
        String query = ViewUtils.getText((EditText) findViewCached(ResourceIds.input), "input");
        // A view not yet attached to a window has no token, as during onCreate. Keyboard hiding is
        // then skipped, but the search still runs.
        if (v.getWindowToken() != null) {
            IBinder windowToken = v.getWindowToken();
            Intrinsics.checkExpressionValueIsNotNull(windowToken, "v.windowToken");
            Object systemService = this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A missing or unexpected service becomes null, so the hide call is skipped instead of
            // failing the cast.
            if (!(systemService instanceof InputMethodManager)) systemService = null;
            InputMethodManager imm = (InputMethodManager) systemService;
            if (imm != null) imm.hideSoftInputFromWindow(windowToken, 0);
        }
        ((SearchProgramViewModel) viewModelLazy.getValue()).search(query);
    }
    
    /**
     * Static entry point that lets callback classes trigger a search on this activity.
     */
    public static final void onSearchAction(ProgramAddActivity activity, View view) {
        activity.performSearch(view);
    }
    
    /**
     * Does nothing while a save is in flight. With no stored token, it throws a
     * NullPointerException after saving has already been set to true.
     */
    public static final void addProgram(ProgramAddActivity activity, Program program) {
        if (!activity.saving) {
            activity.saving = true;
            ObdaVexRepository repository = ObdaVexRepository.getInstance();
            // Only pid goes to the favorites call; the whole program object goes to
            // SaveProgramConsumer.
            int pid = program.getPid();
            ApiService obdaVexApi = repository.obdaVexApi;
            String token = UserSession.Companion.getInstance().getToken();
            if (token == null)
                Intrinsics.throwNpe();
            // There is no observeOn here, so the consumers run on whatever thread setProjectFavorite
            // delivers on.
            Disposable disposable = obdaVexApi.setProjectFavorite(pid, token)
                    .subscribe(new SaveProgramConsumer(activity, program), new CollectErrorConsumer(activity));
            Intrinsics.checkExpressionValueIsNotNull(disposable, "disposable");
            activity.addDisposable(disposable);
        }
    }
    
    public static final void setSaving(ProgramAddActivity activity, boolean saving) {
        activity.saving = saving;
    }
}
