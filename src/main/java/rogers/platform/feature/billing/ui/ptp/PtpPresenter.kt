/*
 * Injectable presenter whose initialize and clean-up callbacks both do nothing, so the screen gets
 * no presenter-driven behaviour.
 */
package rogers.platform.feature.billing.ui.ptp

import javax.inject.Inject

import unnamed.PresenterContract

public class PtpPresenter @Inject constructor(): PresenterContract {
    override fun onCleanUpRequested() {}

    override fun onInitializeRequested() {}
}
