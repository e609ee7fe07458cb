/*
 * Ignores the emitted string and saves a copy of the program for the current account in the local
 * database, inserting on the io scheduler. Success and failure of the insert go to
 * SaveSuccessAction and SaveErrorConsumer, which both receive this consumer to reach the activity
 * and the program.
 */
package app.obdavex.callbacks;

import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import app.main.core.session.UserSession;
import app.program.store.Program;
import app.program.store.ProgramDao;
import com.braravel.obdavex.persistence.ProgramDb;
import com.braravel.obdavex.ui.ProgramAddActivity;

public final class SaveProgramConsumer<T> implements Consumer<String>
{
    public final ProgramAddActivity activity;
    public final Program program;

    public SaveProgramConsumer(ProgramAddActivity activity, Program program)
    {
        this.activity = activity;
        this.program = program;
    }

    @Override
    public void accept(String it) {

        // save it to local program backet
        ProgramDao dao = ProgramDb.Companion.getDatabase(activity).getProgramDao();
        String username = UserSession.Companion.getInstance().getAccount();
        // A null account ends in a NullPointerException before anything is inserted.
        if (username == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Program userProgram = new Program(0, program.getPid(), program.getType(), program.getName(), program.getPrice(), username);
        dao.insert(userProgram).subscribeOn(Schedulers.io())
            .subscribe(new SaveSuccessAction(this), new SaveErrorConsumer(this));

    }
}
