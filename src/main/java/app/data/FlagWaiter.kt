package app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// Chờ kết quả của [deferred]; giá trị Boolean trả về bị bỏ qua.
class FlagWaiter(val deferred: Deferred<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result is dropped; only completion or the rethrown failure matters here.
        deferred.await()
    }
}
