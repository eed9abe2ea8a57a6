/*
 * Presents the plan screen: it takes requests from the view, loads data through the interactor,
 * navigates through the router and tags analytics events along the way. Every collaborator is a
 * nullable field that onCleanUpRequested sets to null, so each method first copies the fields into
 * locals and returns quietly if any it needs is missing. Background work runs as RxJava chains
 * that subscribe on the io scheduler, deliver on the ui scheduler and go into one of three
 * CompositeDisposables. Account-level actions first check the session's isJanrainAuthenticated
 * flag, and ConfigManager feature flags choose between native screens and SSO web pages. A
 * one-shot AsyncSubject lets the plan page event wait until initialization has finished.
 */
package rogers.platform.feature.usage.ui.plan

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.AsyncSubject
import java.util.Locale
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.common.utils.Logger
import rogers.platform.feature.shop.models.response.ActiveAddOns
import rogers.platform.feature.shop.models.response.AddOnDetail
import rogers.platform.feature.shop.models.response.getAddOnFeature
import rogers.platform.feature.shop.models.response.getUnavailablePeriods
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.UsageSession
import rogers.platform.feature.usage.analytics.events.PlanInteractionEvent
import rogers.platform.feature.usage.analytics.events.PlanNotificationEvent
import rogers.platform.feature.usage.analytics.events.UsageInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.isEmpty
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.dialog.AlertDialogFragment
import unnamed.MiscUtils

/**
 * Every collaborator is a var so cleanup can drop it; only appSession and viewStyle are vals and
 * survive cleanup. viewStyle is the style id that onInitializeRequested resolves through Stylu
 * into a PlanFragmentStyle.
 */
class PlanPresenter @Inject constructor(
        internal var view: PlanContract.View?,
        internal var interactor: PlanContract.Interactor?,
        internal var router: PlanContract.Router?,
        private var ppcSession: PpcSession?,
        internal var schedulerFacade: SchedulerFacade?,
        private var stringProvider: StringProvider?,
        private var languageFacade: LanguageFacade?,
        private var stylu: Stylu?,
        private var presenterDelegate: PlanContract.PresenterDelegate?,
        internal var analytics: Analytics?,
        internal var usageAnalyticsProvider: UsageAnalytics.Provider?,
        internal var logger: Logger?,
        private var configManager: ConfigManager?,
        private var ssoProvider: SsoProvider?,
        private var usageSession: UsageSession?,
        internal val appSession: AppSession?,
        private val viewStyle: Int
) : PlanContract.Presenter {

    /**
     * Once-only guards for the two notification analytics events; analyticsForNotificationEvent
     * sets them and nothing resets them, so each event is tagged at most once per presenter.
     */
    private var ppcCardTracked = false
    private var ppcTabviewUrl: String? = null
    private var ppcTabviewTitle: String? = null
    private var internetPromoTracked = false
    /**
     * Holds most request subscriptions. It is internal so the helper handler classes can add
     * follow-up work to it. It is cleared by clearDisposables and set to null by
     * onCleanUpRequested, after which methods that need it do nothing.
     */
    internal var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Holds only the plan page event subscription, so clearDisposables can cancel a page event
     * that is still waiting for pageLoaded.
     */
    private var pageDisposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Not cleared by clearDisposables, so an internet promo SSO request that is still running
     * continues until onCleanUpRequested.
     */
    private val promoDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * An AsyncSubject emits only its last value, and only after onComplete. Subscribers that
     * arrive after completion still receive true, so trackPlanPageEvent works whether it is called
     * before or after pageLoaded.
     */
    private val pageLoadedSubject: AsyncSubject<Boolean> = AsyncSubject.create()

    /**
     * Both are filled by setPlanData and passed to the manage add-on page. They stay empty strings
     * until plan data has been set.
     */
    private var planCode = ""
    private var deviceId = ""
    // English plan and device-protection descriptions, set while the plan rows are built and read
    // by PlanPageEventTracker for the page event.
    internal var plan: String? = null
    internal var addOn: String? = null
    // The latest device details, kept even when no view is attached to show them.
    internal var deviceData: DeviceDetailsResponse? = null

    fun setPlanDescription(description: String?) { plan = description }

    fun setDeviceProtectionDescription(description: String?) { addOn = description }
    /**
     * Indexed by the list position in openSelectedActiveAddonScreen, so its order must match the
     * order of the active add-on rows on screen.
     */
    internal val addOnDetail: MutableList<AddOnDetail> = ArrayList()

    /**
     * Starts the page load. The current top-ups are fetched on io, followed by a second request
     * built by PlanPresenterOnInitializeRequested1_1, and PlanInitializeHandler receives the
     * results together with the resolved style and string helpers.
     */
    override fun onInitializeRequested() {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val languageFacade = languageFacade
        val stringProvider = stringProvider
        val stylu = stylu
        val configManager = configManager

        // If any dependency has been cleared, no request starts and pageLoaded is never called, so
        // a pending page event stays waiting.
        if (interactor == null
                || schedulerFacade == null
                || languageFacade == null
                || stringProvider == null
                || stylu == null
                || configManager == null) return

        // A new list on every call, so a repeated initialization does not carry over earlier
        // entries.
        val errList = ArrayList<AdapterViewState>()
        // The cast throws if the Stylu adapter returns some other type for this style id.
        val style = stylu.adapter(PlanFragmentStyle::class.java).fromStyle(viewStyle) as PlanFragmentStyle

        // observeOn(ui) comes before flatMap, so the flatMap function and the inner request it
        // builds are set up on the ui thread.
        disposables?.add(
                interactor.currentTopUps.subscribeOn(schedulerFacade.io()).observeOn(schedulerFacade.ui()).toObservable()
                        .flatMap(PlanPresenterOnInitializeRequested1_1(interactor, schedulerFacade, this))
                        .subscribe(PlanInitializeHandler(errList, this, interactor, configManager,
                                languageFacade, stringProvider, style)) {
                            // Completing the subject on failure too means a pending
                            // trackPlanPageEvent still fires when loading fails.
                            pageLoaded()
                            logger?.e(it, message = PlanPresenterOnInitializeRequested1_3_1)
                        }
        )
    }

    /**
     * If the "Show Converge Internet" flag is off, or ConfigManager has been cleared, the SSO
     * promo path runs instead of the native converge page.
     */
    override fun onInternetPromoPressed() {
        if (configManager?.featureEnabled("Show Converge Internet") == true) {
            val analytics = analytics
            val usageAnalyticsProvider = usageAnalyticsProvider
            val router = router

            if (analytics == null || usageAnalyticsProvider == null || router == null) return

            analytics.tagEvent(PlanInteractionEvent(
                    usageAnalyticsProvider,
                    usageAnalyticsProvider.plan.planConvergedInternetPromoEventName,
                    "Tap"
            ))
            router.openConvergeInternetPagePage()
        } else {
            openInternetPromo()
        }
    }

    /**
     * Builds an SSO link for the add-internet URL, adds visitor info, and hands the result to
     * InternetPromoOpenWeb, which also receives the analytics objects. Failures go to
     * InternetPromoIgnoreError and are not logged here.
     */
    private fun openInternetPromo() {
        val ssoProvider = ssoProvider
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val router = router
        val usageAnalyticsProvider = usageAnalyticsProvider
        val analytics = analytics

        if (ssoProvider == null
                || interactor == null
                || schedulerFacade == null
                || router == null
                || usageAnalyticsProvider == null
                || analytics == null) return

        val addInternetUrl = ssoProvider.addInternetUrl
        // A null or blank add-internet URL means no request is made and no feedback is given.
        if (addInternetUrl.isNotBlankOrNull()) {
            promoDisposables.add(
                    interactor.getSsoLink(addInternetUrl)
                            .flatMap(InternetPromoVisitorInfo(interactor))
                            .subscribeOn(schedulerFacade.io())
                            .observeOn(schedulerFacade.ui())
                            .subscribe(
                                    InternetPromoOpenWeb(analytics, usageAnalyticsProvider, router),
                                    InternetPromoIgnoreError
                            )
            )
        }
    }

    /**
     * The interaction event is tagged before the login check, so it is recorded even when the user
     * is sent to the login dialog.
     */
    override fun onPpcTabviewPressed(requestCode: Int) {
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider
        val usageSession = usageSession
        val view = view
        val router = router

        if (analytics == null || usageAnalyticsProvider == null || usageSession == null || view == null || router == null) return

        with(analytics) {
            tagEvent(PlanInteractionEvent(
                    usageAnalyticsProvider,
                    usageAnalyticsProvider.plan.planPpcTabviewInteractionName,
                    "Browser"
            ))
        }

        // blockingFirst blocks the calling thread until the session stream emits. It throws if the
        // stream completes without emitting anything.
        val sessionData = usageSession.getSessionData().blockingFirst()

        if (sessionData != null && sessionData.isJanrainAuthenticated) {
            view.openChildRequested(requestCode)
        } else {
            router.showLoginRequiredDialog("ACTION_LOGIN_REQURIED_FOR_PPC_TABVIEW")
        }
    }

    /**
     * Runs after the user confirms the PPC tab view. It gets an SSO link for the PPC target URL,
     * adds visitor info, and opens the result through the router. Errors are only logged, so the
     * user sees nothing when this fails.
     */
    override fun openPlanPpcTabviewConfirmed() {
        val ssoProvider = ssoProvider
        val router = router
        val disposables = disposables
        val interactor = interactor
        val schedulerFacade = schedulerFacade

        if (ssoProvider == null
                || router == null
                || disposables == null
                || interactor == null
                || schedulerFacade == null) return

        disposables.add(
                interactor.getSsoLink(ssoProvider.ppcTabviewTargetUrl)
                        .flatMap(PpcTabviewVisitorInfo(interactor))
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .subscribe(PpcTabviewOpenWeb(router)) {
                            logger?.e(it, message = PpcTabviewErrorMessage)
                        }
        )
    }

    /**
     * Clears without setting to null, so the presenter can start new subscriptions afterwards.
     * promoDisposables is deliberately left running.
     */
    override fun clearDisposables() {
        disposables?.clear()
        pageDisposables?.clear()
    }

    /**
     * The "Show EAS Authentication" flag picks the EAS login page over the classic login page. The
     * same flag also decides the logout path in onSessionExpiredConfirmed.
     */
    override fun onLoginConfirmedRequested(reason: PlanContract.LoginReason) {
        val configManager = configManager
        val router = router

        if (configManager == null || router == null) return

        if (configManager.featureEnabled("Show EAS Authentication")) {
            router.goToEasLoginPage(reason)
        } else {
            router.goToLoginPage(reason)
        }
    }

    override fun onLoginConfirmedRequestedSelectedActiveAddOns(reason: PlanContract.LoginReason,
                                                               result: AlertDialogFragment.DialogResult) {
        // Nothing happens when the dialog result carries no position or the router has been
        // cleared.
        result.position?.toInt()?.let { position ->
            router?.goToEasLoginPageActiveAddOns(reason, position)
        }
    }

    /**
     * Signs the user out after the session-expired dialog. With EAS on, easLogout runs first and
     * PlanPresenterOnSessionExpiredConfirmed1_1 continues from there using the same disposables,
     * PPC session and router. Otherwise only the PPC session is removed.
     */
    override fun onSessionExpiredConfirmed() {
        val ppcSession = ppcSession
        val disposables = disposables
        val interactor = interactor
        val router = router
        val schedulerFacade = schedulerFacade
        val configManager = configManager

        if (ppcSession == null || disposables == null || interactor == null
                || router == null || schedulerFacade == null || configManager == null) return

        if (configManager.featureEnabled("Show EAS Authentication")) {
            disposables.add(
                    interactor.easLogout()
                            .subscribeOn(schedulerFacade.io())
                            .observeOn(schedulerFacade.ui())
                            .subscribe(PlanPresenterOnSessionExpiredConfirmed1_1(disposables, ppcSession, schedulerFacade, router))
            )
        } else {
            // onErrorComplete turns a failed removal into completion, so PlanRouterAction(router,
            // 0) runs whether or not the removal succeeded.
            disposables.add(
                    ppcSession.removeSession()
                            .onErrorComplete()
                            .subscribeOn(schedulerFacade.io())
                            .observeOn(schedulerFacade.ui())
                            .subscribe(PlanRouterAction(router, 0))
            )
        }
    }

    /**
     * Subscriptions are cleared before their holders are set to null, so running requests are
     * disposed and not just dropped. interactor and router get cleanUp before their references are
     * released.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null

        pageDisposables?.clear()
        pageDisposables = null

        promoDisposables.clear()

        interactor?.cleanUp()
        router?.cleanUp()

        // After this point every method that checks its locals returns early. appSession and
        // pageLoadedSubject are left as they are.
        view = null
        interactor = null
        router = null
        ppcSession = null
        schedulerFacade = null
        stringProvider = null
        languageFacade = null
        stylu = null
        presenterDelegate = null
        analytics = null
        usageAnalyticsProvider = null
        logger = null
        configManager = null
        ssoProvider = null
        usageSession = null
    }

    /**
     * An AsyncSubject ignores onNext after onComplete, so repeated calls, such as one from a load
     * error, have no further effect.
     */
    internal fun pageLoaded() {
        pageLoadedSubject.onNext(true)
        pageLoadedSubject.onComplete()
    }

    /**
     * The tracker reads this presenter's plan and addOn fields when the subject emits, so those
     * should be set before pageLoaded is called.
     */
    override fun trackPlanPageEvent() {
        val planPageEventTracker = PlanPageEventTracker(this)
        val schedulerFacade = schedulerFacade
        val pageDisposables = pageDisposables

        if (schedulerFacade == null || pageDisposables == null) return

        pageDisposables.add(
                pageLoadedSubject
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .subscribe(PlanPresenterOnPostInitialize1_1(planPageEventTracker))
        )
    }

    /**
     * Delegates all of the work to OpenComparePlansRequested, passing the presenter and both
     * flags, and runs it immediately.
     */
    override fun openComparePlansRequested(enableFallback: Boolean, withAnalytics: Boolean) =
            OpenComparePlansRequested(this, enableFallback, withAnalytics)()

    /**
     * The event is tagged before navigating, so it is recorded even if the page fails to open.
     */
    override fun openPlanDetailsRequested() {
        val router = router
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider

        if (router == null || analytics == null || usageAnalyticsProvider == null) return

        analytics.tagEvent(
                PlanInteractionEvent(
                        usageAnalyticsProvider,
                        usageAnalyticsProvider.plan.planDetailsEventName,
                        "Tap"
                )
        )
        router.goToPlanDetailsPage()
    }

    /**
     * Checks change-number eligibility and lets TelephoneNumberChangeHandler route the result.
     * logger must be present even though it is only captured here; if any value is missing,
     * nothing happens.
     */
    override fun openTelephoneNumberChangeRequested() {
        val disposables = disposables
        val interactor = interactor
        val router = router
        val schedulerFacade = schedulerFacade
        val logger = logger
        val analytics = analytics
        val analyticsProvider = usageAnalyticsProvider

        if (disposables == null
                || interactor == null
                || router == null
                || schedulerFacade == null
                || logger == null
                || analytics == null
                || analyticsProvider == null) return

        disposables.add(
                interactor.changeNumberEligibility
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .subscribe(TelephoneNumberChangeHandler(analytics, analyticsProvider, router)) {
                            // A failure does not block the feature: any error other than session
                            // expiry still opens the change page, through handleTNCError.
                            handleTNCError(it)
                        }
        )
    }

    override fun openWebChangePlanRequested() {
        router?.openGoWebPageDialog("goToChangePlanWebAction")
    }

    /**
     * Cancelling a plan opens a web page. An SSO link is built for the cancel-plan target URL,
     * WebCancelVisitorInfo adds visitor info and receives the analytics objects, and
     * WebCancelOpenWeb opens the result. Failures are only logged.
     */
    override fun openWebCancelPlanConfirmed() {
        val ssoProvider = ssoProvider
        val router = router
        val disposables = disposables
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val analytics = analytics
        val analyticsProvider = usageAnalyticsProvider

        if (ssoProvider == null || router == null || disposables == null || interactor == null
                || schedulerFacade == null || analytics == null || analyticsProvider == null) return

        val targetUrl = ssoProvider.cancelPlanTargetUrl
        disposables.add(
                interactor.getSsoLink(targetUrl)
                        .flatMap(WebCancelVisitorInfo(analytics, analyticsProvider, interactor))
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .subscribe(WebCancelOpenWeb(router)) {
                            logger?.e(it, message = WebCancelErrorMessage)
                        }
        )
    }

    override fun onMultilineComparePlansPressed(requestCode: Int) {
        // If usageSession has been cleared, sessionData is null and the login dialog is requested
        // instead. With the router also cleared, nothing happens.
        val sessionData = usageSession?.getSessionData()?.blockingFirst()
        if (sessionData != null && sessionData.isJanrainAuthenticated) {
            view?.openChildRequested(requestCode)
        } else
            router?.showLoginRequiredDialog("ACTION_LOGIN_REQUIRED_FOR_MULTILINE_TVM")
    }

    /**
     * Unlike the tab view check, this check does not block: take(1) reads one session value
     * asynchronously, and the decision is made on the ui scheduler.
     */
    override fun openAddonScreen() {
        val usageSession = usageSession
        val router = router
        val schedulerFacade = schedulerFacade

        if (usageSession == null || router == null || schedulerFacade == null) return

        disposables?.let { the_disposables ->
            the_disposables.add(
                    usageSession.getSessionData()
                            .take(1)
                            .subscribeOn(schedulerFacade.io())
                            .observeOn(schedulerFacade.ui())
                            .subscribe { data ->
                                if (data?.isJanrainAuthenticated == true) {
                                    // analytics and usageAnalyticsProvider are read when the
                                    // session value arrives, not when the call was made, so a
                                    // cleanup in between skips only the event.
                                    val upd = usageAnalyticsProvider
                                    val ana = analytics
                                    if (upd != null && ana != null) {
                                        ana.tagEvent(PlanInteractionEvent(upd,
                                                upd.plan.planManageAddOnsInteractionName,
                                                "Tap"
                                        ))
                                    }
                                    // false, -1 and a null detail open the general manage page.
                                    // planCode and deviceId are whatever setPlanData last stored,
                                    // or empty strings.
                                    router.goToManageAddonPage(false, -1, planCode, deviceId, null)
                                } else router.showLoginRequiredDialog(PlanContract.LoginReason.MANAGE_ADDON)
                            }
            )
        }
    }

    override fun openSelectedActiveAddonScreen(position: Int) {
        val usageSession = usageSession
        val router = router
        val schedulerFacade = schedulerFacade

        if (usageSession == null || router == null || schedulerFacade == null) return

        disposables?.let { the_disposables ->
            the_disposables.add(
                    usageSession.getSessionData()
                            .take(1)
                            .subscribeOn(schedulerFacade.io())
                            .observeOn(schedulerFacade.ui())
                            .subscribe { data ->
                                if (data?.isJanrainAuthenticated == true) {
                                    // When addOnDetail has entries, position must be a valid index
                                    // into it. When the list is empty, the page opens without
                                    // add-on details and no click event is tagged.
                                    val addOnsDetail = if (addOnDetail.isNotEmpty()) addOnDetail[position] else null
                                    sendActiveAddonClickAnalytics(addOnsDetail)
                                    router.goToManageAddonPage(true, position, planCode, deviceId, addOnsDetail)
                                } else router.showLoginRequiredDialogForActiveAddOns(
                                        PlanContract.LoginReason.SELECTED_ACTIVE_ADDON, position)
                            }
            )
        }
    }

    /**
     * The subscription is not stored, so clearDisposables and onCleanUpRequested cannot cancel it.
     * No schedulers are set, so it runs on whatever thread planDetailsObservable uses.
     */
    @SuppressLint("CheckResult")
    override fun startManageAddOnDeepLink() {
        // An upstream error first shows a dialog through handleError and is then replaced with
        // PlanDetailsFallback. That means the success branch still runs and opens the add-on
        // screen.
        interactor?.planDetailsObservable
                ?.doOnError(::handleError)
                ?.onErrorReturn(PlanDetailsFallback)
                ?.subscribe({
                    setPlanData(it)
                    openAddonScreen()
                }, {
                    // Reached only by errors raised after onErrorReturn, such as an exception
                    // thrown inside the success callback.
                    logger?.e(it, message = PlanCallFailedMessage)
                })
    }

    /**
     * Returns null for a null or blank date, for a date that DateTimeUtils cannot convert, or
     * after stringProvider has been cleared. Otherwise the converted app-format date is used as
     * the format argument of stringRes.
     */
    internal fun getFormattedDate(date: String?, stringRes: Int, languageFacade: LanguageFacade): String? {
        val serverDate = date?.takeIf { it.isNotBlank() } ?: return null
        val appDate = DateTimeUtils.serverFormatToAppFormat(languageFacade, serverDate, false) ?: return null
        return stringProvider?.getString(stringRes, appDate)
    }

    /**
     * A null add-on, or any missing field, maps to "", false or an empty list. The ninth argument
     * (conflicting add-ons) is always empty.
     */
    internal fun getAddOnDetails(addOns: ActiveAddOns.AddOns?): AddOnDetail {
        // Despite the rule above, features stays null when absent instead of defaulting to an
        // empty list.
        return AddOnDetail(
                addOns?.canRemove ?: false,
                addOns?.code ?: "",
                AddOnDetail.AddOnText(addOns?.name?.text ?: "", addOns?.name?.hasLegal ?: false),
                addOns?.price ?: "",
                addOns?.effectiveDate ?: "",
                addOns?.expiryDate ?: "",
                AddOnDetail.AddOnText(addOns?.description?.text ?: "", addOns?.description?.hasLegal ?: false),
                addOns?.features?.getAddOnFeature(),
                emptyList(),
                addOns?.legal ?: emptyList(),
                addOns?.category ?: "",
                addOns?.isOneTimeCharge ?: false,
                addOns?.canEdit ?: false,
                addOns?.unavailablePeriods?.getUnavailablePeriods() ?: emptyList()
        )
    }

    /**
     * Picks the dialog from the error type. Nothing is shown once the router has been cleared.
     */
    internal fun handleError(err: Throwable) {
        val router = router
        if (router != null) {
            if (err.isSessionExpiredApiException()) router.openSessionExpiredErrorDialog()
            else router.openGenericTVMErrorDialog()
        }
    }

    private fun handleTNCError(err: Throwable) {
        val router = router
        if (router != null) {
            if (err.isSessionExpiredApiException()) router.openSessionExpiredErrorDialog()
            else router.goToTelephoneNumberChangePage(true)
        }
    }

    /**
     * rel is matched by substring, so a rel such as "retrieve/device-protection/summary" also
     * counts. Empty plan details or null links give false.
     */
    internal fun hasDeviceProtectionPlan(planDetails: PlanDetails): Boolean {
        if (!planDetails.isEmpty()) {
            return planDetails.links?.any { it.rel.contains("retrieve/device-protection") } ?: false
        }
        return false
    }

    /**
     * All three conditions are required: the flag is on, the details are not empty, and some link
     * rel contains "retrieve/plans:eligible". A cleared ConfigManager counts as ineligible.
     */
    internal fun hasRecommendedPlan(planDetails: PlanDetails): Boolean {
        val configManager = configManager ?: return false
        val recommendedPlanFeatureEnabled = configManager.featureEnabled("Show Recommended Plan")
        if (recommendedPlanFeatureEnabled && !planDetails.isEmpty()) {
            return planDetails.links?.any { it.rel.contains("retrieve/plans:eligible") } ?: false
        }
        return false
    }

    /**
     * Three possible results: null means ConfigManager or the PPC session has been cleared, which
     * callers can tell apart from a real false.
     */
    internal fun hasTempSuspensionEligibility(): Boolean? {
        val configManager = configManager
        val ppcSession = ppcSession
        return if (configManager != null && ppcSession != null) {
            configManager.featureEnabled("Show Temporary Suspension")
                    && ppcSession.isConsumerAccount() && ppcSession.isActiveAccount()
        } else {
            null
        }
    }

    internal fun isEligibleForTelephoneNumberChange(): Boolean {
        val configManager = configManager
        val ppcSession = ppcSession
        val interactor = interactor
        // The conditions short-circuit from left to right, so the feature flags and session state
        // are read only when all three dependencies are present.
        return configManager != null && ppcSession != null && interactor != null
                && configManager.featureEnabled("Show Native Telephone Number Change")
                && configManager.featureEnabled("Show EAS Authentication")
                && ppcSession.isConsumerAccount() && ppcSession.isActiveAccount()
                && interactor.isJanrainAuth
    }

    /**
     * The event name joins activeEventInteraction and the add-on's name text with
     * MiscUtils.concat. A null add-on, or missing analytics objects, means no event is tagged.
     */
    private fun sendActiveAddonClickAnalytics(addOnsDetail: AddOnDetail?) {
        val upd = usageAnalyticsProvider
        val ana = analytics
        if (ana != null && upd != null) {
            addOnsDetail?.let {
                ana.tagEvent(PlanInteractionEvent(upd, true,
                        MiscUtils.concat(upd.activeEventInteraction, it.name.text),
                        "Tap"
                ))
            }
        }
    }

    // Stores the trimmed plan code and the device id taken from the "retrieve/device" link
    fun setPlanData(plan: PlanDetails) {
        // Code " 5GPLUS " is stored as "5GPLUS"; a null code becomes "".
        planCode = plan.code?.trim() ?: ""
        plan.links?.forEach { link ->
            if (link.rel.equals("retrieve/device", ignoreCase = false)) {
                deviceId = ""
                // Example: href "/api/device/12345/info" gives the substring "device/12345/info",
                // which splits into ["device", "12345", "info"], so deviceId becomes "12345".
                val index = link.href.indexOf("device")
                if (link.href.isNotEmpty() && index != -1) {
                    val devicePath = link.href.substring(index).ifEmpty { "" }
                    deviceId = devicePath.split("/")[1].trim()
                }
            }
        }
    }

    /**
     * The SMB-account check has no schedulers set here. OpenWebChangePlanConfirmedAction receives
     * the disposables, scheduler facade and this presenter, so any follow-up requests are made
     * there.
     */
    override fun openWebChangePlanConfirmed() {
        val router = router
        val schedulerFacade = schedulerFacade
        val interactor = interactor
        val ssoProvider = ssoProvider
        val disposables = disposables
        if (router == null || schedulerFacade == null || interactor == null
                || ssoProvider == null || disposables == null) return
        disposables.add(interactor.isSMBAccount.subscribe(
                OpenWebChangePlanConfirmedAction(
                        disposables,
                        ssoProvider,
                        interactor,
                        schedulerFacade,
                        this,
                        router),
                { e -> logger?.e(e, message = SmbAccountErrorMessage) }))
    }

    override fun openSuspendedServicePage() {
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider
        val router = router
        if (analytics == null || usageAnalyticsProvider == null || router == null) return
        // The event is tagged before navigating to the suspended-service page.
        analytics.tagEvent(PlanInteractionEvent(
                usageAnalyticsProvider,
                usageAnalyticsProvider.plan.planTemporaryServiceSuspension,
                "Tap"))
        router.goToSuspendedServiceResultPage()
    }

    /**
     * The network check routes a result to PlanRouterAction with action 2, and failures go to
     * TravelRequestedErrorHandler. Both receive the router.
     */
    override fun openTravelRequested() {
        val disposables = disposables
        val router = router
        val schedulerFacade = schedulerFacade
        val interactor = interactor
        if (disposables == null || router == null || schedulerFacade == null || interactor == null) return
        disposables.add(interactor.isNetworkAvailable
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(PlanRouterAction(router, 2), TravelRequestedErrorHandler(router)))
    }

    /**
     * Unlike the other web flows, analytics is optional here: the event is skipped, not the whole
     * action, when it is missing. presenterDelegate, however, is required.
     */
    override fun openTravelConfirmed() {
        val presenterDelegate = presenterDelegate
        val router = router
        val disposables = disposables
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        if (presenterDelegate == null || router == null || disposables == null
                || interactor == null || schedulerFacade == null) return
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider
        if (analytics != null && usageAnalyticsProvider != null) {
            analytics.tagEvent(PlanInteractionEvent(usageAnalyticsProvider,
                    usageAnalyticsProvider.plan.travelPortalEventName, "Browser"))
        }
        // observeOn(ui) comes before flatMap, so TravelVisitorInfo builds its follow-up request on
        // the ui thread using the SMB flag.
        disposables.add(interactor.isSMBAccount
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .flatMap(TravelVisitorInfo(interactor, presenterDelegate))
                .subscribe(
                        TravelOpenWeb(router),
                        {
                            logger?.e(it, message = TravelErrorMessage)
                        }))
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun analyticsForNotificationEvent(id: Int) {
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider
        val stringProvider = stringProvider

        if (analytics == null || usageAnalyticsProvider == null || stringProvider == null) return
        when (id) {
            // The internet promo is tagged as a non-banner notification and marked as tracked, so
            // later impressions add nothing.
            R.id.view_offer_add_internet ->
                if (!internetPromoTracked) {
                    val description = stringProvider.getString(R.string.add_internet_promo_description)
                            .lowercase(Locale.getDefault())
                    val event = PlanNotificationEvent(usageAnalyticsProvider,
                            usageAnalyticsProvider.plan.planPageLevel2,
                            "",
                            usageAnalyticsProvider.plan.nonBannerNotificationType,
                            usageAnalyticsProvider.internet.convergedInternetPlanTabNotificationName,
                            usageAnalyticsProvider.usage.usageValueNa,
                            description,
                            usageAnalyticsProvider.usage.usageValueNa)
                    analytics.tagEvent(event)
                    internetPromoTracked = true
                }
            // The PPC card uses the plan notification type instead, and has its own tracked flag.
            R.id.view_plan_ppc_card -> if (!ppcCardTracked) {
                val description = stringProvider.getString(R.string.ppc_card_description)
                        .lowercase(Locale.getDefault())
                val event = PlanNotificationEvent(usageAnalyticsProvider,
                        usageAnalyticsProvider.plan.planPageLevel2,
                        "",
                        usageAnalyticsProvider.plan.planNotificationType,
                        usageAnalyticsProvider.internet.ppcPlanTabNotificationName,
                        usageAnalyticsProvider.usage.usageValueNa,
                        description,
                        usageAnalyticsProvider.usage.usageValueNa)
                analytics.tagEvent(event)
                ppcCardTracked = true
            }
        }
    }

    override fun openPpcScreen(deviceDetailsVal: DeviceDetailsResponse?) {
        val router = router
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider
        // appSession is only checked here, not otherwise used, but a null value still stops the
        // action before any event is tagged.
        if (router == null || analytics == null || usageAnalyticsProvider == null || appSession == null) return
        analytics.tagEvent(PlanInteractionEvent(
                usageAnalyticsProvider,
                true,
                usageAnalyticsProvider.plan.ppcPlanTab,
                "Tap"
        ))
        // Native PPC is enabled
        if (configManager?.featureEnabled("Show PPC Native") == true) {
            // A null argument is replaced with an empty DeviceDetailsResponse, so the router never
            // receives null. A cleared ConfigManager falls through to the web flow.
            router.goToPpcPage(deviceDetailsVal ?: DeviceDetailsResponse())
            // Native PPC is disabled, open the web buy flow
        } else onOpenPPCWebBuyFlow()
    }

    /**
     * Opens the same PPC tab view target URL as openPlanPpcTabviewConfirmed but through different
     * handlers. The error handler receives this presenter. Any missing dependency means nothing
     * happens.
     */
    private fun onOpenPPCWebBuyFlow() {
        val router = router
        val disposables = disposables
        val interactor = interactor
        val ssoProvider = ssoProvider
        val schedulerFacade = schedulerFacade
        if (router != null && disposables != null && interactor != null
                && ssoProvider != null && schedulerFacade != null) {
            val targetUrl = ssoProvider.ppcTabviewTargetUrl
            disposables.add(
                    interactor.getSsoLink(targetUrl)
                            .flatMap(PlanPresenterOnOpenPPCWebBuyFlow1_1(interactor))
                            .subscribeOn(schedulerFacade.io())
                            .observeOn(schedulerFacade.ui())
                            .subscribe(
                                    PlanPresenterOnOpenPPCWebBuyFlow1_2(router),
                                    PlanPresenterOnOpenPPCWebBuyFlow1_3(this)
                            )
            )
        }
    }

    override fun openFeedbackSurveyRequested(ppcOrderResult: PpcOrderResult?) {
        router?.goToFeedbackSurveyPage(ppcOrderResult)
    }

    override fun openSetUpAutoPaymentScreen() {
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider
        val router = router
        if (analytics == null || usageAnalyticsProvider == null || router == null) return
        // This tags a usage event type, not the plan interaction type used elsewhere in this
        // class, for the auto-pay discount banner.
        analytics.tagEvent(UsageInteractionEvent(
                usageAnalyticsProvider,
                usageAnalyticsProvider.usage.tvmSuccessAutoPayDiscountBanner,
                "Tap"))
        router.goToSetUpAutoPaymentScreen()
    }
}
