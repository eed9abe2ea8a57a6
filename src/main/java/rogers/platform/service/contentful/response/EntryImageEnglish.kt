package rogers.platform.service.contentful.response

/**
 * Holds only a sys reference to the image, not the asset itself.
 */
data class EntryImageEnglish(val sys: EntrySys?)
