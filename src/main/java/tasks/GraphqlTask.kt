package tasks

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import config.Environment
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One GraphQL operation (query or mutation) sent with the app's client; subclasses build it and
 * turn its data into the result.
 */
abstract class GraphqlTask<D : Operation.Data, R> {
    abstract fun parse(data: D): R

    abstract fun createQuery(): Operation<D, D, *>

    /**
     * Throws ApolloException when the call fails (network, HTTP, parsing) or the server answers
     * with GraphQL errors or no data; cancelling the coroutine cancels the call.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(): R {
        val apollo = Environment.instance.apiClient().apolloClient
        val call: ApolloCall<D> = when (val operation = createQuery()) {
            is Mutation<*, *, *> -> apollo.mutate(operation as Mutation<D, D, Operation.Variables>)
            else -> apollo.query(operation as Query<D, D, Operation.Variables>)
        }
        val response = suspendCancellableCoroutine<Response<D>> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : ApolloCall.Callback<D>() {
                override fun onResponse(response: Response<D>) = continuation.resume(response)
                override fun onFailure(e: ApolloException) = continuation.resumeWithException(e)
            })
        }
        if (response.hasErrors()) throw ApolloException(response.errors().joinToString { it.message().orEmpty() })
        return parse(response.data() ?: throw ApolloException("No data in the response"))
    }
}
