/*
 * Creates view models by reflection: it looks up a constructor taking an Application and a
 * ProgramRepository, and calls it with the activity's application and a new repository.
 */
package app.obdavex.callbacks;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braravel.obdavex.repository.program.ProgramRepository;

public final class ViewModelFactory implements ViewModelProvider.Factory
  {
    public final SearchViewModelLazy viewModelLazy;

    public ViewModelFactory(SearchViewModelLazy viewModelLazy)
    {
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            ProgramRepository programRepository = new ProgramRepository();
            return modelClass.getConstructor(Application.class, ProgramRepository.class).newInstance(this.viewModelLazy.activity.getApplication(), programRepository);
        } catch (Throwable thrown) {
            // Any reflection failure, such as a class without that constructor, is rethrown
            // unchanged, neither wrapped nor declared.
            throw sneakyThrow(thrown);
        }
    }

    // 反射异常不声明为受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked, so the original throwable leaves as it is while the method
        // still appears to return a RuntimeException.
        throw (E) thrown;
    }
}
