package util.sequence

/**
 * Creates a [Sequence] instance that wraps the original iterator returning its elements when being iterated.
 *
 * The returned sequence is constrained to be iterated **only once**.
 * An attempt of iterating it again will throw an exception.
 */
fun <T> Iterator<T>.asSequence(): Sequence<T> = Sequence { this }.constrainOnce()

/**
 * Wraps this [Sequence] into another one which can be iterated only once.
 *
 * An attempt to iterate the result returned by this method for the second time
 * will result in an exception.
 */
fun <T> Sequence<T>.constrainOnce(): Sequence<T> =
    if (this is ConstrainedSequence<T>) this else ConstrainedSequence(this)
