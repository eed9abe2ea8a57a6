/*
 * Supplies headers and URLs for contact and billing requests. Tokens, the login flag and the
 * client id are read from the session on every access, and each read blocks for the first session
 * emission. Realm, app name and category are fixed or come from resources. Both URLs are built
 * from the current account's hashed id on each read, so nothing is cached here.
 */
package com.evlatra.myaccount.ui.main.profilesettings.delegates

import com.evlatra.myaccount.R
import retrofit2.Retrofit
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingRequestDelegate
import rogers.platform.service.AppSession
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.data.SessionFacade

class ContactAndBillingRequestDelegateImpl(
    private val apiEndpoints: MicroServiceApiEndpoint,
    private val appSession: AppSession,
    private val stringProvider: StringProvider,
    private val sessionFacade: SessionFacade,
    override val retrofit: Retrofit
) : ContactAndBillingRequestDelegate {
    /**
     * Each session getter blocks for the first session emission. Missing tokens become an empty
     * string.
     */
    override val authN: String
        get() = sessionFacade.getSessionDataObservable()
            .blockingFirst().sessionData.authToken ?: ""

    override val authZ: String
        get() = sessionFacade.getSessionDataObservable()
            .blockingFirst().sessionData.authorizationToken ?: ""

    override val loggedIn: String
        get() = sessionFacade.getSessionDataObservable()
            .blockingFirst().sessionData.loggedIn ?: ""

    /**
     * Unlike the token getters, this has no empty-string fallback.
     */
    override val clientId: String
        get() = sessionFacade.getSessionDataObservable()
            .blockingFirst().brandData.clientId

    override val realm: String
        get() = stringProvider.getString(R.string.app_realm_fido_caps)

    override val xAppName: String
        get() = "UTEFIDOMOBILEAPP"


    override val billingDetailsUrl: String
        get() {
            // With no current account, the path is still built, using an empty id instead of
            // failing.
            val accountId = appSession.currentAccountEntityMvvm?.accountIdHash ?: ""
            return apiEndpoints.getBillingDetailsApiPath(accountId)
        }

    override val SMSNotificationUrl: String get() {
        val accountId = appSession.currentAccountEntityMvvm?.accountIdHash ?: ""
        return apiEndpoints.getBnpPath(accountId)
    }

    override val category: String
        get() = "self serve"
}
