package navigation;

import app.model.Article;
import app.model.Video;

import hu.quarevo.boxutca.api_23.model.Circuit;
import hu.quarevo.boxutca.api_23.model.Driver;
import hu.quarevo.boxutca.api_23.model.Team;

/**
 * A screen host that opens what Navigation relays to it.
 */
public interface NavigationListener {
    void onArticleSelected(Article article);

    void onDriverSelected(Driver driver);

    void onVideoSelected(Video video);

    void onTeamSelected(Team team);

    void onCircuitSelected(Circuit circuit);

    /** The search screen's query, tag and category. */
    void onLinkSelected(String query, String tag, String category);

    void onSettingsSelected();
}
