/*
 * Handles the main-page step of a deeplink: when the handler reports this step as active, it marks
 * it handled, reads the next step id and routes to the matching presenter call. Usage steps first
 * read one current account and set the accessories flag, then choose usage or billing on the UI
 * scheduler. The EAS login step either opens login or, when the shared EasCtnHelper.IS_REFRESH
 * flag is set, consumes that step and triggers a refresh or logout. A next step matching no branch
 * does nothing.
 */
package com.evlatra.myaccount.ui.main

import androidx.annotation.IdRes

import com.evlatra.myaccount.R
import com.prilano.platform.nonsim.AccessoriesFacade

import io.reactivex.Observable

import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.EasCtnHelper
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.db.account.AccountEntity
import rogers.platform.service.extensions.isCableAccount
import rogers.platform.service.extensions.isUsageBlocked

class MainDeeplinkStep(
    override val deeplinkHandler: DeeplinkHandler,
    activity: MainActivity,
    private val presenter: MainContract.Presenter,
    private val interactor: MainContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val logger: Logger,
    private val accessoriesFacade: AccessoriesFacade,
    private val configManager: ConfigManager
) : DeeplinkStep {

    /**
     * Used both to test whether the deeplink is active at this step and to mark it as handled.
     */
    val stepId: Int
        @IdRes
        get() = R.id.deeplink_step_main_page

    /**
     * Blocked usage disables the page whatever the account type, because that check comes first; a
     * cable account then depends on the "Internet" feature flag, and any other account is enabled.
     */
    private fun isUsagePageEnabled(accountEntity: AccountEntity) =
        when {
            accountEntity.isUsageBlocked -> false
            accountEntity.isCableAccount -> configManager.featureEnabled("Internet")
            else -> true
        }

    override fun performStep() {
        if (deeplinkHandler.isDeepLinkActive(stepId)) {
            deeplinkHandler.markNavigationStep(stepId)
            // Read after this step is marked, so it is the step that follows the main page.
            val nextStep = deeplinkHandler.getNextNavigationStep()
            when (nextStep) {
                R.id.deeplink_step_usage_page, R.id.deeplink_step_usage_accessories_page -> {
                    // take(1) ends the chain after the first account, and the accessories flag is
                    // written before that account reaches the subscriber; the flag is true only
                    // for the accessories step.
                    interactor
                        .getCurrentAccount()
                        .take(1)
                        .flatMap { accountData ->
                            accessoriesFacade
                                .setAccessoriesSelected(nextStep == R.id.deeplink_step_usage_accessories_page)
                                .andThen(Observable.just(accountData))
                        }
                        .observeOn(schedulerFacade.ui())
                        .subscribe(
                            { data ->
                                if (isUsagePageEnabled(data.accountEntity)) {
                                    // forced is true only for the accessories variant of the usage
                                    // step.
                                    presenter.onUsagePageRequested(
                                        forced = nextStep == R.id.deeplink_step_usage_accessories_page
                                    )
                                } else {
                                    // When usage is unavailable, the rest of the deeplink is
                                    // dropped so it does not continue, and billing opens instead.
                                    deeplinkHandler.clearDeepLink()
                                    presenter.onBillingPageRequested()
                                }
                            },
                            { error ->
                                logger.e(error) {
                                    "Failed to retrieve current account"
                                }
                            }
                        )
                }
                R.id.deeplink_step_bill_page -> {
                    // Unlike the usage fallback, billing is opened here with forced set to true.
                    presenter.onBillingPageRequested(true)
                }
                R.id.deeplink_step_inbox_page -> {
                    presenter.onInboxPageRequested()
                }
                R.id.deeplink_step_support_page -> {
                    presenter.onSupportPageRequested()
                }
                R.id.deeplink_step_shop_page -> {
                    presenter.onShopPageRequested()
                }
                R.id.deeplink_step_more_page -> {
                    presenter.onMorePageRequested()
                }
                R.id.deeplink_step_eas_login_page -> {
                    // A pending refresh consumes the EAS login step instead of opening the login page
                    if (EasCtnHelper.IS_REFRESH) {
                        // Reset before anything else, so one pending refresh consumes at most one
                        // EAS login step.
                        EasCtnHelper.IS_REFRESH = false
                        if (deeplinkHandler.isDeepLinkActive(R.id.deeplink_step_eas_login_page)) {
                            // get any extras that might have been attached to this step
                            val extras =
                                deeplinkHandler.getNextNavigationStepExtras(R.id.deeplink_step_eas_login_page)

                            deeplinkHandler.markNavigationStep(R.id.deeplink_step_eas_login_page)
                            // A refresh runs only when there are no extras, so the map passed is
                            // always empty.
                            if (extras == null || extras.isEmpty()) {
                                presenter.performRefreshFromDeepLinkSteps(
                                    map = extras
                                        ?: emptyMap()
                                )
                            }
                            // A non-blank "error" extra resets the cancelled result code to 0 and
                            // logs out; non-empty extras without an error cause neither a refresh
                            // nor a logout.
                            if (extras?.get("error").isNotBlankOrNull()) {
                                EasCtnHelper.EAS_CANCELLED_RESULT_CODE = 0
                                presenter.onLogoutRequested()
                            }
                        }
                    } else {
                        // Without a pending refresh, this step is left unmarked here and the
                        // presenter opens the EAS login page.
                        presenter.onEasLoginPageRequested()
                    }
                }
                R.id.deeplink_step_offer_page -> {
                    presenter.onOfferPageRequested()
                }
            }
        }
    }
}
