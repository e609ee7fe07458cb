package app.obdavex.callbacks;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.braravel.obdavex.ui.ProgramAddActivity;
import com.braravel.obdavex.ui.viewmodel.SearchProgramViewModel;

/**
 * Supplies the activity's SearchProgramViewModel on demand.
 */
public final class SearchViewModelLazy extends e.d.b.i_2 implements e.d.a.a_2
  {
    public final ProgramAddActivity activity;

    public SearchViewModelLazy(ProgramAddActivity activity)
    {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        ViewModelProvider.Factory factory = new ViewModelFactory(this);
        // The provider is scoped to the activity, so get returns an existing instance if one is
        // stored and the factory is used only when none exists yet.
        ViewModelProvider viewModelProviders = ViewModelProviders.of(this.activity, factory);
        SearchProgramViewModel t = viewModelProviders.get(SearchProgramViewModel.class);
        return t;
    }
}
