package com.braravel.obdavex.persistence;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.program.store.Program;
import app.program.store.ProgramDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
					Intrinsics.checkParameterIsNotNull(context, "context");
					throw null;
				} else {
					if (ProgramDb.instance == null) {
						// The application context keeps the singleton from holding an activity.
						ProgramDb.instance = Room.databaseBuilder(context.getApplicationContext(), ProgramDb.class, "obdavex_db").build();
					}
					
					ProgramDb database = ProgramDb.instance;
					if (database == null) {
						Intrinsics.throwNpe();
						throw null;
					} else {
						return database;
					}
				}
			}
		}
		
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
