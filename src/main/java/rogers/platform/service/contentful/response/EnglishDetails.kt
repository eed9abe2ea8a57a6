package rogers.platform.service.contentful.response

/**
 * size is the only non-nullable property; image may be absent.
 */
data class EnglishDetails(
        val size: Long,
        val image: AssetImage?
)
