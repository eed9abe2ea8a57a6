/*
 * Holds image width and height as non-nullable Long values, unlike sibling fields.
 */
package rogers.platform.service.contentful.response

data class AssetImage(
    val width: Long,
    val height: Long
)
