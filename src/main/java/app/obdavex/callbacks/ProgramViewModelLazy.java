/*
 * Kotlin lazy initializer for ProgramActivity's ProgramViewModel: each invoke asks
 * ViewModelProviders for the activity's instance, creating it through ProgramViewModelFactory only
 * when none exists yet.
 */
package app.obdavex.callbacks;

import androidx.lifecycle.ViewModelProviders;

import com.braravel.obdavex.ui.ProgramActivity;
import com.braravel.obdavex.ui.viewmodel.ProgramViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgramViewModelLazy extends Lambda<ProgramViewModel> implements Function0<ProgramViewModel> {
    public final ProgramActivity activity;

    public ProgramViewModelLazy(ProgramActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public ProgramViewModel invoke() {
        // Passing this lets the factory reach the activity's Application.
        return ViewModelProviders.of(activity, new ProgramViewModelFactory(this))
                .get(ProgramViewModel.class);
    }
}
