/*
 * A lazily created singleton that hands a fixed ad unit path to callers through a callback.
 */
package app.repository;

import java.util.HashMap;

public class AdUnitProvider {

   public static interface AdUnitCallback {
      void onResult(String id);
   }

   public static AdUnitProvider instance;
   public static final Object lock = new Object();

   public HashMap<String, String> units = new HashMap<>();

   public static AdUnitProvider getInstance() {
      // Created on first use under the lock.
      if (instance == null) synchronized (lock) {
         if (instance == null) instance = new AdUnitProvider();
      }
      return instance;
   }

   /**
    * The callback runs at once on the calling thread and gets the same path for every adType.
    */
   public void requestAdUnit(String adType, AdUnitCallback callback) {
      callback.onResult(
            "/NETWORK_CODE/" +
               "AD_UNIT_ID");
   }
}
