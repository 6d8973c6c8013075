package com.belnovo.boxutca.db;

import com.belnovo.boxutca.model.Boxutca_APP;

import app.dao.BookmarkDao;
import app.dao.ReminderDao;

import t3.t_2;
import t3.w_2;

public abstract class BoxUtcaDB extends w_2 {

    public static BoxUtcaDB instance;

    public abstract BookmarkDao getBookmarkDao();
    public abstract ReminderDao getReminderDao();

    /**
     * Synchronized so that concurrent first calls build only one instance. Later calls return that
     * same object.
     */
    public synchronized static BoxUtcaDB getInstance() {
        if (instance == null) {
            instance = t_2.a(Boxutca_APP.getInstance(),
                    BoxUtcaDB.class, "BOXUTCA_DB")
                    .e()
                    .d();
        }
        return instance;
    }
}
