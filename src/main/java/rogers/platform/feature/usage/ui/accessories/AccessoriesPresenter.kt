/*
 * Provides an injectable AppPresenter whose initialize and clean-up callbacks both do nothing.
 */
package rogers.platform.feature.usage.ui.accessories

import javax.inject.Inject

import unnamed.AppPresenter

class AccessoriesPresenter @Inject constructor() : AppPresenter {
    override fun onCleanUpRequested() {}

    override fun onInitializeRequested() {}
}
