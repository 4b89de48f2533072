package app.topics

/** The topics that a request returned, in the order they came. */
data class TopicsResult(val topics: List<TopicInfo>)
