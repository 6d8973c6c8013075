/*
 * Tracks which publications are bookmarked as per-key boolean toggles, backed by a bookmark table
 * in the app database. Each toggle loads its row on a single background executor. Toggling queues
 * an insert or delete on that same executor and posts a toast on the main thread. An insert needs
 * the publication object, which is looked up in the article and video caches; loading an existing
 * bookmark puts its publication back into those caches.
 */
package app.repository;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.belnovo.boxutca.db.BoxUtcaDB;
import com.belnovo.boxutca.model.Boxutca_APP;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dao.BookmarkDao;
import app.model.Article;
import app.model.Bookmark;
import app.model.Publication;
import app.model.Video;

public class BookmarkManager extends ToggleStore<String, Boolean> {

   public class BookmarkToggle extends ToggleStore<String, Boolean>.ToggleEntry {
      public BookmarkToggle(String key) {
         super(key);
         // Loading runs on the executor, after any insert or delete already queued.
         executor.execute(() -> loadBookmark(key));
      }

      private void loadBookmark(String key) {
         Bookmark b = BookmarkManager.this.dao.getBookmark(key);
         // Caching the stored publication lets a later insertBookmark find it through findItem.
         if (b != null) BookmarkManager.this.saveItem(b.getPublication());

         setState(b != null);
      }

      public void toggle() {
         Boolean v = this.state.getValue();
         // Ignored until a state has been set, for example by loadBookmark.
         if (v != null) {
            boolean toValue = !v.booleanValue();
            this.setState(toValue);

            applyBookmark(BookmarkManager.this, key, toValue);
         }
      }
   }

   public static volatile BookmarkManager instance;
   public static final Object lock = new Object();

   public Application application;
   public BookmarkDao dao;
   /**
    * A single thread runs loads, inserts, deletes and clears one at a time, in the order they were
    * submitted.
    */
   public ExecutorService executor = Executors.newSingleThreadExecutor();

   public BookmarkManager(Application app) {
      this.application = app;
      this.dao = BoxUtcaDB.getInstance().getBookmarkDao();
   }

   public static BookmarkManager getInstance() {
      if (instance == null) synchronized (lock) {
         if (instance == null)
            instance = new BookmarkManager(
                  Boxutca_APP.getInstance());
      }
      return instance;
   }

   public LiveData<List<Bookmark>> getBookmarks() {
      return BoxUtcaDB.getInstance().getBookmarkDao().getAllLive();
   }

   @Override
   public ToggleStore<String, Boolean>.ToggleEntry createToggle(String key) {
      return new BookmarkToggle(key);
   }

   public static void clearBookmarks() {
      // Runs on the caller's thread; clearAllAsync moves it onto the executor.
      BoxUtcaDB.getInstance().getBookmarkDao().clear();
   }

   public void clearAllAsync() {
      executor.execute(BookmarkManager::clearBookmarks);
   }

   public final void setBookmark(String key, boolean active) {
      if (active) {
         executor.execute(() -> insertBookmark(key));
      } else {
         executor.execute(() -> deleteBookmark(key));
      }

      // The toast is posted without waiting for the queued task, so it reflects the request, not
      // the result.
      showToastOnMain(active);
   }

   public final Publication findItem(String key) {
      Publication it = ArticleRepository.getInstance().getCached(key);
      if (it != null) return it;
      // Articles are checked before videos; the result is null when neither cache has the key.
      return VideoRepository.getInstance().getCached(key);
   }

   private void insertBookmark(final String key) {
      // The item is looked up when the task runs, not when setBookmark was called. A key in
      // neither cache has no item to store.
      Publication item = findItem(key);
      if (item != null) dao.insert(new Bookmark(item, null));
   }

   private void deleteBookmark(final String key) {
      dao.deleteById(key);
   }

   public final void showToastOnMain(boolean set) {
      // Posting to the main looper lets this be called from any thread.
      new Handler(Looper.getMainLooper())
            .post(() -> showBookmarkToast(set));
   }
   private void showBookmarkToast(boolean set) {
      Toast.makeText(application, set ? "Könyvjelző mentve" : "Könyvjelző törölve", Toast.LENGTH_SHORT).show();
   }
   public final void saveItem(Publication item) {
      // Only videos and articles are cached; other types are ignored.
      switch (item.getType()) {
         case VIDEO:
            VideoRepository.getInstance().put((Video) item);
            break;
         case ARTICLE:
            ArticleRepository.getInstance().put((Article) item);
            break;
         default:
            break;
      }
   }

   public static void applyBookmark(final BookmarkManager manager,
                                    final String key, final boolean active) {
      manager.setBookmark(key, active);
   }
}
