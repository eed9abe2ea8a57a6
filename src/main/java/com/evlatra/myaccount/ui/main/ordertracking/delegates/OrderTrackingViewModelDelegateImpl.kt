/*
 * Supplies the order-tracking view model with this app's wireless and connected-home icons, and
 * passes the multiple-accounts check to AccountSelectorFacade.
 */
package com.evlatra.myaccount.ui.main.ordertracking.delegates

import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import rogers.platform.feature.ordertracking.delegates.OrderTrackingViewModelDelegate

class OrderTrackingViewModelDelegateImpl(private val accountSelectorFacade: AccountSelectorFacade) : OrderTrackingViewModelDelegate {

	override fun getCtnImageResource(): Int = R.drawable.ic_wireless_icon_clay

	override fun getConnectedHomeImageResource(): Int = R.drawable.ic_connected_home

	override fun checkMultiAccounts(): Boolean = accountSelectorFacade.isMultiAccounts()

}
