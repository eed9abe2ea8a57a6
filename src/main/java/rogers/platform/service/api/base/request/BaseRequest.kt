/*
 * Contract for request bodies that carry an optional brand value.
 */
package rogers.platform.service.api.base.request

interface BaseRequest {
    val brand: String?
}
