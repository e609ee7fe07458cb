/*
 * Tells Room's open helper how to build, drop, open and check the programs schema. createAllTables
 * makes the programs table, its unique (pid, username) index and the master table holding the
 * identity hash, while dropAllTables removes only programs. onOpen stores the database on the
 * ProgramDb_Impl and initializes its tracker before running callbacks. validateMigration compares
 * the on-disk table with the expected layout after a migration.
 */
package app.program.store;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.braravel.obdavex.persistence.ProgramDb_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class ProgramOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final ProgramDb_Impl db;

    /**
     * version is handed to the delegate as the schema version.
     */
    public ProgramOpenHelperDelegate(ProgramDb_Impl programDb_Impl, int version) {
        super(version);
        this.db = programDb_Impl;
    }

    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `programs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `price` TEXT, `username` TEXT NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX `index_programs_pid_username` ON `programs` (`pid`, `username`)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this hash back on open to tell whether the on-disk schema matches the one
        // this delegate builds.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e1ab9d156ac03871b839587b37b33bc4\")");
    }

    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only programs is dropped, and room_master_table stays until createAllTables runs again
        // and rewrites its row.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `programs`");
    }

    public void onCreate(SupportSQLiteDatabase database) {
        // Callbacks are optional, and with none registered the loop is skipped.
        if (ProgramDb_Impl.db$getCallbacks(this.db) != null) {
            int size = ProgramDb_Impl.db$getCallbacks(this.db).size();

            for (int i = 0; i < size; ++i) {
                ProgramDb_Impl.db$getCallbacks(this.db).get(i).onCreate(database);
            }
        }

    }

    public void onOpen(SupportSQLiteDatabase database) {
        // The database is stored and the tracker set up first, so each callback's onOpen already
        // sees them in place.
        ProgramDb_Impl.db$setDatabase(this.db, database);
        ProgramDb_Impl.db$initTracker(this.db, database);
        if (ProgramDb_Impl.db$getCallbacks(this.db) != null) {
            int size = ProgramDb_Impl.db$getCallbacks(this.db).size();

            for(int i = 0; i < size; ++i) {
                ProgramDb_Impl.db$getCallbacks(this.db).get(i).onOpen(database);
            }
        }

    }

    public void onPreMigrate(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }

    public void onPostMigrate(SupportSQLiteDatabase database) {
    }

    public void validateMigration(SupportSQLiteDatabase database) {
        HashMap<String, TableInfo.Column> _columnsPrograms = new HashMap<>(6);
        // The arguments are name, SQL type, NOT NULL and primary-key position. id is the only key
        // column, at position 1, and the rest use 0.
        _columnsPrograms.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPrograms.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0));
        _columnsPrograms.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsPrograms.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPrograms.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsPrograms.put("username", new TableInfo.Column("username", "TEXT", true, 0));
        HashSet<TableInfo.ForeignKey> _foreignKeysPrograms = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesPrograms = new HashSet<>(1);
        _indicesPrograms.add(new TableInfo.Index("index_programs_pid_username", true, Arrays.asList("pid", "username")));
        TableInfo _infoPrograms = new TableInfo("programs", _columnsPrograms, _foreignKeysPrograms, _indicesPrograms);
        TableInfo _existingPrograms = TableInfo.read(database, "programs");
        // Any difference in columns, nullability, keys or the unique index fails the migration,
        // and the message shows both layouts.
        if (!_infoPrograms.equals(_existingPrograms)) {
            throw new IllegalStateException("Migration didn't properly handle programs(com.braravel.obdavex.persistence.Program).\n Expected:\n" + _infoPrograms + "\n" + " Found:\n" + _existingPrograms);
        }
    }
}
