/*
 * Runs TopicsFetcher.k against a shadowed TopicsManager. The shadow records the request's SDK name
 * in the file-level sdk and answers on the executor it is given. The name "bad" makes it call
 * onError with an IOException, which k is expected to rethrow. Any other name gets two fixed
 * topics.
 */
package app.topics

import android.adservices.topics.*
import android.os.OutcomeReceiver
import java.io.IOException
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

private var sdk = ""

@Implements(TopicsManager::class)
class ShadowTopicsManager {
    @Implementation
    fun getTopics(r: GetTopicsRequest, e: Executor, c: OutcomeReceiver<GetTopicsResponse, Exception>) {
        sdk = r.adsSdkName
        // The platform Topic constructor takes taxonomy version, model version, then topic id.
        e.execute { if (sdk == "bad") c.onError(IOException(sdk)) else c.onResult(GetTopicsResponse.Builder(listOf(Topic(1, 7, 5), Topic(2, 8, 3))).build()) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTopicsManager::class])
class TopicsFetcherTest {
    private val fetcher = object : TopicsFetcher(RuntimeEnvironment.getApplication().getSystemService(TopicsManager::class.java)) {}

    @Test
    fun sendsSdkNameAndKeepsTopicOrder() {
        // Worked mapping: Topic(1, 7, 5) must become TopicInfo(5, 1, 7), with the topic id moved
        // first, and the list keeps the shadow's order.
        assertEquals(TopicsResult(listOf(TopicInfo(5, 1, 7), TopicInfo(3, 2, 8))), runBlocking { fetcher.k(TopicsQuery("ads")) })
        assertEquals("ads", sdk)
    }

    @Test(expected = IOException::class)
    fun managerErrorIsThrown() {
        runBlocking { fetcher.k(TopicsQuery("bad")) }
    }
}
