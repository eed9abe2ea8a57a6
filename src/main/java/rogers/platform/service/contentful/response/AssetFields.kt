/*
 * Wraps an asset's file, which is null when the JSON omits it.
 */
package rogers.platform.service.contentful.response

data class AssetFields(
    val file: AssetFile?
)
