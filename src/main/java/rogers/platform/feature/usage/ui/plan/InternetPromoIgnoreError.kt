/*
 * Error callback that drops any internet promo failure without logging it or showing anything.
 */
package rogers.platform.feature.usage.ui.plan

internal object InternetPromoIgnoreError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Swallow the exception
    }
}
