/*
 * Supplies the account API with its Retrofit client, its endpoints and per-request header values
 * taken from the current session, and decides whether fetched account content is captured. values
 * reads the first session emission and maps it into the values object. saveAccount reads the first
 * authentication type, then either completes at once or hands the content to the account handler.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.service.AccountHandler
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.api.v1.acountdetails.AccountApi
import rogers.platform.service.api.v1.ctn.response.model.Content
import rogers.platform.service.data.SessionFacade

class AccountApiProvider(
	override val retrofit: Retrofit,
	val apiEndpoints: ApiEndpoints,
	val sessionFacade: SessionFacade,
	val accountHandler: AccountHandler,
	preferencesFacade: PreferenceFacade,
	val appSession: AppSession,
	configEasFacade: ConfigEasFacade
) : AccountApi.Provider {
	override val apiEndpoint: ApiEndpoints get() {
		return apiEndpoints
	}

	/**
	 * Only the first session emission is used. A null device id throws inside map, so the Single
	 * errors, while missing tokens and a missing login flag become empty strings.
	 */
	override val values: Single<AccountApi.Values>
		get() = Single
			.fromObservable(
				sessionFacade.getSessionDataObservable()
					.take(1L)
					.map { brandSessionData ->
						AccountApi.Values(
							brandSessionData.brandData.appId,
							"login",
							"no-cache",
							brandSessionData.sessionData.deviceId!!,
							brandSessionData.sessionData.authToken.orEmpty(),
							brandSessionData.sessionData.authorizationToken.orEmpty(),
							brandSessionData.sessionData.loggedIn.orEmpty(),
							brandSessionData.brandData.clientId
						)
					}
			)

	/**
	 * An error reading the authentication type becomes an empty string, which falls to the else
	 * branch, so content is captured instead of the save failing. The JANRAIN match is
	 * case-sensitive here.
	 */
	override fun saveAccount(content: Content): Completable {
		return appSession.authenticationType
			.take(1L)
			.onErrorReturn { _ ->
				""
			}.flatMapCompletable {
				// Content capture is skipped for Janrain authentication
				when (it) {
					"JANRAIN" -> Completable.complete()
					else -> accountHandler.captureContent(content)
				}
			}
	}
}
