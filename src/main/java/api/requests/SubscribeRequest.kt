/*
 * Builds the Subscribe mutation from the four values given at construction and reduces its
 * response data to the server's subscription identifier, as a GraphqlTask.
 */
package api.requests

import app.graphql.SubscribeMutation
import tasks.GraphqlTask
import type.Application
import type.Platform
import type.Topic

/** Subscribes a push token to a topic; the result is the server's subscription identifier. */
class SubscribeRequest(
    private val application: Application,
    private val platform: Platform,
    private val topic: Topic,
    private val token: String,
) : GraphqlTask<SubscribeMutation.Data, String?>() {
    /**
     * Null when the response has no subscribe object or that object has no identifier.
     */
    override fun parse(data: SubscribeMutation.Data): String? = data.subscribe?.subscriptionIdentifier

    override fun createQuery(): SubscribeMutation = SubscribeMutation.builder()
        .setApplication(application)
        .setPlatform(platform)
        .setTopic(topic)
        .setToken(token)
        .build()
}
