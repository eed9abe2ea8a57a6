package rogers.platform.service.contentful.response

/**
 * Only sys is kept; other keys in this object are not.
 */
data class EnglishBanner(val sys: Sys?)
