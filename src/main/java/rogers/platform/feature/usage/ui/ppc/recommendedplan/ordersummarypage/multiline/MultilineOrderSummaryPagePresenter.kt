/*
 * Builds and drives a multiline order summary screen that lists one expandable section per
 * selected line and ends with combined totals, plan benefits and terms. onInitializeRequested
 * starts four interactor requests in parallel and zips them. It filters the recommended plans down
 * to the lines passed in the router arguments and turns each plan into rows for data, talk, text,
 * add-ons, discounts, taxes, device financing and a monthly total. It then zips that result with
 * plan-benefit and terms rows before showing the list. While those rows are built, the presenter
 * fills shared fields (totals, analytics strings, ppcOrderResult) that confirmationPageRequested
 * and onBackRequested later pass to the router. After onCleanUpRequested nulls every dependency,
 * the null guards in each entry point turn later calls into no-ops.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import android.content.Context
import javax.inject.Named
import android.view.View
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import com.prilano.stylu.Stylu
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.extensions.orNA
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.topup.extensions.filterNonZeroDollars
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.PpcBuyFlowPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.extensions.asLocalizedCurrency
import rogers.platform.feature.usage.injection.facades.PpcFeatureFacade
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewState
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.microservices.service.response.FinanceType
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.Feature
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.response.model.TaxType
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans
import rogers.platform.service.api.ppc.response.model.multiline.MultilineTvmRecommendedPlans
import rogers.platform.service.extensions.getLocalized
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.ExpandableItemParentViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.WebLinkOutViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle
import rogers.platform.feature.topup.R as TopupR

/**
 * Every collaborator except context, toolbarStyle and fragmentStyleRes is a nullable var, so
 * onCleanUpRequested can drop it. Each method copies the ones it needs into locals and returns
 * early if any is null.
 */
class MultilineOrderSummaryPagePresenter @Inject constructor(
    @Named("activityContext") internal val context: Context,
    internal var view: MultilineOrderSummaryPageContract.View?,
    private var interactor: MultilineOrderSummaryPageContract.Interactor?,
    internal var router: MultilineOrderSummaryPageContract.Router?,
    private var toolbarView: BaseToolbarContract.View?,
    private var ppcSession: PpcSession?,
    private var ppcFeatureFacade: PpcFeatureFacade?,
    private var stylu: Stylu?,
    private var languageFacade: LanguageFacade?,
    private var spannableFacade: SpannableFacade?,
    internal var stringProvider: StringProvider?,
    private var schedulerFacade: SchedulerFacade?,
    private var analytics: Analytics?,
    private var usageAnalyticsProvider: UsageAnalytics.Provider?,
    internal var logger: Logger?,
    private val toolbarStyle: ToolbarStyle,
    @param:StyleRes private val fragmentStyleRes: Int,
    private var configManager: ConfigManager?
) : MultilineOrderSummaryPageContract.Presenter {

    /**
     * Nullable because cleanup sets it to null after clearing it. Subscriptions added after
     * cleanup are therefore never made, since the add call is skipped.
     */
    internal var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Only ever increased, by each plan's monthlyTotal in onInitializeRequested. Example: plans
     * totalling 58.76 and 40.00 leave 98.76, which the final subscriber shows as the combined
     * new-plans amount.
     */
    internal var totalMonthlyFee = 0.0
    /**
     * Copied from eligibility.isForcedMigration inside the analytics branch, with null mapped to
     * false.
     */
    internal var forcedMigration = false
    internal val monthlyCombinedTax = 0.0

    /**
     * Shared order result for the whole flow, created with isMultilineFlow set. Its
     * ppcOrderResultList is filled during initialization and the same instance goes to the
     * confirmation and abandon survey pages.
     */
    internal val ppcOrderResult: PpcOrderResult = PpcOrderResult(isMultilineFlow = true)
    /**
     * Grows by one segment per selected plan, each in the form
     * ";type;planCode|description;1;price,". Example: two plans give ";T;C1|Plan A;1;50,;T;C2|Plan
     * B;1;60,".
     */
    internal var analyticsPlanInfo: String = ""
    /**
     * Set to "true" once analytics is available, then passed as the miscellaneous value of the
     * page-view event.
     */
    private var analyticsMultilineFlag: String = ""
    internal var analyticsMiscellaneousName: String = ""
    internal var analyticsMigrationText: String = ""
    /**
     * Taken from eligibility.ban, with null stored as an empty string.
     */
    internal var ban: String = ""

    /**
     * Fetches the contact-us URL on the io scheduler and opens the confirmation page on the ui
     * scheduler. It passes the shared ppcOrderResult with an empty title and message. Nothing
     * happens if any guarded dependency has been cleared.
     */
    override fun confirmationPageRequested() {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val ppcSession = ppcSession
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider

        // analytics and usageAnalyticsProvider are not used below, but their absence still stops
        // the request.
        if (interactor == null
            || schedulerFacade == null
            || ppcSession == null
            || analytics == null
            || usageAnalyticsProvider == null
        ) {
            return
        }

        // A failed URL request goes to handleError, which shows an error dialog for it.
        disposables?.add(interactor
            .getContactUsUrl()
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe({ contactUsUrl ->
                onCloseOrderSummaryPage(ppcOrderResult, "", "", contactUsUrl)
            }, { throwable ->
                handleError(throwable)
                // The logger is read at callback time, so after cleanup this logging call does
                // nothing.
                logger?.e { throwable.message.orEmpty() }
            })
        )
    }

    /**
     * Handles an auto-pay failure. It shows the session-timeout dialog only when the error is a
     * CompositeException with at least one session-expired cause. Every other non-null error still
     * continues to the confirmation page with the given contact-us URL.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun handleAutoPayError(error: Throwable?, contactUsUrl: String) {
        if (error == null) {
            return
        }
        // A session-expired error that arrives on its own, not wrapped, is not checked here and
        // falls through to the confirmation page.
        if (error is CompositeException) {
            // findLast returns the last matching cause, so any session-expired entry among the
            // composite's exceptions is enough.
            if (error.exceptions.findLast(Throwable::isSessionExpiredApiException) != null) {
                router?.openErrorDialog(
                    stringProvider?.getString(R.string.session_timeout_title).orEmpty(),
                    stringProvider?.getString(R.string.session_timeout_message).orEmpty(),
                    ACTION_SESSION_EXPIRED_ERROR
                )
                return
            }
        }
        // Uses empty confirmation title and message, the same as confirmationPageRequested.
        router?.openConfirmationPage(ppcOrderResult, "", "", contactUsUrl)
    }

    /**
     * Reads the "Auto Pay" flag from the config manager. It returns false once cleanup has nulled
     * configManager.
     */
    fun isAutoPayFeatureEnabled(): Boolean =
        configManager?.featureEnabled("Auto Pay") ?: false

    /**
     * The shared ppcOrderResult is passed along, so the survey page sees whatever plan list
     * initialization has filled in.
     */
    override fun onBackRequested() {
        router?.openAbandonSurveyPage(ppcOrderResult)
    }

    /**
     * Clearing the disposables first disposes in-flight requests, so their callbacks do not run
     * against the dependencies nulled below.
     */
    override fun onCleanUpRequested() {
        // clear disposes current subscriptions. Setting the field to null also makes later
        // disposables?.add calls skip their work.
        disposables?.clear()
        disposables = null
        interactor?.cleanUp()
        router?.cleanUp()

        // After these assignments every entry point hits its null guard and returns, and routing
        // or logging through ?. silently does nothing.
        view = null
        interactor = null
        router = null
        toolbarView = null
        ppcSession = null
        ppcFeatureFacade = null
        stringProvider = null
        languageFacade = null
        spannableFacade = null
        stylu = null
        schedulerFacade = null
        analytics = null
        usageAnalyticsProvider = null
        logger = null
        configManager = null
    }

    /**
     * Any error dialog confirmation closes the flow through the router.
     */
    override fun onErrorConfirmed() {
        router?.exit()
    }

    /**
     * Builds the whole page. It guards the dependencies, sets the toolbar, then composes three
     * Singles: order summary rows, plan benefits and terms. A final zip adds the combined-total
     * rows and hands everything to the view. Local counters declared here are changed inside the
     * first Single's map and read in the final subscriber.
     */
    override fun onInitializeRequested() {
        val toolbarView = toolbarView
        val ppcSession = ppcSession
        val ppcFeatureFacade = ppcFeatureFacade
        val stylu = stylu
        val languageFacade = languageFacade
        val spannableFacade = spannableFacade
        val stringProvider = stringProvider
        val schedulerFacade = schedulerFacade
        val disposables = disposables
        val interactor = interactor
        if (toolbarView == null
            || ppcSession == null
            || ppcFeatureFacade == null
            || stylu == null
            || languageFacade == null
            || spannableFacade == null
            || stringProvider == null
            || schedulerFacade == null
            || disposables == null
            || interactor == null
        ) {
            return
        }

        // Outer list shown by the view. Each plan's map iteration appends a space, a parent row
        // and the flattened child rows. The final subscriber then appends combined rows, a space
        // and the benefit and terms rows.
        val expandableListViewStates = ArrayList<AdapterViewState>()
        // Sum of each plan's whole-number data size. The unit kept next to it is that of the last
        // plan that had allowances.
        var combinedTotalData = 0
        var combinedTotalDataUnit = ""
        // Starts at 1 and is overwritten with the size of the router arguments for each plan. With
        // no selected plan it stays 1, and the combined rows are not added.
        var numberOfCurrentPlans = 1
        // Resolves the fragment's style attributes from fragmentStyleRes through Stylu. Every row
        // built below takes its look from this object.
        val style: MultilineOrderSummaryPageFragmentStyle = stylu
            .adapter(MultilineOrderSummaryPageFragmentStyle::class.java)
            .fromStyle(fragmentStyleRes)

        toolbarView.setTitle(stringProvider.getString(R.string.order_summary_title))
        toolbarView.setToolbarStyle(toolbarStyle, showClose = false)

        // A list of Triples for the lines chosen earlier: first is the display name, second the
        // phone number, third the CTN. Only recommended plans whose ctnNumber equals a third value
        // are shown.
        val receivedData = router?.getSelectedCtnFromArguments()
        val recommendedPlansSingle = interactor.getMultilineRecommendedPlans()
        val eligibilitySingle = interactor.getMultilinePpcEligibility()
        val contactEmailSingle = interactor.getContactEmail()
        val subscriptionsAndPlanDetailsSingle = interactor.getSubscriptionsAndPlanDetails()

        // zip subscribes to all four requests and waits for every one. A failure in any of them,
        // or an exception thrown in the map below, fails this Single and reaches handleError
        // through the final subscriber.
        val orderSummaryViewStates = Single.zip(
            recommendedPlansSingle,
            eligibilitySingle,
            contactEmailSingle,
            subscriptionsAndPlanDetailsSingle
        ) { recommendedPlans, eligibility, contactEmail, devices ->
            Tuple4(recommendedPlans, eligibility, contactEmail, devices)
        }
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .map { (recommendedPlans, eligibility, _, devices) ->
                var viewStates = ArrayList<AdapterViewState>()
                // Filters the recommended plans to those whose ctnNumber matches a CTN in the
                // router arguments. The order of statusByCtn is kept.
                val selectedMultilineTvmRecommendedPlan =
                    getSelectedMultilineRecommendData(recommendedPlans, receivedData)
                // Example: with a non-forced migration and eligibility listing three SHOW_READY
                // lines out of four, the count is 3.
                val numberOfTotalSubscriptions =
                    getEligibleLinesCount(eligibility, recommendedPlans.statusByCtn.size)
                // Eligible line count minus selected plan count. Example: 4 eligible and 1
                // selected gives 3, which the non-forced migration analytics string receives.
                val numOfSelectedPlans = numberOfTotalSubscriptions - selectedMultilineTvmRecommendedPlan.size

                val analytics = analytics
                val usageAnalyticsProvider = usageAnalyticsProvider
                // The analytics strings, the page-view tag and ppcOrderResult.ppcOrderResultList
                // are set only inside this branch. Without both analytics dependencies the order
                // result list is left as it was.
                if (analytics != null && usageAnalyticsProvider != null) {
                    // This flag and the strings below are stored in fields as well as sent in the
                    // event built further down.
                    analyticsMultilineFlag = "true"
                    analyticsMiscellaneousName = stringProvider.getString(
                        R.string.analytics_multiline_ppc_miscellaneous_name,
                        numberOfTotalSubscriptions
                    )
                    // Forced migration reports the total eligible count. Otherwise the string gets
                    // the selected count and the difference computed above.
                    analyticsMigrationText =
                        if (eligibility.isForcedMigration == true)
                            stringProvider.getString(
                                R.string.analytics_multiline_ppc_forced_migration,
                                numberOfTotalSubscriptions
                            ) else
                            stringProvider.getString(
                                R.string.analytics_multiline_ppc_non_forced_migration,
                                selectedMultilineTvmRecommendedPlan.size,
                                numOfSelectedPlans
                            )

                    // Append each selected plan to analyticsPlanInfo
                    selectedMultilineTvmRecommendedPlan.forEach { selectedPlan ->
                        val analyticsInfo = StringBuilder()
                        // Copies the current value first, so each pass extends the string instead
                        // of replacing it. Missing plan code or price is written through orNA.
                        analyticsInfo.append(analyticsPlanInfo)
                        analyticsInfo.append(";")
                        analyticsInfo.append(selectedPlan.details?.type)
                        analyticsInfo.append(";")
                        analyticsInfo.append(selectedPlan.planCode.orNA())
                        analyticsInfo.append("|")
                        analyticsInfo.append(selectedPlan.details?.description?.getLocalized(languageFacade))
                        analyticsInfo.append(";1;")
                        analyticsInfo.append(selectedPlan.price?.plan?.value.orNA())
                        analyticsInfo.append(",")
                        analyticsPlanInfo = analyticsInfo.toString()
                    }
                    // Both values are read from eligibility and kept on the presenter.
                    forcedMigration = eligibility.isForcedMigration ?: false
                    ban = eligibility.ban ?: ""

                    val pageName = usageAnalyticsProvider.plan.ppcOrderSummaryPageName
                    val planPageLevel2 = usageAnalyticsProvider.plan.planPageLevel2
                    val ppcPageLevel3 = usageAnalyticsProvider.plan.ppcPageLevel3
                    val multiLinePpc = usageAnalyticsProvider.plan.multiLinePpc
                    val eventsInfo = analyticsPlanInfo
                    val multilineFlag = analyticsMultilineFlag
                    val miscellaneousName = analyticsMiscellaneousName
                    val migrationText = analyticsMigrationText
                    val eventsCheckout = usageAnalyticsProvider.plan.eventsCheckout
                    analytics.tagView(
                        PpcBuyFlowPageEvent(
                            usageAnalyticsProvider,
                            pageName,
                            planPageLevel2,
                            ppcPageLevel3,
                            multiLinePpc,
                            miscellaneous = multilineFlag,
                            miscellaneousName = miscellaneousName,
                            miscellaneousType = migrationText,
                            recommendedProducts = eventsInfo,
                            events = eventsCheckout
                        )
                    )

                    // Builds one PpcOrderResult per selected plan in the same order as the rows:
                    // type, localized description, plan code and plan price. Null type or
                    // description becomes the text "null" through toString.
                    ppcOrderResult.ppcOrderResultList =
                        selectedMultilineTvmRecommendedPlan.map {
                            PpcOrderResult(
                                it.details?.type.toString(),
                                it.details?.description?.getLocalized(languageFacade).toString(),
                                it.planCode.orNA(),
                                it.price?.plan?.value.orNA()
                            )
                        }
                }

                // The index drives the numbering of each "total monthly fee" label, starting at 1.
                selectedMultilineTvmRecommendedPlan.forEachIndexed { index, selectedPlan ->
                    val planViewStates = ArrayList<AdapterViewState>()
                    // Device details are matched to the plan by CTN. If no pair matches,
                    // deviceDetails is null and every device-related row below is skipped.
                    val deviceDetails = devices.firstOrNull { it.first == selectedPlan.ctnNumber }?.second
                    // Repeated on every pass with the same value, the size of the router
                    // arguments, or 0 when they are null.
                    numberOfCurrentPlans = receivedData?.size ?: 0
                    // first cannot miss here, because this plan was kept only after its ctnNumber
                    // matched one of these Triples.
                    val selectedCtn = receivedData?.withIndex()?.first { it.value.third == selectedPlan.ctnNumber }
                    val ctnName = selectedCtn?.value?.first
                    val phoneNumber = selectedCtn?.value?.second.toString()
                    val ctn = selectedCtn?.value?.third
                    // The phone number must have at least ten characters. It is split as 3-3-4,
                    // for example "4165550123" becomes "416-555-0123". A shorter value makes
                    // subSequence throw, which fails the whole page and ends in the generic error
                    // dialog.
                    val formattedPhoneNumber = String.format(
                        "%s-%s-%s",
                        phoneNumber.subSequence(0, 3),
                        phoneNumber.subSequence(3, 6),
                        phoneNumber.subSequence(6, 10)
                    )
                    // Formatted plan price used in the plan detail row, the cost row and, when the
                    // subtotal is not positive, as the subtotal.
                    val planPrice = selectedPlan.price?.plan?.asLocalizedCurrency(languageFacade = languageFacade).toString()
                    planViewStates.add(DividerViewState(style.orderSummaryDividerViewStyle))

                    val allowances = selectedPlan.details?.allowances
                    val allowancesType = selectedPlan.details?.allowancesType
                    var totalTaxes = 0.0
                    if (allowances != null && allowancesType != null) {
                        var dataUnit = stringProvider.getString(R.string.usage_data_units_mb)
                        var dataSize = ""
                        // Data rows get a real size only when DATA is among the allowance types.
                        // Otherwise dataSize stays blank and the unit stays the MB string.
                        if (allowancesType.firstOrNull { it == AllowanceType.DATA } != null) {
                            // The first DATA allowance's size is converted to kilobytes, or 0.0
                            // when absent. The interactor then returns the localized size text and
                            // a string resource for its unit scale.
                            val dataSizeInKb =
                                allowances.firstOrNull { it.type == AllowanceType.DATA }?.size?.asKilobytes() ?: 0.0
                            val (localizedSize, scale) =
                                interactor.getKbAsLocalizedDataSizeAndScale(dataSizeInKb, languageFacade)
                            dataSize = localizedSize
                            dataUnit = stringProvider.getString(scale)
                        }
                        val planName = selectedPlan.details?.description?.getLocalized(languageFacade).toString()
                        // The localized size must be a plain integer string to be added. A value
                        // with a decimal separator makes toInt throw and sends the page to
                        // handleError.
                        if (dataSize.isNotBlank()) {
                            combinedTotalData = dataSize.toInt() + combinedTotalData
                        }
                        // Overwritten for each plan that has allowances, so the combined row shows
                        // the last such plan's unit.
                        combinedTotalDataUnit = dataUnit
                        planViewStates.add(
                            MonthlyPlanDetailViewState(
                                planName,
                                planPrice,
                                stringProvider.getString(R.string.plan_cost_per_month_format, ""),
                                stringProvider.getString(R.string.plan_cost_per_month_format_alt_text, planName, planPrice),
                                stringProvider.getString(R.string.recommended_plan_base_monthly_data_lbl),
                                dataSize,
                                dataUnit,
                                stringProvider.getString(
                                    R.string.recommended_plan_base_monthly_data_lbl_alt_text,
                                    "$dataSize$dataUnit"
                                ),
                                stringProvider.getString(R.string.plan_bonus_data),
                                "",
                                "",
                                style = style.orderSummaryPlanDetailViewStyle,
                                id = R.id.view_order_summary_plan_data
                            )
                        )

                        // Talk and text rows are added only when their allowance type is listed,
                        // each preceded by a divider. Their right text joins the matching features
                        // one per line.
                        if (allowancesType.firstOrNull { it == AllowanceType.TALK } != null) {
                            val talkFeatures = StringBuilder()
                            addTalkFeatures(selectedPlan.details?.features, talkFeatures, languageFacade)
                            val talkLabel = stringProvider.getString(R.string.talk)
                            planViewStates.add(DividerViewState(style.orderSummaryDividerViewStyle))
                            planViewStates.add(
                                DataRowViewState(
                                    talkLabel,
                                    rightText = talkFeatures,
                                    style = style.orderSummaryTalkTextStyle,
                                    id = R.id.view_order_summary_plan_talk,
                                    contentDescription = stringProvider.getString(
                                        R.string.plan_details_two_column_alt_text,
                                        talkLabel,
                                        talkFeatures
                                    )
                                )
                            )
                        }

                        if (allowancesType.firstOrNull { it == AllowanceType.TEXT } != null) {
                            val textFeatures = StringBuilder()
                            addTextFeatures(selectedPlan.details?.features, textFeatures, languageFacade)
                            val textLabel = stringProvider.getString(R.string.text)
                            planViewStates.add(DividerViewState(style.orderSummaryDividerViewStyle))
                            planViewStates.add(
                                DataRowViewState(
                                    textLabel,
                                    rightText = textFeatures,
                                    style = style.orderSummaryTalkTextStyle,
                                    id = R.id.view_order_summary_plan_text,
                                    contentDescription = stringProvider.getString(
                                        R.string.plan_details_two_column_alt_text,
                                        textLabel,
                                        textFeatures
                                    )
                                )
                            )
                        }
                    }

                    // The link's contentIdentifierKey is the plan's CTN as text, the key that
                    // recommendedPlanPageRequested receives.
                    planViewStates.add(
                        WebLinkOutViewState(
                            stringProvider.getString(R.string.order_summary_view_details),
                            style.orderSummaryViewDetailsLinkStyle,
                            R.id.view_order_summary_view_details,
                            contentIdentifierKey = selectedPlan.ctnNumber.toString()
                        )
                    )
                    // With dropped add-ons the page lists each as removed under the conflicts
                    // header. Otherwise it shows only the conflicts header and message plus a
                    // small space.
                    if (!selectedPlan.droppedAddOns.isNullOrEmpty()) {
                        addMultilineDroppedAddOnsView(selectedPlan, planViewStates, languageFacade, stringProvider, style)
                    } else {
                        addMultilineCurrentAddOnsText(stringProvider, planViewStates, style)
                        planViewStates.add(SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle))
                    }
                    selectedPlan.details?.type.toString()
                    val planName = selectedPlan.details?.description?.getLocalized(languageFacade).toString()
                    planViewStates.add(
                        TextViewState(
                            stringProvider.getString(R.string.order_summary_monthly_fees_title),
                            style = style.orderFeaturesTextStyle,
                            id = TopupR.id.view_order_summary_monthly_fees
                        )
                    )
                    planViewStates.add(
                        DataRowViewState(
                            planName,
                            rightText = planPrice,
                            style = style.orderSummaryPlanNameAndPriceStyle,
                            id = R.id.view_order_summary_cost_details,
                            contentDescription = stringProvider.getString(
                                R.string.plan_cost_per_month_format_alt_text,
                                planName,
                                planPrice
                            )
                        )
                    )
                    planViewStates.add(DividerViewState(style.orderSummaryDividerViewStyle))
                    addMultilineAddOnsView(selectedPlan, planViewStates, languageFacade, stringProvider, style)

                    // Subtotal starts at the plan price, with null or empty treated as 0. Example:
                    // plan "50.00", add-ons "10.00", new discounts totalling 5.00 and carried-over
                    // discounts 3.00 give 52.0.
                    val planValue = selectedPlan.price?.plan?.value
                    var subtotal = if (planValue != null) {
                        if (planValue.isNotEmpty()) planValue.toDouble() else 0.0
                    } else {
                        0.0
                    }
                    // Stays null when the add-ons price is missing, so nothing is added. An empty
                    // string counts as 0.0.
                    val addOnsPrice: Double? = selectedPlan.price?.addOns?.value?.let {
                        if (it.isNotEmpty()) it.toDouble() else 0.0
                    }
                    // Falls back to an empty string when any link of the chain is null, and
                    // isInvalid treats that as invalid when deciding on the finance fee row.
                    val deviceBalance = deviceDetails?.payment?.balance?.filterNonZeroDollars()
                        ?.asLocalizedCurrency(languageFacade = languageFacade) ?: ""
                    val deviceMonthlyAmount = deviceDetails?.payment?.monthlyAmount
                        ?.asLocalizedCurrency(languageFacade = languageFacade) ?: ""
                    val newDiscounts = selectedPlan.discounts?.new
                    val carriedOverDiscounts = selectedPlan.discounts?.carriedOver
                    val newDiscountsTotal = selectedPlan.discounts?.new
                        ?.sumOf { it.price?.value?.takeIf { v -> v.isNotEmpty() }?.toDouble() ?: 0.0 } ?: 0.0
                    val carriedOverDiscountsTotal = selectedPlan.discounts?.carriedOver
                        ?.sumOf { it.price?.value?.takeIf { v -> v.isNotEmpty() }?.toDouble() ?: 0.0 } ?: 0.0
                    // Numeric copies of the device amounts. An empty string becomes 0f and a
                    // missing value stays null. Both feed the monthly total rule below.
                    val deviceMonthlyAmountValue: Float? = deviceDetails?.payment?.monthlyAmount?.value?.let {
                        if (it.isNotEmpty()) it.toFloat() else 0f
                    }
                    val deviceBalanceValue: Float? = deviceDetails?.payment?.balance?.value?.let {
                        if (it.isNotEmpty()) it.toFloat() else 0f
                    }
                    // Discount totals skip entries whose price is null or empty, so those count as
                    // 0.0.
                    if (addOnsPrice != null) {
                        subtotal = addOnsPrice + subtotal
                    }
                    if (!newDiscounts.isNullOrEmpty()) {
                        subtotal -= newDiscountsTotal
                    }
                    if (!carriedOverDiscounts.isNullOrEmpty()) {
                        subtotal -= carriedOverDiscountsTotal
                    }

                    // Each new discount gets its own row showing the localized amount prefixed
                    // with "-", followed by a divider. Carried-over discounts below use the same
                    // layout with their own style and id.
                    if (!selectedPlan.discounts?.new.isNullOrEmpty()) {
                        selectedPlan.discounts?.new?.forEach { discount ->
                            val discountName = discount.description?.getLocalized(languageFacade).toString()
                            val discountPrice = discount.price?.value?.let {
                                (if (it.isNotEmpty()) it.toDouble() else 0.0).asLocalizedCurrency(locale = languageFacade.locale)
                            }
                            mutableListOf(
                                planViewStates.add(
                                    DataRowViewState(
                                        discountName,
                                        rightText = "-$discountPrice",
                                        style = style.multilineOrderSummaryNewDiscountStyle,
                                        id = R.id.view_order_summary_new_multiline_discount
                                    )
                                )
                            )
                            planViewStates.add(DividerViewState(style.orderSummaryDividerViewStyle))
                        }
                    }
                    if (!selectedPlan.discounts?.carriedOver.isNullOrEmpty()) {
                        selectedPlan.discounts?.carriedOver?.forEach { discount ->
                            val discountName = discount.description?.getLocalized(languageFacade).toString()
                            val discountPrice = discount.price?.value?.let {
                                (if (it.isNotEmpty()) it.toDouble() else 0.0).asLocalizedCurrency(locale = languageFacade.locale)
                            }
                            mutableListOf(
                                planViewStates.add(
                                    DataRowViewState(
                                        discountName,
                                        rightText = "-$discountPrice",
                                        style = style.multilineOrderSummaryCarriedDiscountStyle,
                                        id = R.id.view_order_summary_multiline_carried_discount
                                    )
                                )
                            )
                            planViewStates.add(DividerViewState(style.orderSummaryDividerViewStyle))
                        }
                    }

                    val subtotalLabel = stringProvider.getString(R.string.order_summary_subtotal)
                    // A subtotal of zero or less, for example after discounts exceed the price, is
                    // not shown. The formatted plan price is shown in its place.
                    val subtotalPrice = if (subtotal > 0.0) {
                        subtotal.asLocalizedCurrency(locale = languageFacade.locale)
                    } else {
                        selectedPlan.price?.plan?.asLocalizedCurrency(languageFacade = languageFacade).toString()
                    }
                    planViewStates.add(
                        DataRowViewState(
                            subtotalLabel,
                            rightText = subtotalPrice,
                            style = style.orderSummaryPriceDetailsStyle,
                            id = R.id.view_order_summary_sub_total,
                            contentDescription = stringProvider.getString(
                                R.string.plan_details_two_column_alt_text,
                                subtotalLabel,
                                subtotalPrice
                            )
                        )
                    )
                    planViewStates.add(DividerViewState(style.orderSummaryDividerViewStyle))

                    val taxes = selectedPlan.price?.taxes
                    // Sums and lists each tax that passes the device-protection check. With
                    // configManager already null, the flag check is not true, so device protection
                    // is skipped as well.
                    if (taxes != null) {
                        var taxesTotal = 0.0
                        for (tax in taxes) {
                            // Device protection is only listed when its feature flag is on
                            if (tax.type == TaxType.DEVICE_PROTECTION
                                && configManager?.featureEnabled("Show QC Device Protection") != true
                            ) {
                                continue
                            }
                            // Empty tax values add 0.0 to the total but still get a row.
                            val taxValue = tax.value
                            taxesTotal += if (taxValue.isNotEmpty()) taxValue.toDouble() else 0.0
                            val taxName = tax.description.getLocalized(languageFacade) ?: ""
                            val taxPrice = tax.asLocalizedCurrency(languageFacade = languageFacade)
                            planViewStates.add(
                                DataRowViewState(
                                    taxName,
                                    rightText = taxPrice,
                                    style = style.orderSummaryPriceDetailsStyle,
                                    id = R.id.view_order_summary_taxes,
                                    contentDescription = stringProvider.getString(
                                        R.string.plan_details_two_column_alt_text,
                                        taxName,
                                        taxPrice
                                    )
                                )
                            )
                            planViewStates.add(DividerViewState(style.orderSummaryDividerViewStyle))
                        }
                        totalTaxes = taxesTotal
                    }

                    // The device monthly amount joins the total only when both it and the device
                    // balance are present and non-zero. Example: subtotal 52.0 plus taxes 6.76 is
                    // 58.76, or 78.76 with a monthly amount of 20 and a balance of 300.
                    val monthlyTotal = if (deviceMonthlyAmountValue != null && deviceMonthlyAmountValue != 0f) {
                        if (deviceBalanceValue != null && deviceBalanceValue != 0f) {
                            subtotal + totalTaxes + deviceMonthlyAmountValue
                        } else {
                            subtotal + totalTaxes
                        }
                    } else {
                        subtotal + totalTaxes
                    }
                    val financeType = deviceDetails?.payment?.type
                    // The fee row needs a FINANCE payment with non-null amounts whose formatted
                    // texts are not blank or "0". addDeviceFianceFeeView also checks that the raw
                    // monthly amount is not empty.
                    if (deviceDetails != null
                        && financeType == FinanceType.FINANCE
                        && deviceMonthlyAmountValue != null
                        && !isInvalid(deviceMonthlyAmount)
                        && deviceBalanceValue != null
                        && !isInvalid(deviceBalance)
                    ) {
                        addDeviceFianceFeeView(deviceDetails, planViewStates, stringProvider, style, deviceMonthlyAmount)
                    }
                    // Adds into the presenter field, which the final subscriber formats as the
                    // combined new-plans amount.
                    totalMonthlyFee += monthlyTotal
                    val totalLabel = stringProvider.getString(
                        R.string.multiline_order_summary_total_monthly_fee,
                        index + 1
                    )
                    // The total is converted to Float before formatting.
                    val totalPrice = monthlyTotal.toFloat().asLocalizedCurrency(locale = languageFacade.locale)
                    planViewStates.add(
                        DataRowViewState(
                            totalLabel,
                            rightText = totalPrice,
                            style = style.orderSummaryPlanNameAndPriceStyle,
                            id = R.id.view_order_summary_total_price,
                            contentDescription = stringProvider.getString(
                                R.string.plan_cost_per_month_format_alt_text,
                                totalLabel,
                                totalPrice
                            )
                        )
                    )
                    // A FINANCE device with no monthly amount value gets a warning row after the
                    // total. This is the case in which the fee row above is skipped.
                    if (financeType == FinanceType.FINANCE) {
                        if (deviceDetails?.payment?.monthlyAmount?.value.isNullOrEmpty()) {
                            addDeviceFinanceErrorView(planViewStates, stringProvider, style)
                        }
                    }
                    // The space goes into the outer list before the parent row. The large divider
                    // closes this plan's children.
                    expandableListViewStates.add(SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle))
                    planViewStates.add(DividerViewState(style.orderSummaryLargeDividerViewStyle))
                    expandableListViewStates.add(
                        ExpandableItemParentViewState(
                            View.generateViewId(),
                            style.expandableItemParentRowViewStyle,
                            true,
                            ctnName.toString(),
                            formattedPhoneNumber,
                            isExpandable = true,
                            showDivider = true,
                            key = ctn.toString(),
                            childViewStates = planViewStates
                        )
                    )
                    // The child rows are also appended to the outer list right after their parent
                    // row, so both the parent's childViewStates and the flat list hold the same
                    // objects.
                    planViewStates.forEach { expandableListViewStates.add(it) }
                    // Only the last plan's rows end up as the map's result. The final subscriber
                    // ignores this value and relies on the outer list built above.
                    viewStates = planViewStates
                }
                viewStates
            }

        // The terms rows come from subscription details and the contact email. The builder is
        // invoked with the pair and also receives this presenter, the spannable facade and the
        // disposables.
        val termsAndConditionsViewStates = Single.zip(
            interactor.getSubscriptionDetails(),
            interactor.getContactEmail()
        ) { subscriptionDetails, contactEmail ->
            Pair(subscriptionDetails, contactEmail)
        }
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .map { (subscriptionDetails, contactEmail) ->
                TermsAndConditionsViewStatesBuilder(
                    stringProvider,
                    style,
                    this,
                    spannableFacade,
                    disposables
                )(Pair(subscriptionDetails, contactEmail))
            }

        // Only the first session emission is used. Any error, including an observable that
        // completes without emitting, becomes an empty list so that benefits never block the page.
        val planBenefitsViewStates =
            Single.fromObservable(ppcSession.getSessionData().take(1L))
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .flatMap { sessionData ->
                    PlanBenefitsViewStatesProvider(
                        ppcFeatureFacade,
                        stringProvider,
                        style
                    )(sessionData)
                }.onErrorReturn {
                    // An empty result leaves only the terms rows in the list that follows.
                    emptyList()
                }

        // The zip waits for all three parts, so the order summary map has already updated the
        // counters and outer list when this subscriber runs. Benefit rows come before terms rows
        // because of the list concatenation.
        disposables.add(
            Single.zip(
                orderSummaryViewStates,
                planBenefitsViewStates,
                termsAndConditionsViewStates
            ) { orderSummary, planBenefits, termsAndConditions ->
                Pair(orderSummary, planBenefits + termsAndConditions)
            }
                .subscribe(
                    { (_, viewStatesToShow) ->
                        view?.clearView()

                        // The per-month format filled with an empty amount, used as a suffix after
                        // the combined total.
                        val subtotalAmountLabel = stringProvider.getString(R.string.plan_cost_per_month_format, "")
                        val newPlanLabel = stringProvider.getString(
                            R.string.compare_plans_multiline_comparison_chart_combined_new_plans_label,
                            numberOfCurrentPlans
                        )
                        val totalMonthDataPlansLabel = stringProvider.getString(
                            R.string.compare_plans_multiline_comparison_chart_combined_plans_total_monthly_data_label
                        )
                        // Shows totalMonthlyFee in the locale's currency followed by the per-month
                        // suffix, with separate accessibility text for each side.
                        val newPlansLabelState = DataRowViewState(
                            newPlanLabel,
                            rightText = "${totalMonthlyFee.asLocalizedCurrency(locale = languageFacade.locale)}$subtotalAmountLabel",
                            style = style.orderSummaryCombinedPlanViewStyle,
                            id = View.generateViewId(),
                            leftContentDescription = stringProvider.getString(
                                R.string.compare_plans_multiline_comparison_chart_combined_new_plans_label_alt_text
                            ),
                            rightContentDescription = stringProvider.getString(
                                R.string.compare_plans_multiline_comparison_chart_combined_plans_total_monthly_data_label_alt_text
                            )
                        )
                        // Example: plans of 10 and 20 in the same unit show "30" followed by that
                        // unit.
                        val monthlyDataPlansLabelState = DataRowViewState(
                            totalMonthDataPlansLabel,
                            rightText = "$combinedTotalData$combinedTotalDataUnit",
                            style = style.orderSummaryTotalMonthDataPlanViewStyle,
                            id = View.generateViewId()
                        )

                        // if more than one plan
                        if (numberOfCurrentPlans > 1) {
                            // The combined rows appear only when more than one line was passed in.
                            // A single-line order shows no combined rows.
                            expandableListViewStates.add(newPlansLabelState)
                            expandableListViewStates.add(DividerViewState(style.multilineOrderSummaryDividerStyle))
                            expandableListViewStates.add(monthlyDataPlansLabelState)
                        }

                        expandableListViewStates.add(SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle))
                        expandableListViewStates.addAll(viewStatesToShow)
                        // clearView ran first, so this replaces any earlier content with the full
                        // list.
                        view?.showViewStates(expandableListViewStates)
                    },
                    { throwable ->
                        handleError(throwable)
                        logger?.e { throwable.message.orEmpty() }
                    }
                )
        )
    }

    /**
     * Removes the session and opens the splash page. Errors from the removal are turned into
     * completion, so the splash page opens either way.
     */
    override fun onSessionExpiredConfirmed() {
        val ppcSession = ppcSession
        val disposables = disposables
        val router = router
        val schedulerFacade = schedulerFacade

        if (ppcSession == null
            || disposables == null
            || router == null
            || schedulerFacade == null
        ) {
            return
        }

        // The splash page opens on the ui scheduler after the removal runs on io.
        disposables.add(
            ppcSession
                .removeSession()
                .onErrorComplete()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(router::openSplashPage)
        )
    }

    /**
     * The first argument is true only when the key is not blank. View-details rows built in
     * onInitializeRequested set that key to the plan's CTN.
     */
    override fun recommendedPlanPageRequested(contentIdentifierKey: CharSequence) {
        router?.openRecommendedPlanPage(contentIdentifierKey.isNotBlank(), contentIdentifierKey)
    }

    /**
     * Delegates straight to the router and does nothing after cleanup.
     */
    fun termsOfServicePageRequested() {
        router?.openTermsOfServicePage()
    }

    /**
     * Appends every feature whose code name equals the allowance type's name, one per line, then
     * removes the final line break. Example: two talk features give "A\nB", and no match leaves
     * the builder empty.
     */
    private fun appendFeatures(
        type: AllowanceType,
        features: List<Feature>?,
        builder: StringBuilder,
        languageFacade: LanguageFacade
    ) {
        // Matching compares enum names, so a feature with a null code never matches.
        features?.forEach { feature ->
            if (type.name == feature.code?.name) {
                builder.append(feature.getLocalized(languageFacade))
                builder.append("\n")
            }
        }
        // Drop the last line break
        val lastLineBreak = builder.lastIndexOf("\n")
        // lastIndexOf returns -1 when no feature was appended, and then nothing is deleted.
        if (lastLineBreak != -1) {
            builder.delete(lastLineBreak, lastLineBreak + 1)
        }
    }

    private fun addTalkFeatures(features: List<Feature>?, builder: StringBuilder, languageFacade: LanguageFacade) {
        appendFeatures(AllowanceType.TALK, features, builder, languageFacade)
    }

    private fun addTextFeatures(features: List<Feature>?, builder: StringBuilder, languageFacade: LanguageFacade) {
        appendFeatures(AllowanceType.TEXT, features, builder, languageFacade)
    }

    /**
     * Adds the add-on conflicts header and its message. Both the dropped add-ons view and the
     * current add-ons text use it.
     */
    private fun addAddOnConflictsText(
        viewStates: MutableList<AdapterViewState>,
        stringProvider: StringProvider,
        style: MultilineOrderSummaryPageFragmentStyle
    ) {
        viewStates.add(
            TextViewState(
                stringProvider.getString(R.string.order_summary_add_on_conflicts),
                style = style.orderFeaturesTextStyle,
                id = TopupR.id.view_order_summary_addons_conflicts
            )
        )
        viewStates.add(
            TextViewState(
                stringProvider.getString(R.string.order_summary_add_on_conflicts_message),
                style = style.orderFeatureSubTitleTextStyle,
                id = TopupR.id.view_order_summary_addons_conflicts_desc
            )
        )
    }

    /**
     * Adds a device finance fee row showing the already formatted monthly fee. Nothing is added
     * when the raw monthly amount value is null or empty.
     */
    private fun addDeviceFianceFeeView(
        deviceDetails: DeviceDetailsResponse,
        viewStates: MutableList<AdapterViewState>,
        stringProvider: StringProvider,
        style: MultilineOrderSummaryPageFragmentStyle,
        monthlyFee: String
    ) {
        // The label comes from getText, not getString, so the string resource's styling can stay
        // with it.
        if (!deviceDetails.payment?.monthlyAmount?.value.isNullOrEmpty()) {
            val feeLabel = stringProvider.getText(R.string.order_summary_device_finance_fee_left_text)
            viewStates.add(
                DataRowViewState(
                    feeLabel,
                    rightText = monthlyFee,
                    style = style.multilineOrderSummaryDeviceFinanceFeeStyle,
                    id = TopupR.id.view_order_summary_device_multiline_finance_fee,
                    contentDescription = stringProvider.getString(
                        R.string.plan_details_two_column_alt_text,
                        feeLabel,
                        monthlyFee
                    )
                )
            )
        }
    }

    /**
     * Adds a warning row with title, description and left icon visible and no right icon. The
     * caller adds it for FINANCE devices that have no monthly amount.
     */
    private fun addDeviceFinanceErrorView(
        viewStates: MutableList<AdapterViewState>,
        stringProvider: StringProvider,
        style: MultilineOrderSummaryPageFragmentStyle
    ) {
        viewStates.add(
            PageActionViewState(
                stringProvider.getString(R.string.order_summary_device_financing_text),
                stringProvider.getString(R.string.order_summary_device_financing_description_text),
                3,
                style.multilineOrderSummaryDeviceFinancingWarningIconSrc,
                iconRightRes = -1,
                style = style.multilineOrderSummaryDeviceFinancingErrorStyle,
                titleVisible = true,
                descriptionVisible = true,
                iconLeftVisible = true,
                iconRightVisible = false,
                id = R.id.view_order_summary_multiline_device_financing
            )
        )
    }

    /**
     * Adds one price row and one divider for each add-on of the plan. Null or empty add-ons add
     * nothing.
     */
    private fun addMultilineAddOnsView(
        plans: MultilineTvmRecommendedPlans,
        viewStates: MutableList<AdapterViewState>,
        languageFacade: LanguageFacade,
        stringProvider: StringProvider,
        style: MultilineOrderSummaryPageFragmentStyle
    ) {
        if (!plans.addOns.isNullOrEmpty()) {
            plans.addOns?.forEach { addOn ->
                val addOnName = addOn.description?.getLocalized(languageFacade).toString()
                val addOnPrice = addOn.price?.asLocalizedCurrency(languageFacade = languageFacade).toString()
                viewStates.add(
                    DataRowViewState(
                        addOnName,
                        rightText = addOnPrice,
                        style = style.orderSummaryPriceDetailsStyle,
                        id = TopupR.id.view_order_summary_new_addons,
                        contentDescription = stringProvider.getString(
                            R.string.plan_details_two_column_alt_text,
                            addOnName,
                            addOnPrice
                        )
                    )
                )
                viewStates.add(DividerViewState(style.orderSummaryDividerViewStyle))
            }
        }
    }

    private fun addMultilineCurrentAddOnsText(
        stringProvider: StringProvider,
        viewStates: MutableList<AdapterViewState>,
        style: MultilineOrderSummaryPageFragmentStyle
    ) {
        addAddOnConflictsText(viewStates, stringProvider, style)
    }

    /**
     * Always adds the conflicts header and a trailing small space, with one "removed" row for each
     * dropped add-on between them.
     */
    private fun addMultilineDroppedAddOnsView(
        plans: MultilineTvmRecommendedPlans,
        viewStates: MutableList<AdapterViewState>,
        languageFacade: LanguageFacade,
        stringProvider: StringProvider,
        style: MultilineOrderSummaryPageFragmentStyle
    ) {
        addAddOnConflictsText(viewStates, stringProvider, style)
        plans.droppedAddOns?.forEach { addOn ->
            val addOnName = addOn.description?.getLocalized(languageFacade).toString()
            val removedLabel = stringProvider.getString(R.string.order_summary_removed)
            viewStates.add(
                DataRowViewState(
                    addOnName,
                    rightText = removedLabel,
                    style = style.orderSummaryPriceDetailsStyle,
                    id = TopupR.id.view_order_summary_addons_conflicts_removed,
                    contentDescription = stringProvider.getString(
                        R.string.plan_details_two_column_alt_text,
                        addOnName,
                        removedLabel
                    )
                )
            )
        }
        viewStates.add(SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle))
    }

    /**
     * For a forced migration whose overall status is SHOW_READY, every recommended line counts.
     * Otherwise only per-CTN entries with SHOW_READY count.
     */
    private fun getEligibleLinesCount(eligibility: MultilinePpcEligibility, recommendedPlansCount: Int): Int =
        if (eligibility.isForcedMigration == true && eligibility.status == "SHOW_READY") {
            recommendedPlansCount
        } else {
            eligibility.statusByCtn.count { it.status == "SHOW_READY" }
        }

    /**
     * Returns plans in the order of plans.statusByCtn. A CTN listed twice in receivedData adds its
     * plan twice, and null receivedData gives an empty list.
     */
    private fun getSelectedMultilineRecommendData(
        plans: MultilineRecommendedPlans,
        receivedData: ArrayList<Triple<String, String, String>>?
    ): ArrayList<MultilineTvmRecommendedPlans> {
        val selectedPlans = ArrayList<MultilineTvmRecommendedPlans>()
        if (plans.statusByCtn.isNotEmpty()) {
            for (plan in plans.statusByCtn) {
                receivedData?.forEach { selectedCtn ->
                    if (plan.ctnNumber == selectedCtn.third) {
                        selectedPlans.add(plan)
                    }
                }
            }
        }
        return selectedPlans
    }

    /**
     * Chooses between the session-timeout dialog and the generic error dialog, each tagged with
     * its own action string. Nothing happens once the router or string provider has been cleared.
     */
    internal fun handleError(throwable: Throwable) {
        val router = router
        val stringProvider = stringProvider
        if (router == null || stringProvider == null) {
            return
        }
        // Only the throwable itself is checked here. Causes inside a CompositeException are looked
        // at only in handleAutoPayError.
        if (throwable.isSessionExpiredApiException()) {
            router.openErrorDialog(
                stringProvider.getString(R.string.session_timeout_title),
                stringProvider.getString(R.string.session_timeout_message),
                ACTION_SESSION_EXPIRED_ERROR
            )
        } else {
            router.openErrorDialog(
                stringProvider.getString(R.string.ppc_generic_error_title),
                stringProvider.getString(R.string.ppc_generic_error_message),
                ACTION_GENERIC_ERROR
            )
        }
    }

    /**
     * Example: null, "", "  " and "0" are invalid, while "0.00" or a currency-formatted "$0.00"
     * are not.
     */
    private fun isInvalid(text: CharSequence?): Boolean =
        text == null || text.isBlank() || text == "0"

    /**
     * Thin pass-through to the router. It is used by confirmationPageRequested once the contact-us
     * URL has arrived.
     */
    internal fun onCloseOrderSummaryPage(
        result: PpcOrderResult,
        confirmationTitle: String,
        confirmationMessage: String,
        contactUsUrl: String
    ) {
        router?.openConfirmationPage(result, confirmationTitle, confirmationMessage, contactUsUrl)
    }
}

/**
 * Action tags passed with each error dialog so that the dialog's result can tell a session timeout
 * from a generic failure.
 */
private const val ACTION_SESSION_EXPIRED_ERROR = "ACTION_SESSION_EXPIRED_ERROR"
private const val ACTION_GENERIC_ERROR = "ACTION_GENERIC_ERROR"
