package rogers.platform.service.contentful.response

/**
 * A rich-text leaf node of a Contentful description; value holds its text.
 */
data class Content(
        val value: String?
)
