/*
 * Supplies the fixed text logged when the travel flow fails; the text names the smb account
 * lookup.
 */
package rogers.platform.feature.usage.ui.plan

internal object TravelErrorMessage : () -> String {

    override fun invoke(): String {
        return "Caught exception retrieving smb account"
    }
}
