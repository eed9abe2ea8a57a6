/*
 * Injectable interactor for promise-to-pay whose cleanUp releases nothing.
 */
package com.evlatra.myaccount.ui.main.ptp

import javax.inject.Inject
import unnamed.ViperInteractor

class PromiseToPayInteractor @Inject constructor() : ViperInteractor {
    override fun cleanUp() {}
}
