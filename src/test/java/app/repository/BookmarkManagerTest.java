/*
 * Checks BookmarkManager against the app's Room database under Robolectric. Toggling an article's
 * bookmark on stores a row whose publication reads back as the article, toggling off removes it,
 * and clearAllAsync empties the list. The article is put into ArticleRepository before the toggle
 * is used. The static await polls by idling the main looper and sleeping 10 ms, up to 500 times,
 * and the other repository and schedule tests use it through a static import.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.model.Article;
import app.model.Bookmark;
import app.model.Publication;

import com.belnovo.boxutca.db.BoxUtcaDB;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bookmark toggle, the bookmarks list and delete all, on the app's Room database. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkManagerTest {

  public static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(condition.getAsBoolean());
  }

  @Test
  public void toggleStoresAndRemovesRowAndDeleteAllEmptiesList() throws Exception {
    BoxUtcaDB.instance = null;
    BookmarkManager.instance = null;
    ArticleRepository.getInstance().put(new Article("a1", "Title", "Lead", null, "https://x/a1"));
    BookmarkManager manager = BookmarkManager.getInstance();
    // A one-element array lets the observer lambda replace the latest list.
    List<Bookmark>[] rows = new List[1];
    manager.getBookmarks().observeForever(list -> rows[0] = list);
    LifecycleOwner owner = new LifecycleOwner() {
      // The registry is set to RESUMED in the initializer, because LiveData delivers only to
      // owners that are at least STARTED.
      final LifecycleRegistry registry = new LifecycleRegistry(this);
      { registry.setCurrentState(Lifecycle.State.RESUMED); }
      @Override public Lifecycle getLifecycle() { return registry; }
    };
    List<Boolean> states = new ArrayList<>();
    BookmarkManager.BookmarkToggle toggle = manager.getToggle("a1", BookmarkManager.BookmarkToggle.class);
    toggle.observe(owner, states::add);
    // The first state, false, is awaited so that the first toggle acts on a known state.
    await(() -> states.contains(false));

    toggle.toggle();
    await(() -> rows[0] != null && rows[0].size() == 1);
    Publication saved = rows[0].get(0).getPublication();
    assertTrue(saved instanceof Article);
    assertEquals("Title", saved.title);

    toggle.toggle();
    await(() -> rows[0].isEmpty());
    // Exactly three states: the starting false, then one value for each toggle, with no repeats.
    assertEquals(List.of(false, true, false), states);

    toggle.toggle();
    await(() -> rows[0].size() == 1);
    manager.clearAllAsync();
    await(() -> rows[0].isEmpty());
  }
}
