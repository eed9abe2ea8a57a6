/*
 * Holds a single non-null string, read from the JSON key "en".
 */
package rogers.platform.service.contentful.response

data class Type(
    val en: String
)
