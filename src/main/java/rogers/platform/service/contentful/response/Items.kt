/*
 * Wraps one item's fields, which are null when the response leaves them out.
 */
package rogers.platform.service.contentful.response

data class Items(
    val fields: Fields?
)
