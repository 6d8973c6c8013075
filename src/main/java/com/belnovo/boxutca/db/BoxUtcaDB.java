/*
 * Room database with bookmark and reminder DAOs. It is reached through a lazily built singleton
 * named "BOXUTCA_DB" that is bound to the application instance.
 */
package com.belnovo.boxutca.db;

import com.belnovo.boxutca.model.Boxutca_APP;

import app.dao.BookmarkDao;
import app.dao.ReminderDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class BoxUtcaDB extends RoomDatabase {

    public static BoxUtcaDB instance;

    public abstract BookmarkDao getBookmarkDao();
    public abstract ReminderDao getReminderDao();

    /**
     * Synchronized so that concurrent first callers build only one database instance.
     */
    public synchronized static BoxUtcaDB getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(Boxutca_APP.getInstance(),
                    BoxUtcaDB.class, "BOXUTCA_DB")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
