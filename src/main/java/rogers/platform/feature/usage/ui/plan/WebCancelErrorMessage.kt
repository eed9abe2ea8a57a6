/*
 * Supplies the fixed text logged when fetching the cancel-plan URL fails.
 */
package rogers.platform.feature.usage.ui.plan

internal object WebCancelErrorMessage : () -> String {

    override fun invoke(): String {
        return "Caught exception retrieving cancel plan Url"
    }
}
