/*
 * Deletes a single program by its primary key. Only the id is bound, so the other fields of the
 * passed Program do not affect which row is removed.
 */
package app.program.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class ProgramDeletionAdapter extends EntityDeletionOrUpdateAdapter<Program> {
    public ProgramDeletionAdapter(ProgramDaoImpl programDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public String createQuery() {
        return "DELETE FROM `programs` WHERE `id` = ?";
    }

    public void bind(SupportSQLiteStatement statement, Program program) {
        statement.bindLong(1, program.getId());
    }
}
