/*
 * Keeps an account or subscription badge in step with the current subscription, opens the selector
 * and applies the user's choice, and drives the EAS sign-in, pre-auth and id-token refresh flows.
 * onInitializeRequested first completes an EAS login when a deep link brought back a code and
 * state. It then subscribes to the current subscription and renders each StateData according to
 * mode. Work is split across three CompositeDisposable groups (init, selector, pre-auth);
 * onCleanUpRequested clears and nulls them along with the nullable collaborators, after which
 * methods needing those collaborators return early or skip their calls. Helper objects such as
 * TokenResponseHandler and PreAuthResponseHandler receive this presenter and call back into its
 * internal methods, which share selectedData.
 */
package com.evlatra.myaccount.ui.badge

import com.evlatra.myaccount.R
import com.evlatra.myaccount.analytics.events.LoginInteractionEvent
import com.evlatra.myaccount.extentions.asLocalizedString
import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import com.prilano.platform.nonsim.AccessoriesFacade
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.internet.analytics.events.InternetInteractionEvent
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics
import rogers.platform.feature.usage.analytics.events.UsageInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.eas.EasEndPoints
import rogers.platform.service.api.eas.idtoken.IdTokenResponse
import rogers.platform.service.api.eas.token.request.SubmitTokenRequest
import rogers.platform.service.api.eas.token.response.TokenResponse
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.data.SessionData
import rogers.platform.service.db.account.accountlist.AccountListParcelable
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.extensions.is401Unauthorized
import rogers.platform.service.extensions.isNoContentError
import rogers.platform.service.extensions.matchesErrorCode
import timber.log.Timber
import rogers.platform.feature.internet.R as InternetR
import rogers.platform.feature.usage.R as UsageR
import rogers.platform.view.R as ViewR

/**
 * Collaborators declared as nullable var are the ones released by onCleanUpRequested; those
 * declared as val, including the nullable internetAnalyticsProvider, are kept. mode is fixed for
 * the presenter's life and chooses both how the badge is drawn (CTN or BAN) and which analytics
 * event a selection tags.
 */
class BadgePresenter @Inject constructor(private var view: BadgeContract.View?,
                                         private var interactor: BadgeContract.Interactor?,
                                         internal var router: BadgeContract.Router?,
                                         private var schedulerFacade: SchedulerFacade?,
                                         private var stringProvider: StringProvider?,
                                         private var spannableFacade: SpannableFacade?,
                                         internal val mode: BadgeContract.Mode,
                                         private var accessoriesFacade: AccessoriesFacade?,
                                         private var accountSeletctorFacade: AccountSelectorFacade?,
                                         private var analytics: Analytics?,
                                         private var usageAnalyticsProvider : UsageAnalytics.Provider?,
                                         private val internetAnalyticsProvider: InternetUsageAnalytics.Provider?,
                                         private val configEasFacade: ConfigEasFacade,
                                         internal val demoModeFacade: DemoModeFacade,
                                         private val preferenceFacade: PreferenceFacade,
                                         internal val easEndpoints: EasEndPoints,
                                         internal val languageFacade: LanguageFacade,
                                         private val deeplinkHandler: DeeplinkHandler,
                                         internal val loadingHandler: LoadingHandler
) : BadgeContract.Presenter {

    // Holds the current-subscription listener, the deep-link token submission, accessories flag
    // writes and selectCurrentAccount; cleared at the start of every onInitializeRequested.
    private var initDisposables: CompositeDisposable? = CompositeDisposable()
    // Holds the selector-opening, select-request and selectAccount subscriptions;
    // onOpenSelectorRequested clears it before adding new work.
    internal var selectorDisposables: CompositeDisposable? = CompositeDisposable()
    // Holds the pre-auth request and the id-token decrypt/refresh subscriptions.
    private var preAuthDisposables: CompositeDisposable? = CompositeDisposable()
    // Being lateinit, reading it before onSelectRequested or selectAccount has assigned it throws;
    // selectCurrentAccount and the completion analytics both read it.
    internal lateinit var selectedData: BadgeContract.DataItem
    // Assigned only by selectAccount, together with selectedData.
    internal lateinit var selectedSessionData: SessionData


    override fun onInitializeRequested() {
        // If clean up already ran, any of these four is null and initialization does nothing,
        // including the deep-link token submission.
        val i = interactor ?: return
        val s = schedulerFacade ?: return
        val a = accessoriesFacade ?: return
        val b = accountSeletctorFacade ?: return

        // Disposes subscriptions from an earlier call while keeping the container usable, so
        // repeated initialization leaves only one current-subscription listener.
        initDisposables?.clear()

        // complete the EAS sign-in when returning through the login page deep link
        if(deeplinkHandler.isDeepLinkActive(R.id.deeplink_step_eas_login_page)){
            // The extras may be null; then no token is submitted, but the deep link is still
            // cleared below.
            val deeplinkParams = deeplinkHandler.getNextNavigationStepExtras(R.id.deeplink_step_eas_login_page)
            deeplinkHandler.markNavigationStep(R.id.deeplink_step_eas_login_page)
            deeplinkParams?.let {
                val code = it["code"]
                val state = it["state"]
                val error = it["error"]
                val errorDescription = it["error_description"]
                val errorUri = it["errorUri"]
                val authType = it["authType"]
                // The token is submitted only when both code and state are present; with either
                // missing the deep link is cleared silently, with no dialog.
                if (code != null && state != null && stringProvider != null) {
                    // The code and state from the deep link are paired with the redirect_uri
                    // string resource.
                    var submitTokenRequest =
                        SubmitTokenRequest(
                            code,
                            state,
                            stringProvider!!.getString(R.string.redirect_uri)
                        )

                    // If any of these collaborators has been released, the submission is skipped
                    // without error.
                    initDisposables?.let { disposables ->
                        interactor?.let { interactor ->
                            schedulerFacade?.let { scheduler ->
                                stringProvider?.let { provider ->
                                    analytics?.let { analytics ->
                                        val submitTokenSingle: Single<TokenResponse> = interactor.getEasTokens(submitTokenRequest)
                                            .subscribeOn(scheduler.io())
                                            .observeOn(scheduler.ui())

                                        // On failure a login analytics event is tagged with the
                                        // EAS context, and its name ends in the error code: for an
                                        // ApiErrorException with status code "400" it reads
                                        // "<login_error_name>: 400", and for other throwables the
                                        // part after the colon is empty. The error then reaches
                                        // the Timber consumer below.
                                        val loadingSingle = loadingHandler.add(submitTokenSingle)
                                            .doOnError { throwable ->
                                            analytics.tagEvent(
                                                LoginInteractionEvent(
                                                    LoginInteractionEvent.LoginAnalyticsProvider(),
                                                    provider.getString(R.string.signin_page_name),
                                                    provider.getString(R.string.signin_eas_context),
                                                    "${provider.getString(R.string.login_error_name)}: ${getCodeKey(throwable)}",
                                                    "Tap"
                                                )
                                            )
                                        }


                                        // Added to initDisposables so that clean up, or a later
                                        // initialization, disposes a pending submission.
                                        disposables.add(loadingSingle
                                            .subscribe(Consumer { tokenResponse ->
                                            if (tokenResponse != null && stringProvider != null) {
                                                // The handler is given the same init disposables,
                                                // this presenter, the interactor and the scheduler.
                                                TokenResponseHandler(disposables, this, interactor, scheduler).invoke(tokenResponse)
                                            } else {
                                                // A null response, or a stringProvider released in
                                                // the meantime, ends in the generic error dialog.
                                                router?.openGenericErrorDialog()
                                            }
                                            }, Consumer { Timber.e(it) }))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs whether or not any token was submitted, so the deep link is consumed once.
            deeplinkHandler.clearDeepLink()
        }


        //listen for current subscription and update view when accounts change
        initDisposables?.add(i.getCurrentSubscription()
            // Each subscription is combined with the account, the accessories flags, the service
            // addresses and the session into the StateData the badge renders.
            .flatMap(SubscriptionToStateMapper(i, a, b))
            .subscribeOn(s.io())
            .observeOn(s.ui())
            .subscribe(Consumer {
                // Modes other than CTN and BAN render nothing. An error from the stream ends this
                // subscription under Rx rules, so later subscription changes are not shown until
                // initialization runs again.
                when (mode) {
                    BadgeContract.Mode.CTN -> showCtnViewState(it)
                    BadgeContract.Mode.BAN -> showBanViewState(it)
                    else -> {}
                }
            }, Consumer {
                // Does intentionally nothing
            }))
    }

    // Clearing the disposables first disposes pending work before the references it uses are
    // nulled; the nulled containers make later add calls through ?. do nothing.
    override fun onCleanUpRequested() {
        initDisposables?.clear()
        initDisposables = null
        selectorDisposables?.clear()
        selectorDisposables = null
        preAuthDisposables?.clear()
        preAuthDisposables = null

        // The interactor and router are cleaned before their references are dropped.
        interactor?.cleanUp()
        router?.cleanUp()

        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        spannableFacade = null
        accessoriesFacade = null
        analytics = null
        usageAnalyticsProvider = null
        accountSeletctorFacade = null
    }

    // The EAS configuration flag alone chooses between the EAS login page and the other login
    // page.
    override fun onLoginRequested() {
        if (configEasFacade.isEnabled){
            router?.goToEasLoginPage()
        } else {
            router?.goToLoginPage()
        }
    }

    // isLoginRequired decides, for a missing account link, between the login-link error dialog and
    // the no-delegate-access dialog. idToken and dismissForCtn are only passed on to
    // PreAuthResponseHandler for a "200" response.
    fun onPreAuthApiRequested(isLoginRequired: Boolean, idToken: String, dismissForCtn: Boolean) {
        val i = interactor
        val d = preAuthDisposables
        val s = schedulerFacade
        val r = router
        val sp = stringProvider
        val a = analytics

        // Any released collaborator aborts the request before it starts.
        if (i == null || d == null || s == null || r == null || sp == null || a == null) return

        d.add(i.onPreAuthApiRequested
            .subscribeOn(s.io())
            .observeOn(s.ui())
            .subscribe(Consumer {
                // Status codes are matched as exact strings, so "200.001" shows the pending dialog
                // and "200.002" the rejected one. Only "200" goes to the handler. Other codes act
                // like NO_CONTENT when codeName is "No contact found" and are otherwise ignored.
                when (it.status.code) {
                    "NO_CONTENT" -> {
                        if (isLoginRequired) r.openApiErrorDialog(R.string.login_dialog_error_title_no_link, R.string.login_dialog_error_message_no_account_link, R.string.login_dialog_error_login_button)
                        else r.openNoDelegateAccessDialog()
                    }
                    "200.001" -> {
                        // Pending link: same login button resource as the other pre-auth dialogs.
                        r.openApiErrorDialog(R.string.login_dialog_error_title_pending, R.string.login_dialog_error_message_pending, R.string.login_dialog_error_login_button)
                    }
                    "200.002" -> {
                        r.openApiErrorDialog(R.string.login_dialog_error_title_rejected, R.string.login_dialog_error_message_rejected, R.string.login_dialog_error_login_button)
                    }
                    "200" -> {

                        // The pre-auth content becomes an authorization request that opens the
                        // EAS page in a Chrome tab.
                        PreAuthResponseHandler(d, i, this, sp, s, r, isLoginRequired, idToken, dismissForCtn).invoke(it)
                    }
                    else -> {
                        //No pre existing accounts
                        if (it.status.codeName.equals("No contact found")) {
                            // Same outcome as the NO_CONTENT branch above.
                            if (isLoginRequired) r.openApiErrorDialog(R.string.login_dialog_error_title_no_link, R.string.login_dialog_error_message_no_account_link, R.string.login_dialog_error_login_button)
                            else r.openNoDelegateAccessDialog()
                        }
                    }
                }
            }, Consumer {
                // The failure first opens the dialog chosen by handleApiError, then tags analytics
                // using the badge context rather than the EAS context used by the deep-link path.
                handleApiError(it)
                a.tagEvent(LoginInteractionEvent(LoginInteractionEvent.LoginAnalyticsProvider(), sp.getString(R.string.signin_page_name), sp.getString(R.string.signin_badge_context), "${sp.getString(R.string.login_error_name)}: ${getCodeKey(it)}", "Tap"))
            }))
    }

    /**
     * Handles errors of the contact details request: an expired id token is refreshed,
     * other errors fall back to the current account.
     */
    internal fun handleContactDetailsError(e: Throwable) {
        // Throwables that are not ApiErrorException are ignored. A 401 shows the dialog with the
        // 400 texts, "498.000" refreshes the id token, and any other API error selects the current
        // account, which reads selectedData.
        if (e is ApiErrorException) {
            val status = e.errorResponse.status
            if (status.is401Unauthorized()) router?.openApiErrorDialog(R.string.login_dialog_error_title_400, R.string.login_dialog_error_message_400)
            else if (status?.code == "498.000") onUpdateEasIdTokenRequested()
            else selectCurrentAccount()
        }
    }

    // For an ApiErrorException whose status is null the result is null, which string templates
    // render as "null"; for other throwables it is the empty string.
    internal fun getCodeKey(e: Throwable) = if (e is ApiErrorException) e.errorResponse.status?.code else ""

    // The when branches are tried in order, so a no-content status opens the no-account-linked
    // dialog before any code check. An API error matching none of them opens the generic dialog,
    // and non-API throwables are ignored.
    fun handleApiError(e: Throwable) {
        if (e is ApiErrorException) {
            val status = e.errorResponse.status
            when {
                status.isNoContentError() -> router?.openNoAccountLinkedDialog()
                status.matchesErrorCode("400") -> router?.openApiErrorDialog(R.string.login_dialog_error_title_400, R.string.login_dialog_error_message_400)
                status.matchesErrorCode("404") -> router?.openApiErrorDialog(R.string.login_dialog_error_title_404, R.string.login_dialog_error_message_404)
                status.matchesErrorCode("500") -> router?.openApiErrorDialog(R.string.login_dialog_error_title_500, R.string.login_dialog_error_message_500)
                status.matchesErrorCode("503") -> router?.openApiErrorDialog(R.string.login_dialog_error_title_503, R.string.login_dialog_error_message_503)
                status.matchesErrorCode("590") -> router?.openApiErrorDialog(R.string.login_dialog_error_title_590, R.string.login_dialog_error_message_590)
                // An expired id token ("498.000") starts a token refresh instead of a dialog.
                status?.code=="498.000" -> onUpdateEasIdTokenRequested()
                else -> router?.openGenericErrorDialog()
            }
        }
    }

    // With stored authN, authZ and guid all non-empty, it decrypts the stored tokens and hands the
    // result to EasIdTokenSubscriber. Otherwise it reruns pre-auth with login required, an empty
    // id token and dismissForCtn true.
    fun onUpdateEasIdTokenRequested() {
        val i = preAuthDisposables
        val j = interactor
        val s = schedulerFacade
        val a = preferenceFacade

        // preferenceFacade is not nullable, so it is not checked here.
        if (i == null || j == null || s == null ) return

        if(a.authN.isNotEmpty() && a.authZ.isNotEmpty() && a.guid.isNotEmpty()){
            // The SessionData constructor is positional: only userName, authN, authZ, guid and
            // tokenSet carry stored values, and every other argument is the empty string.
            var sessionData: SessionData = SessionData("","","","","","","","" , "", "", a.userName, a.authN,"","",a.authZ,a.guid,"",a.tokenSet, "")

            // The decrypted authN is exchanged for a fresh id token, with which pre-auth runs again.
            i.add(j.decryptTokens(sessionData).subscribeOn(s.io()).observeOn(s.ui())
                .subscribe(Consumer { EasIdTokenSubscriber(i, j, s, this).invoke(it) },
                    Consumer { UpdateEasIdTokenErrorHandler(this).invoke(it) }))
        }else{
            // Missing stored credentials fall back to pre-auth that requires login.
            onPreAuthApiRequested(true, "", true)
        }
    }


    // A new id token runs pre-auth again with it; a response without content does nothing.
    internal fun onEasTokensReceived(response: IdTokenResponse) {
        // Delegates to the handler, which receives this presenter.
        UpdateEasIdTokenResponseHandler(this).invoke(response)
    }

    // Opens the selector from the current session, except for non-EAS subscriber sessions in BAN
    // mode, which are sent to login.
    override fun onOpenSelectorRequested() {
        val i = interactor
        val s = schedulerFacade
        val a = accessoriesFacade
        val b = accountSeletctorFacade

        if (i == null || s == null || a == null || b == null) return

        // Clears selector work still pending from an earlier open so that repeated taps do not
        // stack subscriptions.
        selectorDisposables?.clear()


        // take(1) uses only the current session value and then completes, so later session changes
        // do not reopen the selector.
        selectorDisposables?.add(
            i.getSessionData()
                .take(1)
                .subscribeOn(s.io())
                .observeOn(s.ui())
                .subscribe(Consumer {
                    // For example, authenticationType "CTN", mode BAN and profileType "SUBSCRIBER"
                    // lead to onLoginRequested, which opens the EAS or other login page depending
                    // on configuration.
                    if((it.authenticationType != "EAS") && (mode == BadgeContract.Mode.BAN) && (it.profileType == "SUBSCRIBER")){
                        onLoginRequested()
                        return@Consumer
                    }
                    // CTN sessions get the login dialog; in CTN mode the selector dialog opens.
                    OpenSelectorSessionHandler(this, i, a, b, s).invoke(it)
                }, Consumer{
                    // Does intentionally nothing
                    OpenSelectorErrorHandler.invoke(it)
                })
        )
    }

    // Applies a selector choice by resolving it against the current session and then selecting the
    // current account.
    override fun onSelectRequested(dataItem: BadgeContract.DataItem) {
        val i = interactor
        val s = schedulerFacade
        if (i == null || s == null) return
        // selectSubscription's completion analytics and the following selectCurrentAccount read it.
        selectedData = dataItem

        // After clean up the container is null and the request is dropped.
        selectorDisposables?.let {
            // Once the handler's completable finishes, selectCurrentAccount selects selectedData's
            // number; errors anywhere in the chain are only logged.
            it.add(i.getSessionData().take(1)
                .subscribeOn(s.io())
                .observeOn(s.ui())
                // CTN sessions get the login dialog; account items are selected with the
                // session, subscription items through selectSubscription.
                .flatMapCompletable(SelectRequestedHandler(this, dataItem, dataItem))
                .subscribe(Action { selectCurrentAccount() }, Consumer { Timber.e(it) }))
        }
    }

    // Stores the choice and session for the helper flows, then checks whether the account number
    // is already held and lets SelectAccountFlow continue from the answer.
    internal fun selectAccount(data: BadgeContract.DataItem, sessionData: SessionData) {
        selectedData = data
        this.selectedSessionData = sessionData

        // With a null number only the two fields are updated and nothing is requested.
        if (null != selectedData.number) {
            interactor?.let { i ->
                schedulerFacade?.let { s ->

                    selectorDisposables?.add(i.hasAccountNumber(selectedData.number)
                        .subscribeOn(s.io())
                        .observeOn(s.ui())
                        // An account already held is selected by number; any other is fetched with
                        // the session tokens and set.
                        .subscribe(
                            Consumer { hasAccountNumber -> SelectAccountFlow(i, this, s).invoke(hasAccountNumber) },
                            Consumer { SelectErrorHandler.invoke(it) }))
                }
            }
        }
    }

    // Builds the selector entries for the account's non-suspended subscriptions, plus the accessories entry when it applies
    internal fun buildDataItems(
        accountData: AccountData,
        currentSubscription: SubscriptionEntity,
        hasFinancedAccessories: Boolean,
        isAccessoriesSelected: Boolean,
        isAccessoriesEnabled: Boolean,
        services: List<DigitalAccountDetailsService>,
        accountListParcelable: AccountListParcelable
    ): List<BadgeContract.DataItem> = buildList {
        // The cable line of business changes each entry's title, gives no icon and suppresses the
        // accessories entry.
        val isCable = Account.LineOfBusiness.CABLE == accountData.accountEntity.lineOfBusiness
        // Status names are compared to "SUSPENDED" ignoring case; a subscription whose status or
        // name is null is kept.
        addAll(accountData.subscriptionList
            .filter { !it.subscriptionStatus?.name.equals("SUSPENDED", true) }
            .mapIndexed { _, subscription ->
                val title = if (isCable) {
                    // Every kept subscription must have a number, since the non-null assertion
                    // throws otherwise.
                    findServiceTitle(subscription.subscriptionNumber!!, services)
                } else {
                    "${subscription.firstName}: ${subscription.subscriptionNumber!!.asPhoneNumber()}"
                }
                // Cable entries get -1 in place of a drawable id.
                val icon = if (!isCable) R.drawable.ic_device_selector else -1
                // When accessories are enabled and selected, no subscription entry is marked.
                // Otherwise the entry whose number equals the current subscription's is marked, so
                // with accessories enabled but not selected and current number 4165551234, that
                // entry is selected.
                val isSelected = (!isAccessoriesEnabled || !isAccessoriesSelected) &&
                        subscription.subscriptionNumber == currentSubscription.subscriptionNumber
                BadgeContract.DataItem(title, icon, isSelected, subscription.subscriptionNumber!!, null, accountListParcelable)
            })
        val sp = stringProvider
        // The accessories entry is appended last. Its number "FINANCED_ACCESSORIES" is the value
        // trackBadgeSelectionAnalytics checks for in CTN mode.
        if (sp != null && isAccessoriesEnabled && hasFinancedAccessories && !isCable) {
            add(BadgeContract.DataItem(sp.getString(UsageR.string.accessories_badge_name), R.drawable.ic_accesories_selector, isAccessoriesSelected, "FINANCED_ACCESSORIES", null, accountListParcelable))
        }
    }


    // Completes at once when the item has no number or the collaborators are released. On success
    // the analytics use selectedData, not the data argument.
    internal fun selectSubscription(data: BadgeContract.DataItem): Completable =
        if (null != data.number) {
            val i = interactor
            val s = schedulerFacade

            if (i == null || s == null) Completable.complete()
            else i.selectSubscription(data.number)
                .subscribeOn(s.io())
                .observeOn(s.ui())
                .doOnComplete { trackBadgeSelectionAnalytics(selectedData) }
        } else Completable.complete()

    // Writes the accessories flag without observing the result; being held in initDisposables, a
    // pending write is cancelled by clean up or reinitialization.
    internal fun setAccessoriesSelected(selected: Boolean) {
        val d = initDisposables
        val a = accessoriesFacade
        val s = schedulerFacade
        if (d == null || a == null || s == null) return
        d.add(a.setAccessoriesSelected(selected)
            .subscribeOn(s.io())
            .observeOn(s.ui())
            .subscribe())
    }

    // Selects the account numbered by selectedData, passing "" when that number is null; failures
    // go to SelectAccountErrorHandler with this presenter.
    fun selectCurrentAccount() {
        val i = interactor
        val s = schedulerFacade

        if (i == null || s == null) return

        initDisposables?.let { it.add(i.selectAccount(selectedData.number ?: "")
            .subscribeOn(s.io())
            .observeOn(s.ui())
            .doOnComplete { trackBadgeSelectionAnalytics(selectedData) }
            .subscribe(Action { }, Consumer { SelectAccountErrorHandler(this).invoke(it) })) }
    }

    // Only two selections are tagged: in CTN mode the financed-accessories entry, and in BAN mode
    // an item of type "CABLE". return@let skips tagging when a needed analytics collaborator is
    // null.
    internal fun trackBadgeSelectionAnalytics(data: BadgeContract.DataItem?) {
        data?.let {
            data.let {
                when (mode) {
                    BadgeContract.Mode.CTN -> if (it.number == "FINANCED_ACCESSORIES") {
                        val j = analytics
                        val k = usageAnalyticsProvider
                        if (j == null || k == null) return@let
                        j.tagEvent(UsageInteractionEvent(k, k.usage.usageAccessoriesCardEventName, "Tap"))
                    }
                    BadgeContract.Mode.BAN -> if (it.type == "CABLE") {
                        val j = analytics
                        val l = internetAnalyticsProvider
                        if (j == null || l == null) return@let
                        j.tagEvent(InternetInteractionEvent(provider = l, pageName = l.badge.badgePageName, pageLevel2 = "", interactionName = l.badge.badgeChangeEventName, interactionType = "Tap"))
                    }
                    else -> {}
                }
            }
        }
    }

    // The first matching case is used: a CTN session, then a selected accessories entry, then the
    // default subscription rendering. authenticationType must be non-null, since it is asserted.
    fun showCtnViewState(it: StateData) {
        val sp = stringProvider ?: return
        val s = spannableFacade ?: return
        val viewNullSafe = view ?: return
        val profileAccount = it.account.subscriptionList
        var mobileNumber = ""

        when{
            it.sessionData.authenticationType!! == "CTN" ->{
                when {
                    viewNullSafe.checkUsageFragment() ->{
                        // The name comes from the contact, otherwise from the first subscription
                        // (which then must exist), otherwise it is empty; the number is formatted
                        // as a phone number or left empty.
                        val theAlert = sp.getString(R.string.badge_ctn_no_login_title, it.account.contactEntity.firstName ?: profileAccount.first().firstName ?: "", it.subscription?.subscriptionNumber?.asPhoneNumber() ?: "")
                        theAlert?.let { theAlert ->
                            mobileNumber = theAlert
                        }
                    }
                    else ->{
                        // Needs at least one subscription; a null subscription number shows as
                        // "null" in the template.
                        mobileNumber = "${profileAccount[0].firstName}: ${it.subscription?.subscriptionNumber?.asPhoneNumber()}"
                    }
                }
                val rawMsg = sp.getString(R.string.badge_login_message)
                val message = s.addTextSizeSpan(rawMsg, rawMsg, ViewR.dimen.text_size_xsmall)
                // A CTN session always gets the right arrow and the selector flag set to true,
                // whatever the subscription count.
                viewNullSafe.showBadgeDetails(BadgeViewState(mobileNumber, message, R.drawable.ic_badge_arrow_right, true))
            }
            // The accessories badge shows the accessories name with a subtitle built by
            // CtnSubtitleBuilder.
            it.isAccessoriesSelected -> {
                val rawMsg = sp.getString(UsageR.string.accessories_badge_name)
                val message = s.buildSpannable(action = CtnSubtitleBuilder(sp))
                viewNullSafe.showBadgeDetails(BadgeViewState(rawMsg, message, R.drawable.ic_badge_arrow_down, true))
            }
            else -> {
                // For example, an account with two subscriptions shows the down arrow even when
                // multipleSubscriptions is false; otherwise drawable 0 means no arrow.
                val hasMultipleSubscription = it.account.subscriptionList.size > 1 || it.multipleSubscriptions
                val drawableRes = if (hasMultipleSubscription) R.drawable.ic_badge_arrow_down else 0
                var message: CharSequence = ""

                when {

                     // Internet (HSI) subscriptions show the contact's full name and the service
                     // title, then return early, so the selector flag is multipleSubscriptions
                     // unchanged by profile type.
                     Subscription.SubscriptionType.HSI == it.subscription?.subscriptionType -> {
                          mobileNumber = "${it.account.contactEntity.firstName ?: ""} ${it.account.contactEntity.lastName ?: ""}"
                          var services = it.digitalAccountDetailsService

                         viewNullSafe.showBadgeDetails(BadgeViewState(mobileNumber,findServiceTitle(it.subscription?.subscriptionNumber ?: "",services), drawableRes,it.multipleSubscriptions))
                         return
                     }

                    // A subscriber outside the usage screen sees their full name and number with
                    // an empty message.
                    !viewNullSafe.checkUsageFragment() && it.sessionData.profileType == "SUBSCRIBER" ->{
                        mobileNumber = "${profileAccount[0].firstName} ${profileAccount[0].lastName}: ${it.subscription?.subscriptionNumber?.asPhoneNumber()}"
                    }
                    else -> {
                        // Otherwise the title is the subscription's first name and the message is
                        // the bold phone number, staying empty when there is no number.
                        mobileNumber = it.subscription?.firstName ?: ""
                        val phoneNumber = it.subscription?.subscriptionNumber?.asPhoneNumber()
                        phoneNumber?.let { number -> s.addFontSpan(number, number, R.font.roboto_bold) }?.let { hsiNumber ->
                            message = hsiNumber
                        }
                    }
                }
                // Subscribers never get the selector here, even with several subscriptions.
                val showSelector = it.multipleSubscriptions && it.sessionData.profileType != "SUBSCRIBER"
                viewNullSafe.showBadgeDetails(BadgeViewState(mobileNumber, message, drawableRes, showSelector))
            }
        }

    }

    // Returns "<internet title> : <address>" for the first service whose number equals the
    // subscription number ignoring case, and the bare title when none matches. With stringProvider
    // released, the title part becomes "null".
    fun findServiceTitle(userSubscript: String, services: List<DigitalAccountDetailsService>): String {
        services.forEach{
            if(it.number.equals(userSubscript, true)){
                return "${stringProvider?.getString(InternetR.string.internet_title)} : ${it.serviceAddress}"
            }
        }
        return stringProvider?.getString(InternetR.string.internet_title).toString()
    }
    // CTN sessions are drawn as in CTN mode. Other sessions show either the subscriber's name and
    // number, or the account holder's name with a line-of-business and account-number message; the
    // selector flag is false in both cases.
    private fun showBanViewState(it: StateData) {

        if(it.sessionData.authenticationType == "CTN"){
            showCtnViewState(it)
            return
        }
        val sp = stringProvider ?: return
        val s = spannableFacade ?: return
        val viewNullSafe = view ?: return
        val profileAccount = it.account.subscriptionList

        val badgeState = when {
            (!viewNullSafe.checkUsageFragment()) && (it.sessionData.profileType == "SUBSCRIBER") -> {
                val mobileNumber = "${profileAccount[0].firstName} ${profileAccount[0].lastName}: ${it.subscription?.subscriptionNumber?.asPhoneNumber()}"
                BadgeViewState(mobileNumber, "" , R.drawable.ic_badge_arrow_down, false)
            }

            else -> {
                val theName = sp.getString(R.string.badge_ban_title, it.account.contactEntity.firstName ?: "", it.account.contactEntity.lastName?: "")
                val theBan = it.account.accountEntity.accountNumber ?: ""
                // The same localized label is both inserted into the message and used as the span
                // target, so only that label is made bold.
                val theIdentifier = it.account.accountEntity.lineOfBusiness.asLocalizedString(sp)
                val theMessage = sp.getString(R.string.badge_ban_message, theIdentifier, theBan)

                BadgeViewState( theName , s.addFontSpan(theMessage, theIdentifier, R.font.roboto_bold),  R.drawable.ic_badge_arrow_down, false)}
        }
        viewNullSafe.showBadgeDetails(badgeState)
    }


    // Built for each emitted subscription by SubscriptionToStateMapper; subscription may be null,
    // and the render methods handle it with safe calls.
    data class StateData(val sessionData: SessionData, val account: AccountData, val multipleAccounts: Boolean, val subscription: SubscriptionEntity?, val multipleSubscriptions: Boolean, val isAccessoriesSelected: Boolean, val digitalAccountDetailsService: List<DigitalAccountDetailsService>)

    companion object

}
