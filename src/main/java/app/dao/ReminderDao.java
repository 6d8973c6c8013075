/*
 * Declares reminder storage keyed by circuit event id: live single lookup, insert, delete, and all
 * rows observed live or fetched at once.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.Reminder;

import java.util.List;

/**
 * Room DAO for accessing reminders.
 */
public interface ReminderDao {

    LiveData<Reminder> getById(String circuitEventId);

    void insert(Reminder reminder);

    LiveData<List<Reminder>> getAllLive();

    List<Reminder> getAllNow();

    void deleteById(String circuitEventId);
}
