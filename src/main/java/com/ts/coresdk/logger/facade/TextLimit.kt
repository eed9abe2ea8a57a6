package com.ts.coresdk.logger.facade

/**
 * The first maxLength characters of the text, or the whole text when it is not longer.
 */
internal fun String.truncate(maxLength: Int): String =
    if (length <= maxLength) this else substring(0, maxLength)
