package client

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

/**
 * Holds the Apollo client for one GraphQL endpoint.
 */
class ApiClient(val serverUrl: String) {
    val apolloClient: ApolloClient = ApolloClient.builder()
        .serverUrl(serverUrl)
        .okHttpClient(OkHttpClient())
        .build()
}
