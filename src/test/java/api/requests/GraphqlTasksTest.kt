/*
 * Runs the app's request tasks against a local GraphQL server under Robolectric and checks the
 * parsed results. setUp starts a fresh server for each test and stores its URL in the endpoint
 * preference before calling Environment.init; tearDown stops the server. Most tests assert exact
 * ids, titles and URLs. errorsReachTheCaller instead checks that both a GraphQL error and a
 * connection failure reach the caller as ApolloException.
 */
package api.requests

import android.preference.PreferenceManager
import app.catalog.AppVersionCheck
import app.catalog.Channel
import app.graphql.SubscribeMutation
import app.pagination.PaginatedItemsQuery
import com.apollographql.apollo.exception.ApolloException
import config.Environment
import java.net.ServerSocket
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import stubserver.GraphQLServer
import tasks.GraphqlTask
import type.Application.BOXUTCA
import type.ContentType
import type.Platform.ANDROID
import type.Topic

/** The app's request tasks against the GraphQL stand-in, its endpoint set through the setting. */
@RunWith(RobolectricTestRunner::class)
class GraphqlTasksTest {
    private lateinit var server: GraphQLServer

    @Before
    fun setUp() {
        // The relative path is resolved against the working directory, so the tests must run from
        // the module directory for the file to be found.
        server = GraphQLServer.start(0, Paths.get("stubs/data.json"))
        endpoint(server.url())
    }

    @After
    fun tearDown() = server.stop()

    private fun endpoint(url: String) {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the URL is stored before init runs on the next line.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(Environment.ENDPOINT, url).commit()
        // Calling endpoint() again mid-test re-runs init with a new URL; errorsReachTheCaller does
        // this to point the client at a dead port.
        Environment.init(app)
    }

    @Test
    fun standingsAndCircuits() = runBlocking {
        assertEquals(listOf("McLaren", "Ferrari", "Red Bull Racing"), GetTeamsTask.getTeams().map { it.title })
        val drivers = GetDriversTask.fetch()
        assertEquals(listOf("Lando Norris", "Max Verstappen", "Charles Leclerc"), drivers.map { it.title })
        // This uses integer division, so an order of 205 would give 2.
        assertEquals(listOf(1, 2, 3), drivers.map { it.order / 100 }) // their teams' ids
        assertEquals(listOf("ci1", "ci2", "ci3", "ci4", "ci5"), GetCircuitsTask.getCircuits().map { it.id })
        // The !! makes the test fail at once if ci2 is missing. The last assert shows that an
        // unknown id gives null rather than an exception.
        val circuit = FindCircuitTask.findCircuit("ci2")!!
        assertEquals("Abu-dzabi Nagydíj", circuit.title)
        assertEquals(LocalDate.of(2026, 12, 4), circuit.start)
        assertEquals(3, circuit.events.size)
        assertNull(FindCircuitTask.findCircuit("nope"))
    }

    @Test
    fun menusAndPages() = runBlocking {
        val menu = GetMenusTask.findMenu(BOXUTCA, "BOXUTCA/MENU")
        assertEquals("BOXUTCA/MENU#NEWS", menu.items[0].identifier)
        val page = PaginatedItemsQuery.fetchPage("BOXUTCA/MENU#NEWS", 2)
        assertEquals(2, page.page)
        assertEquals(listOf("a3", "v3", "g2", "n2", "v4"), page.contents.map { it.id })
        // The assert below shows that the third argument comes back as the page size.
        val category = GetCategoryItemsTask.fetch("c5", ContentType.Article, 3, 1)
        assertEquals(3, category.pageSize)
        assertEquals(listOf("a1"), category.contents.map { it.id })
    }

    @Test
    fun searches() = runBlocking {
        // Asked with 0, the result reports page 1.
        val found = SearchRequest.execute(BOXUTCA, "verstappen", 0, LocalDateTime.of(2026, 12, 15, 0, 0), null)
        assertEquals(1, found.page)
        assertEquals(listOf("a1"), found.contents.map { it.id })
        assertEquals(listOf("g1", "a4"), SearchByTagRequest.execute(BOXUTCA, "t1", 0).contents.map { it.id })
    }

    @Test
    fun programmesStreamsAndSubtitles() = runBlocking {
        val programmes = GetProgramsTask.fetch("30", LocalDate.of(2026, 12, 16))
        // isNotEmpty keeps all() from passing on an empty list, where it would be vacuously true.
        assertTrue(programmes.isNotEmpty() && programmes.all { it.id.endsWith("-2026-12-16") })
        val live = StreamUrlTask.loadLiveStreamUrl(Channel.create("boxutca-live"), null)
        // Passing the url as the assert message prints it if the suffix check fails.
        assertTrue(live.url, live.url.endsWith("/stream/live/boxutca-live.mpd"))
        assertTrue(live.drmProxyUrl!!.endsWith("/drm/license?stream=boxutca-live"))
        val free = StreamUrlTask.loadLiveStreamUrl(Channel.create("boxutca-extra"), null)
        // This channel gives an .m3u8 URL with a null drmCertUrl, unlike the .mpd live channel
        // above.
        assertTrue(free.url.endsWith("/stream/live/boxutca-extra.m3u8") && free.drmCertUrl == null)
        assertTrue(StreamUrlTask.loadVodStreamUrl("guid-v2", true).url.endsWith("/stream/vod/guid-v2.mpd"))
        assertTrue(VodSubtitleRequest.execute("s2").url!!.endsWith("/subtitles/s2.vtt"))
    }

    @Test
    fun versionCheckAndSubscribe() = runBlocking {
        assertEquals(AppVersionCheck.Action.REQUIREMENT, UpdateActionRequest.execute(BOXUTCA, ANDROID, "1.9.3").action)
        assertEquals(AppVersionCheck.Action.OPTION, UpdateActionRequest.execute(BOXUTCA, ANDROID, "2.1").action)
        assertEquals(AppVersionCheck.Action.NONE, UpdateActionRequest.execute(BOXUTCA, ANDROID, "2.5.0").action)
        // This anonymous task sends SubscribeMutation, so execute() takes its Mutation branch
        // rather than the query branch.
        val subscribe = object : GraphqlTask<SubscribeMutation.Data, String>() {
            override fun parse(data: SubscribeMutation.Data) = data.subscribe.message + " " + data.subscribe.subscriptionIdentifier
            override fun createQuery() = SubscribeMutation.builder().setApplication(BOXUTCA).setPlatform(ANDROID)
                .setTopic(Topic.ALL).setToken("token-1").build()
        }
        assertEquals("subscribed sub-1", subscribe.execute())
        // Running the same task again resends token-1. The message changes but the subscription id
        // stays the same.
        assertEquals("already subscribed sub-1", subscribe.execute())
    }

    @Test
    fun errorsReachTheCaller() = runBlocking {
        // a GraphQL error (unknown stream) and an unreachable server both throw ApolloException
        val answered = runCatching { CheckDrmTask.check("no-such-stream") }.exceptionOrNull()
        assertTrue(answered is ApolloException && answered.message!!.contains("unknown stream"))
        // ServerSocket(0) binds a port the system picks, and use closes it again. Nothing then
        // listens there, so the call fails in onFailure and is rethrown as ApolloException.
        val port = ServerSocket(0).use { it.localPort }
        endpoint("http://localhost:$port/graphql")
        assertTrue(runCatching { GetTeamsTask.getTeams() }.exceptionOrNull() is ApolloException)
    }
}
