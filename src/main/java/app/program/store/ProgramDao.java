/*
 * Declares Room data access for programs. It offers a replacing insert returned as a Completable,
 * and a paged, newest-first lookup of one user's rows.
 */
package app.program.store;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;

/**
 * Implemented by hand in ProgramDaoImpl.
 */
@Dao
public interface ProgramDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(Program program);

    @Query("select * from programs where username=:username order by id desc")
    DataSource.Factory<Integer, Program> findByUsername(String username);
}
