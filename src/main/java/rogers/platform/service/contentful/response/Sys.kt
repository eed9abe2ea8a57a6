/*
 * Holds metadata (type, link type, id, timestamps, locale and revision), and every field may be
 * null.
 */
package rogers.platform.service.contentful.response

data class Sys(
    val type: String?,
    val linkType: String?,
    val id: String?,
    val createdAt: String?,
    val locale: String?,
    val updatedAt: String?,
    val revision: Int?
)
