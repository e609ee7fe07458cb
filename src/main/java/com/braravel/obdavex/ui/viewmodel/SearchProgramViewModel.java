/*
 * Holds program-search state for a screen. search passes a non-null query to ProgramRepository,
 * and asLiveData hands back the repository's own MutableLiveData, so results arrive through the
 * repository rather than being stored here.
 */
package com.braravel.obdavex.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.program.store.Program;

import com.braravel.obdavex.repository.program.ProgramRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchProgramViewModel extends AndroidViewModel {
    public final ProgramRepository repository;

    /**
     * Both arguments are required, and a null app or repository throws.
     */
    public SearchProgramViewModel(Application app, ProgramRepository repository) {
        super(app);
        if (app == null) {
            Intrinsics.checkParameterIsNotNull(app, "app");
            throw null;
        } else if (repository != null) {
            this.repository = repository;
        } else {
            Intrinsics.checkParameterIsNotNull(repository, "repository");
            throw null;
        }
    }

    public final void search(String query) {
        if (query != null) {
            this.repository.search(query);
        } else {
            Intrinsics.checkParameterIsNotNull(query, "query");
            throw null;
        }
    }

    public final MutableLiveData<List<Program>> asLiveData() {
        return this.repository.asLiveData();
    }

    /**
     * Calls cancel on the repository when the ViewModel is cleared, tying repository work to the
     * ViewModel's lifetime.
     */
    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        this.repository.cancel();
    }
}
