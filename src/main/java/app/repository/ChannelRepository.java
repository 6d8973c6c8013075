/*
 * Caches channels (Circuit) and indexes their events (CircuitEvent) by event id, so an event and
 * the channel holding it can be found from the event id alone. Channels are fetched by background
 * tasks started through CoroutineUtils.launch. Results pass through the base class, which caches
 * them by channel id. They then pass through the load and loadList wrappers here, which index the
 * events before the caller's callback runs.
 */
package app.repository;

import app.core.AppUtils;
import app.utils.CoroutineUtils;

import hu.quarevo.boxutca.api_23.model.Circuit;
import hu.quarevo.boxutca.api_23.model.CircuitEvent;

import java.util.HashMap;
import java.util.List;

import api.requests.FindCircuitTask;
import api.requests.GetCircuitsTask;

public class ChannelRepository extends CachedRepository<Circuit> {

   public static interface ChannelItemCallback {
      void onResult(final CircuitEvent item, final Circuit channel);
   }

   /**
    * itemsById maps an event id to its event; channelsById maps the same event id to the channel
    * that holds it.
    */
   public HashMap<String, CircuitEvent> itemsById = new HashMap();
   public HashMap<String, Circuit> channelsById = new HashMap();

   public static ChannelRepository getInstance() {
      return (ChannelRepository) getInstance(ChannelRepository.class);
   }

   @Override
   public String keyOf(final Circuit channel) {
      return channel.getId();
   }

   public void fetchWithCache(String key, final ChannelRepository.ChannelItemCallback callback) {
      // The key is an event id. On a miss, the whole channel list is fetched with a null key and
      // the maps are read afterwards, so an unknown id delivers null for both.
      if (itemsById.containsKey(key))
         callback.onResult(itemsById.get(key), channelsById.get(key));
      else loadList(null, (List<Circuit> list) -> deliverCached(callback, key, list));
   }

   @Override
   public void fetchItem(final String id, final ItemCallback<Circuit> callback) {
      // The three lambdas run the find task, pass its result to the callback as a Circuit, and
      // turn any throwable into null.
      CoroutineUtils.launch(
            (next) -> FindCircuitTask.findCircuit(id, next),
            (channel) -> deliverChannel(callback, channel),
            (t) -> channelErrorFallback(t)
      );
   }

   public void fetchList(String key, ListCallback<Circuit> callback) {
      CoroutineUtils.launch(
            (next) -> GetCircuitsTask.getCircuits(next),
            (channels) -> deliverChannels(callback, channels),
            (t) -> channelsErrorFallback(t)
      );
   }

   public void load(String key, final ItemCallback<Circuit> callback) {
      // The wrapper also runs on cache hits, so a cached channel's events are indexed again before
      // the callback.
      super.load(key, (channel) -> onChannelLoaded(callback, channel));
   }

   public void loadList(String key, final ListCallback<Circuit> callback) {
      // The path is fetchList, then deliverChannels, then the base class's null check and caching,
      // then onChannelsLoaded indexing each event, and finally the caller's callback.
      super.loadList(key, (List<Circuit> channels) -> onChannelsLoaded(callback, channels));
   }

   private void onChannelLoaded(ItemCallback<Circuit> callback, Circuit channel) {
      itemsById.putAll(AppUtils.toMapByKey(channel.getEvents(), ChannelRepository::itemId));
      AppUtils.forEach(channel.getEvents(), (item) -> indexItem(channel, item));
      callback.onResult(channel);
   }

   private void onChannelsLoaded(ListCallback<Circuit> callback, List<Circuit> channels) {
      for (Circuit channel : channels) {
         itemsById.putAll(AppUtils.toMapByKey(channel.getEvents(), ChannelRepository::itemIdOf));
         AppUtils.forEach(channel.getEvents(), (item) -> indexChannelItem(channel, item));
      }
      callback.onResult(channels);
   }

   public static String itemId(CircuitEvent item) {
      return item.getId();
   }

   private void indexItem(Circuit channel, CircuitEvent item) {
      channelsById.put(item.getId(), channel);
   }

   public static String itemIdOf(CircuitEvent item) {
      return item.getId();
   }

   public static void deliverChannel(final ItemCallback<Circuit> callback, final Object channel) {
      callback.onResult((Circuit) channel);
   }

   /**
    * Makes the same call as the first lambda in fetchItem, as a named method.
    */
   public static Object fetchChannelCall(final String id, final kotlin.coroutines.Continuation next) {
      return FindCircuitTask.findCircuit(id, next);
   }

   public static Object channelErrorFallback(final Throwable t) {
      return null;
   }

   private void indexChannelItem(Circuit channel, CircuitEvent item) {
      channelsById.put(item.getId(), channel);
   }

   private void deliverCached(ChannelItemCallback callback, String key, List<Circuit> list) {
      callback.onResult(itemsById.get(key), channelsById.get(key));
   }

   public static void deliverChannels(final ListCallback<Circuit> callback, final Object channels) {
      callback.onResult((List<Circuit>) channels);
   }

   public static Object fetchChannelsCall(final kotlin.coroutines.Continuation next) {
      return GetCircuitsTask.getCircuits(next);
   }

   public static Object channelsErrorFallback(final Throwable t) {
      return null;
   }
}
