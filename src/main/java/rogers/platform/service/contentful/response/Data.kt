/*
 * Holds one untyped value of any JSON shape, or null when absent.
 */
package rogers.platform.service.contentful.response

data class Data(
    val any: Any?
)
