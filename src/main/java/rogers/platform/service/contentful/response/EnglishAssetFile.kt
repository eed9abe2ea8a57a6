/*
 * Holds one asset file's URL, details, file name and content type, each nullable.
 */
package rogers.platform.service.contentful.response

data class EnglishAssetFile(
        val url: String?,
        val details: EnglishDetails?,
        val fileName: String?,
        val contentType: String?
)
