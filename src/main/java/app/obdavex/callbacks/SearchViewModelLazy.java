/*
 * Zero-argument Kotlin function that returns the search view model: each invoke asks the
 * activity's ViewModelProvider for SearchProgramViewModel with a ViewModelFactory, so after the
 * first creation the provider hands back the existing instance for that activity.
 */
package app.obdavex.callbacks;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.braravel.obdavex.ui.ProgramAddActivity;
import com.braravel.obdavex.ui.viewmodel.SearchProgramViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchViewModelLazy extends Lambda<SearchProgramViewModel> implements Function0<SearchProgramViewModel>
  {
    public final ProgramAddActivity activity;

    public SearchViewModelLazy(ProgramAddActivity activity)
    {
        super(0);
        this.activity = activity;
    }

    @Override
    public SearchProgramViewModel invoke() {
        ViewModelProvider.Factory factory = new ViewModelFactory(this);
        ViewModelProvider provider = ViewModelProviders.of(this.activity, factory);
        return provider.get(SearchProgramViewModel.class);
    }
}
