package app.program.store;

import androidx.room.Dao;

/**
 * Declares no methods; insert and findByUsername live only on ProgramDaoImpl.
 */
@Dao
public interface ProgramDao {
}
