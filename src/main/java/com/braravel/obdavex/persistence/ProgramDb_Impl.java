/*
 * Implements ProgramDb for Room: it builds the SQLite open helper around
 * ProgramOpenHelperDelegate, tracks changes to the "programs" table, wipes that table on request,
 * and lazily creates a single ProgramDaoImpl. The static db$ helpers let the delegate set the
 * database and start the tracker when the file opens.
 */
package com.braravel.obdavex.persistence;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.program.store.ProgramDao;
import app.program.store.ProgramDaoImpl;
import app.program.store.ProgramOpenHelperDelegate;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class ProgramDb_Impl extends ProgramDb {
	public volatile ProgramDao _programDao;
	
	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The delegate gets version 1, matching the @Database version on ProgramDb.
		RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new ProgramOpenHelperDelegate(this, 1), "e1ab9d156ac03871b839587b37b33bc4", "e21cda5446e3b7214e73795c0c404fd3");
		Context context = configuration.context;
		SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build();
		// The factory comes from the configuration, so the Room builder decides which SQLite open
		// helper is used.
		return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
	}
	
	@Override
	public InvalidationTracker createInvalidationTracker() {
		// Both maps are empty because there are no shadow or view tables; only "programs" is
		// tracked.
		HashMap<String, String> shadowTables = new HashMap<>(0);
		HashMap<String, Set<String>> viewTables = new HashMap<>(0);
		return new InvalidationTracker(this, shadowTables, viewTables, "programs");
	}
	
	@Override
	public void clearAllTables() {
		// Throws when called on the main thread unless the builder allowed main-thread queries.
		super.assertNotMainThread();
		SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
		
		try {
			super.beginTransaction();
			writableDatabase.execSQL("DELETE FROM `programs`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// The checkpoint flushes the WAL first; VACUUM runs only outside a transaction, since
			// SQLite refuses it inside one.
			writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
			if (!writableDatabase.inTransaction()) {
				writableDatabase.execSQL("VACUUM");
			}
		}
	}
	
	@Override
	public ProgramDao getProgramDao() {
		ProgramDao dao;
		// The volatile field allows a lock-free read once set; the second check inside the lock
		// keeps two threads from creating two DAOs.
		if (this._programDao != null) {
			dao = _programDao;
		} else {
			synchronized (this) {
				if (this._programDao == null) {
					_programDao = new ProgramDaoImpl(this);
				}
				
				dao = _programDao;
			}
		}
		
		return dao;
	}
	
	// Let the open-helper delegate, in another package, reach RoomDatabase's protected members.
	public static List<RoomDatabase.Callback> db$getCallbacks(ProgramDb_Impl db) {
		return db.mCallbacks;
	}
	
	public static void db$setDatabase(ProgramDb_Impl db, SupportSQLiteDatabase database) {
		// Stores the opened database that RoomDatabase uses for later queries.
		db.mDatabase = database;
	}
	
	public static void db$initTracker(ProgramDb_Impl db, SupportSQLiteDatabase database) {
		// Starts invalidation tracking on the newly opened database.
		db.internalInitInvalidationTracker(database);
	}
}
