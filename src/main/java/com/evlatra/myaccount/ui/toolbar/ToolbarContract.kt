/*
 * Declares the toolbar module's contract: the presenter takes close requests, the router closes,
 * and the view has no members.
 */
package com.evlatra.myaccount.ui.toolbar

import rogers.platform.arch.viper.BaseContract

interface ToolbarContract {
    interface Presenter : BaseContract.Presenter {

        fun onCloseRequested()
    }

    interface View
    interface Router : BaseContract.Router {
        fun close()
    }
}
