/*
 * Supplies a fixed log message for when in-app review is disabled, as a () -> String.
 */
package rogers.platform.service.rating

internal object PrepareReviewDisabledLog : () -> String {
    override fun invoke() = "In-app review feature not enabled"
}
