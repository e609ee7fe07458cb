/*
 * Reusable prepared statement that deletes every program row for one username, with the username
 * bound as argument 1.
 */
package app.program.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ProgramDeleteByUserStatement extends SharedSQLiteStatement {
    public ProgramDeleteByUserStatement(ProgramDaoImpl programDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public String createQuery() {
        return "delete from programs where username=?";
    }
}
