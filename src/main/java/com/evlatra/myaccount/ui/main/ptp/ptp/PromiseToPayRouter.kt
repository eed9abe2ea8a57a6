/*
 * Provides an injectable PromiseToPayFragmentRouter whose cleanUp does nothing.
 */
package com.evlatra.myaccount.ui.main.ptp.ptp

import javax.inject.Inject
import unnamed.PromiseToPayFragmentRouter

class PromiseToPayRouter @Inject constructor() : PromiseToPayFragmentRouter {
    override fun cleanUp() {}
}
