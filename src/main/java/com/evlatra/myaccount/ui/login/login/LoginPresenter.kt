/*
 * Runs the login screen. It turns view events into interactor calls, each an RxJava stream that
 * works on the io scheduler and reports on the ui scheduler, and then sends the user through the
 * router to dialogs, web pages or the usage page. A sign-in that comes back through the deeplink
 * in onInitializeRequested carries a code that is traded for tokens, and stored tokens are
 * decrypted instead. Both paths reach onEasLoginComplete, then openAccountSelector,
 * onSelectAccountRequested, openUsagePage and dismissLoginAndLaunchUsage, which either ends the
 * login or opens usage. Failures go to handleLoginThrowable or handleContactDetailsThrowable,
 * which may refresh the id token or reset the tokens. onCleanUpRequested clears each flow's
 * CompositeDisposable and nulls the nullable collaborators, and the methods guard on them, so most
 * calls after cleanup do nothing.
 */
package com.evlatra.myaccount.ui.login.login

import android.app.Activity
import android.net.Uri
import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.FidoLogger
import com.evlatra.myaccount.injection.providers.analytic.events.authentication.AuthInteractionEvent
import com.evlatra.myaccount.injection.providers.analytic.events.interaction.EasBrowserInteractionEvent
import com.evlatra.myaccount.injection.providers.analytic.events.page.LoginPageEvent
import com.prilano.stylu.Stylu
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.analytics.miscellaneous.AuthErrorEvent
import rogers.platform.analytics.miscellaneous.AuthSuccessEvent
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.EasCtnHelper
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.eas.EasEndPoints
import rogers.platform.service.api.eas.EasFacade
import rogers.platform.service.api.eas.idtoken.IdTokenResponse
import rogers.platform.service.api.eas.token.request.SubmitTokenRequest
import rogers.platform.service.api.exception.AccountsNotSupportedException
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.service.api.exception.CtnNotFoundException
import rogers.platform.service.api.exception.LoginCtnBypassException
import rogers.platform.service.api.exception.NoAccountsLinkedException
import rogers.platform.service.api.sso.SsoApiEndpoints
import rogers.platform.service.api.v4.login.response.LoginResponse
import rogers.platform.service.data.SessionData
import rogers.platform.service.db.account.accountlist.AccountListParcelable
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.extensions.invalidAppNameError
import rogers.platform.service.extensions.invalidRealmError
import rogers.platform.service.extensions.is401Unauthorized
import rogers.platform.service.extensions.isNoContentError
import rogers.platform.service.extensions.isPostPaidAccount
import rogers.platform.service.extensions.isPrepaidAccount
import rogers.platform.service.extensions.matchesErrorCode
import rogers.platform.service.extensions.toAccountListParcelable

/**
 * Most constructor arguments are nullable and are copied into var fields that onCleanUpRequested
 * nulls. The last five are non-null, are kept in val fields and survive cleanup.
 */
class LoginPresenter @Inject constructor(
    view: LoginContract.View?,
    interactor: LoginContract.Interactor?,
    router: LoginContract.Router?,
    schedulerFacade: SchedulerFacade?,
    stylu: Stylu?,
    stringProvider: StringProvider?,
    androidAnalytics: AndroidAnalytics?,
    ssoApiEndpoints: SsoApiEndpoints?,
    logger: FidoLogger?,
    configManager: ConfigManager?,
    captchaFacade: CaptchaFacade?,
    moshi: Moshi?,
    loadingHandler: LoadingHandler?,
    preferenceFacade: PreferenceFacade,
    easFacade: EasFacade,
    easEndpoints: EasEndPoints,
    deeplinkHandler: DeeplinkHandler,
    languageFacade: LanguageFacade,
    demoModeFacade: DemoModeFacade
) : LoginContract.Presenter {

    /**
     * EAS_DEEPLINK exposes the private constant through a getter. onInitializeRequested uses it as
     * the label of the success analytics event, both on its own and with "-success" appended.
     */
    companion object {
        private const val easSigninCallbackUrl: String = "eas signin callback url"
        val EAS_DEEPLINK: String
            get() = easSigninCallbackUrl
    }


    /**
     * These five collaborators are never nulled, so methods that use only them, such as
     * onEasErrorsConfirmed and resetDeeplink, still act after onCleanUpRequested.
     */
    internal val preferenceFacade: PreferenceFacade = preferenceFacade
    internal val easEndpoints: EasEndPoints = easEndpoints
    private val deeplinkHandler: DeeplinkHandler = deeplinkHandler
    internal val languageFacade: LanguageFacade = languageFacade
    internal val demoModeFacade: DemoModeFacade = demoModeFacade

    /**
     * Variable used to subscribe to initialization process
     */
    private var initDisposables: CompositeDisposable? = null

    /**
     * Variable used to subscribe to authorization process
     */
    internal var authDisposables: CompositeDisposable? = null

    /**
     * Variable used to subscribe to account selector process
     */
    private var accountSelectorDisposables: CompositeDisposable? = null

    private var usageDisposables: CompositeDisposable? = null


    /**
     * Holds the CTN bypass account selection started in handleLoginThrowable. That method clears
     * this container before it adds a new subscription, so only one bypass selection is pending at
     * a time.
     */
    private var ctnBypassDisposables: CompositeDisposable? = null

    /**
     * Holds the account-details and CTN zip started by finishLogin.
     */
    private var finishLoginDisposables: CompositeDisposable? = null

    /**
     * Variable used to subscribe to the fido web page callback
     */
    private var webPageDisposables: CompositeDisposable? = null

    /**
     * Register composite disposables handles the EAS register page request
     */
    var registerDisposables: CompositeDisposable? = null


    /**
     * Each of these is assigned in init and set back to null in onCleanUpRequested. For that
     * reason callers copy them into locals or test them for null before use.
     */
    internal var view: LoginContract.View? = null
    private var interactor: LoginContract.Interactor? = null
    internal var router: LoginContract.Router? = null
    internal var schedulerFacade: SchedulerFacade? = null
    private var stylu: Stylu? = null
    private var stringProvider: StringProvider? = null
    internal var analytics: AndroidAnalytics? = null
    private var ssoApiEndpoints: SsoApiEndpoints? = null
    internal var fidoLogger: FidoLogger? = null
    internal var configManager: ConfigManager? = null
    internal var captchaFacade: CaptchaFacade? = null
    internal var loadingHandler: LoadingHandler? = null

    /**
     * Set only in onSelectAccountRequested and read in openUsagePage. Because it is lateinit, any
     * path that reaches openUsagePage before an account has been selected throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var selectedAccountListData: AccountListParcelable
    /**
     * Chooses the analytics category and brand strings that the deeplink error branch of
     * onInitializeRequested attaches to its AuthErrorEvent.
     */
    var isMobileAuth: Boolean = false



    /**
     * onEasLoginComplete sets this to "AccountsListApi" just before its failures are handed to
     * handleLoginThrowable.
     */
    var errorSource: String = ""
    /**
     * A new CompositeDisposable is created for every flow here and nowhere else. Once
     * onCleanUpRequested has nulled them, this instance cannot start those flows again.
     */
    init {
        this.view = view
        this.interactor = interactor
        this.router = router
        this.schedulerFacade = schedulerFacade
        this.stylu = stylu
        this.stringProvider = stringProvider
        this.analytics = androidAnalytics
        this.ssoApiEndpoints = ssoApiEndpoints
        this.fidoLogger = logger
        this.configManager = configManager
        this.captchaFacade = captchaFacade
        this.loadingHandler = loadingHandler
        initDisposables = CompositeDisposable()
        authDisposables = CompositeDisposable()
        accountSelectorDisposables = CompositeDisposable()
        usageDisposables = CompositeDisposable()
        ctnBypassDisposables = CompositeDisposable()
        finishLoginDisposables = CompositeDisposable()
        webPageDisposables = CompositeDisposable()
        registerDisposables = CompositeDisposable()
    }

    /**
     * The body is empty, so the call made from onInitializeRequested tags nothing.
     */
    override fun analyticsLoginLandingCapture() {
    }

    /**
     * Records the browser sign-in tap as an interaction event and then the landing page as a view,
     * in that order.
     */
    override fun analyticsSignInCapture() {
        analytics?.tagEvent(
            EasBrowserInteractionEvent(
                "landing-page",
                "Browser",
                "EAS-Login",
                false,
                null,
                null
            )
        )
        analytics?.tagView(
            LoginPageEvent(
                "landing-page",
                false,
                true,
                "MyRogersApp|mobile authentication",
                false))
    }

    /**
     * Both singles must succeed before the zip emits the pair. A null CTN is turned into an empty
     * string before FinishLoginSubscriptionHandler gets it. The three fields are copied into
     * locals so the null check still holds inside the chain.
     */
    private fun finishLogin() {
        val interactor = interactor
        val router = router
        val schedulerFacade = schedulerFacade
        if (interactor != null && router != null && schedulerFacade != null) {
            finishLoginDisposables?.add(
                Single.zip(
                    interactor.currentAccountDetails,
                    interactor.currentCtn,
                    { accountData, currentCtn -> accountData to currentCtn })
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe { (accountData, currentCtn) ->
                        FinishLoginSubscriptionHandler(this, router).invoke(accountData to currentCtn.orEmpty())
                    }
            )
        }
    }

    /**
     * Returns the status code of an ApiErrorException, which is null when its status is null, and
     * an empty string for any other throwable. For example, a 498.000 status gives "498.000", and
     * an IOException gives "".
     */
    internal fun getCodeKey(throwable: Throwable): String? {
        return if (throwable is ApiErrorException) {
            throwable.errorResponse.status?.code
        } else {
            ""
        }
    }

    /**
     * The type checks run in order and the first match wins. An ApiException acts only on an
     * invalid session and is otherwise ignored. ApiErrorException statuses go to the timeout
     * dialog, the token refresh or the usage page. Any other throwable also opens the usage page.
     */
    internal fun handleContactDetailsThrowable(throwable: Throwable) {
        if (throwable is ApiException) {
            // The session-invalid code shows the UE02 authorization error and then shows the EAS
            // login options again, so the user can sign in afresh.
            if (throwable.getError() != null && throwable.getError()?.codeKey == "SESSION_IS_INVALID.SESSION_IS_INVALID") {
                view?.handleAuthorizationException("UE02", "", "")
                view?.viewEasLoginOptions(true)
            }
        } else if (throwable is ApiErrorException) {
            // A 401 status is taken as an expired session and opens the timeout dialog, which has
            // its own title, message and call-to-action strings.
            if (throwable.errorResponse.status.is401Unauthorized()) {
                router?.openApiErrorDialog(R.string.session_timeout_title, R.string.session_timeout_message,
                    R.string.session_timeout_cta)
            } else if (throwable.errorResponse.status?.code == "498.000") {
                // Tags the 498.000 status as a business-logic auth error with the "flicker token
                // refresh" description before the refresh starts.
                analytics?.tagEvent(AuthErrorEvent(
                    "landing-page",
                    "MyAccountApp",
                    AuthErrorEvent.Type.BUSINESS_LOGIC,
                    "",
                    "authentication",
                    "",
                    throwable.errorResponse.status?.code,
                    "flicker token refresh",
                    "",
                    "",
                    false
                ))
                // Starts the id token refresh. This either runs the pre-auth flow or decrypts the
                // stored tokens, depending on whether authN, authZ and guid are all set.
                onUpdateEasIdTokenRequested()
            } else if (throwable.errorResponse.status?.code == "498.000") {
                analytics?.tagEvent(AuthErrorEvent(
                    "landing-page",
                    "MyAccountApp",
                    AuthErrorEvent.Type.BUSINESS_LOGIC,
                    "",
                    "authentication",
                    "",
                    throwable.errorResponse.status?.code,
                    "flicker token refresh",
                    "",
                    "",
                    false
                ))
                onUpdateEasIdTokenRequested()
            } else {
                // Any other API status still moves on to the usage page. That step reads
                // selectedAccountListData, so an account must already have been selected.
                openUsagePage()
            }
        } else {
            openUsagePage()
        }
    }

    /**
     * Sorts a login failure by type: CTN cases, account-linking cases, ApiException, then
     * ApiErrorException by status. Anything else shows the generic dialog and resets the tokens.
     * Only the first matching branch runs.
     */
    internal fun handleLoginThrowable(error: Throwable) {
        // No CTN was found for the login, so the user picks an account from the selector instead.
        if(error is CtnNotFoundException) {
            openAccountSelector()
        } else if(error is LoginCtnBypassException) {
            // Both containers are cleared so that a pending bypass or account-selector
            // subscription cannot also deliver a result once this new selection starts.
            ctnBypassDisposables?.clear()
            accountSelectorDisposables?.clear()
            if(interactor != null && schedulerFacade != null && ctnBypassDisposables != null) {
                ctnBypassDisposables!!.add(interactor!!.selectCtnAuthenticatedAccount()
                    .subscribeOn(schedulerFacade!!.io())
                    .observeOn(schedulerFacade!!.ui())
                    // A selected CTN account finishes the login; otherwise the account selector opens.
                    .subscribe(OnCtnBypassContinueHandler(this), OnCtnBypassErrorHandler))
            }
        } else if (error is NoAccountsLinkedException) {
            // The no-accounts dialog is flagged on the view first, and then the EAS session is
            // logged out.
            view?.setShowNoAccountsLinkedDialog()
            logoutEas()
        } else if(error is AccountsNotSupportedException) {
            // Only a wireless prepaid line of business opens the not-supported dialog, but every
            // unsupported case still logs out.
            if(error.linesOfBusiness.contains(Account.LineOfBusiness.WIRELESS_PREPAID)) {
                router?.openPrepaidAccountNotSupportedDialog()
            }
            logoutEas()
        } else if (error is ApiException) {
            // Same session-invalid handling as in handleContactDetailsThrowable: show UE02 and
            // bring back the EAS login options.
            if (error.getError() != null && error.getError()?.codeKey == "SESSION_IS_INVALID.SESSION_IS_INVALID") {
                view?.handleAuthorizationException(
                        "UE02",
                        "",
                        ""
                )
                view?.viewEasLoginOptions(true)
            }
        } else if(error is ApiErrorException) {
            // A 401 destroys the stored tokens and, once that completes, reopens the EAS login.
            if(error.errorResponse.status.is401Unauthorized()) {
                tokenReset()
            } else if(!error.errorResponse.status.invalidAppNameError() &&
                    !error.errorResponse.status.invalidRealmError()) {
                // Reached only when the status is neither an invalid app name nor an invalid
                // realm. Those two cases go to the EAS error dialog in the final else.
                when {
                    // orEmpty makes a null code compare as "", so it falls through to the else
                    // branch.
                    error.errorResponse.status?.code.orEmpty() == "498.000" -> {
                        analytics?.tagEvent(AuthErrorEvent(
                                 "landing-page",
                                "MyAccountApp",
                                AuthErrorEvent.Type.BUSINESS_LOGIC,
                                "",
                                "authentication",
                                "",
                                error.errorResponse.status?.code,
                                "flicker token refresh",
                                "",
                                "",
                                false
                        ))
                        onUpdateEasIdTokenRequested()
                    }
                    else -> {
                        // The first when looks at the code. For "404.000", "400.009", "400.016"
                        // and "500.000" a CTN-authenticated user is sent back, and anyone else
                        // sees the EAS error dialog. "401.009" sends a CTN user back and reopens
                        // EAS login for others.
                        when (error.errorResponse.status?.code) {
                            "404.000", "400.009", "400.016", "500.000" -> {
                                if(preferenceFacade.getIsCtnAuth()) { router?.goBack() } else {router?.openEasErrorDialog()}
                            } "401.009" -> { if(preferenceFacade.getIsCtnAuth()) { router?.goBack() } else { view?.openEasLogin()} }
                            else -> { }
                        }
                        // The second when always runs after the first and looks at codeName, so
                        // one error can fire two actions. For example, code "400.009" with
                        // codeName "ACCOUNT_LOCKED" opens the EAS error dialog and then the
                        // account-locked dialog.
                        when (error.errorResponse.status?.codeName) {
                            "INVALIDATE_KEY" -> { setupCaptchaWebview() }
                            "UNAUTHORIZED" -> setupCaptchaWebview()
                            "MAXIMUM_LOGIN_ATTEMPT" -> { setupCaptchaWebview() }
                            "JANRAIN_INVALID_USER_ID" -> { router?.openInvalidLoginDialog() }
                            "ACCOUNT_LOCKED" -> { showMaxInvalidAttemptsDialog() }
                            else -> {
                                // Fallback by status: no-content first, then the 400, 404, 500,
                                // 503 and 590 checks in that order, each with its own title and
                                // message. A status that matches none of them shows nothing.
                                if(error.errorResponse.status.isNoContentError()) {
                                    router?.openNoAccountLinkedDialog()
                                } else if(error.errorResponse.status.matchesErrorCode("400")) {
                                    router?.openApiErrorDialog(R.string.login_dialog_error_title_400, R.string.login_dialog_error_message_400)
                                } else if(error.errorResponse.status.matchesErrorCode("404")) {
                                    router?.openApiErrorDialog(R.string.login_dialog_error_title_404, R.string.login_dialog_error_message_404)
                                } else if(error.errorResponse.status.matchesErrorCode("500")) {
                                    router?.openApiErrorDialog(R.string.login_dialog_error_title_500, R.string.login_dialog_error_message_500)
                                } else if(error.errorResponse.status.matchesErrorCode("503")) {
                                    router?.openApiErrorDialog(R.string.login_dialog_error_title_503, R.string.login_dialog_error_message_503)
                                } else if(error.errorResponse.status.matchesErrorCode("590")) {
                                    router?.openApiErrorDialog(R.string.login_dialog_error_title_590, R.string.login_dialog_error_message_590)
                                }
                            }
                        }
                    }
                }
            } else {
                // Invalid app name or realm statuses skip all code handling and show only the EAS
                // error dialog.
                router?.openEasErrorDialog()
            }
        } else {
            // Non-API failures show the generic dialog and then clear the tokens, which sends the
            // user back to EAS login.
            router?.openGenericErrorDialog()
            tokenReset()
        }
    }

    /**
     * Tags the query parameters of the EAS sign-in url
     */
    internal fun logAnalyticsForSignWebviewDeeplink(
        request: AuthorizationRequest,
        skipIdTokenHint: Boolean,
        idToken: String?,
        uiLocale: String?
    ) {
        // Rebuilds the sign-in URI as it would be opened. When skipIdTokenHint is true, only
        // ui_locales is appended. Otherwise id_token_hint comes first and then ui_locales.
        val uri = if (skipIdTokenHint) {
            request.toUri().buildUpon().appendQueryParameter("ui_locales", uiLocale).build()
        } else {
            request.toUri().buildUpon().appendQueryParameter("id_token_hint", idToken)
                .appendQueryParameter("ui_locales", uiLocale).build()
        }
        // The LinkedHashMap keeps the query order in the event. A repeated parameter name keeps
        // one entry, holding the value getQueryParameter returns for it.
        val params = LinkedHashMap<String, String>()
        for (name in uri.queryParameterNames) {
            params[name] = uri.getQueryParameter(name).toString()
        }
        // Adds the host and path together with no scheme or query, so the endpoint is logged apart
        // from its parameters.
        params["Transmit-Url"] = uri.host + uri.path
        analytics?.tagView(LoginPageEvent("eas signIn url", false, params))
    }

    private fun mapAccountSelectorItem(stringProvider: StringProvider, accountListData: AccountListData): String {
        if (accountListData.accountEntity.isPrepaidAccount) {
            stringProvider.getString(R.string.all_prepaid_account_status)
        } else if (accountListData.accountEntity.isPostPaidAccount) {
            stringProvider.getString(R.string.all_prepaid_account_postpaid_status)
        } else {
            stringProvider.getString(R.string.all_prepaid_account_status)
        }
        // The label is built from the account status name and the account number. A missing status
        // or number becomes an empty string, so an account with neither still gets a label from
        // the all_account_name format.
        val accountNumber = accountListData.accountEntity.accountNumber ?: ""
        val accountStatusName = accountListData.accountEntity.accountStatus?.name ?: ""
        return stringProvider.getString(R.string.all_account_name, accountStatusName, accountNumber)
    }

    /**
     * Builds the EAS authorization request from the pre-auth response
     */
    internal fun onUpdateAuthCredentialRequested(response: IdTokenResponse) {
        // Copies the fields into locals so the null check below covers the whole subscription
        // setup, even if cleanup nulls the fields later.
        val authDisposables = authDisposables
        val schedulerFacade = schedulerFacade
        val interactor = interactor
        val router = router
        val stringProvider = stringProvider
        val analytics = analytics
        if (authDisposables != null && schedulerFacade != null && interactor != null && router != null
            && stringProvider != null && analytics != null) {
            // Missing pre-auth content fields become empty strings, so the authorization content
            // is always built.
            val authContent = rogers.platform.service.api.eas.authreponse.model.Content(
                response.content?.codeChallenge ?: "",
                response.content?.nonce ?: "",
                response.content?.state ?: "")
            // The authorize and token endpoints come from easEndpoints. The redirect URI comes
            // from the same string resource that SubmitTokenRequest uses in onInitializeRequested,
            // and the two must agree for the code exchange.
            val authorizeUri = Uri.parse(easEndpoints.getAuthorizeEndPointPath())
            val tokenUri = Uri.parse(easEndpoints.getTokenEndPointPath())
            val redirectUri = Uri.parse(stringProvider.getString(R.string.redirect_uri))
            authDisposables.add(interactor.createAuthRequest(authContent, authorizeUri, tokenUri, redirectUri, false)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(UpdateAuthCredentialHandler(analytics, this, response, router)))
        }
    }



    /**
     * Open Account Selector Dialog
     */
    fun openAccountSelector() {
        // Loads the accounts and chooses one. Only when more than one non-cancelled account is
        // left does the user see a dialog. Otherwise an account is selected directly.
        val stringProvider = stringProvider
        if (interactor != null && schedulerFacade != null && stringProvider != null && accountSelectorDisposables != null) {
            accountSelectorDisposables?.add(interactor!!.accounts
                    .subscribeOn(schedulerFacade!!.io())
                    .observeOn(schedulerFacade!!.ui())
                    .subscribe({ accountList ->
                        val filteredAccountList : ArrayList<AccountListData> = ArrayList()
                        // Cancelled accounts are left out of the choice. For example, [A active, B
                        // cancelled, C active] leaves [A, C] and opens the dialog with two
                        // entries.
                        for(accountItem in accountList) {
                            if(accountItem.accountEntity.accountStatus != AccountsList.AccountStatus.CANCELLED) {
                                filteredAccountList.add(accountItem)
                            }
                        }
                        // A single account is selected even when it is cancelled, because this
                        // test uses the unfiltered list.
                        if (accountList.size == 1) {
                            onSelectAccountRequested(accountList[0].accountEntity.toAccountListParcelable())
                        } else {
                            if(filteredAccountList.isEmpty()) {
                                // When every account is cancelled, the first account of the full
                                // list is used. For example, [A cancelled, B cancelled] selects A.
                                onSelectAccountRequested(accountList[0].accountEntity.toAccountListParcelable())
                            } else {
                                if(filteredAccountList.size == 1) {
                                    // When exactly one account survives the filter, it is selected
                                    // without a dialog. For example, [A cancelled, B active]
                                    // selects B.
                                    onSelectAccountRequested(filteredAccountList[0].accountEntity.toAccountListParcelable())
                                } else {
                                    if (filteredAccountList.size > 1) {
                                        // Names and numbers are mapped from the same filtered list
                                        // in the same order, so index i in each refers to the same
                                        // account when the dialog returns a choice.
                                        val accountNames = filteredAccountList.map {
                                            mapAccountSelectorItem(stringProvider, it)
                                        }
                                        val accountNumbers = filteredAccountList.map {
                                            LoginContract.AccountNumber(it.accountEntity.toAccountListParcelable())
                                        }
                                        router?.openAccountSelectorDialog(accountNames, accountNumbers)
                                    }
                                } } } },
                        OpenAccountSelectorErrorHandler))
        }
    }

    /**
     * select account and navigate to usage page
     */
    fun openUsagePage() {
        // Selects the stored account by its account number, using an empty string if the number is
        // null. The boolean it emits is passed on as activeSubscription.
        if (accountSelectorDisposables != null && interactor != null && schedulerFacade != null) {
            accountSelectorDisposables?.add(interactor!!.selectAccountByAccountNumber(selectedAccountListData.accountNumber ?: "")
                .subscribeOn(schedulerFacade!!.io())
                .observeOn(schedulerFacade!!.ui())
                .subscribe( { isSelectAccountCount->
                        dismissLoginAndLaunchUsage(isSelectAccountCount)
                }, OpenUsagePageErrorHandler))
        }
    }

    /**
     * The nested lets rebind each nullable field to a non-null local for the chain. The
     * subscription goes into authDisposables, so clearing that container, as onEasLoginComplete
     * does, cancels a captcha setup that is still pending. Errors are swallowed by the empty
     * consumer.
     */
    fun setupCaptchaWebview() {
        if (schedulerFacade != null && view != null && captchaFacade != null && loadingHandler != null) {
            schedulerFacade?.let { scheduler ->
                view?.let { loginView ->
                    captchaFacade?.let { captcha ->
                        loadingHandler?.let { loading ->
                            // The invisible captcha is tried first; on failure the web view shows
                            // the visible one.
                            authDisposables?.add(captcha.getCaptchaUrl(false)
                                .subscribeOn(scheduler.io())
                                .observeOn(scheduler.ui())
                                .flatMapCompletable(SetupCaptchaEntryFunction(loading, loginView, scheduler, captcha))
                                .observeOn(scheduler.ui())
                                .subscribe(
                                    {
                                        // The validated captcha keys are kept by the facade for
                                        // the next sign-in.
                                    }, { }
                                ))
                        }
                    }
                }
            }
        }

    }

    /**
     * Login finishes (returning its result to the caller) only when the user is CTN-authenticated
     * and the selected account has an active subscription; every other case goes to the usage page.
     */
    fun dismissLoginAndLaunchUsage(activeSubscription: Boolean){
        // DismissLoginAndLaunchUsageFilter combines the CTN-authenticated flag with
        // activeSubscription to decide between finishing the login and opening usage. Errors go to
        // DismissLoginAndLaunchUsageErrorHandler.
        if(interactor!=null  && schedulerFacade!=null && accountSelectorDisposables!=null) {
            accountSelectorDisposables!!.add(interactor!!.getIsCtnAuthenticated()
                .subscribeOn(schedulerFacade!!.io())
                .observeOn(schedulerFacade!!.ui()).map(DismissLoginAndLaunchUsageFilter(activeSubscription))
                .subscribe({ shouldFinishLogin ->
                    if (shouldFinishLogin) {
                        finishLogin()
                    } else {
                        router?.goToUsagePage()
                    }
                }, DismissLoginAndLaunchUsageErrorHandler))

        }
    }

    /**
     * Destroys the session data, then clears the preferences in doOnComplete, and then starts the
     * EAS login completion. doOnComplete runs before the subscriber, so the authN, authZ and guid
     * read in subscribe are the values left after clearing.
     */
    private fun clearSessionData(){
        if (authDisposables != null && interactor != null && schedulerFacade != null) {
            preferenceFacade.let {
                authDisposables?.add(interactor!!.destroySessionData()
                    .subscribeOn(schedulerFacade!!.io())
                    .observeOn(schedulerFacade!!.ui())
                    .doOnComplete { it.clearSessionData() }
                    .subscribe { onEasLoginComplete(interactor!!.accountsListResponse(it.authN, it.authZ, it.guid),it.authN,it.authZ,it.guid) })
            }
        }
    }

    /**
     * When EAS tokens are stored, the server logout runs and the preferences are cleared on
     * completion. When none are stored, only the local session clearing in clearSessionData runs.
     */
    private fun logoutEas(){
        if(configManager != null && interactor != null
            && schedulerFacade != null
            && authDisposables != null) {
            if(!preferenceFacade.isEasEmptyTokens) {
                authDisposables!!.add(interactor!!.easLogout()
                    .subscribeOn(schedulerFacade!!.io())
                    .observeOn(schedulerFacade!!.ui())
                    .subscribe { preferenceFacade.clearSessionData() })
            } else {
               clearSessionData()
            }
        }
    }

    /**
     * Hands the result code to the router to exit.
     */
    override fun dismissLogin(resultCode: Int) {
        router?.exit(resultCode)
    }

    override fun onCancelRequest() {
        router?.dismissEasLogin()
    }

    /**
     * Clean up the composite disposables
     */
    override fun onCleanUpRequested() {
        // Each container is cleared to dispose its subscriptions and then nulled, so later guards
        // fail and no new work starts. The interactor and router get their cleanUp call before
        // their references are dropped.
        initDisposables?.clear()
        initDisposables = null
        authDisposables?.clear()
        authDisposables = null
        accountSelectorDisposables?.clear()
        accountSelectorDisposables = null
        usageDisposables?.clear()
        usageDisposables = null
        ctnBypassDisposables?.clear()
        ctnBypassDisposables = null
        finishLoginDisposables?.clear()
        finishLoginDisposables = null
        webPageDisposables?.clear()
        webPageDisposables = null
        registerDisposables?.clear()
        registerDisposables = null
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null

        schedulerFacade = null
        stylu = null
        stringProvider = null
        analytics = null
        loadingHandler = null

        fidoLogger = null
        configManager = null
        captchaFacade = null
        ssoApiEndpoints = null
    }

    /**
     * User acknowledges the CTN unrecognized dialog and prompts the login page for an mobile number submission
     */
    override fun onCtnAuthConfirmed() {
        // Tags the confirmation tap and then opens the PIN entry screen for the mobile number.
        analytics?.tagEvent(AuthInteractionEvent("popup-sign in with mobile number",
            "Authentication|Janrain|Sign in with mobile number", "Tap", "login unrecognized", false))

        router?.goToSendPin()
    }





    /**
     * Blanks the five stored token values. After this the token check in onInitializeRequested is
     * skipped, and onUpdateEasIdTokenRequested takes the pre-auth path instead of decrypting.
     */
    override fun onEasErrorsConfirmed() {
        preferenceFacade.authN = ""
        preferenceFacade.authZ = ""
        preferenceFacade.guid = ""
        preferenceFacade.idToken = ""
        preferenceFacade.tokenSet = ""
    }

    /**
     * The forgot-username address is built from the base website URL and the current language. It
     * then passes through getVisitorInfoForURL, and only the URL it emits is opened.
     */
    override fun onEasForgotUsernamePageRequested() {
        if (webPageDisposables != null && interactor != null && stringProvider!= null && schedulerFacade != null && router != null && ssoApiEndpoints != null) {
            webPageDisposables?.add(interactor!!.getVisitorInfoForURL(
                    stringProvider!!.getString(R.string.fido_eas_forgot_username_url, ssoApiEndpoints!!.baseWebsiteUrl, languageFacade.getLanguage()))
                    .subscribeOn(schedulerFacade!!.io())
                    .observeOn(schedulerFacade!!.ui())
                    .subscribe { url: String ->
                        router!!.goToWebPage(url)
                    })
        }
    }

    /**
     * Tags the CTN tap, then lets GuestSignInCaptchaChooser decide the captcha step from whether
     * captcha tokens exist. loadingHandler wraps that step. On completion, setupNewNumber true
     * opens PIN entry and false opens the CTN dialog.
     */
    override fun onEasGuestSignInRequested(setupNewNumber: Boolean) {
        val loadingHandler = loadingHandler
        val captchaFacade = captchaFacade
        val analytics = analytics
        val view = view
        val schedulerFacade = schedulerFacade
        val authDisposables = authDisposables
        if (loadingHandler != null && captchaFacade != null && analytics != null && view != null && schedulerFacade != null && authDisposables != null) {
            analytics.tagEvent(
                    EasBrowserInteractionEvent("landing-page",
                        "Tap",
                        "CTN Authentication",
                        false,
                        null,
                        null))
            val captchaCompletable: Completable = captchaFacade.hasCaptchaTokens()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .flatMapCompletable(GuestSignInCaptchaChooser(captchaFacade, view, schedulerFacade))
            authDisposables.add(loadingHandler.add(captchaCompletable)
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe {
                        if (setupNewNumber) {
                            router?.goToSendPin()
                        } else {
                            router?.openCtnAuthDialog()
                        }
                    })
        }
    }

    /**
     * The registration tap is tagged before the null check, so it is recorded even when the page
     * cannot be opened. Errors from the visitor-info lookup are ignored.
     */
    override fun onEasRegisterRequested() {
        analytics?.tagEvent(EasBrowserInteractionEvent(
            "landing-page",
            "Browser",
            "EAS-Registration",
            false,
            null,
            null))
        if (registerDisposables != null && ssoApiEndpoints != null && interactor != null && stringProvider!= null && schedulerFacade != null && router != null) {
            registerDisposables?.add(interactor!!.getVisitorInfoForURL(
                    stringProvider!!.getString(R.string.link_fido_eas_register_page, ssoApiEndpoints!!.baseWebsiteUrl))
                    .subscribeOn(schedulerFacade!!.io())
                    .observeOn(schedulerFacade!!.ui())
                    .subscribe({ url: String -> router!!.goToWebPage(url) },
                        { }))
        }
    }

    /**
     * Opens the no-accounts-linked page directly, without the visitor-info lookup that the other
     * web pages go through.
     */
    override fun openRegisterProfileWebPage() {
        val router = router
        val stringProvider = stringProvider
        if (router != null && stringProvider != null) {
            router.goToWebPage(stringProvider.getString(R.string.no_accounts_linked_url))
        }
    }

    /**
     * Clears the stored user name, replaces the deeplink query parameters with an empty map and
     * then clears the deeplink.
     */
    override fun resetDeeplink() {
        preferenceFacade.userName = ""
        val empty: Map<String, String> = emptyMap()
        deeplinkHandler.setDeepLinkQueryParams(empty)
        deeplinkHandler.clearDeepLink()
    }

    /**
     * Tags a business-logic auth error for the account-suspended popup, using the given code,
     * description and error URI.
     */
    override fun sendAccountSuspendedEvent(errorCode: String, description: String, error_uri:String) {
        analytics?.tagEvent(AuthErrorEvent(
                "popup-account-suspended",
                "MyAccountApp",
                AuthErrorEvent.Type.BUSINESS_LOGIC,
                error_uri,
                "authentication",
                "landing-page",
                errorCode,
                description,
                "login",
                "",
                false))
    }

    override fun showEasAccountSuspendedErrorDialog() {
        router?.openEasAccountSuspendedDialog()
    }

    /**
     * Marks demo mode, stores fixed demo tokens through the interactor and then runs the normal
     * login completion. onInitializeRequested turns demo mode off again.
     */
    override fun showEasDemoMode() {
        val interactor = interactor
        if (configManager != null  && interactor !=null
            && authDisposables!=null
            && schedulerFacade != null
            && loadingHandler != null) {
            demoModeFacade.isEasDemoMode = true
            authDisposables?.add(interactor.demoTokens( SessionData("", "",
                "", "", "", "",
                "", "", "","",
                "demo@demo.com",
                "DEMO_TOKEN",
                "tokenKey" , "tokenId", "DEMO_TOKEN",
                "DEMO_TOKEN","","1","")
            )
                .subscribeOn(schedulerFacade!!.io())
                .observeOn(schedulerFacade!!.ui())
                .subscribe {
                    // authN, authZ and guid are read from the preferences when demoTokens
                    // completes, not when the request is made.
                    onEasLoginComplete(interactor.accountsListResponse(preferenceFacade.authN, preferenceFacade.authZ, preferenceFacade.guid),
                        preferenceFacade.authN,
                        preferenceFacade.authZ,
                        preferenceFacade.guid)
                })
        }
    }

    /**
     * Tags the session timeout as a user-type auth error and then opens the session-expired
     * dialog.
     */
    override fun showEasSessionExpireErrorDialog(errorCode: String, description: String, error_uri:String) {
        analytics?.tagEvent(AuthErrorEvent(
                "session-timeout",
                "MyAccountApp",
                AuthErrorEvent.Type.USER,
                error_uri,
                "authentication",
                "landing-page",
                errorCode,
                description,
                "login",
                "",
                false))
        router?.openEasSessionExpireDialog()
    }

    override fun showGeneralErrorDialog() {
        router?.openEasSignInErrorDialog()
    }

    override fun showMaxInvalidAttemptsDialog() {
        router?.openAccountLockedDialog()
    }

    override fun showNoAccountsLinkedDialog() {
        router?.showNoAccountsLinkedDialog()
    }

    /**
     * generic something went wrong dialog
     */
    override fun showSomethingWentWrongDialog() {
        router?.openShowSomethingWentWrongDialog()
    }

    /**
     * Stores the selected account and continues the login with it
     */
    override fun onSelectAccountRequested(accountListData: AccountListParcelable) {
        // The selection is stored before any guard, so openUsagePage can read it later even if
        // this call starts nothing.
        selectedAccountListData = accountListData
        val selectedAccount = selectedAccountListData
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        if (interactor != null  && schedulerFacade != null && accountSelectorDisposables != null) {
            if (authDisposables != null){
                // The SessionData arguments are positional: user name, authN, authZ, guid and
                // tokenSet sit in fixed slots, with empty strings elsewhere. The same layout is
                // repeated in onInitializeRequested and onUpdateEasIdTokenRequested and must stay
                // in step with them.
                val easSessionData = SessionData("", "",
                        "", "", "", "",
                        "", "", "","",
                        preferenceFacade.userName,
                        preferenceFacade.authN,
                        "","", preferenceFacade.authZ,
                        preferenceFacade.guid,
                        "",preferenceFacade.tokenSet,"")
                // SelectAccountTupleHandler receives the decrypted tokens together with the chosen
                // account. It runs in authDisposables, so onEasLoginComplete clearing that
                // container cancels it.
                authDisposables?.add(interactor.decryptTokens(easSessionData)
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .subscribe(SelectAccountTupleHandler(this, interactor, selectedAccount, schedulerFacade)))
            }
        }
    }

    /**
     * Requests the pre-auth data used to build the EAS authorization request
     */
    override fun onPreAuthApiRequested(idToken: String, dismissForCtn: Boolean) {
        // idToken and dismissForCtn go unchanged to PreAuthResponseHandler.
        // onUpdateEasIdTokenRequested calls this with an empty token and true when stored tokens
        // are incomplete.
        val analytics = analytics
        val stringProvider = stringProvider
        if (interactor != null && authDisposables != null && schedulerFacade != null && router != null && stringProvider != null && analytics != null) {
            authDisposables?.add(interactor!!.onPreAuthApiRequested
                    .subscribeOn(schedulerFacade!!.io()).observeOn(schedulerFacade!!.ui())
                    // The pre-auth content becomes the authorization request opened in a Chrome tab.
                    .subscribe(PreAuthResponseHandler(authDisposables!!, interactor!!, this, stringProvider, schedulerFacade!!, idToken, router!!, dismissForCtn),
                        PreAuthErrorHandler(analytics, stringProvider, this)))
        }
    }

    /**
     * Opens the home page address, after getVisitorInfoForURL has processed it, in a web page.
     */
    override fun onFidoWebPageConfirmed() {
        if (webPageDisposables != null && interactor != null && stringProvider != null && schedulerFacade != null && router != null) {
            webPageDisposables?.add(interactor!!.getVisitorInfoForURL(stringProvider!!.getString(R.string.link_fido_home_page))
                    .subscribeOn(schedulerFacade!!.io())
                    .observeOn(schedulerFacade!!.ui())
                    .subscribe { url: String -> router!!.goToWebPage(url) })
        }
    }

    /**
     * Sets up the landing page and handles the EAS sign-in deeplink callback
     */
    override fun onInitializeRequested() {
        // The order is: clear the view, start CTN guest sign-in if requested, turn demo mode off,
        // handle any sign-in deeplink, set the landing layout, then restore stored tokens. Nothing
        // past the first step runs without configManager and the four flow collaborators.
        view?.clearView()
        if (configManager != null) {
            if (interactor != null && schedulerFacade != null && initDisposables != null && authDisposables != null) {
                if(interactor!!.getIsCtnRequested()) {
                    onEasGuestSignInRequested(true)
                }
                demoModeFacade.isEasDemoMode = false
                // The extras are read and the step is marked only when the EAS login deeplink step
                // is active.
                val deeplinkStep: Int = R.id.deeplink_step_eas_login_page
                if (deeplinkHandler.isDeepLinkActive(deeplinkStep)) {
                    val extras = deeplinkHandler
                            .getNextNavigationStepExtras(R.id.deeplink_step_eas_login_page)
                    deeplinkHandler.markNavigationStep(R.id.deeplink_step_eas_login_page)
                    if (extras != null) {
                        // The callback extras are read by key. The error description and error URI
                        // default to empty strings, while code, state, error and authType may be
                        // null.
                        val code: String? = extras["code"]
                        val state: String? = extras["state"]
                        val error: String? = extras["error"]
                        val error_description: String = extras["error_description"] ?: ""
                        val error_uri: String = extras["errorUri"] ?: ""
                        val authType: String? = extras["authType"]
                        val cat_name = if (isMobileAuth) "Login|mobile authentication" else "login|refresh journey"
                        val brand = if (isMobileAuth) "MyRogersApp|refresh journey" else "MyRogersApp|mobile authentication"

                        // There are three outcomes. A non-empty code is a successful sign-in, a
                        // non-empty error is a reported failure, and neither one gives a generic
                        // "eas signin error" event and exception.
                        if (!code.isNullOrEmpty()) {
                            analytics?.tagEvent(
                                AuthSuccessEvent(
                                    "$EAS_DEEPLINK-success",
                                    "authentication",
                                    EAS_DEEPLINK,
                                    "MyAccountApp",
                                    extras["scheme"],
                                    extras["host"],
                                    extras,
                                    extras["successUri"],
                                    true
                                )
                            )

                            // The exchange needs the state. A code that arrives without state
                            // still tags success but starts no token request.
                            if (state != null && stringProvider != null) {
                                // The EAS result code is set to RESULT_OK on success and
                                // RESULT_CANCELED on an error, and it is not touched in the
                                // generic branch.
                                EasCtnHelper.EAS_CANCELLED_RESULT_CODE = Activity.RESULT_OK
                                view?.viewEasLoginOptions(false)
                                val submitEasTokenRequest = SubmitTokenRequest(code, state, stringProvider!!.getString(R.string.redirect_uri))
                                // The check is a case-sensitive substring test. For example,
                                // authType "EAS_CTN" takes the CTN path, which destroys the CTN
                                // session before fetching tokens, while null or "EAS" fetches
                                // tokens directly.
                                val isCtn = authType.orEmpty().contains("CTN")

                                // The fields are copied again into locals so the nested null check
                                // holds for both subscription branches.
                                val tokenInteractor = interactor
                                val disposables = authDisposables
                                val scheduler = schedulerFacade
                                val provider = stringProvider
                                val loading = loadingHandler
                                val tokenAnalytics = analytics
                                if (tokenInteractor != null && disposables != null && scheduler != null && provider != null && loading != null && tokenAnalytics != null) {
                                    if (isCtn) {
                                        disposables.add(tokenInteractor.destroyEasCtnSession()
                                                .subscribeOn(scheduler.io())
                                                .observeOn(scheduler.ui())
                                                .subscribe(FetchEasTokensAction(disposables, tokenInteractor, submitEasTokenRequest,
                                                    scheduler, tokenAnalytics, provider, this, loading)))
                                    } else {
                                        // The tokens are encrypted and stored, then the account list is loaded.
                                        disposables.add(tokenInteractor.getEasTokens(submitEasTokenRequest)
                                            .subscribeOn(scheduler.io())
                                            .observeOn(scheduler.ui())
                                            .subscribe(FetchEasTokensResponseHandler(this, tokenAnalytics, disposables, loading, tokenInteractor, scheduler),
                                                FetchEasTokensErrorHandler(tokenAnalytics, provider, this)))
                                    }
                                }
                            }
                        } else if (!error.isNullOrEmpty()) {
                            EasCtnHelper.EAS_CANCELLED_RESULT_CODE = Activity.RESULT_CANCELED
                            analytics?.tagEvent(
                                AuthErrorEvent(
                                    "eas signin error",
                                    "MyAccountApp",
                                    AuthErrorEvent.Type.BUSINESS_LOGIC,
                                    error,
                                    "authentication",
                                    "eas signin error",
                                    error_uri,
                                    error_description,
                                    cat_name, "login", true, brand, false
                                )
                            )
                            view?.handleAuthorizationException(error, error_description, error_uri)
                        } else {
                            analytics?.tagEvent(AuthErrorEvent(
                                    "eas signin error",
                                    "MyAccountApp",
                                    AuthErrorEvent.Type.BUSINESS_LOGIC,
                                    "eas signin error",
                                    "authentication",
                                    "eas signin error",
                                    "eas signin error",
                                    "eas signin error",
                                    "login",
                                    "",
                                    false))
                            view?.handleAuthorizationException("eas signin error", "eas signin error", "eas signin error")

                        }
                    }
                }

                analyticsLoginLandingCapture()
                if (stylu != null && stringProvider != null && initDisposables != null && configManager != null) {
                    // A CTN-authenticated user gets the landing layout with false, and everyone
                    // else with true.
                    if (preferenceFacade.getIsCtnAuth()) {
                        view?.setEASLandingPageLayout(false)
                    } else {
                        view?.setEASLandingPageLayout(true)
                    }
                }
               //check for presence of tokens if present call refresh tokens
                if (preferenceFacade.authN.isNotEmpty() && preferenceFacade.authZ.isNotEmpty()
                        && preferenceFacade.guid.isNotEmpty()) {
                    // Restore runs only when authN, authZ and guid are all non-empty. It comes
                    // after the deeplink block, so a deeplink code plus stored tokens adds both
                    // token flows to authDisposables.
                    view?.viewEasLoginOptions(false)
                    // The non-null assertions rest on the checks at the top of this method.
                    val disposables = authDisposables!!
                    val tokenInteractor = interactor!!
                    val scheduler = schedulerFacade!!
                    val easSessionData = SessionData("", "",
                            "", "", "", "",
                            "", "", "","",
                            preferenceFacade.userName,
                            preferenceFacade.authN,
                            "","", preferenceFacade.authZ,
                            preferenceFacade.guid,
                            "",preferenceFacade.tokenSet,"")
                    disposables.add(tokenInteractor.decryptTokens(easSessionData)
                            .subscribeOn(scheduler.io())
                            .observeOn(scheduler.ui())
                            // The decrypted tokens are set as the session, then the account list is
                            // loaded with them.
                            .subscribe(InitializeTupleHandler(disposables, tokenInteractor, scheduler, this)))

                }
            }
        }

    }

    /**
     * Clearing authDisposables first disposes every pending auth subscription, including captcha
     * setup and token streams. The environment selection is then set to -1 and the CTN-auth flag
     * to false before the login response is subscribed.
     */
    fun onEasLoginComplete(
        loginResponse: Single<LoginResponse>,
        authN: String,
        authZ: String,
        guid: String,
    ) {
        authDisposables?.clear()
        preferenceFacade.selectedEnv = -1
        preferenceFacade.setIsCtnAuth(false)
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val authDisposables = authDisposables
        val analytics = analytics
        if(interactor !=null && schedulerFacade != null && authDisposables != null && analytics != null) {
            // Failures from the response, the success handler or the account lookup all reach
            // EasLoginCtnErrorHandler, which may resume the stream. Only what it passes on reaches
            // handleLoginThrowable. A successful result ignores the account and opens the
            // selector.
            authDisposables.add(loginResponse
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    // An empty account list fails with NoAccountsLinkedException.
                    .doOnSuccess(EasLoginCompleteHandler(analytics, interactor))
                    .flatMap(EasLoginAccountLookup(interactor))
                    .onErrorResumeNext(EasLoginCtnErrorHandler(this, interactor, schedulerFacade))
                    .subscribe ({ account: AccountListData ->
                        openAccountSelector()
                    }, { error ->
                        errorSource = "AccountsListApi"
                        handleLoginThrowable(error)
                    })
            )
        }
    }

    /**
     * If any of authN, authZ or guid is empty, the pre-auth flow restarts with no id token.
     * Otherwise the login options are hidden and the stored tokens are decrypted to refresh the id
     * token.
     */
    fun onUpdateEasIdTokenRequested() {
        if (preferenceFacade.authN.isEmpty() || preferenceFacade.authZ.isEmpty()
                || preferenceFacade.guid.isEmpty()) {
            onPreAuthApiRequested("", true)
        } else {
            view?.viewEasLoginOptions(false)
            val interactor = interactor
            if(authDisposables != null && interactor != null && schedulerFacade != null) {
                val easSessionData = SessionData("", "",
                        "", "", "", "",
                        "", "", "","",
                     preferenceFacade.userName,
                     preferenceFacade.authN,
                        "","", preferenceFacade.authZ,
                     preferenceFacade.guid,
                        "", preferenceFacade.tokenSet, "")
                authDisposables!!.add(interactor.decryptTokens(easSessionData)
                        .subscribeOn(schedulerFacade!!.io())
                        .observeOn(schedulerFacade!!.ui())
                        // The decrypted authN is exchanged for a new id token, which opens the
                        // silent authorization.
                        .subscribe(UpdateEasIdTokenTupleHandler(authDisposables!!, interactor, schedulerFacade!!, this)))
            }
        }
    }

    /**
     * Destroys the tokens and clears the session preferences in doOnComplete, before the
     * subscriber reopens EAS login. The view is taken from a local copied at call time, so it is
     * the view that existed when the reset began.
     */
    fun tokenReset() {
        val view = view
        if (authDisposables != null && schedulerFacade != null && view != null && interactor != null) {
            authDisposables!!.add(interactor!!.destroyTokens()
                    .subscribeOn(schedulerFacade!!.io())
                    .observeOn(schedulerFacade!!.ui())
                    .doOnComplete { preferenceFacade.clearSessionData()}
                    .subscribe { view.openEasLogin() })
        }
    }
}
