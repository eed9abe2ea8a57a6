/*
 * Writes login and authentication responses into the session store, the account database and PIN
 * data, and returns each write as an RxJava Completable that does nothing until it is subscribed.
 * The login paths chain their steps with Completable.concatArray, which starts each step only
 * after the previous one completes and stops at the first error. Session updates copy the current
 * session data, so any field not named keeps its stored value.
 */
package rogers.platform.service

import io.reactivex.Completable
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.v1.ctn.response.model.Content
import rogers.platform.service.api.v1.ctn.response.model.toAccount
import rogers.platform.service.data.PinData
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.data.UserFacade
import rogers.platform.service.db.account.AccountDaoFacade
import rogers.platform.service.db.subscription.SubscriptionDaoFacade

class AccountHandler(
    internal val appSession: AppSession,
    private val sessionFacade: SessionFacade,
    private val userFacade: UserFacade,
    private val accountDaoFacade: AccountDaoFacade,
    @Suppress("unused") private val subscriptionDaoFacade: SubscriptionDaoFacade,
    @Suppress("unused") private val config: Config
) {

    data class Config(
        val supportsPostPaidAccounts: Boolean,
        val supportsPrepaidAccounts: Boolean,
        val supportsBusinessAccounts: Boolean,
        val supportsCableAccounts: Boolean
    )

    /**
     * Handles a CTN login: after the reset and clearing, tokens are merged, the authentication
     * type is set to CTN with profile type and username cleared, the account summary is stored,
     * and then a CTN account is selected.
     */
    fun captureContent(content: Content?): Completable {
        return if (content != null) {
            // The steps run in order, and Completable.defer builds the selection step only when it
            // is reached, so the selection sees the account that was just stored.
            Completable.concatArray(
                appSession.reset(),
                accountDaoFacade.clearAll(),

                sessionFacade.updateSessionData {
                    // Each token falls back to the stored one, so a null authToken in content
                    // leaves the previous authToken in place.
                    it.copy(
                        xInfoToken = content.xInfoToken ?: it.xInfoToken,
                        authenticationType = "CTN",
                        profileType = null,
                        username = null,
                        authToken = content.authToken ?: it.authToken,
                        authorizationToken = content.authorizationToken ?: it.authorizationToken
                    )
                },
                setAccounts(content.accountSummary?.toAccount()),

                Completable.defer(CtnSelectionCallable(this))
            )
        } else {
            // The error goes to the subscriber rather than being thrown here.
            Completable.error(IllegalStateException("Content was null"))
        }
    }

    fun captureContent(
        content: rogers.platform.service.api.v4.login.response.model.Content?,
        accountList: List<AccountsList.Account>?
    ): Completable {
        // The branch requires both accountList and content to be non-null.
        return if (accountList != null && content != null) {
            // After the reset and clearing, the account list is inserted, and the list-based
            // session start runs only after that insert emits.
            Completable.concatArray(
                appSession.reset(),
                accountDaoFacade.clearAll(),

                content.let { loginContent ->
                    sessionFacade.updateSessionData {
                        // Every field falls back to its stored value, so a login response without
                        // loggedIn or ttl never clears them.
                        it.copy(
                            xSessionToken = loginContent.xSessionToken ?: it.xSessionToken,
                            xInfoToken = loginContent.xInfoToken ?: it.xInfoToken,
                            ttl = loginContent.ttl ?: it.ttl,
                            expiresOn = loginContent.expiresOn ?: it.expiresOn,
                            authenticationType = loginContent.authenticationType
                                ?: it.authenticationType,
                            profileType = loginContent.profileType ?: it.profileType,
                            username = loginContent.username ?: it.username,
                            authToken = loginContent.authToken ?: it.authToken,
                            authorizationToken = loginContent.authorizationToken
                                ?: it.authorizationToken,
                            profileId = loginContent.profileId ?: it.profileId,
                            loggedIn = loginContent.loggedIn ?: it.loggedIn
                        )
                    }
                },
                accountDaoFacade.insertAllAccountsList(accountList)
                    .flatMapCompletable { appSession.startSessionAccountList() }
            )
        } else {
            // This same error is also returned when only accountList is null.
            Completable.error(IllegalStateException("Content was null"))
        }
    }

    /**
     * Unlike the login paths, this neither resets the session nor clears accounts, and deviceId
     * and ctn are overwritten even when the new values are null.
     */
    fun captureContent(content: rogers.platform.service.api.microservices.auth.response.model.Content?): Completable {
        return if (content != null) {
            Completable.concatArray(
                sessionFacade.updateSessionData {
                    it.copy(
                        deviceId = content.deviceId,
                        ctn = content.ctn
                    )
                }
            )
        } else {
            Completable.error(IllegalStateException("Content was null"))
        }
    }

    /**
     * A null account completes at once without touching the store; otherwise the single account is
     * inserted and the session starts once the insert emits.
     */
    fun setAccounts(contentAccount: Account?): Completable {
        return contentAccount?.let { content -> accountDaoFacade.insertAll(listOf(content))
            .flatMapCompletable { appSession.startSession() } } ?: Completable.complete()
    }

    /**
     * Adds the account on top of whatever is already stored, whereas captureAccountDetails resets
     * and clears account and subscription data first.
     */
    fun captureAccount(account: Account): Completable {
        return setAccounts(account)
    }

    fun captureAccountDetails(account: Account): Completable {
        return Completable.concatArray(
            appSession.reset(),
            accountDaoFacade.clearAccountAndSubscription(),
            setAccounts(account)
        )
    }

    fun capturePinAuthToken(
        phoneNumber: String?,
        pinAuthToken: String?,
        verifyPinUrl: String?,
        resendPinUrl: String?
    ): Completable {
        return userFacade.updatePinData {
            // The lambda ignores the current PIN data, so all four values are replaced, nulls
            // included.
            PinData(
                phoneNumber,
                pinAuthToken,
                verifyPinUrl,
                resendPinUrl
            )
        }
    }

    fun updateSessionProfileType(profileType: String): Completable {
        // Only profileType changes; all other session fields keep their values.
        return sessionFacade.updateSessionData { it.copy(profileType = profileType) }
    }
}
