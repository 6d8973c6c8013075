package util.sequence

/** A sequence that can merge a further [drop] into itself. */
internal interface DroppableSequence<T> {
    fun drop(n: Int): Sequence<T>
}
