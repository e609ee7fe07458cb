/*
 * Builds, once per view model, a LiveData of paged Program lists for one account, fed by the
 * ProgramDb DAO query for that account.
 */
package com.braravel.obdavex.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.program.store.Program;

import com.braravel.obdavex.persistence.ProgramDb;

/**
 * Pages through the programs stored locally for one account.
 */
public final class ProgramViewModel extends AndroidViewModel {
    public final LiveData<PagedList<Program>> programs;

    public ProgramViewModel(Application app, String account) {
        super(app);
        // Pages hold 20 rows. Placeholders are off, so the list holds only loaded rows and its
        // size grows as pages arrive.
        this.programs = new LivePagedListBuilder<>(ProgramDb.Companion.getDatabase(app).getProgramDao().findByUsername(account),
                new PagedList.Config.Builder().setPageSize(20).setEnablePlaceholders(false).build()).build();
    }

    public final LiveData<PagedList<Program>> getPrograms() {
        return this.programs;
    }
}
