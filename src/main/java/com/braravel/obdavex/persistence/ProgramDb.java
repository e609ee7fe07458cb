package com.braravel.obdavex.persistence;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.program.store.Program;
import app.program.store.ProgramDao;

import e.d.b.e_2;
import e.d.b.h_2;

/**
 * Any change to the Program entity needs a higher version and a migration. Otherwise Room rejects
 * the existing "obdavex_db" file.
 */
@Database(entities = {Program.class},version = 1)
public abstract class ProgramDb extends RoomDatabase{
	public abstract ProgramDao getProgramDao();
	public static ProgramDb instance;
	public static final Companion Companion = new Companion(null);
	
	public static final class Companion {
		// Lazily creates the single database instance.
		public final ProgramDb getDatabase(Context context) {
			// Companion is a single static object, so this lock allows only one database to be
			// built.
			synchronized (this) {
				if (context == null) {
					h_2.a("context");
					throw null;
				} else {
					if (ProgramDb.instance == null) {
						// The application context keeps the singleton from holding an activity.
						ProgramDb.instance = Room.databaseBuilder(context.getApplicationContext(), ProgramDb.class, "obdavex_db").build();
					}
					
					ProgramDb it = ProgramDb.instance;
					if (it == null) {
						h_2.b();
						throw null;
					} else {
						return it;
					}
				}
			}
		}
		
		public Companion(e_2 marker) {
		}
	}
}
