/*
 * Supplies a fixed error text when permissions are not obtained.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions

internal object PermissionsFailureMessage : () -> String {
    override fun invoke() = "Failed to get permissions"
}
