package hu.quarevo.utilities

/**
 * A simple, reusable lambda function that always returns false.
 * Used as a default stop condition for the scheduler.
 */
object FalseSupplier : () -> Boolean {
    /**
     * Default stop condition; repetition then ends only through cancel() or interval 0.
     */
    override fun invoke(): Boolean = false
}
