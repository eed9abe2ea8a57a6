/*
 * Provides a router with no navigation; cleanUp does nothing.
 */
package rogers.platform.feature.topup.ui.manage

import javax.inject.Inject

import unnamed.RouterContract

internal class ManageDataRouter @Inject constructor(): RouterContract {

    override fun cleanUp() = Unit
}
