/*
 * Handles the inbox deep-link step: when the handler reports it active, it reads the step's extras
 * and, if they hold a campaign_id, fetches that campaign on the io scheduler and passes it to the
 * presenter on the ui scheduler to open its detail page.
 */
package com.evlatra.myaccount.ui.main.inbox

import android.annotation.SuppressLint

import androidx.annotation.IdRes

import com.evlatra.myaccount.R

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep

class InboxDeeplinkStep(
    override val deeplinkHandler: DeeplinkHandler,
    private val interactor: InboxContract.Interactor,
    private val presenter: InboxContract.Presenter,
    private val schedulerFacade: SchedulerFacade,
    private val logger: Logger
) : DeeplinkStep {

    val stepId: Int
        @IdRes get() = R.id.deeplink_step_inbox_page

    @SuppressLint("CheckResult")
    override fun performStep() {
        val scheduler = schedulerFacade
        if (deeplinkHandler.isDeepLinkActive(stepId)) {
            val stepExtras = deeplinkHandler.getNextNavigationStepExtras(stepId)
            // The step is marked before its extras are parsed, so a bad ID or failed fetch below
            // still leaves it marked.
            deeplinkHandler.markNavigationStep(stepId)

            if (stepExtras != null) {
                try {
                    // Opens the detail page of the campaign whose ID came with the deep link
                    val campaignId = stepExtras["campaign_id"]
                    if (campaignId != null) {
                        // A non-numeric ID such as "abc" makes toLong throw, which the catch below
                        // logs; a failed fetch is logged by the subscribe error callback instead.
                        interactor.getInboxCampaign(campaignId.toLong())
                            .subscribeOn(scheduler.io())
                            .observeOn(scheduler.ui())
                            .subscribe(presenter::onInboxDetailRequested) { error ->
                                logger.e(error) { "Error fetching campaign ID $campaignId" }
                            }
                    }
                } catch (e: Exception) {
                    logger.e(e) { "Caught exception loading campaign ID from deep link" }
                }
            }
            // Clears the deep link whenever the step was active, even with no extras or no ID, and
            // before the asynchronous fetch has finished.
            deeplinkHandler.clearDeepLink()
        }
    }
}
