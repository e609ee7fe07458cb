/*
 * insert wraps InsertProgramCallable in a Completable, so nothing touches the database until the
 * Completable is subscribed. findByUsername binds the username into a query that
 * ProgramDataSourceFactory turns into paged data sources.
 */
package app.program.store;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.Completable;

public final class ProgramDaoImpl implements ProgramDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter insertionAdapter;

    public ProgramDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new ProgramInsertionAdapter(this, roomDatabase);
        new ProgramDeletionAdapter(this, roomDatabase);
        new ProgramDeleteByUserStatement(this, roomDatabase);
    }

    @Override
    public Completable insert(Program program) {
        return Completable.fromCallable(new InsertProgramCallable(this, program));
    }

    @Override
    public DataSource.Factory<Integer, Program> findByUsername(String username) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from programs where username=? order by id desc", 1);
        // A null username is bound as SQL NULL, and since username=NULL is never true, such a
        // query returns no rows.
        if (username == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, username);
        }
        return new ProgramDataSourceFactory(this, query);
    }
}
