package app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// Chờ kết quả của [deferred]; giá trị Boolean trả về bị bỏ qua.
class FlagAwaiter(val deferred: Deferred<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until [deferred] finishes; await() rethrows its exception if it failed.
        deferred.await()
    }
}
