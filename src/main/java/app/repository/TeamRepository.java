/*
 * Caches teams keyed by their numeric id as text, and fetches the full list in the background
 * through the base loadList path.
 */
package app.repository;

import app.utils.CoroutineUtils;

import hu.quarevo.boxutca.api_23.model.Team;

import java.util.List;

import api.requests.GetTeamsTask;

public class TeamRepository extends CachedRepository<Team> {

   public static TeamRepository getInstance() {
      return (TeamRepository) getInstance(TeamRepository.class);
   }

   @Override
   public String keyOf(Team item) {
      // String keys let a team with id 7 be found under "7".
      return String.valueOf(item.getId());
   }

   @Override
   public void fetchList(String str, ListCallback<Team> callback) {
      // The lambdas run the teams task, hand its result to the callback as a list, and turn any
      // throwable into null.
      CoroutineUtils.launch(
            (next) -> GetTeamsTask.getTeams(next),
            (teams) -> deliverTeams(callback, teams),
            (t) -> teamsErrorFallback(t));
   }

   public static Object requestTeams(final kotlin.coroutines.Continuation next) {
      return GetTeamsTask.getTeams(next);
   }

   public static void deliverTeams(final ListCallback<Team> callback, final Object teams) {
      callback.onResult((List<Team>) teams);
   }

   public static Object teamsErrorFallback(final Throwable t) {
      return null;
   }
}
