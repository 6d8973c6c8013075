package util.sequence

import java.util.concurrent.atomic.AtomicReference

/**
 * A sequence that returns values from the underlying [sequence] and throws an exception
 * if the [iterator] function is called more than once.
 *
 * @param sequence the sequence that is constrained to be iterated only once.
 */
class ConstrainedSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequence = AtomicReference<Sequence<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        // getAndSet lets only the first caller take the sequence, so even concurrent calls get at
        // most one iterator.
        return sequence.getAndSet(null)?.iterator()
            ?: throw IllegalStateException("This sequence can be consumed only once.")
    }
}
