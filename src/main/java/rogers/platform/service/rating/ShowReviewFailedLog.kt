/*
 * Supplies a fixed log message, as a () -> String, for a failed review launch.
 */
package rogers.platform.service.rating

internal object ShowReviewFailedLog : () -> String {
    override fun invoke() = "ReviewManager launchReviewFlow failed; ReviewInfo is not prepared"
}
