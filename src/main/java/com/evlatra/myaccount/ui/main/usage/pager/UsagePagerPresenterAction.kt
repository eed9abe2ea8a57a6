package com.evlatra.myaccount.ui.main.usage.pager

import io.reactivex.functions.Action
import unnamed.UtilityHelpers

/**
 * [UsagePagerPresenterAction] is a Usage Pager Presenter Action.
 *
 *
 * It provides the implementations for common Actions methods. Switches on the type, parsed from the
 * constructor to call the appropriate [presenter].
 *
 * Properties:
 * Action is an interface that simply runs a method on call
 */
class UsagePagerPresenterAction(private val presenter: UsagePagerPresenter, private val type: Int) :
    Action {

    /**
     * provide the implementation for [Action.run] method
     */
    override fun run() {
        // Type 0 posts the refresh-completed event and any other value only logs. Both do nothing
        // when the presenter's facade or logger is null.
        when (type) {
            /**
             * Posts the refresh completed event on the presenter's event bus
             */
            0 -> presenter.eventBusFacade?.let { UtilityHelpers.postEventMessage("ACTION_REFRESH_COMPLETED", it) }
            /**
             * Logs through the presenter's logger
             */
            else -> presenter.logger?.e { "Usage payload stream completed" }
        }
    }
}
