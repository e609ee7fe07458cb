/*
 * Binds a Program's six fields, in column order, into an INSERT OR REPLACE on programs. A row that
 * matches an existing row's id, or its pid and username, replaces that row.
 */
package app.program.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class ProgramInsertionAdapter extends EntityInsertionAdapter<Program> {
    public ProgramInsertionAdapter(ProgramDaoImpl programDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement id. For
        // example, a Program built with the default id 0 gets a fresh id, while one with id 5
        // overwrites row 5.
        return "INSERT OR REPLACE INTO `programs`(`id`,`pid`,`type`,`name`,`price`,`username`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement statement, Program program) {
        statement.bindLong(1, program.getId());
        statement.bindLong(2, program.getPid());
        statement.bindLong(3, program.getType());
        String name = program.getName();
        if (name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, name);
        }
        String price = program.getPrice();
        if (price == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, price);
        }
        if (program.getUsername() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, program.getUsername());
        }
    }
}
