/*
 * Forwards toolbar close requests to the router, and initialization does nothing. On cleanup it
 * cleans up the interactor and router and then nulls them, so later close requests are ignored.
 */
package com.evlatra.myaccount.ui.toolbar

import javax.inject.Inject
import unnamed.AppInteractor

class ToolbarPresenter @Inject constructor(
    private val view: ToolbarContract.View,
    private var interactor: AppInteractor?,
    private var router: ToolbarContract.Router?
) : ToolbarContract.Presenter {

    override fun onCloseRequested() {
        router?.close()
    }

    override fun onInitializeRequested() = Unit

    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()

        interactor = null
        router = null
    }
}
