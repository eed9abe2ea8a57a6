/*
 * A toolbar interactor with no dependencies, so cleanUp has nothing to release.
 */
package com.evlatra.myaccount.ui.toolbar

import javax.inject.Inject
import unnamed.AppInteractor

class ToolbarInteractor @Inject constructor() : AppInteractor {
    override fun cleanUp() = Unit
}
