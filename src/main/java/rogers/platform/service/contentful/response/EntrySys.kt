package rogers.platform.service.contentful.response

/**
 * Reference holding an id with its type and linkType; any may be null.
 */
data class EntrySys(
        val type: String?,
        val linkType: String?,
        val id: String?
)
