package com.evlatra.myaccount.ui.main.ptp

import javax.inject.Inject
import unnamed.ViperRouter

/**
 * Injectable router for promise-to-pay; cleanUp has nothing to release.
 */
class PromiseToPayRouter @Inject constructor() : ViperRouter {
    override fun cleanUp() {}
}
