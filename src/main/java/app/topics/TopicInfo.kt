package app.topics

/** One topic, with the taxonomy and model versions that classified it. */
data class TopicInfo(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)
