/*
 * Turns main-screen navigation requests into Android actions. It opens the auth URL in a Chrome
 * tab, starts other activities, or swaps the fragment in the main content container. Every
 * fragment swap first clears the whole back stack through beginFreshTransaction, so each tab
 * starts from a single-level stack. The activity reference is nullable and cleared by cleanUp; the
 * activity-launch routes then do nothing, but the fragment routes need a live AppCompatActivity.
 */
package com.evlatra.myaccount.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.support.SupportFragment
import com.evlatra.myaccount.ui.main.usage.UsageFragment
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.billing.ui.billing.billing.BillingFragment
import rogers.platform.feature.more.ui.MoreFragment
import rogers.platform.feature.networkaid.ui.datacollection.DataCollectionActivity
import rogers.platform.feature.offercentral.viewmodels.usecases.BillingOfferTypes
import rogers.platform.feature.offercentral.views.fragments.OfferCentralFragment
import rogers.platform.feature.recovery.R.string
import rogers.platform.feature.shop.views.fragment.ShopFragment

class MainRouter @Inject constructor(
    private var activity: Activity?,
    private val stringProvider: StringProvider?,
    private val customChromeTabFacade: CustomChromeTabFacade?,
    private val deepLinkHandler: DeeplinkHandler?
) : MainContract.Router {
    override fun cleanUp() {
        this.activity = null
    }

    /**
     * Does nothing unless the Chrome tab facade, string provider, activity and deep-link handler
     * are all present. For login it appends only ui_locales, giving something like
     * "...&ui_locales=fr" for language "fr". Otherwise it also adds id_token_hint so the server
     * can identify the current session.
     */
    override fun goToChromeTabForAuth(
        authRequest: AuthorizationRequest,
        isLogin: Boolean,
        idToken: String,
        language: String,
        isCtn: Boolean
    ) {
        customChromeTabFacade?.let { facade ->
            stringProvider?.let { provider ->
                activity?.let { activity ->
                    deepLinkHandler?.let { dpHandlr ->

                        val url = (if (isLogin)
                            authRequest.toUri().buildUpon()
                                .appendQueryParameter("ui_locales", language).build()
                        else
                            authRequest.toUri().buildUpon()
                                .appendQueryParameter("id_token_hint", idToken)
                                .appendQueryParameter("ui_locales", language).build()).toString()
                        // The current deep-link query parameters are passed along, and the
                        // localized "browser not available" message is supplied for use when no
                        // browser can open the URL.
                        facade.launchChromeTabForAuth(
                            activity,
                            url,
                            dpHandlr.deepLinkQueryParams,
                            provider.getString(string.recovery_browser_not_available),
                            isCtn
                        )

                        // In the CTN flow the main activity is closed once the tab is launched.
                        if (isCtn)
                            activity.finish()
                    }
                }
            }
        }
    }

    override fun goToDataCollectionPage() {
        // The !! is reached only after the safe call has found activity non-null, because the
        // argument is evaluated after the receiver check.
        activity?.startActivity(DataCollectionActivity.getStartIntent(activity!!))
    }

    override fun goToDeeplink(path: String) {
        activity?.let {
            // The intent carries only the parsed path as its data URI, with no explicit target, so
            // the system resolves it from the URI.
            val deeplinkIntent = Intent()
            deeplinkIntent.data = Uri.parse(path)
            activity?.startActivity(deeplinkIntent)
        }
    }

    override fun goToEasLoginPage() {
        activity?.startActivity(LoginActivity.getStartIntent(activity!!))
    }

    override fun goToInboxPage() {
        // Every fragment route clears the back stack and then replaces main_content.
        // commitAllowingStateLoss lets the swap go through after the activity has saved its state,
        // at the risk of losing that state.
        beginFreshTransaction()
            .replace(R.id.main_content, MoreFragment.newInstance(openInboxPage = true))
            .commitAllowingStateLoss()
    }

    override fun goToMorePage() {
        beginFreshTransaction()
            .replace(R.id.main_content, MoreFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun goToOfferCentralPage() {
        beginFreshTransaction()
            .replace(R.id.main_content, OfferCentralFragment.newInstance())
            .commitAllowingStateLoss()
    }

    /**
     * Uses the imported ui.main.support SupportFragment; goToSupportPage uses the feature module's
     * SupportFragment of the same name.
     */
    override fun goToOldSupportPage() {
        beginFreshTransaction()
            .replace(R.id.main_content, SupportFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun goToShopPage() {
        beginFreshTransaction()
            .replace(R.id.main_content, ShopFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun goToSupportPage() {
        beginFreshTransaction()
            .replace(
                R.id.main_content,
                rogers.platform.feature.support.presentation.fragment.SupportFragment.newInstance()
            )
            .commitAllowingStateLoss()
    }

    override fun goToUsagePage() {
        beginFreshTransaction()
            .replace(R.id.main_content, UsageFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun goToBillingPage() {
        beginFreshTransaction()
            .replace(R.id.main_content, BillingFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun goToBillingPageFromOffers(billingOfferTypes: BillingOfferTypes, appsource: String) {
        beginFreshTransaction()
            .replace(R.id.main_content, BillingFragment.newInstanceFromOffers(billingOfferTypes.type, appsource))
            .commitAllowingStateLoss()
    }

    /**
     * The true flag together with the query opens the support fragment on its VA path with that
     * query prefilled.
     */
    override fun openSupportVAPage(query: String) {
        beginFreshTransaction()
            .replace(
                R.id.main_content,
                rogers.platform.feature.support.presentation.fragment.SupportFragment.newInstance(true, query = query)
            )
            .commitAllowingStateLoss()
    }

    override fun openSplashPage() {
        // finish only schedules destruction, so the activity is still alive to start the splash
        // screen on the next line.
        activity?.finish()
        activity?.startActivity(SplashActivity.getStartIntent(activity!!))
    }


    // Pops the whole back stack before starting a new transaction
    fun beginFreshTransaction(): FragmentTransaction {
        (activity as AppCompatActivity).run {
            // Throws if activity has been cleared by cleanUp or is not an AppCompatActivity.
            with(supportFragmentManager) {
                if (backStackEntryCount > 0) {
                    // Popping inclusively up to the first entry's id removes every entry; for
                    // example, a stack of three entries ends up empty.
                    popBackStack(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                // The new transaction is created after the pop is queued, so the replacement lands
                // on an empty stack.
                return beginTransaction()
            }
        }
    }

}
