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
        // Columns are looked up by name, so the mapping does not depend on the column order of
        // select *. A missing column throws.
        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "price");
        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        // Sized to the rows in this cursor, one page.
        List<Program> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Arguments follow Program's constructor order. name and price may be null; username
            // is NOT NULL in the table.
            arrayList.add(new Program(cursor.getInt(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getString(columnIndexOrThrow5), cursor.getString(columnIndexOrThrow6)));
        }
        return arrayList;
    }
}
