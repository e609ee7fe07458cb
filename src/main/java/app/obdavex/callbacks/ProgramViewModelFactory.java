/*
 * ViewModel factory that builds the requested class through its public (Application, String)
 * constructor, passing the activity's application and the current UserSession account. Any failure
 * is rethrown unwrapped.
 */
package app.obdavex.callbacks;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.main.core.session.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramViewModelFactory implements ViewModelProvider.Factory {
    public final ProgramViewModelLazy holder;

    public ProgramViewModelFactory(ProgramViewModelLazy holder) {
        this.holder = holder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // Get account.
            String account = UserSession.Companion.getInstance().getAccount();
            // Create program view model.
            return modelClass.getConstructor(Application.class, String.class)
                    .newInstance(holder.activity.getApplication(), account);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
