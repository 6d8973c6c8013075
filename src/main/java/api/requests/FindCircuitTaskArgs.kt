package api.requests

/**
 * Cache key for FindCircuitTask: the circuit id.
 */
data class FindCircuitTaskArgs(val id: String)
