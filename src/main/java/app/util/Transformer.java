/*
 * Function from one value to another, used by Optional.map and flatMap.
 */
package app.util;

public interface Transformer<T, R> {

    R apply(T t);
}
