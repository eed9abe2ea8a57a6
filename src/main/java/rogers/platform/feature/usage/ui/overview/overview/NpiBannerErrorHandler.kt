/*
 * Serves as a (Throwable) -> Unit callback whose body ignores any error it receives.
 */
package rogers.platform.feature.usage.ui.overview.overview

internal object NpiBannerErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
