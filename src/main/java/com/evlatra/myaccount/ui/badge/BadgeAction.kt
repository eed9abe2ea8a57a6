/*
 * Adapts an RxJava Action to a BadgePresenter: the id chosen at construction decides which
 * presenter step runs when run fires, so one class serves several completion callbacks.
 */
package com.evlatra.myaccount.ui.badge

import io.reactivex.functions.Action

class BadgeAction(
    val presenter: BadgePresenter,
    val id: Int
) : Action {
    override fun run() {
        when (id) {
            0 -> `BadgePresenter$fetchTokens$1$2`.onComplete(presenter)
            1 -> `BadgePresenter$onSelectRequested$1$1`.onComplete(presenter)
            2 -> `BadgePresenter$selectAccount$1$1`.onComplete(presenter)
            3 -> presenter.onInitializeRequested()
            // Id 4 and any other unlisted id both ask the router to refresh; if router is null,
            // the safe call skips it and run does nothing.
            4 -> presenter.router?.handleSelectedAccountForPlatformFragmentRefresh()
            else -> presenter.router?.handleSelectedAccountForPlatformFragmentRefresh()
        }
    }
}
