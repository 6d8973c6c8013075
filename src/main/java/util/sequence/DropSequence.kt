package util.sequence

/** A sequence that returns the values from the underlying [sequence], skipping the first [count] values. */
internal class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DroppableSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        val newCount = count + n
        // Adds the counts so drops merge into one level. If the sum overflows to negative, this is
        // wrapped instead, e.g. count Int.MAX_VALUE plus n 1.
        return if (newCount < 0) DropSequence(this, n) else DropSequence(sequence, newCount)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var remaining = count

        // Skips elements until `remaining` is 0 or the underlying iterator is exhausted.
        fun skip() {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
        }

        override fun hasNext(): Boolean {
            // Skipping waits for the first hasNext or next, and stops early if the source runs
            // out.
            skip()
            return iterator.hasNext()
        }

        override fun next(): T {
            skip()
            return iterator.next()
        }
    }
}
