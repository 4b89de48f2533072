package app.topics

/** A topics request on behalf of the named ads SDK. */
data class TopicsQuery(val adsSdkName: String)
