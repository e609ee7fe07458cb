/*
 * Inserts one Program inside a database transaction so the insert can run through an RxJava
 * Completable. The transaction is always ended, and it is marked successful only if the insert
 * returns.
 */
package app.program.store;

import java.util.concurrent.Callable;

public class InsertProgramCallable implements Callable<Void> {
    public final ProgramDaoImpl dao;
    public final Program program;

    public InsertProgramCallable(ProgramDaoImpl programDaoImpl, Program program) {
        dao = programDaoImpl;
        this.program = program;
    }

    public Void call() {
        dao.db.beginTransaction();
        try {
            dao.insertionAdapter.insert(program);
            dao.db.setTransactionSuccessful();
            return null;
        } finally {
            dao.db.endTransaction();
        }
    }
}
