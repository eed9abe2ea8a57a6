/*
 * Injectable presenter for the promise-to-pay activity. The activity calls onInitializeRequested
 * in onCreate and onCleanUpRequested in onDestroy, but both are empty.
 */
package com.evlatra.myaccount.ui.main.ptp

import javax.inject.Inject
import unnamed.PromiseToPayActivityPresenter

class PromiseToPayPresenter @Inject constructor() : PromiseToPayActivityPresenter {

    /**********************************************************************************************
     * Override
     *  ********************************************************************************************/

    // region Override

    override fun onInitializeRequested() {
    }

    override fun onCleanUpRequested() {
    }

}
