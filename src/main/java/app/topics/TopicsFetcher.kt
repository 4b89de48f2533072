/*
 * Turns the callback-based TopicsManager.getTopics call into the suspending k. The query becomes a
 * GetTopicsRequest, the coroutine suspends until the OutcomeReceiver reports, and each returned
 * topic is copied into a TopicInfo. An error passed to onError is thrown from k unchanged.
 * Subclasses can override buildRequest to shape the request.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import com.google.android.gms.internal.measurement.o0_2
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(
    val topicsManager: TopicsManager
) : o0_2() {

    override suspend fun k(request: TopicsQuery): TopicsResult {
        val topicsRequest = buildRequest(request)

        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            // Runs the callback directly on the thread that delivers it
            val executor = Executor { command -> command.run() }

            val callback = object : OutcomeReceiver<GetTopicsResponse, Exception> {
                override fun onResult(result: GetTopicsResponse) {
                    cont.resume(result)
                }

                override fun onError(error: Exception) {
                    cont.resumeWithException(error)
                }
            }

            topicsManager.getTopics(topicsRequest, executor, callback)
        }

        // Copies id, taxonomy version and model version in that order, and an empty response gives
        // an empty TopicsResult.
        val topics = response.topics.map { topic ->
            TopicInfo(topic.topicId, topic.taxonomyVersion, topic.modelVersion)
        }

        return TopicsResult(topics)
    }

    /**
     * Only the ads SDK name from the query is set on the request.
     */
    open fun buildRequest(request: TopicsQuery): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }
}
