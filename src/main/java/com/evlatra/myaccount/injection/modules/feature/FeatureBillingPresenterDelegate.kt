/*
 * Answers the billing presenter's app-specific questions for one billing fragment: the view states
 * shown before the default ones, badge and icon choices, and intents for the login, splash,
 * promise-to-pay and multi-PTP screens. Only the pre-default states involve reactive work: they
 * read the current account, decide from its line of business and a config flag whether to fetch a
 * banner, and end with a small divider. Most other members forward to the account selector or
 * billing facades, or build intents from the fragment's activity.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.content.Intent
import androidx.fragment.app.Fragment
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import com.evlatra.myaccount.injection.facades.BannerFacade
import com.evlatra.myaccount.injection.facades.BillingFacade
import com.evlatra.myaccount.ui.badge.BadgeContract
import com.evlatra.myaccount.ui.badge.BadgeFragment
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.MainContract
import com.evlatra.myaccount.ui.main.ptp.PromiseToPayActivity
import com.prilano.stylu.Stylu
import io.reactivex.Observable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.billing.ui.billing.billing.BillingContract
import rogers.platform.feature.billing.ui.billing.billing.BillingFragment
import rogers.platform.feature.billing.ui.billing.billing.BillingFragmentStyle
import rogers.platform.feature.billing.ui.multiptpviewdetails.MultiPtpViewDetailsActivity
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState

@Suppress("LongParameterList", "ReturnCount")
class FeatureBillingPresenterDelegate(
    private val fragment: BillingFragment,
    private val delegate: FeatureBillingFragmentModuleDelegate,
    private val appSession: AppSession,
    private val schedulerFacade: SchedulerFacade,
    private val configManager: ConfigManager,
    private val bannerFacade: BannerFacade,
    private val accountSelectorFacade: AccountSelectorFacade,
    private val billingFacade: BillingFacade
) : BillingContract.PresenterDelegate {

    override fun beforeDefaultViewStates(): Observable<List<AdapterViewState>> {
        // The style is resolved from the module delegate's style resource on each call, and every
        // branch below uses its small divider style.
        val style = Stylu.newInstance(fragment.activity)
            .adapter(BillingFragmentStyle::class.java)
            .fromStyle(delegate.provideBillingFragmentStyle())
        // The account is read on the io scheduler, but the mapping and the banner request after
        // observeOn run on the ui scheduler.
        return appSession.currentAccount
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .map {
                // True only for a CABLE account when the "Internet" feature flag is off; a CABLE
                // account with the flag on, or any other line of business, yields false and just a
                // divider.
                Account.LineOfBusiness.CABLE == it.accountEntity.lineOfBusiness && !configManager.featureEnabled(
                "Internet")
            }
            .flatMap { isInternetOnly ->
                if (isInternetOnly) {
                    // take(1) keeps only the first banner list, so this branch completes after one
                    // emission instead of following later banner updates.
                    bannerFacade.getBanner(fragment, false)
                        .take(1)
                        .map {
                            it + DividerViewState(
                                style.billingSmallDividerViewStyle
                            )
                        }
                        .onErrorReturn { throwable ->
                            if (throwable.isSessionExpiredApiException()) {
                                // Session-expiry errors are rethrown so they still reach the
                                // subscriber; any other banner error is replaced by the divider
                                // alone.
                                throw throwable
                            }
                            listOf(DividerViewState(style.billingSmallDividerViewStyle))
                        }
                } else {
                    Observable.just(listOf(DividerViewState(style.billingSmallDividerViewStyle)))
                }
            }
    }

    override fun checkMultiAccounts(): Boolean = accountSelectorFacade.isMultiAccounts()

    /**
     * A true showCtn picks CTN mode; false picks BAN mode.
     */
    override fun getBadgeFragment(showCtn: Boolean): Fragment =
        if (showCtn) {
            BadgeFragment.newInstance(BadgeContract.Mode.CTN)
        } else {
            BadgeFragment.newInstance(BadgeContract.Mode.BAN)
        }

    override fun getBillingNotAvailableViewStates(
        style: BillingFragmentStyle,
        isInternet: Boolean
    ): List<AdapterViewState> =
        billingFacade.getBillingNotAvailableViewStates(style, isInternet)

    override fun getInfoIcon(): Int = R.drawable.ic_info_icon

    /**
     * Like the intents below, uses requireActivity and throws IllegalStateException when the
     * fragment is detached.
     */
    override fun getLoginIntent(): Intent = LoginActivity.getStartIntent(fragment.requireActivity())

    override fun getPromiseToPayImage(): Int = rogers.platform.feature.billing.R.drawable.ic_ptp_warning

    /**
     * isPtpNType is passed through unchanged, null included.
     */
    override fun getPromiseToPayIntent(isPtpNType: Boolean?): Intent {
        return PromiseToPayActivity.getStartIntent(fragment.requireActivity(), isPtpNType)
    }

    override fun getServicesViewState(): Observable<List<AdapterViewState>> {
        return billingFacade.getBillingUsageServices(fragment)
    }

    override fun getSplashIntent(): Intent {
        return SplashActivity.getStartIntent(fragment.requireActivity())
    }

    override fun goToMultiPtpPage(): Intent {
        return MultiPtpViewDetailsActivity.getStartIntent(fragment.requireActivity())
    }

    /**
     * Does nothing when the activity is null or not a MainTabView, because of the safe cast.
     */
    override fun goToUsagePage() {
        (fragment.activity as? MainContract.MainTabView)?.onUsageTabSelected()
    }

    override fun isEditTextVisible(): Boolean = false

    /**
     * Returns its argument unchanged.
     */
    override fun isInternetAccount(isInternet: Boolean): Boolean = isInternet

    override fun openBottomSelectionSheet() {
        accountSelectorFacade.openAccountSelectorDialog(fragment)
    }
}
