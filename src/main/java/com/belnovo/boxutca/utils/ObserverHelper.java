/*
 * Declares an empty Listener interface and a handle method whose body does nothing.
 */
package com.belnovo.boxutca.utils;

public class ObserverHelper {
    public interface Listener {

    }

    public static void handle(Listener listener) {
    }
}
