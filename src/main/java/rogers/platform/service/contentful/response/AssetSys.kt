/*
 * Carries the asset identifier from the sys block, declared non-null here.
 */
package rogers.platform.service.contentful.response

data class AssetSys(
    val id: String
)
