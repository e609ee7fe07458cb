/*
 * Builds a new limit/offset data source each time paging asks for one. Every data source shares
 * the one bound query and watches the programs table for changes.
 */
package app.program.store;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

public class ProgramDataSourceFactory extends DataSource.Factory<Integer, Program> {
    public final ProgramDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ProgramDataSourceFactory(ProgramDaoImpl programDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = programDaoImpl;
        query = roomSQLiteQuery;
    }

    public DataSource<Integer, Program> create() {
        // false means the paged queries are not wrapped in a transaction.
        return new ProgramLimitOffsetDataSource(this, dao.db, query, false, "programs");
    }
}
