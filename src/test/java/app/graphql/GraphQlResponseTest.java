/*
 * Feeds hand-written JSON through Apollo's OperationResponseParser, using each query's own
 * response field mapper, and checks how the generated data classes come out. parse builds the
 * parser with no custom scalar adapters and returns only the data part. items wraps the given item
 * JSON in a getPaginatedItems envelope of a PaginatedItemsQuery and returns the Paginator
 * fragment's items. The JSON is written with single quotes and turned into double quotes before
 * parsing, so its strings cannot contain apostrophes.
 */
package app.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.catalog.AppVersionCheck;
import app.content.AnyContent;
import app.content.Paginator;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.response.OperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import java.util.Collections;
import java.util.List;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import type.Application;
import type.Platform;

/** Server JSON read the way apollo-runtime 0.5.0 reads it, through the queries' own mappers. */
@RunWith(RobolectricTestRunner.class)
public class GraphQlResponseTest {

  /**
   * An empty adapter map leaves only the built-in scalar types. The JSON is written into an okio
   * Buffer as UTF-8 for the parser to read.
   */
  private static <D extends Operation.Data> D parse(Operation<D, D, ?> op, String json) throws Exception {
    return new OperationResponseParser<>(op, op.responseFieldMapper(),
        new ScalarTypeAdapters(Collections.emptyMap())).parse(new Buffer().writeUtf8(json)).data();
  }

  private static List<Paginator.Item> items(String itemsJson) throws Exception {
    // The envelope always carries currentPage 0, perPage 2 and total 2, whatever items are passed
    // in.
    PaginatedItemsQuery.PaginatedItemsData data = parse(new PaginatedItemsQuery("menu-1", 0),
        ("{'data':{'getPaginatedItems':{'__typename':'Paginator','currentPage':0,'perPage':2,'total':2,"
            + "'items':[" + itemsJson + "]}}}").replace('\'', '"'));
    return data.getPaginatedItems().getFragments().getPaginator().getItems();
  }

  @Test
  public void itemsTakeTheInlineFragmentOfTheirTypename() throws Exception {
    // Each item's __typename picks which inline fragment of AnyContent is filled; the other one
    // stays null.
    List<Paginator.Item> items = items(
        "{'__typename':'Article','id':'a1','title':'Race report','relatedContents':[]},"
            + "{'__typename':'Video','id':'v1','title':'Highlights','hasDrm':false}");

    AnyContent article = items.get(0).getFragments().getAnyContent();
    assertNull(article.getAsVideo());
    assertEquals("Race report", article.getAsArticle().getFragments().getArticle().getTitle());
    AnyContent video = items.get(1).getFragments().getAnyContent();
    assertNull(video.getAsArticle());
    assertEquals("v1", video.getAsVideo().getFragments().getVideo().getId());
    assertFalse(video.getAsVideo().getFragments().getVideo().getHasDrm());
  }

  @Test
  public void showRelatedContentsMapToTheBaseFragmentAndEnd() throws Exception {
    List<Paginator.Item> items = items("{'__typename':'Show','id':'s1','title':'Paddock',"
        + "'articles':[{'__typename':'Article','id':'a2','title':'Preview'}]}");

    // A Show's related articles are read through showRelatedContents and then down to the nested
    // article's AnyContent fragment.
    AnyContent.AsShow show = items.get(0).getFragments().getAnyContent().asShow;
    assertEquals("Preview", show.fragments.showRelatedContents.articles.get(0).fragments.anyContent
        .asArticle().fragments().article().getTitle());
  }

  @Test
  public void aVersionActionThisClientDoesNotKnowStillReadsTheAnswer() throws Exception {
    VersionQuery.Data data = parse(new VersionQuery(Application.BOXUTCA, Platform.ANDROID, "1.0"),
        "{'data':{'version':{'__typename':'AppVersion','action':'POSTPONE','message':'Later'}}}".replace('\'', '"'));

    // An action value the client does not know comes out as Action.NONE, and the server's message
    // is still kept.
    AppVersionCheck check = AppVersionCheck.Companion.check(data.version().fragments().tAppVersion());
    assertEquals(AppVersionCheck.Action.NONE, check.getAction());
    assertEquals("Later", check.getMessage());
  }
}
