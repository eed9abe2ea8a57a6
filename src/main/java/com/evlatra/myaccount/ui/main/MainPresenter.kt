/*
 * Drives the main tabbed screen: it records which tab is selected, sends tab requests to the
 * router, and enables or disables the usage, shop and offers tabs from the current account and
 * subscription status. It also runs the EAS sign-in chain. That chain starts with
 * performRefreshFromDeepLinkSteps and goes getEasTokens, then encryptTokens, onEasLoginComplete,
 * onAccountSelected, onAccountRequested, the account-details call, selectAccount and resetTokens.
 * Token refresh (onUpdateEasIdTokenRequested) either restarts that chain through
 * onPreAuthApiRequested or asks for a fresh login. Most async work shares compositeDisposable,
 * which handleError clears. Once onCleanUpRequested nulls the collaborators, the null checks make
 * later calls do nothing.
 */
package com.evlatra.myaccount.ui.main

import android.net.Uri
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.login.login.LoginPresenter
import com.evlatra.myaccount.ui.main.MainContract.MainTabView.Companion.MAIN_BILLING_TAB
import com.evlatra.myaccount.ui.main.MainContract.MainTabView.Companion.MAIN_LOGIN_TAB
import com.evlatra.myaccount.ui.main.MainContract.MainTabView.Companion.MAIN_MORE_TAB
import com.evlatra.myaccount.ui.main.MainContract.MainTabView.Companion.MAIN_OFFERS_TAB
import com.evlatra.myaccount.ui.main.MainContract.MainTabView.Companion.MAIN_SHOP_TAB
import com.evlatra.myaccount.ui.main.MainContract.MainTabView.Companion.MAIN_SUPPORT_TAB
import com.evlatra.myaccount.ui.main.MainContract.MainTabView.Companion.MAIN_USAGE_TAB
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.analytics.miscellaneous.AuthErrorEvent
import rogers.platform.analytics.miscellaneous.AuthMiscellaneousEvent
import rogers.platform.analytics.miscellaneous.AuthSuccessEvent
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.EasCtnHelper
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.networkaid.NetworkAidFacade
import rogers.platform.feature.offercentral.viewmodels.usecases.BillingOfferTypes
import rogers.platform.feature.shop.analytics.providers.ShopAnalytics
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.eas.EasEndPoints
import rogers.platform.service.api.eas.ResetCacheFacade
import rogers.platform.service.api.eas.token.request.SubmitTokenRequest
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.v4.login.response.LoginResponse
import rogers.platform.service.data.SessionData
import rogers.platform.service.db.account.AccountEntity
import rogers.platform.service.db.account.accountlist.AccountListParcelable
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.extensions.is401Unauthorized
import rogers.platform.service.extensions.isActive
import rogers.platform.service.extensions.isUsageBlocked
import rogers.platform.service.extensions.toAccountListParcelable

/**
 * Most collaborators are nullable vars so that onCleanUpRequested can drop them. Every method
 * reads them through safe calls or local null checks, so a call made after cleanup simply does
 * nothing.
 */
class MainPresenter @Inject constructor(private var view: MainContract.View?,
                                        private var tabView: MainContract.MainTabView?,
                                        private var interactor: MainContract.Interactor?,
                                        internal var router: MainContract.Router?,
                                        private var schedulerFacade: SchedulerFacade?,
                                        private var networkAidProvider: NetworkAidFacade.Provider?,
                                        eventBus: EventBusFacade?,
                                        platformDataBytesFacade: DataBytesFacade?,
                                        private var configManager: ConfigManager?,
                                        private var demoModeFacade: DemoModeFacade?,
                                        private val preferenceFacade: PreferenceFacade,
                                        private var stringProvider: StringProvider?,
                                        private var analytics: Analytics?,
                                        private var languageFacade: LanguageFacade?,
                                        private var easEndPoints: EasEndPoints?,
                                        private val loadingHandler: LoadingHandler?,
                                        private var androidAnalytics: AndroidAnalytics?,
                                        private val resetCacheFacade: ResetCacheFacade,
                                        private val shopAnalyticsProvider: ShopAnalytics.Provider?,
                                        appSession: AppSession) : MainContract.Presenter {

    // Set only by onAccountRequested and read by selectAccount, so selectAccount must not run
    // before onAccountRequested has assigned it, or the lateinit access throws.
    lateinit var selectedAccountListData: AccountListParcelable
    // Holds the logout, sign-in, account and refresh chains. handleError and onRefreshRequested
    // call clear(), which disposes every chain it holds but leaves the container usable, so later
    // adds still work.
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    // Kept outside compositeDisposable so that a clear() on errors does not cancel it, and so
    // onInitializeRequested can dispose only the previous inbox refresh before starting a new one.
    private var inboxCampaignsDisposable: Disposable? = null
    // Holds the account-status subscription on its own, so re-initialising replaces it without
    // touching other chains.
    private var initDisposables: Disposable? = null
    // -1 means no tab has been chosen yet. checkAccountStatus and disableUsageTab use that to pick
    // the first tab without overriding one the user already picked.
    private var currentTab = -1
    // Kept in step with the usage tab's enabled state passed to tabView.
    private var usageTabEnabled = true
    private var offersTabEnabled = true
    private var shopTabEnabled = true

    // Runs logout, then clears session data, resets the cache, destroys session data, clears PIN
    // data, and finally opens the splash page. Each later step swallows its own error with
    // onErrorComplete, so once logout succeeds the splash page opens even if a cleanup step fails.
    override fun onLogoutRequested() {
        val i = interactor
        val sch = schedulerFacade
        val c = configManager
        val r = router
        val cd = compositeDisposable


        // All four collaborators must be present; after cleanup the request is silently ignored.
        if (i != null && sch != null && c != null && r != null) {
                // A logout failure is handled by handleThrowable through doOnError. The empty
                // error consumer below only keeps RxJava from raising its error-not-implemented
                // exception.
                val doOnErrorDisposable = i.logout()?.subscribeOn(sch.io())?.observeOn(sch.ui())?.doOnError { throwable ->  handleThrowable(throwable)}
                doOnErrorDisposable?.subscribe({ _ ->
                    cd.add(i.clearSessionData().subscribeOn(sch.io()).observeOn(sch.ui()).onErrorComplete().subscribe{
                        // andThen makes destroySessionData start only after the cache reset
                        // finishes. Both errors are swallowed, so the chain always reaches
                        // clearPinData.
                        cd.add(resetCacheFacade.resetCache().onErrorComplete().andThen(i.destroySessionData().onErrorComplete()).subscribe {
                            // Last step of the logout chain; the splash page opens only after PIN
                            // data is cleared or its error swallowed.
                            cd.add(i.clearPinData().subscribeOn(sch.io()).observeOn(sch.ui()).onErrorComplete().subscribe { r.openSplashPage() })
                        })
                    }
                    )
                }, { })?.let { cd.add(it) }
        }
    }

    // Unlike most tab requests, offers has no currentTab guard, so tapping it again re-routes to
    // the offer page.
    override fun onOfferPageRequested() {
        currentTab = MAIN_OFFERS_TAB
        tabView?.setTabSelected(currentTab)
        router?.goToOfferCentralPage()
    }

    // Shop also has no guard and re-routes on every request.
    override fun onShopPageRequested() {
        currentTab = MAIN_SHOP_TAB
        tabView?.setTabSelected(currentTab)
        router?.goToShopPage()
    }

    // forced bypasses the already-selected check, so a caller can reload More while it is showing.
    override fun onMorePageRequested(forced: Boolean) {
        if (forced || currentTab != MAIN_MORE_TAB) {
            currentTab = MAIN_MORE_TAB
            tabView?.setTabSelected(currentTab)
            router?.goToMorePage()
        }
    }

    // With forced false and billing already selected, nothing happens.
    override fun onBillingPageRequested(forced: Boolean) {
        if (forced || currentTab != MAIN_BILLING_TAB) {
            currentTab = MAIN_BILLING_TAB
            tabView?.setTabSelected(currentTab)
            router?.goToBillingPage()
        }
    }

    // Billing request coming from offers. It has no forced flag, so if billing is already the
    // current tab, the offer type and app source are dropped.
    override fun onBillingPageRequested(billingOfferTypes: BillingOfferTypes,appsource:String) {
        if (currentTab != MAIN_BILLING_TAB) {
            currentTab = MAIN_BILLING_TAB
            tabView?.setTabSelected(currentTab)
            router?.goToBillingPageFromOffers(billingOfferTypes,appsource)
        }
    }

    // Selects the login tab once; repeated requests while it is current are ignored.
    override fun onEasLoginPageRequested() {
        if (currentTab != MAIN_LOGIN_TAB) {
            currentTab = MAIN_LOGIN_TAB
            tabView?.setTabSelected(currentTab)
            router?.goToEasLoginPage()
        }
    }

    // Chooses the new or old support page from the "Show New Support Page" feature flag. A null
    // configManager, for example after cleanup, counts as off and routes to the old page.
    override fun onSupportPageRequested() {
        if (currentTab != MAIN_SUPPORT_TAB) {
            currentTab = MAIN_SUPPORT_TAB
            tabView?.setTabSelected(currentTab)
            if (configManager?.featureEnabled("Show New Support Page") ?: false) {
                router?.goToSupportPage()
            }
            else{
                router?.goToOldSupportPage()
            }

        }
    }

    // Marks usage as current before routing, so a second non-forced call is a no-op.
    override fun onUsagePageRequested(forced: Boolean) {
        if (forced || currentTab != MAIN_USAGE_TAB) {
            currentTab = MAIN_USAGE_TAB
            tabView?.setTabSelected(currentTab)
            gotToUsage()
        }
    }

    // A null errorCode means a plain refresh and just reopens usage. Any other code first drops
    // the loading state, the interactor's handler and every pending chain. It then branches on the
    // exact string: "401" gives a session-timeout dialog, "498.000" starts a token refresh, and
    // anything else shows the generic dialog.
    override fun onRefreshRequested(errorCode: String?) {
        if (errorCode != null) {
            loadingHandler?.clear()
            interactor?.clearHandler()
            compositeDisposable.clear()
            // Matches only the exact string "401". The status "401.000" used elsewhere falls
            // through to the generic branch here.
            if (errorCode == "401") {
                analytics?.tagEvent(
                    AuthErrorEvent(
                        pageName = "landing-page",
                        appName = "MyAccountApp",
                        type = AuthErrorEvent.Type.BUSINESS_LOGIC,
                        apiValue = "",
                        level1 = "authentication",
                        level2 = "",
                        code = errorCode,
                        message = "session-timeout",
                        category = "",
                        flowType = "",
                        loginErrors = false
                    )
                )
                // Three-argument form with a call-to-action string, unlike the two-argument
                // timeout dialog in handleError and handleContactDetailsError.
                view?.openApiErrorDialog(
                    R.string.session_timeout_title,
                    R.string.session_timeout_message,
                    R.string.session_timeout_cta
                )
            } else if(errorCode == "498.000"){
                analytics?.tagEvent(
                    AuthErrorEvent(
                        pageName = "landing-page",
                        appName = "MyAccountApp",
                        type = AuthErrorEvent.Type.BUSINESS_LOGIC,
                        apiValue = "",
                        level1 = "authentication",
                        level2 = "",
                        code = errorCode,
                        message = "flicker token refresh",
                        category = "",
                        flowType = "",
                        loginErrors = false
                    )
                )
                // The refresh starts new chains after the clear() above, so they are not cancelled
                // by it.
                onUpdateEasIdTokenRequested()
            } else {
                analytics?.tagEvent(
                    AuthErrorEvent(
                        pageName = "landing-page",
                        appName = "MyAccountApp",
                        type = AuthErrorEvent.Type.BUSINESS_LOGIC,
                        apiValue = "",
                        level1 = "authentication",
                        level2 = "",
                        code = errorCode,
                        message = "something-went-wrong",
                        category = "",
                        flowType = "",
                        loginErrors = false
                    )
                )
                // Any code other than "401" and "498.000" ends here, for example "500.000".
                view?.openGenericErrorDialog()
            }
        } else {
            gotToUsage()
        }
    }

    // Same guard and feature flag as onSupportPageRequested. When the flag is off, the old support
    // page opens and the query is not passed on.
    override fun openSupportVAPage(query: String){
        if (currentTab != MAIN_SUPPORT_TAB) {
            currentTab = MAIN_SUPPORT_TAB
            tabView?.setTabSelected(currentTab)
            if (configManager?.featureEnabled("Show New Support Page") ?: false) {
                router?.openSupportVAPage(query)
            }
            else{
                router?.goToOldSupportPage()
            }

        }
    }
    // Handles logout failures that are ApiErrorException. Codes in the list destroy the session,
    // blank the stored tokens and open the splash page; any other API code shows the generic
    // dialog. For example, "401.000" leads to the splash page and "404.000" to the dialog.
    private fun handleThrowable(throwable: Throwable) {
        if (throwable is ApiErrorException) {
            // A null status code is not in the list, so it takes the generic-dialog branch.
            if (throwable.errorResponse.status?.code in listOf("400.000", "400.009", "400.016", "401.000", "500.000")) {

                interactor?.let { interact7 ->
                    schedulerFacade?.let { scheduler ->
                        compositeDisposable.add(
                            interact7.destroySessionData().subscribeOn(scheduler.io()).observeOn(scheduler.ui()).onErrorComplete().doOnComplete{
                                // doOnComplete runs before the subscriber, so the tokens are
                                // blanked before the splash page opens. onErrorComplete means a
                                // failed destroy still reaches both.
                                resetTokens()
                            }.subscribe {
                                router?.openSplashPage()
                            }
                        )
                    }
                }
            } else {
                view?.openGenericErrorDialog()
            }
        }
    }
    // Used when the account-details call reports an error inside its result pair. A 401 shows the
    // timeout dialog and "498.000" refreshes the token. Any other API error still continues to
    // selectAccount, while a non-API error shows the generic dialog.
    private fun handleContactDetailsError(throwable: Throwable) {
        if (throwable is ApiErrorException) {
            val errorResponse = throwable.errorResponse.status
                if (errorResponse.is401Unauthorized()) {
                    view?.openApiErrorDialog(
                        R.string.session_timeout_title,
                        R.string.session_timeout_message
                    )
                } else if(throwable.errorResponse.status?.code=="498.000"){
                // The refresh here runs without the clear() that handleError does, so any chains
                // already running keep going.
                onUpdateEasIdTokenRequested()
                }else {
                selectAccount()
            }
        } else {
            view?.openGenericErrorDialog()
        }
    }
    // Disposes the two standalone subscriptions and lets the interactor and router clean up before
    // their references are dropped. It then nulls the nullable collaborators, so every later entry
    // point fails its null checks. preferenceFacade, loadingHandler, resetCacheFacade and
    // compositeDisposable are vals and remain.
    override fun onCleanUpRequested() {
        initDisposables?.dispose()
        initDisposables = null
        inboxCampaignsDisposable?.dispose()
        inboxCampaignsDisposable = null
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        tabView = null
        router = null
        easEndPoints = null
        languageFacade = null
        analytics = null
        schedulerFacade = null
        configManager = null
        networkAidProvider = null
        demoModeFacade = null
        stringProvider = null
        androidAnalytics = null
    }

    // Routes straight to usage, with no tab-selection update and no currentTab change.
    override fun gotToUsage() {
        router?.goToUsagePage()
    }

    // Passes the path to the router unchanged; currentTab is not updated.
    override fun onDeeplinkRequested(path: String) {
        router?.goToDeeplink(path)
    }

    // Starts the account-status subscription first, then refreshes inbox campaigns. The inbox
    // refresh needs tabView and view as well, so it is skipped once cleanup has nulled them.
    override fun onInitializeRequested() {
        onInitializeAccountStatus()
        val i = interactor
        val sch = schedulerFacade
        val tv = tabView
        val v = view
        if (i != null && sch != null && tv != null && v != null) {
            // Disposing first keeps repeated initialisation from stacking inbox refreshes.
            inboxCampaignsDisposable?.dispose()
            inboxCampaignsDisposable = i.refreshInboxCampaigns().subscribeOn(sch.io()).subscribe()
        }
    }

    // For each emitted current subscription, takes the first current account and checks both
    // together. A new subscription emission re-runs the check; because of take(1), an account
    // change alone does not.
    private fun onInitializeAccountStatus() {
        val i = interactor
        val sch = schedulerFacade
        if (i != null && sch != null) {
            initDisposables?.dispose()
            // pair the current subscription with the first emitted current account
            initDisposables = i.getCurrentSubscription()
                .flatMap { sub -> i.getCurrentAccount().take(1L).flatMap { account -> Observable.just(Pair(account, sub)) } }
                .observeOn(sch.ui())
                .subscribe { (accountData, subscription) ->
                    checkAccountStatus(accountData.accountEntity, subscription)
                }
        }
    }

    // Does nothing when tabView is null. If no tab is chosen yet (-1) or usage is showing, it
    // switches to billing, so at startup billing becomes the first tab.
    private fun disableUsageTab() {
        tabView?.run {
            usageTabEnabled = false
            setTabEnabled(MAIN_USAGE_TAB, usageTabEnabled)
            if (currentTab == -1 || currentTab == MAIN_USAGE_TAB) {
                onBillingPageRequested()
            }
        }
    }

    // Decides the tab state. For an active account, a cable account without the "Internet" feature
    // disables usage. Otherwise an ACTIVE subscription enables usage, and any other or null status
    // disables it. A usage-blocked account that is not active disables usage, shop and offers. Any
    // other account changes nothing.
    private fun checkAccountStatus(account: AccountEntity, subscription: SubscriptionEntity) {
        if (account.isActive) {
            // With configManager null, the whole active-account branch is skipped, including the
            // data collection check.
            configManager?.run {
                if (Account.LineOfBusiness.CABLE == account.lineOfBusiness && !this.featureEnabled(
                        "Internet"
                    )
                ) {
                    disableUsageTab()
                } else {
                    // A null status is handled before the when, and the else arm covers every
                    // non-ACTIVE value, so both disable usage.
                    if (subscription.subscriptionStatus!=null) {
                        when(subscription.subscriptionStatus){
                            Subscription.SubscriptionStatus.ACTIVE->{
                                tabView?.run {
                                    usageTabEnabled = true
                                    setTabEnabled(MAIN_USAGE_TAB, usageTabEnabled)
                                    // Only picks usage when no tab was chosen yet, so a tab the
                                    // user already picked is kept.
                                    if (currentTab == -1) {
                                        onUsagePageRequested()
                                    }
                                }
                            }
                            else->{
                                disableUsageTab()
                            }
                        }

                    } else {
                        disableUsageTab()
                    }
                    // Reached only in the non-cable-blocked branch, after usage is set; it opens
                    // data collection only when the network aid provider asks for it.
                    val r = router
                    val n = networkAidProvider
                    if (r != null && n != null && n.shouldShowDataCollection()) {
                        r.goToDataCollectionPage()
                    }
                }
            }

        } else if(account.isUsageBlocked) {
            disableUsageTab()
            tabView?.run {
                shopTabEnabled = false
                setTabEnabled(MAIN_SHOP_TAB, shopTabEnabled)
            }

            // Unlike the shop flag, this flag is updated even when tabView is null; only the tab
            // call needs the view.
            offersTabEnabled = false
            tabView?.run {
                setTabEnabled(MAIN_OFFERS_TAB, offersTabEnabled)
            }

        }
    }

    // Subscribes to the login response only when schedulers, interactor and analytics are all
    // present and the Single is non-null. On success it tags the callback event, loads the current
    // account list data, then continues to onAccountSelected. Any error goes to handleError.
    private fun onEasLoginComplete(loginResponseSingle: Single<LoginResponse>?) {
        schedulerFacade?.run {
            val scheduler = this
            interactor?.run {
                val interact = this
                analytics?.run {
                    val analytic = this
                    if (loginResponseSingle != null) {
                        // doOnSuccess sits before observeOn, so the analytics tag runs on the io
                        // scheduler, not the UI one.
                        compositeDisposable.add(loginResponseSingle.subscribeOn(scheduler.io()).doOnSuccess { _ ->
                            analytic.tagEvent(
                                AuthMiscellaneousEvent(
                                    pageName = "password-input",
                                    appName = "MyAccountApp",
                                    level1 = "authentication",
                                    level2 = "landing-page",
                                    miscellaneousName = "eas-signin-callback",
                                    miscellaneousType = "authentication"
                                )
                            )
                        }
                            .observeOn(scheduler.ui()).flatMap {

                                // Only success matters here; the list data itself is ignored and
                                // onAccountSelected fetches accounts again.
                                interact.getCurrentAccountListData()
                            }
                            .subscribe({
                                onAccountSelected()
                            }, {
                                handleError(it)
                            })
                        )
                    }
                }
            }
        }
    }
    // Loads all accounts and requests the first entry, converted to the parcelable form that
    // onAccountRequested stores as the selection.
    private fun onAccountSelected() {
        schedulerFacade?.run {
            val scheduler = this
            interactor?.run {
                val interact = this
                val currentAccountListData = interact.getAllAccounts()
                compositeDisposable.add(
                    currentAccountListData.subscribeOn(scheduler.io()).observeOn(scheduler.ui()).subscribe({ list ->
                        onAccountRequested(list[0].accountEntity.toAccountListParcelable())
                    }, {
                        handleError(it)
                    })
                )
            }
        }
    }
    // Stores the selection, rebuilds a SessionData from the token fields in preferences, and
    // decrypts them. It then calls the account-details API with the decrypted tokens. The result
    // is a pair whose second value, when non-null, goes to handleContactDetailsError; a null value
    // goes to selectAccount. A stream error goes to handleError.
    private fun onAccountRequested(data: AccountListParcelable) {
        selectedAccountListData = data
        val i = interactor
        val sch = schedulerFacade
        val s = demoModeFacade
        val p: PreferenceFacade = preferenceFacade

        if (i != null && sch != null && s != null) {
            // Positional arguments: userName is 11th, authN 12th, authZ 15th, guid 16th and
            // tokenSet 18th, and every other slot is blank. onUpdateEasIdTokenRequested and the
            // encryptTokens call use the same layout.
            val sessionData = SessionData("", "", "", "", "", "", "", "", "", "",
                    p.userName, p.authN, "", "", p.authZ, p.guid, "", p.tokenSet, "")
            compositeDisposable.add(
                i.decryptTokens(sessionData).subscribeOn(sch.io()).observeOn(sch.ui()).subscribe { tuple ->
                    val decryptedIdTokenA = if (s.isEasDemoMode) "DEMO_TOKEN" else tuple.second
                    val decryptedIdTokenB = if (s.isEasDemoMode) "DEMO_TOKEN" else tuple.third
                    // Nested inside the decrypt subscription but added to the same composite, so a
                    // clear() cancels it too.
                    compositeDisposable.add(
                        i.getAccountDetailsAndContactApi(
                                decryptedIdTokenA,
                                decryptedIdTokenB,
                                data.accountAlias ?: "",
                                data.accountTypeNumber ?: AccountsList.AccountTypeNumber.INTERNET_CABLE,
                                data).subscribeOn(sch.io()).observeOn(sch.ui()).subscribe(
                                    { (_, throwable) ->
                                        if (throwable != null) {
                                            handleContactDetailsError(throwable)
                                        } else {
                                            selectAccount()
                                        }
                                    }, { handleError(it) }
                            )
                    )
                }
            )
        }
    }
    // Gives the API status code (which may be null) for ApiErrorException, and "" for any other
    // throwable, for example an IOException.
    private fun getCodeKey(e: Throwable): String? {
        return when (e) {
            is ApiErrorException -> {
                e.errorResponse.status?.code
            }
            else -> {
                ""
            }
        }
    }
    // Central error path. It first drops the loading state, the interactor's handler and every
    // chain in compositeDisposable, which also cancels sibling work. It then tags an auth error
    // event and shows the matching dialog, or starts a token refresh.
    private fun handleError(error: Throwable) {
        loadingHandler?.clear()
        interactor?.clearHandler()
        compositeDisposable.clear()
        when (error) {
            is ApiErrorException -> {
                val errorResponse = error.errorResponse.status
                when {
                    // A 401 status, as judged by is401Unauthorized, shows the two-argument
                    // session-timeout dialog.
                    errorResponse.is401Unauthorized() -> {
                        analytics?.tagEvent(
                            AuthErrorEvent(
                                pageName = "landing-page",
                                appName = "MyAccountApp",
                                type = AuthErrorEvent.Type.BUSINESS_LOGIC,
                                apiValue = "",
                                level1 = "authentication",
                                level2 = "",
                                code = error.errorResponse.status?.code,
                                message = "session-timeout",
                                category = "",
                                flowType = "",
                                loginErrors = false
                            )
                        )
                        view?.openApiErrorDialog(
                            R.string.session_timeout_title,
                            R.string.session_timeout_message
                        )
                    }
                    // Exact match on "498.000". The refresh runs after the clear() above, and
                    // because clear() leaves the composite open, the new chains it adds are kept.
                    error.errorResponse.status?.code=="498.000" -> {
                        analytics?.tagEvent(
                            AuthErrorEvent(
                                pageName = "landing-page",
                                appName = "MyAccountApp",
                                type = AuthErrorEvent.Type.BUSINESS_LOGIC,
                                apiValue = "",
                                level1 = "authentication",
                                level2 = "",
                                code = error.errorResponse.status?.code,
                                message = "flicker token refresh",
                                category = "",
                                flowType = "",
                                loginErrors = false
                            )
                        )
                        onUpdateEasIdTokenRequested()
                    }
                    else -> {
                        analytics?.tagEvent(
                            AuthErrorEvent(
                                pageName = "landing-page",
                                appName = "MyAccountApp",
                                type = AuthErrorEvent.Type.BUSINESS_LOGIC,
                                apiValue = "",
                                level1 = "authentication",
                                level2 = "",
                                code = error.errorResponse.status?.code,
                                message = "something-went-wrong",
                                category = "",
                                flowType = "",
                                loginErrors = false
                            )
                        )
                        view?.openGenericErrorDialog()
                    }
                }
            }
            else -> {
                // For a throwable that is not an API error, the event's code field carries the
                // exception message instead of a status code.
                analytics?.tagEvent(
                    AuthErrorEvent(
                        pageName = "landing-page",
                        appName = "MyAccountApp",
                        type = AuthErrorEvent.Type.BUSINESS_LOGIC,
                        apiValue = "",
                        level1 = "authentication",
                        level2 = "",
                        code = error.message,
                        message = "something-went-wrong",
                        category = "",
                        flowType = "",
                        loginErrors = false
                    )
                )
                view?.openGenericErrorDialog()
            }
        }
    }
    // Selects the stored account by number, with "" if the number is null. On completion it blanks
    // the stored tokens through resetTokens, and an error goes to handleError.
    private fun selectAccount() {
        val i = interactor
        val sch = schedulerFacade
        if (i != null && sch != null ){
            compositeDisposable.add(
                    i.selectAccountByAccountNumber(selectedAccountListData.accountNumber ?: "").subscribeOn(sch.io()).observeOn(sch.ui()).doOnComplete { resetTokens() }.subscribe({ }, { handleError(it) })
            )
        }
    }
    // Blanks authN, authZ, guid, tokenSet and idToken in preferences but keeps userName. After
    // this, onUpdateEasIdTokenRequested fails its length checks and goes straight to a full login.
    fun resetTokens() {
        preferenceFacade.authN=""
        preferenceFacade.authZ=""
        preferenceFacade.guid=""
        preferenceFacade.tokenSet=""
        preferenceFacade.idToken=""
    }
    // Needs seven collaborators. It fetches pre-auth content, parses the authorize and token
    // endpoints and the redirect URI, and has the interactor build an auth request. The router
    // then opens the auth tab with the login flag, the ID token, the current language and the CTN
    // dismiss flag. If the content is null, nothing opens.
    fun onPreAuthApiRequested(isLoginRequired: Boolean,idToken:String,dismissForCtn:Boolean) {
        val i = interactor
        val c = compositeDisposable
        val sch = schedulerFacade
        val r = router
        val s = stringProvider
        val a = analytics
        val e = easEndPoints
        val l = languageFacade
        if (i != null && sch != null && r != null && s != null && a != null && e != null && l != null) {
            val preAuthResponseSingle = i.getOnPreAuthApiRequested()
            c.add(
                    preAuthResponseSingle.subscribeOn(sch.io()).observeOn(sch.ui()).subscribe({ preAuthResponse ->
                        preAuthResponse.content?.run {
                            val authorizeUri = Uri.parse(e.getAuthorizeEndPointPath())
                            val tokenUri = Uri.parse(e.getTokenEndPointPath())
                            val redirectUri = Uri.parse(s.getString(R.string.redirect_uri))
                            val authRequest = i.createAuthRequest(this, authorizeUri, tokenUri, redirectUri, true)
                            c.add(authRequest.subscribeOn(sch.io()).observeOn(sch.ui()).subscribe {
                                r.goToChromeTabForAuth(it,isLoginRequired,idToken,l.language,dismissForCtn)
                            })
                        }
                    }, { error ->
                        a.tagEvent(
                            AuthErrorEvent(
                                    pageName = "something-went-wrong",
                                    appName = "MyAccountApp",
                                    type = AuthErrorEvent.Type.HTTP,
                                    apiValue = s.getString(rogers.platform.service.R.string.api_eas_pre_auth_dev),
                                    level1 = "authentication",
                                    level2 = "landing-page",
                                    code = getCodeKey(error),
                                    message = error.message,
                                    category = "login",
                                    flowType = "",
                                    loginErrors = false
                            )
                        )
                        // The error is tagged as an HTTP auth error with its status code first;
                        // handleError then clears pending work and shows the dialog.
                        handleError(error)
                    })
            )
        }
    }
    // The inbox sits under the More tab, so if More is already current the inbox page is not
    // opened.
    override fun onInboxPageRequested() {
        if (currentTab != MAIN_MORE_TAB) {
            currentTab = MAIN_MORE_TAB
            tabView?.setTabSelected(currentTab)
            router?.goToInboxPage()
        }
    }
    // Sets the shared EasCtnHelper refresh flag in every case. If authN, authZ and guid are all
    // non-empty, it decrypts them and exchanges the second decrypted element for EAS tokens.
    // Success with content goes to pre-auth without forced login; an exchange failure starts
    // pre-auth with login required. If any of the three is empty, for example after resetTokens,
    // it goes straight to pre-auth with login required.
    fun onUpdateEasIdTokenRequested(){
        EasCtnHelper.IS_REFRESH=true
        val i = interactor
        val sch = schedulerFacade
        val p:PreferenceFacade=preferenceFacade
        // With interactor or schedulers null, for example after cleanup, only the flag is set.
        if (i != null && sch != null){
        if(p.authN.length>0 && p.authZ.length>0 && p.guid.length>  0){
            val sessionData = SessionData("", "", "", "", "", "", "", "", "", "",
                p.userName, p.authN, "", "", p.authZ, p.guid, "", p.tokenSet, "")
            val decryptTokens=i.decryptTokens(sessionData)
            compositeDisposable.add(
                decryptTokens.subscribeOn(sch.io()).observeOn(sch.ui()).subscribe {
                    val easTokensFromAuthTokens=i.getEasTokensFromAuthTokens(it.second)
                    compositeDisposable.add(
                        easTokensFromAuthTokens.subscribeOn(sch.io()).observeOn(sch.ui()).subscribe({
                            it.content?.run {
                                // idToken resolves to the content receiver's property, so the
                                // refreshed token is passed on. If the content is null, no
                                // pre-auth starts.
                                onPreAuthApiRequested(false, idToken,false)
                            }
                        },{
                            // on failure, restart the sign-in flow
                            onPreAuthApiRequested( true, "",true)
                        })
                    )
                }
            )
        }
        else{
            onPreAuthApiRequested( true, "",true)
        }
    }
    }
    // Handles the sign-in callback deep link. A missing or empty "code" does nothing. Otherwise it
    // tags a success event from the map's scheme, host and successUri, exchanges the code and
    // "state" for EAS tokens, and passes them to encryptTokens. It then feeds the accounts-list
    // call into onEasLoginComplete.
    override fun performRefreshFromDeepLinkSteps(map: Map<String, String>) {

        val authorizationCode = map["code"]
        val setId = map["state"]
        if (!authorizationCode.isNullOrEmpty()) {
            androidAnalytics?.run {
                this.tagEvent(
                    AuthSuccessEvent(
                        pageName = "eas signin callback url-success",
                        level1 = "authentication",
                        level2 = LoginPresenter.EAS_DEEPLINK,
                        appName = "MyAccountApp",
                        scheme = map["scheme"],
                        host = map["host"],
                        params = map,
                        success_uri = map["successUri"],
                        signedIn = true
                    )
                )
            }
            // These nested lets stop silently if state, stringProvider, interactor, schedulers,
            // loadingHandler or analytics is null.
            authorizationCode?.let { code ->
                setId?.let { id ->
                    stringProvider?.let { stringProvider ->
                        EasCtnHelper.EAS_CANCELLED_RESULT_CODE = -1
                        // The redirect URI comes from the same string resource that
                        // onPreAuthApiRequested parses for the auth request.
                        val submitTokenRequest =
                        SubmitTokenRequest(
                            authCode = code,
                            state=id,
                            redirectUri = stringProvider.getString(R.string.redirect_uri)
                        )
                        val i = interactor
                        val sch = schedulerFacade
                        val a = analytics
                        val cd: CompositeDisposable = compositeDisposable
                        i?.let { interact4 ->
                            sch?.let { scheduler ->
                                loadingHandler?.let { loadingHandler1 ->
                                    a?.let { analytic ->
                                        cd.add(
                                        loadingHandler1.add(
                                                interact4.getEasTokens(submitTokenRequest).subscribeOn(
                                                    scheduler.io()
                                                ).observeOn(scheduler.ui())
                                            ).doOnError { throwable ->
                                                analytic.tagEvent(
                                                    AuthErrorEvent(
                                                        pageName = "something-went-wrong",
                                                        appName = "MyAccountApp",
                                                        type = AuthErrorEvent.Type.HTTP,
                                                        apiValue = stringProvider.getString(rogers.platform.service.R.string.api_eas_token_dev),
                                                        level1 = "authentication",
                                                        level2 = "landing-page",
                                                        code = getCodeKey(throwable),
                                                        message = throwable.message,
                                                        category = "login",
                                                        flowType = "",
                                                        loginErrors = false
                                                    )
                                                )
                                                // handleError runs in doOnError; the empty consumer
                                                // at the end of this subscribe only absorbs the
                                                // already-handled error.
                                                handleError(throwable)
                                            }.subscribe({ tokenResponse ->
                                                if (tokenResponse != null) {
                                                    // Only email gets a default (""); the other token
                                                    // fields are passed to SessionData as they are,
                                                    // nulls included.
                                                    val email = tokenResponse?.content?.email ?: ""
                                                    val auth_n =
                                                        tokenResponse?.content?.authN
                                                    val auth_z = tokenResponse?.content?.authZ
                                                    val guid = tokenResponse?.content?.guid
                                                    val id_token_set =
                                                        tokenResponse?.content?.tokenSet
                                                    val customIdFlow =
                                                        tokenResponse?.content?.customIdFlow
                                                    cd.add(
                                                        loadingHandler1.add(
                                                            interact4.encryptTokens(
                                                                SessionData(
                                                                    "", "", "", "", "", "", "", "", "", "",
                                                                    email,
                                                                    auth_n,
                                                                    "",
                                                                    "",
                                                                    auth_z,
                                                                    guid,
                                                                    "",
                                                                    id_token_set,
                                                                    customIdFlow
                                                                )
                                                            )
                                                        ).subscribeOn(scheduler.io())
                                                            .observeOn(scheduler.ui()).subscribe {
                                                                // The accounts-list call uses the tokens straight
                                                                // from the response, with "" for nulls, so no
                                                                // decrypt step is needed before onEasLoginComplete.
                                                                onEasLoginComplete(
                                                                    interact4.accountsListResponse(
                                                                        tokenResponse?.content?.authN
                                                                            ?: "",
                                                                        tokenResponse?.content?.authZ
                                                                            ?: "",
                                                                        tokenResponse?.content?.guid
                                                                            ?: ""
                                                                    )
                                                                )
                                                            }
                                                    )
                                                }
                                            }, { })
                                    )
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
