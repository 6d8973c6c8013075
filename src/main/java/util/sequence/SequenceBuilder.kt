package util.sequence

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    // The iterator is both the block's receiver and its completion. The coroutine is only created
    // here, not started.
    iterator.setNextStep(block.createCoroutineUnintercepted(iterator, iterator))
    return iterator
}

/**
 * Builds a lazy sequence, yielding values one by one by calling corresponding [SequenceScope] functions.
 *
 * Each call to [Sequence.iterator] runs the [block] anew.
 *
 * See [SequenceScope] for available operations in [block].
 */
public fun <T> sequence(block: suspend SequenceScope<T>.() -> Unit): Sequence<T> = Sequence { buildIterator(block) }
