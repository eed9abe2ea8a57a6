package rogers.platform.service.contentful.response

import com.squareup.moshi.JsonClass

/**
 * EntryJsonAdapter reads this; it keeps sys and fields and skips other keys.
 */
@JsonClass(generateAdapter = true)
data class Entry(val sys: Sys?, val fields: EntryFields?)
