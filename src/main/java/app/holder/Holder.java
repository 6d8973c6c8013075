package app.holder;

/**
 * Holds one value, given at construction.
 */
public class Holder<T> {
  public final T value;

  public Holder(T value) {
    this.value = value;
  }
}
