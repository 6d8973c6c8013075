/*
 * Fluent HashMap builder: put returns this for chaining, and getMap returns an unmodifiable view,
 * so later puts still show through it.
 */
package app.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MapBuilder<K, V> {

    public final Map<K, V> map;

    public MapBuilder(int size) {
        this.map = new HashMap<>(size);
    }

    public Map<K, V> getMap() {
        return Collections.unmodifiableMap(map);
    }

    public MapBuilder<K, V> put(K key, V value) {
        map.put(key, value);
        return this;
    }
}
