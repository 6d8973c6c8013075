/*
 * Hosts single list fragments in a bare AppCompatActivity under Robolectric and checks what they
 * show, against a local GraphQLServer loaded from stubs/data.json. setUp writes the server URL
 * into preferences and then calls Environment.init. host attaches a fragment with commitNow so its
 * view exists when the call returns, and await idles the main looper in 10 ms steps until a
 * condition holds. Several tests compute their expected values through the same repository or
 * request the screen uses, so they compare the screen with the data rather than with fixed values.
 */
package app.fragments

import android.app.AlertDialog
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import api.requests.SearchRequest
import app.list.CompetitorAdapter
import app.list.PublicationAdapter
import app.model.Article
import app.model.Bookmark
import app.repository.BookmarkManager
import app.repository.ChannelRepository
import com.belnovo.boxutca.db.BoxUtcaDB
import com.belnovo.forma1.R
import config.Environment
import hu.quarevo.boxutca.api_23.model.Circuit
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.threeten.bp.LocalDateTime
import stubserver.GraphQLServer
import type.Application.BOXUTCA

/** Race calendar, standings, search and bookmarks screens over the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    private lateinit var server: GraphQLServer

    @Before
    fun setUp() {
        server = GraphQLServer.start(0, Paths.get("stubs/data.json"))
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(Environment.ENDPOINT, server.url()).commit()
        // init runs after the endpoint is written. failedSearchEndsLoadingWithEmptyLabel repeats
        // both steps in the same order to switch endpoints.
        Environment.init(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call builds a new activity. commitNow runs the transaction at once, so the fragment's
     * view is created before it is returned.
     */
    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Up to 500 rounds; idle() runs only the tasks due now and does not move the looper clock on,
     * then 10 ms of sleep lets background work finish.
     */
    private fun await(condition: () -> Boolean) {
        for (i in 0 until 500) {
            if (condition()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun raceCalendarOpensOnTheNextRace() {
        var circuits: List<Circuit>? = null
        ChannelRepository.getInstance().loadList(null) { circuits = it }
        await { circuits != null }
        // The next race: the first circuit whose last event ends after now; the first one when none does.
        val now = LocalDateTime.now()
        // indexOfFirst gives -1 when every circuit's last event has ended, and coerceAtLeast turns
        // that into 0. The !! assumes each circuit has events and the last event has an end.
        val next = circuits!!.indexOfFirst { it.events.last().end!!.isAfter(now) }.coerceAtLeast(0)
        assertEquals(next, RaceCircuitPagerFragment.findLatestIndex(circuits!!))

        val pager = host(RaceCircuitPagerFragment())
        await { pager.circuits != null }
        assertEquals(next, pager.pager.currentItem)
        // The header shows the title in upper case, possibly followed by more text, so only the
        // prefix is compared.
        assertTrue(pager.titleView.text.startsWith(circuits!![next].title!!.uppercase()))
    }

    @Test
    fun standingsShowTeamsAndDriversGrids() {
        val standings = host(StandingsFragment())
        // The child fragments are read again on each call, because the grids are added after the
        // fragment is hosted.
        val grids = { standings.childFragmentManager.fragments.filterIsInstance<CompetitorListFragment>() }
        await { grids().size == 2 && grids().all { it.adapter.itemCount == 3 } }
        val titles = grids().map { grid -> (grid.adapter as CompetitorAdapter).competitors.map { it.title } }
        assertEquals(listOf(listOf("McLaren", "Red Bull Racing", "Ferrari"), listOf("Lando Norris", "Max Verstappen", "Charles Leclerc")), titles)
    }

    @Test
    fun searchByTextListsTheServersMatches() {
        // The same request the screen sends, page 0 with no tag or category, run directly to get
        // the expected titles in order.
        val expected = runBlocking { SearchRequest.execute(BOXUTCA, "Ferrari", 0, null, null) }.contents.map { it.title }
        val search = host(SearchResultsFragment.newInstance("Ferrari", null, null))
        await { search.adapter.itemCount > 0 }
        // Ensures the comparison below is not between two empty lists.
        assertTrue(expected.isNotEmpty())
        assertEquals(expected, (search.adapter as PublicationAdapter).items.map { it.title })
    }

    @Test
    fun failedSearchEndsLoadingWithEmptyLabel() {
        val app = RuntimeEnvironment.getApplication()
        // Points the endpoint at a localhost port with no test server, so the search request
        // fails.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(Environment.ENDPOINT, "http://localhost:1/graphql").commit()
        Environment.init(app)
        val search = host(SearchResultsFragment.newInstance("Hungaroring", null, null))
        // On failure no items arrive, so the wait is on the loading flag.
        await { !search.loading }
        assertEquals(android.view.View.VISIBLE, search.emptyView.visibility)
    }

    @Test
    fun bookmarksListShowsSavedItemAndDeleteAllEmptiesIt() {
        BoxUtcaDB.instance = null
        BookmarkManager.instance = null
        val row = Bookmark(Article("a1", "Mentett cikk", "Lead", null, "https://x/a1"), null)
        // The insert runs on its own thread and is joined, because Room rejects queries on the
        // main thread by default.
        Thread { BoxUtcaDB.getInstance().bookmarkDao.insert(row) }.apply { start(); join() }
        val bookmarks = host(BookmarksFragment())
        val list = { bookmarks.adapter.wrappedAdapter as PublicationAdapter }
        await { list().itemCount == 1 }
        assertEquals("Mentett cikk", list().items[0].title)

        (bookmarks.requireView().findViewById<android.view.ViewGroup>(R.id.footer_container)!!.getChildAt(0) as Button).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { list().itemCount == 0 }
    }
}
