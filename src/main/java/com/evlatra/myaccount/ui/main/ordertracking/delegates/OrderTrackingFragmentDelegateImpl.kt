/*
 * Gives the order-tracking fragment a route back to the splash screen and a way to open the
 * account selector, both through injected collaborators.
 */
package com.evlatra.myaccount.ui.main.ordertracking.delegates

import android.content.Context
import android.content.Intent
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import rogers.platform.feature.ordertracking.delegates.OrderTrackingFragmentDelegate
import rogers.platform.feature.ordertracking.views.fragments.OrderTrackingFragment

class OrderTrackingFragmentDelegateImpl(private val accountSelectorFacade: AccountSelectorFacade, private val context: Context) : OrderTrackingFragmentDelegate {

	/**
	 * A new Intent is built on each read, from the injected context rather than the fragment's
	 * activity.
	 */
	override val splashIntent: Intent
		get() = SplashActivity.getStartIntent(context)

	override fun openBottomSheetAccountSelector(fragment: OrderTrackingFragment) {
		accountSelectorFacade.openAccountSelectorDialog(fragment)
	}

}
