/*
 * Driver cache whose items are keyed by String.valueOf of the driver's id. fetchList runs
 * GetDriversTask through CoroutineUtils.launch and hands the delivered list to the callback.
 */
package app.repository;

import app.utils.CoroutineUtils;

import hu.quarevo.boxutca.api_23.model.Driver;

import java.util.List;

import api.requests.GetDriversTask;

public class DriverRepository extends CachedRepository<Driver> {

   public static DriverRepository getInstance() {
      return (DriverRepository) getInstance(DriverRepository.class);
   }

   @Override
   public String keyOf(Driver item) {
      return String.valueOf(item.getId());
   }

   @Override
   public void fetchList(String str, ListCallback<Driver> callback) {
      CoroutineUtils.launch(
            (next) -> GetDriversTask.fetch(next),
            (drivers) -> deliverDrivers(callback, drivers),
            (t) -> driversErrorFallback(t));
   }

   public static void deliverDrivers(final ListCallback<Driver> callback, final Object drivers) {
      // The result arrives as Object and is cast unchecked to List<Driver>.
      callback.onResult((List<Driver>) drivers);
   }

   /**
    * Any error maps to null.
    */
   public static Object driversErrorFallback(final Throwable t) {
      return null;
   }
}
