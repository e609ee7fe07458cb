/*
 * Runs a name search for programs over the API and publishes the outcome through one LiveData
 * list. search cancels any earlier request and empties the list. It then calls getProjectByName
 * with the session token and maps the response with ProgramItemMapper. The mapped list is posted
 * on the main thread, and a failure posts an empty list instead. Only one request is tracked at a
 * time, in searchDisposable, which cancel disposes.
 */
package com.braravel.obdavex.repository.program;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.network.mapper.ObdaVexRepository;
import app.network.mapper.ProgramItemMapper;
import app.program.store.Program;
import app.main.core.session.UserSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 搜索仓库
 */
public final class ProgramRepository {
    public final MutableLiveData<List<Program>> result = new MutableLiveData<>();
    public Disposable searchDisposable;
    
    public final void search(String query) {
        if (query == null)
            Intrinsics.checkParameterIsNotNull(query, "query");
        // Disposing the earlier request first stops its response from arriving after, and
        // overwriting, the results for this newer query.
        if (searchDisposable != null) searchDisposable.dispose();
        // Observers see an empty list while the request runs. MutableLiveData.setValue must be
        // called on the main thread, so search has to be called from it too.
        result.setValue(new ArrayList<Program>());
        
        ObdaVexRepository repository = ObdaVexRepository.getInstance();
        ApiService obdaVexApi = repository.obdaVexApi;
        String token = UserSession.Companion.getInstance().getToken();
        // With no stored token this throws a NullPointerException before any request is made,
        // after the list has already been emptied and the previous search cancelled.
        if (token == null)
            Intrinsics.throwNpe();
        Observable<List<Program>> observable = obdaVexApi.getProjectByName(query, token).map(new ProgramItemMapper(repository));
        Intrinsics.checkExpressionValueIsNotNull(observable, "obdaVexApi.searchProgram(q\u2026p { parseProgramStr(it) }");
        searchDisposable = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Program>>() {
                    @Override
                    public void accept(List<Program> programs) {
                        result.setValue(programs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        result.setValue(new ArrayList<Program>());
                    }
                });
    }
    
    public final MutableLiveData<List<Program>> asLiveData() {
        return result;
    }
    
    public final void cancel() {
        if (searchDisposable != null) searchDisposable.dispose();
    }
    
    public final Disposable getSearchDisposable() {
        return searchDisposable;
    }
    
    public final void setSearchDisposable(Disposable searchDisposable) {
        this.searchDisposable = searchDisposable;
    }
}
