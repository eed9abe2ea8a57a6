/*
 * Supplies the order-tracking request with its header values and URL. Tokens and login state come
 * from the session, brand and realm from string resources, and the URL from the endpoints for the
 * current account. Each value is computed on read.
 */
package com.evlatra.myaccount.ui.main.ordertracking.delegates

import com.evlatra.myaccount.R
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.ordertracking.delegates.OrderTrackingRequestDelegate
import rogers.platform.service.AppSession
import rogers.platform.service.api.ordertracking.OrderTrackingApiEndpoints
import rogers.platform.service.data.SessionFacade
import retrofit2.Retrofit

class OrderTrackingRequestDelegateImpl(
		private val apiEndpoints: OrderTrackingApiEndpoints,
		private val appSession: AppSession,
		private val languageFacade: LanguageFacade,
		private val stringProvider: StringProvider,
		private val sessionFacade: SessionFacade,
		override val retrofit: Retrofit
) : OrderTrackingRequestDelegate {

	/**
	 * blockingFirst waits on the calling thread for the session observable's first value; a null
	 * token becomes an empty string.
	 */
	override val authN: String
		get() = sessionFacade.getSessionDataObservable().blockingFirst().sessionData.authToken ?: ""

	override val authZ: String
		get() = sessionFacade.getSessionDataObservable().blockingFirst().sessionData.authorizationToken ?: ""

	/**
	 * brand and realm read the same string resource, so they always match.
	 */
	override val brand: String
		get() = stringProvider.getString(R.string.app_realm_fido_caps)

	override val env: String
		get() = apiEndpoints.envValue

	override val language: String
		get() = languageFacade.language

	override val loggedIn: String
		get() = sessionFacade.getSessionDataObservable().blockingFirst().sessionData.loggedIn ?: ""

	override val realm: String
		get() = stringProvider.getString(R.string.app_realm_fido_caps)

	/**
	 * With no current account or no hash, the URL is built from an empty string.
	 */
	override val url: String
		get() = apiEndpoints.getOrderTrackingApi(appSession.currentAccountEntityMvvm?.accountIdHash ?: "")

	override val xAppName: String = "EXAMPLEMOBILEAPP"

}
