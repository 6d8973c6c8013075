/*
 * Base for singleton repositories that keep items in an in-memory map. One instance per subclass
 * is made by reflection and kept in a shared registry. load answers from the cache or asks
 * fetchItem, and caches and delivers only non-null results. loadList always fetches, then caches
 * what comes back. Subclasses override the fetch methods, which do nothing here.
 */
package app.repository;

import app.core.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CachedRepository<T_Content> {

   public interface ItemCallback<T_Content> {
      void onResult(T_Content item);
   }

   public interface ListCallback<T_Content> {
      void onResult(List<T_Content> list);
   }

   public static final ConcurrentHashMap<Class<? extends CachedRepository>, CachedRepository> instances =
         new ConcurrentHashMap();

   /**
    * Keys come from keyOf, or from the key that was passed to load.
    */
   public HashMap<String, T_Content> cache = new HashMap<>();

   public static CachedRepository getInstance(Class<? extends CachedRepository> type) {
      if (!instances.containsKey(type)) synchronized (instances) {
         if (!instances.containsKey(type)) try {
            // Needs an accessible no-argument constructor; if creation throws, the stack trace is
            // printed and null is returned.
            instances.put(type, type.newInstance());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return instances.get(type);
   }

   public abstract String keyOf(T_Content item);

   public void fetchList(String key, final ListCallback<T_Content> callback) {
   }

   public void fetchItem(String key, final ItemCallback<T_Content> callback) {
   }

   public T_Content getCached(String key) {
      return cache.get(key);
   }

   public void put(T_Content item) {
      cache.put(keyOf(item), item);
   }

   public void load(String key, final ItemCallback<T_Content> callback) {
      // A hit calls back at once on the calling thread; a miss calls back only if fetchItem later
      // reports a non-null item.
      if (cache.containsKey(key))
         callback.onResult(cache.get(key));
      else fetchItem(key, (T_Content item) -> storeAndDeliver(key, callback, item));
   }

   public void loadList(String key, final ListCallback<T_Content> callback) {
      fetchList(key, (List<T_Content> items) -> storeListAndDeliver(callback, items));
   }

   private void storeAndDeliver(String key, ItemCallback<T_Content> callback, T_Content item) {
      if (item != null) cache.put(key, item);
      if (item != null) callback.onResult(item);
   }

   private void storeListAndDeliver(ListCallback<T_Content> callback, List<T_Content> items) {
      // A null list (a failed fetch) is neither cached nor delivered, as in storeAndDeliver.
      if (items == null) return;
      AppUtils.fillMap(items, cache, this::keyOf);
      callback.onResult(items);
   }
}
