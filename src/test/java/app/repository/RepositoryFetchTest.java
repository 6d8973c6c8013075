/*
 * Checks ChannelRepository's two loading paths against a local GraphQLServer. load fetches one
 * circuit by id, and loadList fetches the list. After that, each circuit in the list can be
 * reached through getCached by its own id and through channelsById by its events' ids. The
 * endpoint is written under the literal key graphql_endpoint, and the server is stopped in finally
 * so that a failed assertion does not leave it running.
 */
package app.repository;

import static app.repository.BookmarkManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.preference.PreferenceManager;

import hu.quarevo.boxutca.api_23.model.Circuit;

import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.GraphQLServer;

/** A circuit missing from the cache is fetched by id; the list from the stand-in is cached by id. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryFetchTest {

  @Test
  public void missingCircuitIsFetchedAndListIsCachedById() throws Exception {
    GraphQLServer server = GraphQLServer.start(0, Path.of("stubs/data.json"));
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("graphql_endpoint", server.url()).commit();
    try {
      Circuit[] circuit = new Circuit[1];
      // The single circuit is loaded before the list, so it has to come by id and not from the
      // list's cache.
      ChannelRepository.getInstance().load("ci1", c -> circuit[0] = c);
      List<Circuit>[] circuits = new List[1];
      await(() -> circuit[0] != null);
      ChannelRepository.getInstance().loadList(null, list -> circuits[0] = list);
      await(() -> circuits[0] != null);

      // The data file holds five circuits, so index 4 is the last one.
      assertEquals(5, circuits[0].size());
      Circuit last = circuits[0].get(4);
      // assertSame checks that the cache holds the very same object that loadList delivered, not
      // just an equal copy.
      assertSame(last, ChannelRepository.getInstance().getCached(last.getId()));
      assertSame(last, ChannelRepository.getInstance().channelsById.get(last.getEvents().get(0).getId()));
      assertEquals("ci1-r", circuit[0].getEvents().get(2).getId());
    } finally {
      server.stop();
    }
  }
}
