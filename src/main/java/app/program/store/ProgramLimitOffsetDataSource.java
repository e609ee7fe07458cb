/*
 * Room paging data source that loads programs a page at a time by applying LIMIT and OFFSET to the
 * bound query. It turns each page's cursor rows into Program objects.
 */
package app.program.store;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public class ProgramLimitOffsetDataSource extends LimitOffsetDataSource<Program> {

    public ProgramLimitOffsetDataSource(ProgramDataSourceFactory programDataSourceFactory, RoomDatabase roomDatabase, RoomSQLiteQuery roomSQLiteQuery, boolean inTransaction, String... tables) {
        super(roomDatabase, roomSQLiteQuery, inTransaction, tables);
    }

    public List<Program> convertRows(Cursor cursor) {
        // Column indices are looked up by name once per page, so the conversion does not depend on
        // the column order of select *. A missing column throws.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int pidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
        int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        List<Program> programs = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // getString may return null, but the table declares username NOT NULL, so every stored
            // row supplies the non-null username the constructor requires.
            programs.add(new Program(cursor.getInt(idIndex), cursor.getInt(pidIndex), cursor.getInt(typeIndex), cursor.getString(nameIndex), cursor.getString(priceIndex), cursor.getString(usernameIndex)));
        }
        return programs;
    }
}
