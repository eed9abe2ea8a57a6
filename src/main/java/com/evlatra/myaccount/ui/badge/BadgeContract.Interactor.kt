package com.evlatra.myaccount.ui.badge

import android.net.Uri

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Pair

import net.openid.appauth.AuthorizationRequest

import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.utils.Tuple5
import rogers.platform.service.api.eas.authreponse.model.Content
import rogers.platform.service.api.eas.authreponse.model.PreAuthResponse
import rogers.platform.service.api.eas.idtoken.IdTokenResponse
import rogers.platform.service.api.eas.token.request.SubmitTokenRequest
import rogers.platform.service.api.eas.token.response.TokenResponse
import rogers.platform.service.data.SessionData
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.newprofile.newprofile.NewProfileResponse

/**
 * These are the account, subscription, session and token operations the badge flow uses, all
 * exposed as Rx types for chaining.
 */
interface Interactor : BaseContract.Interactor {

    val onPreAuthApiRequested: Single<PreAuthResponse>

    fun getCurrentAccount(): Observable<AccountData>
    fun getAccounts(): Observable<List<AccountListData>>
    fun hasAccountNumber(accountNumber: String): Single<Boolean>

    fun getSessionData(): Observable<SessionData>

    fun getCurrentSubscription(): Observable<SubscriptionEntity>

    fun encryptTokens(sessionData: SessionData): Completable

    /**
     * This is the counterpart of encryptTokens and takes the same SessionData.
     */
    fun decryptTokens(sessionData: SessionData): Single<Tuple5<String, String, String, String, String>>

    fun getEasTokens(request: SubmitTokenRequest): Single<TokenResponse>

    fun getEasTokensFromAuthTokens(authN: String): Single<IdTokenResponse>

    fun isSingleAccount(): Single<Boolean>

    fun selectSubscription(subscriptionNumber: String): Completable

    fun selectAccount(accountNumber: String): Completable

    /**
     * The second element is a nullable Throwable returned alongside the profile response. Callers
     * must check it for null instead of relying on the Single failing.
     */
    fun getAccountDetailsAndSetAccount(data: BadgeContract.DataItem, authN: String, authZ: String): Single<Pair<NewProfileResponse, Throwable?>>

    /**
     * Builds an AppAuth request from the pre-auth content, the endpoints and the callback URI.
     */
    fun createAuthRequest(content: Content, authEndPoint: Uri, tokenEndPoint: Uri, callBack: Uri, isLoginRequired: Boolean): Single<AuthorizationRequest>
}
