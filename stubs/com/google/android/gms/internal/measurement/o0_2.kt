package com.google.android.gms.internal.measurement

import app.topics.TopicsQuery
import app.topics.TopicsResult

/** Stand-in for the ads SDK's topics manager base. */
abstract class o0_2 {
    abstract suspend fun k(request: TopicsQuery): TopicsResult
}
