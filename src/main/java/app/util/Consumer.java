/*
 * Callback that receives one value and returns nothing; Optional.ifPresent takes one.
 */
package app.util;

public interface Consumer<T> {

    void apply(T t);
}
