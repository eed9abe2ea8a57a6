/*
 * Presenter for a screen that compares the current plan with a recommended plan. On initialization
 * it sets up the toolbar and loads plan details, the upgrade summary and current top-ups together
 * on the io scheduler. ComparePlansTripleHandler then receives the combined result on the ui
 * scheduler; a failure opens an error dialog instead. User actions go through the router:
 * switching plans first checks the first session snapshot for authentication and account-holder
 * status, and a successful login sets a flag that changes what confirming the not-account-holder
 * dialog does. Every subscription goes into one CompositeDisposable, and onCleanUpRequested
 * disposes it and nulls the nullable collaborators, so later callbacks return early or do nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans

import com.prilano.stylu.Stylu
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.UsageSession
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.Feature
import rogers.platform.service.extensions.getLocalized
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Collaborators are nullable vars so cleanup can release them; toolbarStyle, viewStyle and
 * configEasFacade are non-null vals and stay set after cleanup.
 */
class ComparePlansPresenter @Inject constructor(
    internal var view: ComparePlansContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: ComparePlansContract.Interactor?,
    private var router: ComparePlansContract.Router?,
    private var usageSession: UsageSession?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var schedulerFacade: SchedulerFacade?,
    internal var analytics: Analytics?,
    internal var usageAnalyticsProvider: UsageAnalytics.Provider?,
    private var spannableFacade: SpannableFacade?,
    private var eventBusFacade: EventBusFacade?,
    private var ppcSession: PpcSession?,
    private var stylu: Stylu?,
    private var logger: Logger?,
    private var configManager: ConfigManager?,
    private val toolbarStyle: ToolbarStyle,
    private val viewStyle: Int,
    private val configEasFacade: ConfigEasFacade
) : ComparePlansContract.Presenter {

    companion object {
        /**
         * Adds one line per feature whose code name equals the allowance type's name, then drops
         * the trailing newline. For example, talk features "A" and "B" in an empty builder give
         * "A\nB\n", then "A\nB". A null or non-matching list adds nothing.
         */
        fun appendAllowanceFeatures(
            allowanceType: AllowanceType,
            features: List<Feature>?,
            description: StringBuilder,
            languageFacade: LanguageFacade,
            stringProvider: StringProvider
        ) {
            features?.forEach {
                if (allowanceType.name == it.code?.name) {
                    description.append(it.getLocalized(languageFacade))
                    description.append("\n")
                }
            }
            // lastIndexOf scans the whole builder, so when nothing matched it removes the last
            // newline of any text already in it.
            val lastIndex = description.lastIndexOf("\n")
            if (lastIndex != -1) description.delete(lastIndex, lastIndex + 1)
            // The "not included" text is added only when the builder is empty overall, so any text
            // already in it suppresses the fallback.
            if (description.isEmpty())
                description.append(stringProvider.getString(R.string.compare_plans_not_included))
        }
    }

    /**
     * Becomes null in onCleanUpRequested, which makes the methods that require it return without
     * subscribing.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Set only by onLoginSuccessful; onNotAccountHolderErrorConfirmed acts only when it is true.
     */
    private var loggedIn: Boolean = false
    /**
     * Passed to the abandon survey page when the user goes back.
     */
    internal val ppcOrderResult: PpcOrderResult = PpcOrderResult()
    internal var appSource: String = ""

    override fun onInitializeRequested() {
        var notNullToolbarView = toolbarView
        val notNullStylu = stylu
        val notNullLanguageFacade = languageFacade
        val notNullStringProvider = stringProvider
        val notNullInteractor = interactor
        val notNullSchedulerFacade = schedulerFacade
        val notNullSpannableFacade = spannableFacade
        val notNullDisposables = disposables
        val notNullPpcSession = ppcSession
        val notNullConfigManager = configManager

        // Loading is skipped silently if any required collaborator is missing, for example after
        // cleanup.
        if (
            notNullToolbarView == null ||
            notNullStylu == null ||
            notNullLanguageFacade == null ||
            notNullStringProvider == null ||
            notNullInteractor == null ||
            notNullSchedulerFacade == null ||
            notNullSpannableFacade == null ||
            notNullDisposables == null ||
            notNullPpcSession == null ||
            notNullConfigManager == null
        ) return

        // Starts empty and is handed to the handler together with the style resolved from
        // viewStyle.
        val viewState = arrayListOf<AdapterViewState>()
        val style: ComparePlansFragmentStyle = notNullStylu
            .adapter(ComparePlansFragmentStyle::class.java)
            .fromStyle(viewStyle)
        // Clears previously shown content before the new load; the view may already be null.
        view?.clearView()
        notNullToolbarView.setTitle(notNullStringProvider.getString(R.string.compare_plans_title))
        notNullToolbarView.setToolbarStyle(toolbarStyle)
        notNullToolbarView.setBackButtonContentDescription(notNullStringProvider.getString(R.string.usage_plan_current_plan_back_btn_alt_text))
        // zip emits only after all three requests succeed, so the handler never sees a partial
        // result. The first failure goes to the error callback instead.
        notNullDisposables.add(
            Single.zip(
                notNullInteractor.getPlanDetails(),
                notNullInteractor.getPlanUpgradeSummary(),
                notNullInteractor.getCurrentTopUps()
            ) { response, summary, topUps -> Triple(response, summary, topUps) }
                .subscribeOn(notNullSchedulerFacade.io())
                .observeOn(notNullSchedulerFacade.ui())
                .subscribe(
                    // The current plan, the recommended plan summary and the top-ups build the
                    // comparison rows, which are then shown.
                    ComparePlansTripleHandler(
                        notNullPpcSession, this, notNullStringProvider, style, viewState, notNullConfigManager,
                        notNullLanguageFacade, notNullInteractor, notNullSpannableFacade
                    ),
                    { error ->
                        handleError(error)
                        // Logged after the error dialog has been requested; the logger may be null
                        // after cleanup.
                        logger?.e(message = { "Subscribe failed because of ${error.message}" })
                    }
                )
        )
    }

    override fun onLoginConfirmedRequested() {
        // Picks the EAS login page when that configuration is enabled, otherwise the standard
        // login page.
        if (configEasFacade.isEnabled) {
            router?.goToEasLoginPage()
        } else {
            router?.goToLoginPage()
        }
    }

    override fun onLoginSuccessful() {
        // The flag must be set before re-running the switch-plan check, so a not-account-holder
        // result after login leads to a cache refresh and a return to usage.
        loggedIn = true
        onSwitchPlanNowRequested()
    }

    override fun onSwitchPlanNowRequested() {
        // Only the first session emission is used. A null session or one that is not
        // Janrain-authenticated shows the login dialog. An authenticated account holder goes to
        // the switch page, and anyone else gets the not-account-holder dialog.
        val notNullUsageSession = usageSession ?: return
        val notNullRouter = router ?: return
        val notNullSchedulerFacade = schedulerFacade ?: return
        disposables?.add(
            notNullUsageSession
                .sessionData
                .take(1)
                .subscribeOn(notNullSchedulerFacade.io())
                .observeOn(notNullSchedulerFacade.ui())
                .subscribe { sessionData ->
                    if (sessionData?.isJanrainAuthenticated != true) notNullRouter.showLoginRequiredDialog()
                    else if (sessionData.isAccountHolder) {
                        notNullRouter.goToSwitchPlanNowPage()
                    } else notNullRouter.showNotAccountHolderErrorDialog()
                }
        )
    }

    override fun onNotAccountHolderErrorConfirmed() {
        // Without a prior successful login, confirming the dialog does nothing further.
        if (loggedIn) {
            val notNullInteractor = interactor ?: return
            val notNullDisposable = disposables ?: return
            val notNullRouter = router ?: return
            val notNullSchedulerFacade = schedulerFacade ?: return
            val notNullEventBusFacade = eventBusFacade ?: return
            // onErrorComplete turns a refresh failure into completion, so the usage event is
            // posted and the screen exits whether or not the refresh worked.
            notNullDisposable.add(
                notNullInteractor.refreshCaches()
                    .onErrorComplete()
                    .subscribeOn(notNullSchedulerFacade.io())
                    .observeOn(notNullSchedulerFacade.ui())
                    .subscribe {
                        notNullEventBusFacade.postEvent(Event("ACTION_GO_TO_USAGE"))
                        notNullRouter.exit()
                    }
            )
        }
    }

    /**
     * Unlike the logged-in not-account-holder case, no caches are refreshed before returning to
     * usage.
     */
    override fun onCtnNotListedErrorConfirmed() {
        eventBusFacade?.postEvent(Event("ACTION_GO_TO_USAGE"))
        router?.exit()
    }

    override fun onLoginCtnNotListedError() {
        val notNullInteractor = interactor ?: return
        val notNullRouter = router ?: return
        val notNullSchedulerFacade = schedulerFacade ?: return
        val notNullDisposable = disposables ?: return
        // Refreshes caches, then exits without posting the usage event; refresh errors are already
        // swallowed, so the empty error callback is not reached by them.
        notNullDisposable.add(
            notNullInteractor.refreshCaches().onErrorComplete()
                .subscribeOn(notNullSchedulerFacade.io())
                .observeOn(notNullSchedulerFacade.ui())
                .subscribe({
                    notNullRouter.exit()
                }, {
                })
        )
    }

    override fun onSessionExpiredConfirmed() {
        val notNullPpcSession = ppcSession ?: return
        val notNullDisposable = disposables ?: return
        val notNullRouter = router ?: return
        val notNullSchedulerFacade = schedulerFacade ?: return
        // Session removal errors are ignored so that exit always follows.
        notNullDisposable.add(notNullPpcSession.removeSession()
            .onErrorComplete()
            .subscribeOn(notNullSchedulerFacade.io())
            .observeOn(notNullSchedulerFacade.ui())
            .subscribe { notNullRouter.exit() }
        )
    }

    override fun onErrorConfirmed() {
        router?.exit()
    }

    override fun onBackRequested() {
        router?.openAbandonSurveyPage(ppcOrderResult)
    }

    override fun onCleanUpRequested() {
        // Disposing first stops in-flight callbacks from running against the collaborators nulled
        // below. Interactor and router get their own cleanUp before being released.
        disposables?.clear()
        disposables = null
        view = null
        toolbarView = null
        interactor?.cleanUp()
        interactor = null
        router?.cleanUp()
        router = null
        usageSession = null
        stringProvider = null
        languageFacade = null
        schedulerFacade = null
        analytics = null
        usageAnalyticsProvider = null
        spannableFacade = null
        stylu = null
        logger = null
        eventBusFacade = null
        ppcSession = null
        configManager = null
    }

    /**
     * The first argument is true only when the CTN contains a non-whitespace character; an empty
     * or blank CTN passes false.
     */
    override fun openCurrentPlanDetailsPage(selectedCtn: CharSequence) {
        router?.goToCurrentPlanDetailsPage(selectedCtn.isNotBlank(), selectedCtn)
    }

    override fun openRecommendedPlanDetailsPage(selectedCtn: CharSequence) {
        router?.goToRecommendedPlanDetailsPage(selectedCtn.isNotBlank(), selectedCtn)
    }

    // Appends the localized talk features, or the "not included" text when there are none.
    internal fun addTalkFeatures(
        features: List<Feature>?,
        description: StringBuilder,
        languageFacade: LanguageFacade,
        stringProvider: StringProvider
    ) {
        appendAllowanceFeatures(AllowanceType.TALK, features, description, languageFacade, stringProvider)
    }

    // Appends the localized text features, or the "not included" text when there are none.
    internal fun addTextFeatures(
        features: List<Feature>?,
        description: StringBuilder,
        languageFacade: LanguageFacade,
        stringProvider: StringProvider
    ) {
        appendAllowanceFeatures(AllowanceType.TEXT, features, description, languageFacade, stringProvider)
    }

    /**
     * Session-expired API errors get the session timeout dialog, and every other error gets the
     * generic one. Each dialog carries its own action string. No dialog opens if the string
     * provider or router is already gone.
     */
    private fun handleError(error: Throwable) {
        val stringProvider = stringProvider ?: return
        val router = router ?: return
        if (error.isSessionExpiredApiException()) {
            router.openErrorDialog(
                title = stringProvider.getString(R.string.session_timeout_title),
                message = stringProvider.getString(R.string.session_timeout_message),
                action = "ACTION_SESSION_EXPIRED_ERROR"
            )
        } else {
            router.openErrorDialog(
                title = stringProvider.getString(R.string.ppc_generic_error_title),
                message = stringProvider.getString(R.string.ppc_generic_error_message),
                action = "ACTION_GENERIC_ERROR"
            )
        }
    }

    /**
     * Stored on the internal appSource field; this presenter does not read it itself.
     */
    override fun setAppSource(appSource: String) {
        this.appSource = appSource
    }
}
