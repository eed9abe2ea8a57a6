/*
 * Routes offer-central screens to login, the billing tab and the PPC flow. The login and PPC
 * routes only build Intents for the caller to start, while the billing route acts on the host
 * activity directly.
 */
package com.evlatra.myaccount.ui.main.offercentral.router

import android.content.Intent
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.MainContract
import javax.inject.Inject
import rogers.platform.feature.offercentral.router.OfferCentralRouter
import rogers.platform.feature.offercentral.viewmodels.usecases.BillingOfferTypes
import rogers.platform.feature.ppc.analytics.enums.AppSourceEnum
import rogers.platform.feature.ppc.presentation.activity.PPCActivity

class OfferCentralRouterImpl @Inject constructor() : OfferCentralRouter {

	override fun getLoginIntent(fragment: Fragment): Intent {
		// requireActivity throws when the fragment is not attached to an activity.
		return LoginActivity.getStartIntent(fragment.requireActivity())
	}

	/**
	 * The safe cast makes this do nothing when the fragment is detached or its activity is not a
	 * MainContract.MainTabView; both arguments are passed through unchanged.
	 */
	override fun goToBillingTAB(fragment: Fragment, billingOfferTypes: BillingOfferTypes, appsource: String) {
		(fragment.activity as? MainContract.MainTabView)?.selectBillingTabFromOfferCentral(billingOfferTypes, appsource)
	}

	/**
	 * Despite its name, this does not navigate; it returns the Intent and throws if the fragment
	 * is detached.
	 */
	override fun goToPPCActivity(fragment: Fragment, planCode: String, subscriptionNumber: String): Intent  {
		// The app source is always the offer page.
		return PPCActivity.getStartIntent(fragment.requireActivity(), planCode, AppSourceEnum.OFFER_PAGE.value, subscriptionNumber)
	}

}
