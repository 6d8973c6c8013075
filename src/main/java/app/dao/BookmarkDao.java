/*
 * Declares bookmark storage keyed by publication id: single lookup, insert, delete by id,
 * clear-all, and a live list of all rows.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.Bookmark;

/**
 * Room DAO for accessing bookmarks.
 */
public interface BookmarkDao {

    Bookmark getBookmark(String publicationId);

    void insert(Bookmark bookmark);

    void clear();

    LiveData<List<Bookmark>> getAllLive();

    void deleteById(String publicationId);
}
