/*
 * Drives a compare-plans screen that covers several lines. On initialize it styles the toolbar,
 * zips four interactor loads (subscriptions with plan details, recommended plans, top-ups and
 * eligibility) off the UI thread, and passes the combined tuple to a handler that builds the rows;
 * any failure goes to handleError. onUpdate records a selection toggle in planActivatedMap and
 * reloads the same four sources through a different handler. The switch-plan flow checks session
 * authentication before navigating, and the login callbacks either resume it or refresh caches and
 * exit. All Rx work goes into one CompositeDisposable, and onCleanUpRequested clears it and nulls
 * every nullable dependency, so most later calls do nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import android.annotation.SuppressLint
import com.prilano.stylu.Stylu
import io.reactivex.Single
import rogers.platform.common.utils.Tuple4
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
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.Feature
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.response.model.multiline.MultilineTvmRecommendedPlans
import rogers.platform.service.extensions.getLocalized
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

class MultilineComparePlansPresenter @Inject constructor(

    internal var view: MultilineComparePlansContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: MultilineComparePlansContract.Interactor?,
    private var router: MultilineComparePlansContract.Router?,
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

    internal var logger: Logger?,
    private var configManager: ConfigManager?,

    private val toolbarStyle: ToolbarStyle,
    private val viewStyle: Int)
    : MultilineComparePlansContract.Presenter {

    /**
     * Set only by onLoginSuccessful; onNotAccountHolderErrorConfirmed does nothing while it is
     * false.
     */
    private var loggedIn = false

    internal var count: Int = 0
    internal var minWidth: Double = 0.0
    internal var maxWidth: Double = 0.0
    internal var startOffset: Double = 0.0
    internal var endOffset: Double = 0.0

    /**
     * Nullable so cleanup can drop it; methods read it into a local and return early when it is
     * null, which stops new work after cleanup.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * The same result instance is handed to the router on every back press.
     */
    private val abandonSurveyResult = PpcOrderResult()
    /**
     * Selection state keyed by contentIdentifierKey.toString(), so a null key is stored under the
     * string "null"; a repeated key overwrites the earlier value.
     */
    internal val planActivatedMap = hashMapOf<String, Boolean>()

    /**
     * When non-blank, the next switch-plan request exits the screen instead of opening the switch
     * page; both of those branches reset it to empty.
     */
    internal var pendingCtn = ""
    internal var appSource = ""


    /**
     * Copies each nullable field into a local so the null check below smart-casts them; if any is
     * missing the method returns before clearing the view or loading anything.
     */
    @SuppressLint("CheckResult")
    override fun onInitializeRequested() {

        val toolbarView = toolbarView

        val stylu = stylu
        val languageFacade = languageFacade
        val stringProvider = stringProvider
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val spannableFacade = spannableFacade
        val disposables = disposables
        val ppcSession = ppcSession
        val configManager = configManager

        if (toolbarView == null || stylu == null ||
            languageFacade == null || stringProvider == null ||
            interactor == null || schedulerFacade == null ||
            spannableFacade == null || disposables == null ||
            ppcSession == null || configManager == null) return

        val items = ArrayList<AdapterViewState>()

        // Resolves the screen style from the viewStyle resource id through the Stylu adapter; the
        // same lookup is repeated in onUpdate.
        val style: MultilinePpcComparePlansFragmentStyle =
            stylu.adapter(MultilinePpcComparePlansFragmentStyle::class.java).fromStyle(viewStyle)

        // Clears the view before the load starts, so rows from an earlier load do not stay next to
        // the new ones.
        view?.clearView()

        with(toolbarView) {

            setTitle(stringProvider.getString(R.string.compare_plans_title))

            setToolbarStyle(
                toolbarStyle = toolbarStyle)

            setBackButtonContentDescription(
                stringProvider.getString(R.string.usage_plan_current_plan_back_btn_alt_text)
            )
        }

        // Single.zip emits only after all four sources succeed; the first failure skips the tuple
        // handler and goes to InitializeErrorHandler. Work is subscribed on io and observed on ui,
        // so the handler can touch views.
        val initializeObservable = Single.zip(

            interactor.getSubscriptionsAndPlanDetails(),
            interactor.getMultilineRecommendedPlans(),
            interactor.getCurrentTopUps(),
            interactor.getMultilinePpcEligibility()
        ) { plans, recommended, topUps, eligibility -> Tuple4(plans, recommended, topUps, eligibility) }
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())

        // The handler receives the empty items list to fill, together with the shared disposables
        // container and the remaining dependencies.
        val initializeSubscriber = InitializeRequestedTupleHandler(
            ppcSession,
            this,
            stringProvider,
            items,
            style,
            languageFacade,
            disposables,
            schedulerFacade,
            interactor,
            spannableFacade,
            configManager
        )

        // Tracking the subscription lets onCleanUpRequested cancel a load that is still in flight.
        disposables.add(

            initializeObservable.subscribe(
                initializeSubscriber,

                InitializeErrorHandler(this)
            )
        )
    }

    /**
     * The disposables are cleared first, so no pending callback runs after the dependencies below
     * are set to null; interactor and router cleanUp are called while those references still
     * exist.
     */
    override fun onCleanUpRequested() {

        disposables?.clear()
        // With disposables null, every method that reads it returns early, so the presenter cannot
        // start new work after cleanup.
        disposables = null

        configManager = null

        interactor?.cleanUp()
        router?.cleanUp()

        planActivatedMap.clear()

        view = null
        toolbarView = null
        interactor = null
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
        ppcSession = null
        eventBusFacade = null
    }

    /**
     * Back navigation always goes through the abandon-survey page rather than exiting directly.
     */
    override fun onBackRequested() {
        router?.openAbandonSurveyPage(abandonSurveyResult)
    }

    override fun onErrorConfirmed() {
        router?.exit()
    }

    /**
     * Posts ACTION_GO_TO_USAGE before exiting, so the usage screen can react once this screen
     * closes.
     */
    override fun onCtnNotListedErrorConfirmed() {
        eventBusFacade?.postEvent(Event("ACTION_GO_TO_USAGE"))
        router?.exit()
    }

    /**
     * onErrorComplete swallows failures from removeSession, so the login page opens even when
     * session removal fails.
     */
    override fun onSessionExpiredConfirmed() {
        val ppcSession = ppcSession
        val disposables = disposables
        val router = router
        val schedulerFacade = schedulerFacade

        if (ppcSession == null || disposables == null || router == null || schedulerFacade == null) return

        disposables.add(ppcSession.removeSession().onErrorComplete()
            .subscribeOn(schedulerFacade.io()).observeOn(schedulerFacade.ui())
            .subscribe { router.goToLoginPage() }
        )
    }

    /**
     * Re-entered from onLoginSuccessful with the router's stored selection, so the authentication
     * check below runs again after login.
     */
    override fun onMultilineSwitchPlanNowRequested(selectedCtnList: ArrayList<Triple<String, String, String>>?) {

        val usageSession = usageSession
        val router = router
        val schedulerFacade = schedulerFacade

        if (usageSession == null || router == null || schedulerFacade == null) return

        val disposables = disposables ?: return

        disposables.add(

            usageSession.getSessionData()
                .take(1)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe { sessionData ->

                    when {

                        // As on the single-line page, a user who is not authenticated gets the
                        // login dialog and no other navigation happens; a line missing from the
                        // login's account comes back through onLoginCtnNotListedError.
                        sessionData?.isJanrainAuthenticated != true -> {

                            router.showLoginRequiredDialog()
                        }

                        // A pending line means the login came from another flow, so the screen
                        // exits instead of continuing to the switch page.
                        pendingCtn.isNotBlank() -> {

                            pendingCtn = ""
                            router.exit()
                        }

                        else -> {

                            pendingCtn = ""
                            // A null selection is passed on as an empty list, so the router never
                            // receives null.
                            router.goToMultilineSwitchPlanNowPage(selectedCtnList ?: arrayListOf())
                        }
                    }
                }
        )
    }

    /**
     * The first argument tells the router whether a line was given; a blank ctn passes false along
     * with the blank value.
     */
    override fun openRecommendedPlanDetailsPage(selectedCtn: CharSequence) {
        router?.goToRecommendedPlanDetailsPage(selectedCtn.isNotBlank(), selectedCtn)
    }

    override fun openCurrentPlanDetailsPage(selectedCtn: CharSequence) {
        router?.goToCurrentPlanDetailsPage(selectedCtn.isNotBlank(), selectedCtn)
    }

    /**
     * The selection is recorded before the dependency check, so the map keeps the toggle even when
     * the reload below is skipped.
     */
    override fun onUpdate(contentIdentifierKey: CharSequence?, isSelected: Boolean) {

        // Unlike onInitializeRequested, this collects DataRowViewState rows and does not clear the
        // view first.
        val items = ArrayList<DataRowViewState>()

        planActivatedMap[contentIdentifierKey.toString()] = isSelected

        val stylu = stylu
        val languageFacade = languageFacade
        val stringProvider = stringProvider
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val spannableFacade = spannableFacade
        val disposables = disposables
        val ppcSession = ppcSession

        if ( stylu == null || languageFacade == null ||
            stringProvider == null || interactor == null ||
            schedulerFacade == null || spannableFacade == null ||
            disposables == null || ppcSession == null)
            return

        val style: MultilinePpcComparePlansFragmentStyle =
            stylu.adapter(MultilinePpcComparePlansFragmentStyle::class.java).fromStyle(viewStyle)

        // Each toggle fetches all four sources again and rebuilds the rows through
        // OnUpdateTupleHandler, which is given isSelected.
        val recommendedPlansObservable = Single.zip(

            interactor.getSubscriptionsAndPlanDetails(),
            interactor.getMultilineRecommendedPlans(),
            interactor.getCurrentTopUps(),
            interactor.getMultilinePpcEligibility()
        ) { plans, recommended, topUps, eligibility -> Tuple4(plans, recommended, topUps, eligibility) }
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())

        val recommendedPlansSubscriber = OnUpdateTupleHandler(
            ppcSession, isSelected, this, stringProvider,
            disposables, schedulerFacade, languageFacade, interactor,
            items, style, spannableFacade)

        // The failure path matches InitializeErrorHandler: a dialog through handleError, then a
        // log line.
        disposables.add(

            recommendedPlansObservable.subscribe(
                recommendedPlansSubscriber,

                { error ->

                    handleError(error)

                    logger?.e { "Subscribe failed because of ${error.message}" }
                }
            )
        )
    }



    override fun onLoginConfirmedRequested() {

        router?.goToLoginPage()
    }

    /**
     * The flag is set even when router is null, but the switch-plan flow resumes only when a
     * router exists to supply the selected lines.
     */
    override fun onLoginSuccessful() {

        loggedIn = true

        router?.let {

            onMultilineSwitchPlanNowRequested(it.getSelectedPlansCtnDetails())
        }
    }

    /**
     * Acts only after a login in this presenter instance. Caches are refreshed with errors
     * swallowed, then the usage event is posted and the screen exits.
     */
    override fun onNotAccountHolderErrorConfirmed() {

        if (!loggedIn) return

        val ppcCtnLookupUseCase = interactor
        val disposables = disposables
        val router = router
        val schedulerFacade = schedulerFacade
        val eventBusFacade = eventBusFacade

        if (ppcCtnLookupUseCase == null || disposables == null || router == null ||
            schedulerFacade == null || eventBusFacade == null) return

        disposables.add(

            ppcCtnLookupUseCase
                .refreshCaches()
                .onErrorComplete()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe {

                    eventBusFacade.postEvent(Event("ACTION_GO_TO_USAGE"))

                    router.exit()
                }
        )
    }

    /**
     * Reached when the logged-in account does not list the line. Unlike
     * onNotAccountHolderErrorConfirmed, it does not require loggedIn and posts no usage event.
     */
    override fun onLoginCtnNotListedError() {
        val interactor = interactor
        val router = router
        val schedulerFacade = schedulerFacade
        val disposables = disposables

        if (interactor == null || router == null || schedulerFacade == null || disposables == null) return

        // Refresh errors are swallowed, so the screen always exits once the refresh finishes.
        disposables.add(interactor.refreshCaches()
            .onErrorComplete()
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe({ router.exit() }, { })
        )
    }

    /**
     * Stored as given; no code in this presenter reads it back.
     */
    override fun setAppSource(appSource: String) {

        this.appSource = appSource
    }

    // Appends every feature matching the allowance type on its own line, or "not included" when none match
    private fun addFeatures(
        allowanceType: AllowanceType,
        features: List<Feature>?,
        builder: StringBuilder,
        languageFacade: LanguageFacade,
        stringProvider: StringProvider
    ) {
        // A feature matches when its code's enum name equals the allowance type name; a feature
        // with a null code never matches.
        features?.forEach { feature ->
            if (allowanceType.name == feature.code?.name) {
                builder.append(feature.getLocalized(languageFacade))
                builder.append("\n")
            }
        }

        // Drops the last newline in the builder, so matches "A" and "B" give "A\nB" rather than
        // "A\nB\n"; callers are expected to pass an empty builder.
        val lastLineBreak = builder.lastIndexOf("\n")
        if (lastLineBreak != -1) {
            builder.delete(lastLineBreak, lastLineBreak + 1)
        }

        // Reached only when nothing matched and the builder was empty on entry; the not-included
        // text then fills the cell.
        if (builder.isEmpty()) {
            builder.append(stringProvider.getString(R.string.compare_plans_not_included))
        }
    }

    /**
     * Builds the talk cell from the features whose code is TALK.
     */
    internal fun addTalkFeatures(
        features: List<Feature>?,
        builder: StringBuilder,
        languageFacade: LanguageFacade,
        stringProvider: StringProvider
    ) = addFeatures(AllowanceType.TALK, features, builder, languageFacade, stringProvider)

    /**
     * Builds the text cell from the features whose code is TEXT.
     */
    internal fun addTextFeatures(
        features: List<Feature>?,
        builder: StringBuilder,
        languageFacade: LanguageFacade,
        stringProvider: StringProvider
    ) = addFeatures(AllowanceType.TEXT, features, builder, languageFacade, stringProvider)

    // A forced migration that is ready keeps the given count, otherwise only the ready lines are counted
    internal fun getEligibleLinesCount(eligibility: MultilinePpcEligibility, linesCount: Int): Int =
        if (eligibility.isForcedMigration == true && eligibility.status == "SHOW_READY") {
            // A ready forced migration covers every line, so the caller's count is returned
            // unchanged.
            linesCount
        } else {
            // For example, three statusByCtn entries with two SHOW_READY give 2, whatever
            // linesCount is.
            eligibility.statusByCtn.count { it.status == "SHOW_READY" }
        }

    /**
     * Matches on ctnNumber against subscriptionAlias. With duplicate entries the first one wins,
     * and it returns null when none match.
     */
    internal fun getRecommendedPlanForSubscription(
        recommendedPlans: List<MultilineTvmRecommendedPlans>,
        subscription: SubscriptionEntity
    ): MultilineTvmRecommendedPlans? =
        recommendedPlans.firstOrNull { it.ctnNumber == subscription.subscriptionAlias }

    /**
     * Does nothing after cleanup, because router and stringProvider are then null. Session expiry
     * and every other failure open different dialogs, each tagged with its own action string.
     */
    internal fun handleError(throwable: Throwable) {

        val router = router
        val stringProvider = stringProvider

        if (router == null || stringProvider == null) return

        if (throwable.isSessionExpiredApiException()) {

            router.openErrorDialog(
                stringProvider.getString(R.string.session_timeout_title),
                stringProvider.getString(R.string.session_timeout_message),
                "ACTION_SESSION_EXPIRED_ERROR")
        }

        else {

            router.openErrorDialog(
                stringProvider.getString(R.string.ppc_generic_error_title),
                stringProvider.getString(R.string.ppc_generic_error_message),
                "ACTION_GENERIC_ERROR")
        }
    }

    /**
     * A ready forced migration gives every subscription an offer. Otherwise only a line listed as
     * SHOW_READY has one; a line missing from statusByCtn gets false.
     */
    internal fun hasMultilineTvmOffer(eligibility: MultilinePpcEligibility, subscription: SubscriptionEntity): Boolean {

        if (eligibility.isForcedMigration == true && eligibility.status == "SHOW_READY") return true

        val statusByCtn = eligibility.statusByCtn.firstOrNull { it.ctn == subscription.subscriptionAlias }

        return statusByCtn?.status == "SHOW_READY"
    }

    /**
     * Counts the plans that share the first plan's code; codes A, A and B give 2 against 3, so the
     * result is false. An empty list never runs the lambda, so 0 equals 0 and it returns true.
     */
    internal fun hasSameRecommendedPlans(recommendedPlans: List<MultilineTvmRecommendedPlans>): Boolean =
        recommendedPlans.count { it.planCode == recommendedPlans[0].planCode } == recommendedPlans.size
}
