/*
 * Immutable pairing of a name with a count, usable wherever the observer helper's Listener type is
 * expected.
 */
package app.core;

import com.belnovo.boxutca.utils.ObserverHelper;

public final class KeyedValue implements ObserverHelper.Listener {
    public final String name;
    public final int count;

    public KeyedValue(String name, int count) {
        this.name = name;
        this.count = count;
    }

}
