package app.obdavex.callbacks;

import app.obdavex.session.UserSession;
import app.program.store.Program;
import app.program.store.ProgramDao;
import com.braravel.obdavex.persistence.ProgramDb;
import com.braravel.obdavex.ui.ProgramAddActivity;

/**
 * Stores the selected program locally for the current user once the upstream call has emitted.
 */
public final class SaveProgramConsumer<T> implements d.a.d.c_2<String>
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
        ProgramDao dao = ProgramDb.Companion.getInstance(activity).getProgramDao();
        String username = UserSession.Companion.getInstance().getUsername();
        // A session without a username ends this method with a throw before anything is written.
        if (username == null) {
            e.d.b.h_2.b();
            throw null;
        }
        // The stored row is a new Program built from the selected one's fields plus the session
        // username, not the selected object itself.
        Program program2 = new Program(0, program.id, program.getType(), program.name, program.price, username, 1);
        // Only one of the two callbacks runs: SaveSuccessAction on completion, SaveErrorConsumer
        // on error.
        dao.insert(program2).a(d.a.g.b_2.b())
            .a(new SaveSuccessAction(this), new SaveErrorConsumer(this));

    }
}
