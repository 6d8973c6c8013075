/*
 * Defines the suspend operations that a sequence builder block calls to emit elements.
 */
package util.sequence

abstract class SequenceScope<in T> internal constructor() {
    abstract suspend fun yieldValue(value: T)

    abstract suspend fun yieldAll(iterator: Iterator<T>)

    /**
     * Takes the sequence's iterator once and hands it to yieldAll.
     */
    suspend fun yieldAllSequence(sequence: Sequence<T>) = yieldAll(sequence.iterator())
}
