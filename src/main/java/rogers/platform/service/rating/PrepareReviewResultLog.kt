/*
 * Formats a log message from the Boolean given at construction, such as "[ true ]".
 */
package rogers.platform.service.rating

internal class PrepareReviewResultLog(private val hasReviewInfo: Boolean) : () -> String {
    override fun invoke() = "ReviewManager requestReviewFlow complete: [ $hasReviewInfo ]"
}
