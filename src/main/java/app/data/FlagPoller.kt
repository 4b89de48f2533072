package app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// Chờ kết quả của [deferred]; giá trị Boolean trả về bị bỏ qua.
class FlagPoller(val deferred: Deferred<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until [deferred] completes; [scope] plays no part in the wait.
        deferred.await()
    }
}
