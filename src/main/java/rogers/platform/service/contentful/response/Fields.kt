package rogers.platform.service.contentful.response

/**
 * Both page and banners are nullable, so either may be absent.
 */
data class Fields(
        val page: Page?,
        val banners: Banners?
)
