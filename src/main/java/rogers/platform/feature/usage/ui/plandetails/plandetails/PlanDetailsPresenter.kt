/*
 * Builds the plan details screen by loading a phone line's plan and turning it into an ordered
 * list of adapter view states. onInitializeRequested resolves the style, tags analytics, sets up
 * the toolbar and picks one of two paths. The single-line path loads the current plan. The
 * multi-line path first finds the subscription whose alias matches the selected number. Either
 * path zips the plan with top-ups and the primary-line flag, appends sections in a fixed order and
 * then adds plan benefit rows. Results and errors come back on the UI scheduler.
 * onCleanUpRequested cancels pending work and nulls the dependencies.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails

import android.annotation.SuppressLint

import com.prilano.stylu.Stylu

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.common.extensions.asLocalizedDataSize
import rogers.platform.common.extensions.equalsSystemIgnoreCase
import rogers.platform.common.extensions.kbAsLocalizedDataSize
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.resources.TrademarkFacade
import rogers.platform.common.utils.AddonHide
import rogers.platform.common.utils.Logger
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.topup.extensions.asLocalizedDataUnit
import rogers.platform.feature.topup.extensions.isUnlimited
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.PlanPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.common.AccessibilityIdentifiers
import rogers.platform.feature.usage.injection.facades.PpcFeatureFacade
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewState
import rogers.platform.feature.usage.ui.plandetails.plandetails.component.UnOrderItemState
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.PlanType
import rogers.platform.service.extensions.getLocalized
import rogers.platform.service.extensions.isInfinite
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.WebLinkOutViewState
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Every dependency is nullable and mutable so that onCleanUpRequested can release it. Each public
 * method copies the fields into locals and checks them for null before use, so calls made after
 * cleanup do nothing. isPlanDetailsResult selects the toolbar variant, the analytics level 3 name
 * and the plan card style.
 */
class PlanDetailsPresenter @Inject constructor(
    private var view: PlanDetailsContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: PlanDetailsContract.Interactor?,
    private var router: PlanDetailsContract.Router?,
    private var ppcSession: PpcSession?,
    private var ppcFeatureFacade: PpcFeatureFacade?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var schedulerFacade: SchedulerFacade?,
    private var analytics: Analytics?,
    private var usageAnalyticsProvider: UsageAnalytics.Provider?,
    private var stylu: Stylu?,
    private var logger: Logger?,
    private val trademarkFacade: TrademarkFacade?,
    private val isPlanDetailsResult: Boolean?,
    @javax.inject.Named("secondary") private val secondaryToolbarStyle: ToolbarStyle,
    @javax.inject.Named("tertiary") private val tertiaryToolbarStyle: ToolbarStyle,
    private val viewStyle: Int
) : PlanDetailsContract.Presenter {

    /**
     * Holds the screen load and session removal subscriptions so cleanup can cancel them. It is
     * set to null on cleanup, which also makes later calls to onInitializeRequested return at the
     * null check.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Fields are copied into locals so that Kotlin can smart-cast them after the null check. The
     * locals also stay fixed even if cleanup nulls the fields while the chain is running.
     */
    override fun onInitializeRequested() {
        val interactor = interactor
        val ppcSession = ppcSession
        val ppcFeatureFacade = ppcFeatureFacade
        val schedulerFacade = schedulerFacade
        val languageFacade = languageFacade
        val toolbarView = toolbarView
        val stringProvider = stringProvider
        val stylu = stylu
        val disposables = disposables
        if (
            interactor == null ||
            ppcSession == null ||
            ppcFeatureFacade == null ||
            schedulerFacade == null ||
            languageFacade == null ||
            toolbarView == null ||
            stringProvider == null ||
            stylu == null ||
            disposables == null ||
            trademarkFacade == null
        ) {
            // If any dependency is gone, nothing is loaded, no error dialog is shown and the view
            // stays as it is.
            return
        }

        // Stylu reads the style resource id passed in as viewStyle and maps it to the
        // PlanDetailsFragmentStyle that supplies every divider, text and card style used below.
        val style: PlanDetailsFragmentStyle = stylu.adapter(PlanDetailsFragmentStyle::class.java)
            .fromStyle(viewStyle)

        //check is multiline
        val bothArguments = router?.getBothArguments()
        // The pair's first value marks the usage hub entry point. Its second value is the selected
        // line's number, which is compared with subscription aliases. Both are null when the
        // router is null.
        val isUsageHubPlanDetailsPage = bothArguments?.first
        val multiLineCtn = bothArguments?.second

        //analytics
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider
        // Analytics is optional: a missing tracker or provider only skips tagging and does not
        // stop the screen from loading.
        if (analytics != null && usageAnalyticsProvider != null) {
            val pageNameLevel1 = usageAnalyticsProvider.plan.currentPlanDetailsPageName
            val pageNameLevel2 = usageAnalyticsProvider.plan.planPageLevel2
            val pageNameLevel3PlanDetailsType = usageAnalyticsProvider.plan.ppcPageLevel3
            // Level 3 is sent only when isPlanDetailsResult is exactly true. When it is false or
            // null, null is sent instead.
            val pageNameLevel3 =
                if (isPlanDetailsResult == true) pageNameLevel3PlanDetailsType else null
            val pageNameLevel4 =
                if (isUsageHubPlanDetailsPage == true) usageAnalyticsProvider.plan.multiLinePpc
                else usageAnalyticsProvider.plan.singleLinePpc
            analytics.tagView(
                PlanPageEvent(
                    provider = usageAnalyticsProvider,
                    pageName = pageNameLevel1,
                    pageLevel2 = pageNameLevel2,
                    pageLevel3 = pageNameLevel3)
            )
        }

        //set toolbar
        when (isPlanDetailsResult) {
            // When the screen is shown as a plan details result, it gets the secondary style and a
            // close button description. When it is false, it gets the tertiary style and a back
            // button description. When it is null, the toolbar is left untouched.
            true -> toolbarView.apply {
                setTitle(stringProvider.getString(R.string.plan_details_your_wireless_plan))
                setToolbarStyle(secondaryToolbarStyle, false)
                setCloseButtonContentDescription(
                    stringProvider.getString(
                        R.string.usage_plan_current_plan_back_close_alt_text
                    )
                )
            }
            false -> toolbarView.apply {
                setTitle(stringProvider.getString(R.string.plan_details_your_wireless_plan))
                setToolbarStyle(tertiaryToolbarStyle, false, false)
                setBackButtonContentDescription(
                    stringProvider.getString(
                        R.string.usage_plan_current_plan_back_btn_alt_text
                    )
                )
            }
            else -> {}
        }

        //check if should manage multiple phones plan details or single phone plan details
        val listOfViewStateSingles = if (isUsageHubPlanDetailsPage == true
            && multiLineCtn != null
            && multiLineCtn.isNotEmpty()
        ) {
            // The multi-line path is taken only when the hub flag is true and a non-empty number
            // was passed. Its first step resolves the matching subscription triple, and the second
            // builds the list from that triple's plan details. Otherwise the current plan of the
            // session is used.
            subscribedToTheCurrentPlanDetail(multiLineCtn)
                .flatMap { currentPlan -> manageMultilinePlanDetails(style, currentPlan) }
        } else manageSingleLinePlanDetails(style)

        // take(1) limits the session stream to its first emission so it can become a Single. An
        // empty stream makes the Single fail, and onErrorReturn below turns that failure into no
        // benefit rows.
        val planBenefitsData = Single.fromObservable(ppcSession.getSessionData().take(1))
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())

        // Benefit failures are replaced with an empty list. Because of this, only a failure in the
        // main plan list can reach handleError, and benefits never block the plan from showing.
        val planBenefitsItems = planBenefitsData
            .flatMap { response ->
                ppcFeatureFacade.getPpcPlanBenefitsViewStates(
                    items = response.currentPlanBenefitsItems,
                    stringProvider = stringProvider,
                    baseFragmentStyle = style.baseFragmentStyle,
                    dividerViewStyle = style.planDetailsLargeDividerViewStyle,
                    textViewStyle = style.titleTextLabelsStyle,
                    imageGridViewStyle = style.planDetailsImageGridViewStyle
                )
            }
            .onErrorReturn { arrayListOf() }

        // zip waits for both lists and keeps the order: plan sections first, then benefits. For
        // example, 12 plan items plus 3 benefit items give 15 rows. The subscription is added to
        // disposables so cleanup can cancel it.
        disposables.add(
            Single.zip(
                listOfViewStateSingles,
                planBenefitsItems,
                { listOfViewState: List<AdapterViewState>,
                  planBenefits: List<AdapterViewState> ->
                    listOfViewState.plus(planBenefits)
                })
                .subscribe(
                    { allItems ->
                        //clear the view
                        view?.clearView()
                        // The view is cleared before the new list is shown, so a repeated
                        // initialization replaces the rows instead of appending to them.
                        view?.showViewStates(allItems)
                    },
                    { error ->
                        handleError(error)
                        // The error dialog is requested first, and the failure is logged
                        // afterwards.
                        logger?.e(error) { "Plan Details Presenter: Subscribe failed" }
                    }
                )
        )
    }

    /**
     * Fetching the plan detail of the selected ctn
     */
    @SuppressLint("CheckResult")
    fun subscribedToTheCurrentPlanDetail(selectedCtn: String?):
            Single<Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>>> {
        //fetch plan details from the current subscription list
        return schedulerFacade?.let { schedulerFacade ->
            interactor?.getSubscriptionsAndPlanDetails()
                ?.subscribeOn(schedulerFacade.io())
                ?.observeOn(schedulerFacade.ui())
                ?.map { subscription ->
                    //get the selected subscription from the list
                    getSelectedSubscriptionEntity(subscription, selectedCtn)
                }
        } ?: Single.just(null)
    }

    /**
     * Subscribes to each subscription's entity and keeps the triple whose alias equals
     * selectedCtn. If several match, the last one seen wins. The subscriptions made here are not
     * kept, which is why CheckResult is suppressed on the caller. If nothing matches, reading the
     * lateinit value throws. Inside the caller's map, that exception becomes an error of the
     * Single and reaches handleError.
     */
    fun getSelectedSubscriptionEntity(
        dataList: List<Triple<
                Single<SubscriptionEntity>,
                Single<PlanDetails>,
                Single<DeviceDetailsResponse>>>,
        selectedCtn: String?
    ): Triple<Single<SubscriptionEntity>, Single<PlanDetails>, Single<DeviceDetailsResponse>> {
        // Stays unassigned until a matching alias is seen inside one of the subscribe callbacks.
        lateinit var currentCtn: Triple<
                Single<SubscriptionEntity>,
                Single<PlanDetails>,
                Single<DeviceDetailsResponse>>

        // map is used only for its loop; the list of disposables it produces is dropped.
        dataList.map { items ->
            items.first.subscribe { subscriptionEntity ->
                if (subscriptionEntity.subscriptionAlias == selectedCtn) {
                    currentCtn = items
                }
            }
        }

        // The returned triple still holds cold Singles; manageMultilinePlanDetails only uses its
        // plan details entry.
        return currentCtn
    }

    /**
     * Builds the section list for the session's own line. Missing dependencies produce an empty
     * list, so the screen shows only benefit rows. The plan, top-ups and primary flag load in
     * parallel on the io scheduler, and the list is assembled on the UI scheduler. If any of the
     * three fails, the whole Single fails.
     */
    fun manageSingleLinePlanDetails(
        style: PlanDetailsFragmentStyle
    ): Single<MutableList<AdapterViewState>> {
        val interactor = interactor
        val languageFacade = languageFacade
        val stringProvider = stringProvider
        val schedulerFacade = schedulerFacade
        val trademarkFacade = trademarkFacade

        //fetch plan details
        return if (interactor == null ||
            languageFacade == null ||
            stringProvider == null ||
            schedulerFacade == null ||
            trademarkFacade == null
        ) {
            // This empty list flows into the zip in onInitializeRequested like a normal result.
            Single.just(arrayListOf())
        } else {
            // Plan details, current top-ups and the primary line flag are requested separately so
            // that zip can combine them into one Triple.
            val planDetails = interactor.getPlanDetails()
            val currentTopUps = interactor.getCurrentTopUps()
            val primaryCtn = interactor.isPrimaryCtn()

            //fetch additional topups and primary status
            Single.zip(
                planDetails, currentTopUps, primaryCtn,
                { planDetails, topups, isPrimary ->
                    Triple(planDetails, topups, isPrimary)
                })
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .map { tripleData ->
                    val planDetail = tripleData.first
                    // Carries the bonus top-ups used for the data card and the monthly top-ups
                    // that decide whether the manage data link-out appears.
                    val additionalTopUp = tripleData.second
                    // Only affects the bonus data part of the plan card, through
                    // addPlanAndDataView.
                    val isPrimaryCtn = tripleData.third
                    // One mutable list is passed to every add step in turn, so the order of the
                    // calls below is the order of rows on screen.
                    val viewState = mutableListOf<AdapterViewState>()

                    // The data allowance decides whether the plan card is shown. A limited data
                    // allowance adds the card. An unlimited one adds nothing, because also returns
                    // the allowance and the elvis is skipped. With no data allowance, or no
                    // allowances at all, the elvis adds the card. A null size counts as not
                    // unlimited.
                    planDetail.allowances
                        ?.find {
                            it.type == AllowanceType.DATA
                        }?.also { allowance ->
                            if (allowance.size?.isUnlimited() != true) {
                                // isSingleLine is true here, so an infinite plan gets the max
                                // speed data labels.
                                addPlanAndDataView(
                                    planDetail = planDetail,
                                    additionalTopUp = additionalTopUp,
                                    isPrimaryCtn = isPrimaryCtn,
                                    dataViewStates = viewState,
                                    languageFacade = languageFacade,
                                    style = style,
                                    isSingleLine = true
                                )
                            }
                        }
                        ?: addPlanAndDataView(
                            planDetail = planDetail,
                            additionalTopUp = additionalTopUp,
                            isPrimaryCtn = isPrimaryCtn,
                            dataViewStates = viewState,
                            languageFacade = languageFacade,
                            style = style,
                            isSingleLine = true
                        )
                    // Talk and text rows come right after the plan card and before any disclaimer
                    // or feature sections.
                    addTalkAndTextView(
                        planDetail = planDetail,
                        stringProvider = stringProvider,
                        talkAndTextDataRowViews = viewState,
                        style = style,
                        languageFacade = languageFacade
                    )

                    // Only the single-line list gets the reduced-speeds disclaimer under infinite
                    // plans.
                    if (planDetail.type.isInfinite()) {
                        // The disclaimer's content description is the literal text "@null" rather
                        // than a resolved string.
                        viewState.addAll(
                            listOf(
                                DividerViewState(
                                    style = style.disclaimerDividerViewStyle
                                ),
                                TextViewState(
                                    text = stringProvider.getString(R.string.plan_reduced_speeds_thereafter),
                                    style = style.disclaimerTextStyle,
                                    id = R.id.view_plan_details_reduced_speeds_text,
                                    contentDescription = "@null"
                                )
                            )
                        )
                    }

                    // This large divider separates the allowance block from the features section.
                    viewState.add(
                        DividerViewState(
                            style = style.planDetailsLargeDividerViewStyle
                        )
                    )
                    // featureType is null and isCallAndTextSection is false, so only code-less
                    // features, the unlimited data item, additional features and the overage rate
                    // can be added.
                    addFeaturesView(
                        planDetail = planDetail,
                        featuresViewStates = viewState,
                        stringProvider = stringProvider,
                        style = style,
                        featureType = null,
                        isCallAndTextSection = false,
                        languageFacade = languageFacade,
                        trademarkFacade = trademarkFacade
                    )
                    // Adds the added data block only when there are recurring monthly data
                    // top-ups.
                    addManageDataPageLinkoutView(
                        additionalTopUp = additionalTopUp,
                        manageDataLinkoutViewStates = viewState,
                        stringProvider = stringProvider,
                        style = style,
                    )
                    // Add-ons come last in the plan list; the benefit rows are appended after them
                    // in onInitializeRequested.
                    addAddOnsView(
                        planDetail = planDetail,
                        addOnsViewStates = viewState,
                        stringProvider = stringProvider,
                        style = style,
                        languageFacade = languageFacade
                    )

                    // This list becomes the value of the Single that onInitializeRequested zips
                    // with the benefits.
                    viewState
                }
        }
    }

    /**
     * Same assembly as the single-line list, with two differences. Plan details come from the
     * selected subscription triple instead of the interactor. The infinite-plan disclaimer is not
     * added. Top-ups and the primary flag are still requested from the interactor.
     */
    fun manageMultilinePlanDetails(
        style: PlanDetailsFragmentStyle,
        currentPlanDetails: Triple<
                Single<SubscriptionEntity>,
                Single<PlanDetails>,
                Single<DeviceDetailsResponse>>
    ): Single<MutableList<AdapterViewState>> {
        // The same null checks as the single-line path, so cleanup before the chain is built
        // yields an empty list.
        val interactor = interactor
        val languageFacade = languageFacade
        val stringProvider = stringProvider
        val schedulerFacade = schedulerFacade
        val trademarkFacade = trademarkFacade

        return if (interactor == null ||
            languageFacade == null ||
            stringProvider == null ||
            schedulerFacade == null ||
            trademarkFacade == null
        ) {
            // This empty list flows into the zip in onInitializeRequested like a normal result.
            Single.just(arrayListOf())
        } else {
            // Only the plan details Single of the triple is used; the entity and device Singles
            // are not subscribed here.
            val planDetails = currentPlanDetails.second
            // Top-ups and the primary flag come from the interactor and are not tied to the
            // selected line's triple.
            val currentTopUps = interactor.getCurrentTopUps()
            val primaryCtn = interactor.isPrimaryCtn()

            //fetch additional topups and primary status
            Single.zip(
                planDetails, currentTopUps, primaryCtn,
                { planDetails, topups, isPrimary ->
                    Triple(planDetails, topups, isPrimary)
                })
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .map { tripleData ->
                    val planDetail = tripleData.first
                    // Carries the bonus top-ups used for the data card and the monthly top-ups
                    // that decide whether the manage data link-out appears.
                    val additionalTopUp = tripleData.second
                    // Only affects the bonus data part of the plan card, through
                    // addPlanAndDataView.
                    val isPrimaryCtn = tripleData.third
                    // One mutable list is passed to every add step in turn, so the order of the
                    // calls below is the order of rows on screen.
                    val viewState = mutableListOf<AdapterViewState>()

                    // Same card rule as the single-line path: the card is skipped only when a data
                    // allowance exists and its size is unlimited.
                    planDetail.allowances
                        ?.find {
                            it.type == AllowanceType.DATA
                        }?.also { allowance ->
                            if (allowance.size?.isUnlimited() != true) {
                                // isSingleLine is false here, so an infinite plan shows the base
                                // monthly data labels.
                                addPlanAndDataView(
                                    planDetail = planDetail,
                                    additionalTopUp = additionalTopUp,
                                    isPrimaryCtn = isPrimaryCtn,
                                    dataViewStates = viewState,
                                    languageFacade = languageFacade,
                                    style = style,
                                    isSingleLine = false
                                )
                            }
                        }
                        ?: addPlanAndDataView(
                            planDetail = planDetail,
                            additionalTopUp = additionalTopUp,
                            isPrimaryCtn = isPrimaryCtn,
                            dataViewStates = viewState,
                            languageFacade = languageFacade,
                            style = style,
                            isSingleLine = false
                        )
                    // Talk and text rows come right after the plan card and before the features
                    // section.
                    addTalkAndTextView(
                        planDetail = planDetail,
                        stringProvider = stringProvider,
                        talkAndTextDataRowViews = viewState,
                        style = style,
                        languageFacade = languageFacade
                    )
                    // There is no disclaimer on this path, so the large divider follows the talk
                    // and text rows directly.
                    viewState.add(
                        DividerViewState(
                            style = style.planDetailsLargeDividerViewStyle
                        )
                    )
                    // featureType is null and isCallAndTextSection is false, so only code-less
                    // features, the unlimited data item, additional features and the overage rate
                    // can be added.
                    addFeaturesView(
                        planDetail = planDetail,
                        featuresViewStates = viewState,
                        stringProvider = stringProvider,
                        style = style,
                        featureType = null,
                        isCallAndTextSection = false,
                        languageFacade = languageFacade,
                        trademarkFacade = trademarkFacade
                    )
                    // Adds the added data block only when there are recurring monthly data
                    // top-ups.
                    addManageDataPageLinkoutView(
                        additionalTopUp = additionalTopUp,
                        manageDataLinkoutViewStates = viewState,
                        stringProvider = stringProvider,
                        style = style,
                    )
                    // Add-ons come last in the plan list; the benefit rows are appended after them
                    // in onInitializeRequested.
                    addAddOnsView(
                        planDetail = planDetail,
                        addOnsViewStates = viewState,
                        stringProvider = stringProvider,
                        style = style,
                        languageFacade = languageFacade
                    )

                    // This list becomes the value of the Single that onInitializeRequested zips
                    // with the benefits.
                    viewState
                }
        }
    }

    /**
     * Adds at most one MonthlyPlanDetailViewState card. It returns without adding anything when
     * the string provider was released or the plan has no allowances. The card is also skipped
     * when the plan's localized description or price resolves to null.
     */
    private fun addPlanAndDataView(
        planDetail: PlanDetails,
        additionalTopUp: TopUpLists,
        isPrimaryCtn: Boolean,
        dataViewStates: MutableList<AdapterViewState>,
        languageFacade: LanguageFacade,
        style: PlanDetailsFragmentStyle,
        isSingleLine: Boolean
    ) {
        // The string provider field is read here instead of being passed in, so cleanup during the
        // chain makes this a no-op.
        val stringProvider = stringProvider ?: return
        // takeUnless turns an empty list into null so that both null and empty allowances exit.
        val availableAllowances = planDetail.allowances.takeUnless { it.isNullOrEmpty() } ?: return
        // Takes the data allowance's raw size value and localized unit. Without a data allowance,
        // both become empty strings, and the card then shows blank data text.
        val (dataValue, dataUnits) = availableAllowances
            .find { allowance ->
                allowance.type == AllowanceType.DATA
            }?.let { allowance ->
                allowance.size.value to allowance.size.asLocalizedDataUnit(stringProvider)
            }
            ?: "" to ""

        // Sums the bonus top-up sizes in kilobytes, with 0.0 when there are none. For example, two
        // top-ups of 1048576.0 KB each give 2097152.0.
        val bonusDataOnly = additionalTopUp.bonusTopUp.takeUnless { it.isEmpty() }
            ?.let { bonusData ->
                bonusData.sumOf { topup ->
                    topup.size.asKilobytes()
                }
            } ?: 0.0

        // Formats the bonus total with the companion's scale arguments, which pair the TB, GB and
        // MB overage format strings.
        val bonusDataValue = bonusDataOnly.kbAsLocalizedDataSize(
            scale = bytesOverageArguments,
            stringProvider = stringProvider,
            languageFacade = languageFacade
        )

        // An empty data value is kept as is. Any other value is parsed as a Double, so a
        // non-numeric value throws, the map fails and handleError shows the generic dialog.
        val baseDataValue =
            if (dataValue.isBlank()) dataValue else dataValue.toDouble()
                .asLocalizedDataSize(true, languageFacade, 0, 2)

        planDetail.description?.getLocalized(languageFacade)?.let { planName ->
            planDetail.price?.asLocalizedCurrency(true, true, languageFacade)?.let { planCost ->
                val isInfinitePlan = planDetail.type.isInfinite()
                // Bonus data applies only to a non-infinite SHARE_EVERYTHING plan on the primary
                // line.
                val hasAllowUnlimited = !isInfinitePlan &&
                        planDetail.type == PlanType.SHARE_EVERYTHING &&
                        isPrimaryCtn

                // The price is formatted with both flags set to true here; the overage price in
                // addFeaturesView uses false for both.
                dataViewStates.add(
                    MonthlyPlanDetailViewState(
                        planName = planName,
                        planCost = planCost,
                        planPeriod = stringProvider.getString(
                            R.string.plan_cost_per_month_format,
                            ""
                        ),
                        planCostContentDescription = stringProvider.getString(
                            R.string.plan_cost_per_month_format_alt_text,
                            planName,
                            planCost
                        ),
                        planDataLabel =
                        if (
                            isInfinitePlan &&
                            isSingleLine
                        ) {
                            // The max speed label is used only when the plan is infinite and this
                            // is the single-line path.
                            stringProvider.getString(R.string.plan_monthly_max_speed_data)
                        } else {
                            // Used for every non-infinite plan and for infinite plans on the
                            // multi-line path.
                            stringProvider.getString(R.string.plan_base_monthly_data)
                        },
                        planData = baseDataValue,
                        planUnit = dataUnits,
                        planDataContentDescription = stringProvider.getString(
                            if (
                                isInfinitePlan &&
                                isSingleLine
                            ) R.string.usage_plan_current_plan_infinite_data_star_label_alt_text
                            else R.string.usage_plan_current_plan_data_label_alt_text,
                            "$baseDataValue$dataUnits"
                        ),
                        bonusDataLabel = if (
                            hasAllowUnlimited
                        ) stringProvider.getString(R.string.plan_bonus_data) else "",
                        bonusData = if (
                            hasAllowUnlimited && bonusDataOnly > 0.0
                        ) bonusDataValue else "",
                        bonusDataContentDescription = stringProvider.getString(
                            R.string.plan_bonus_data_alt_text,
                            bonusDataValue
                        ),
                        style = if (isPlanDetailsResult == true) {
                            // The white card style is used only when the screen is shown as a plan
                            // details result; both null and false fall back to the default card
                            // style.
                            style.monthlyPlanDetailWhiteViewStyle
                        } else {
                            style.monthlyPlanDetailViewStyle
                        },
                        id = R.id.view_monthly_plan_detail
                    )
                )
            }
        }
    }

    /**
     * Builds talk and text rows in two passes. The first pass collects every localized feature
     * whose code name is TALK or TEXT, one per line. The second pass adds a divider and a
     * two-column row for each TALK or TEXT entry in allowancesType. Each row shows the collected
     * text, or empty text when no feature matched.
     */
    private fun addTalkAndTextView(
        planDetail: PlanDetails,
        stringProvider: StringProvider,
        talkAndTextDataRowViews: MutableList<AdapterViewState>,
        style: PlanDetailsFragmentStyle,
        languageFacade: LanguageFacade,
    ) {
        // The builders are filled before any row is made, so every TALK row shows all talk
        // features, not just those seen so far.
        val talkBuilder = StringBuilder()
        val textBuilder = StringBuilder()

        // Codes are compared by name as strings, so features whose code name is neither TALK nor
        // TEXT, or that have no code, are ignored here.
        planDetail.features?.forEach {
            if ("TALK" == it.code?.name) {
                talkBuilder.append(it.getLocalized(languageFacade))
                talkBuilder.append("\n")
            } else if ("TEXT" == it.code?.name) {
                textBuilder.append(it.getLocalized(languageFacade))
                textBuilder.append("\n")
            }
        }
        // Rows follow the order of allowancesType. A type listed twice gets two identical rows,
        // and other types add nothing.
        planDetail.allowancesType?.forEach {
            when (it) {
                AllowanceType.TALK -> {
                    val label = stringProvider.getString(R.string.talk)
                    // trimEnd removes the newline after the last entry. For example, features "A"
                    // and "B" become "A\nB".
                    val value = talkBuilder.toString().trimEnd().toString()
                    talkAndTextDataRowViews.addAll(
                        listOf(
                            DividerViewState(
                                style = style.planDetailsDividerViewStyle
                            ),
                            DataRowViewState(
                                leftText = label,
                                rightText = value,
                                style = style.talkTextTabViewStyle,
                                id = R.id.view_plan_details_talk_item,
                                contentDescription = stringProvider.getString(
                                    R.string.plan_details_two_column_alt_text,
                                    label,
                                    value
                                )
                            )
                        )
                    )
                }

                AllowanceType.TEXT -> {
                    val label = stringProvider.getString(R.string.plan_text)
                    // trimEnd removes the newline after the last entry. For example, features "A"
                    // and "B" become "A\nB".
                    val value = textBuilder.toString().trimEnd().toString()
                    talkAndTextDataRowViews.addAll(
                        listOf(
                            DividerViewState(
                                style = style.planDetailsDividerViewStyle
                            ),
                            DataRowViewState(
                                leftText = label,
                                rightText = value,
                                style = style.talkTextTabViewStyle,
                                id = R.id.view_plan_details_text_item,
                                contentDescription = stringProvider.getString(
                                    R.string.plan_details_two_column_alt_text,
                                    label,
                                    value
                                )
                            )
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Adds the features section and always ends it with a section space. The call-and-text branch
     * lists features whose code name equals featureType under a calling or messaging title. The
     * general branch handles features without a code and adds the features header once. The
     * overage rate line comes after both branches.
     */
    private fun addFeaturesView(
        planDetail: PlanDetails,
        featuresViewStates: MutableList<AdapterViewState>,
        stringProvider: StringProvider,
        style: PlanDetailsFragmentStyle,
        featureType: AllowanceType?,
        isCallAndTextSection: Boolean,
        languageFacade: LanguageFacade,
        trademarkFacade: TrademarkFacade
    ) {
        // True only when the data allowance's size value equals "UNLIMITED" ignoring case. Null,
        // another value or a missing data allowance leave it non-true.
        val infiniteData = planDetail.allowances
            ?.find { it.type == AllowanceType.DATA }
            ?.size
            ?.value
            ?.equalsSystemIgnoreCase("UNLIMITED")

        // Shared by both branches and by the overage block, so a header is never added twice in
        // one call.
        var isHeaderAdded = false

        if (!planDetail.features.isNullOrEmpty()) {
            planDetail.features?.forEach { feature ->
                if (
                    isCallAndTextSection &&
                    featureType != null &&
                    featureType.name == feature.code?.name
                ) {
                    // The title is added only for the first matching feature; its id is the
                    // calling options id even when the messaging text is used.
                    if (!isHeaderAdded) {
                        featuresViewStates.add(
                            TextViewState(
                                text = if (featureType == AllowanceType.TALK) {
                                    stringProvider.getString(R.string.plan_details_calling_options)
                                } else {
                                    stringProvider.getString(R.string.plan_details_messaging)
                                },
                                style = style.titleTextLabelsStyle,
                                id = R.id.view_plan_details_calling_options_text
                            )
                        )
                    }

                    featuresViewStates.add(
                        PageActionViewState(
                            title = feature.getLocalized(languageFacade, trademarkFacade),
                            description = null,
                            iconLeftRes = R.drawable.ic_bullet_icon,
                            style = style.bulletPointTextStyle,
                            spanTextClickable = true)
                    )
                    // return@forEach ends the handling of this feature only, which keeps a matched
                    // feature from also entering the code-less branch.
                    isHeaderAdded = true
                    return@forEach
                }

                // features without a code are listed under the general features header
                if (!isCallAndTextSection && feature.code == null) {
                    // The first code-less feature inserts the header. After it come the unlimited
                    // data item and every additional feature, each with a new badge. The feature
                    // itself follows. Later code-less features add only their own item.
                    if (!isHeaderAdded) {
                        featuresViewStates.addAll(
                            listOf(
                                SpaceViewState(
                                    style = style.baseFragmentStyle.mediumSpaceViewStyle
                                ),
                                TextViewState(
                                    text = stringProvider.getString(R.string.plan_details_features),
                                    style = style.titleTextLabelsStyle,
                                    id = R.id.view_plan_details_features_text
                                )
                            )
                        )

                        if (infiniteData == true) {
                            featuresViewStates.add(
                                ComposeViewItemViewState(
                                    id = R.id.plan_details_feature_item,
                                    data = UnOrderItemState(
                                        featureName = TextUIState(
                                            text = stringProvider.getString(R.string.unlimited_usage_data_value),
                                            accessibilityIdentifiers = AccessibilityIdentifiers.PLAN_FEATURES_TEXT
                                        ),
                                        badgeText = stringProvider.getString(R.string.badge_text_new))
                                )
                            )
                        }

                        // Each additional feature shows its French or English text depending on
                        // the language. A missing translation shows as an empty item rather than
                        // being skipped.
                        planDetail.additionalFeatures?.forEach { additionalFeatures ->
                            val text =
                                if (languageFacade.isFrench) additionalFeatures.fr ?: "" else additionalFeatures.en ?: ""
                            featuresViewStates.add(
                                ComposeViewItemViewState(
                                    id = R.id.plan_details_feature_item,
                                    data = UnOrderItemState(
                                        featureName = TextUIState(
                                            text = text,
                                            accessibilityIdentifiers = AccessibilityIdentifiers.PLAN_FEATURES_TEXT
                                        ),
                                        badgeText = stringProvider.getString(R.string.badge_text_new))
                                )
                            )
                        }
                    }

                    // Feature items added here carry no badge, unlike the unlimited and additional
                    // feature items above.
                    featuresViewStates.add(
                        ComposeViewItemViewState(
                            id = R.id.plan_details_feature_item,
                            data = UnOrderItemState(
                                featureName = TextUIState(
                                    text = feature.getLocalized(languageFacade, trademarkFacade).toString(),
                                    accessibilityIdentifiers = AccessibilityIdentifiers.PLAN_FEATURES_TEXT
                                )
                            )
                        )
                    )
                    isHeaderAdded = true
                }
            }
        }
        // Picks the data allowance unless its overage price converts to exactly 0. A null price
        // also passes this check, but it later yields a null formatted price, so no overage line
        // is added.
        val overageDataInfo = planDetail.allowances
            ?.find { it.type == AllowanceType.DATA && it.overageRate?.price?.value?.toFloat() != 0f }
            ?.let {
                // The overage size is converted to kilobytes with 0.0 when missing, then the
                // interactor turns it into a localized number plus a unit string resource.
                val hasGbForOverage = it.overageRate?.size?.asKilobytes() ?: 0.0
                val price = it.overageRate?.price
                val hasUnitValue = interactor?.getKbAsLocalizedDataSizeAndScale(hasGbForOverage, languageFacade)
                    ?: ("" to R.string.usage_data_units_mb)
                hasUnitValue.first + stringProvider.getString(hasUnitValue.second) to
                        price?.asLocalizedCurrency(false, false, languageFacade)
            } ?: ("" to "")
        // Without a matching allowance, both parts are empty and the block below is skipped.
        val (dataSize, price) = overageDataInfo
        // The overage line needs both a size and a formatted price. When no feature added the
        // header, this block adds it first.
        if (dataSize.isNullOrEmpty().not() && price.isNullOrEmpty().not()) {
            if (!isHeaderAdded) {
                featuresViewStates.addAll(
                    listOf(
                        SpaceViewState(
                            style = style.baseFragmentStyle.mediumSpaceViewStyle
                        ),
                        TextViewState(
                            text = stringProvider.getString(R.string.plan_details_features),
                            style = style.titleTextLabelsStyle,
                            id = R.id.view_plan_details_features_text
                        )
                    )
                )
            }
            featuresViewStates.add(
                PageActionViewState(
                    title = stringProvider.getString(
                        R.string.usage_plan_current_plan_features_overage_rate,
                        price,
                        dataSize
                    ),
                    description = null,
                    iconLeftRes = R.drawable.ic_bullet_icon,
                    style = style.bulletPointTextStyle)
            )
        }
        // This trailing space is added even when the section has no rows.
        featuresViewStates.add(
            SpaceViewState(
                style = style.planDetailsSectionSpaceViewStyle
            )
        )
    }

    /**
     * Adds the added data block only when the plan has at least one recurring monthly data top-up.
     * The link-out row carries the manage data label and its own content description.
     */
    private fun addManageDataPageLinkoutView(
        additionalTopUp: TopUpLists,
        manageDataLinkoutViewStates: MutableList<AdapterViewState>,
        stringProvider: StringProvider,
        style: PlanDetailsFragmentStyle
    ) {
        if (additionalTopUp.monthlyDataTopUp.isNotEmpty()) {
            val manageDataLabel = stringProvider.getString(R.string.plan_details_view_data_detials)
            val contentDescription =
                stringProvider.getString(R.string.plan_details_view_data_details_alt_text)

            manageDataLinkoutViewStates.addAll(
                listOf(
                    DividerViewState(
                        style = style.planDetailsSectionDividerViewStyle
                    ),
                    SpaceViewState(
                        style = style.baseFragmentStyle.mediumSpaceViewStyle
                    ),
                    DividerViewState(
                        style = style.planDetailsDividerViewStyle
                    ),
                    TextViewState(
                        text = stringProvider.getString(R.string.plan_details_added_data),
                        style = style.titleTextLabelsStyle,
                        id = R.id.view_plan_details_added_data_text
                    ),
                    TextViewState(
                        text = stringProvider.getString(R.string.plan_details_you_have_recurring_monthly_data_topups),
                        style = style.subTitleTextStyle,
                        id = R.id.view_plan_details_add_ons_sub_title_text
                    ),
                    WebLinkOutViewState(
                        webLinkOutText = manageDataLabel,
                        style = style.monthlyDataViewLinkOutStyle,
                        id = R.id.view_plan_monthly_added_data,
                        contentDescription = contentDescription
                    ),
                    SpaceViewState(
                        style = style.planDetailsSectionSpaceViewStyle
                    )
                )
            )
        }
    }

    /**
     * Lists the plan's add-ons by localized description. Add-ons with either hidden code are
     * dropped, and so are those whose description is missing, resolves to null or is blank. When
     * none remain, nothing is added, not even the section dividers or header.
     */
    private fun addAddOnsView(
        planDetail: PlanDetails,
        addOnsViewStates: MutableList<AdapterViewState>,
        stringProvider: StringProvider,
        style: PlanDetailsFragmentStyle,
        languageFacade: LanguageFacade
    ) {
        val addOns = planDetail.addOns
            ?.filterNot { it.code == AddonHide.ROGERSOC || it.code == AddonHide.FIDOSOC }
            ?.mapNotNull {
                it.description
                    ?.getLocalized(languageFacade)
                    ?.takeUnless { addOn -> addOn.isBlank() }
            }

        // The dividers, header and subtitle are added only when at least one add-on name survives
        // the filter.
        if (!addOns.isNullOrEmpty()) {
            addOnsViewStates.add(
                DividerViewState(
                    style = style.planDetailsSectionDividerViewStyle
                )
            )
            addOnsViewStates.add(
                SpaceViewState(
                    style = style.baseFragmentStyle.mediumSpaceViewStyle
                )
            )
            addOnsViewStates.add(
                DividerViewState(
                    style = style.planDetailsDividerViewStyle
                )
            )
            addOnsViewStates.add(
                TextViewState(
                    text = stringProvider.getString(R.string.plan_details_add_ons),
                    style = style.titleTextLabelsStyle,
                    id = R.id.view_plan_details_add_ons_text
                )
            )
            addOnsViewStates.add(
                TextViewState(
                    text = stringProvider.getString(R.string.plan_details_add_ons_sub_title),
                    style = style.subTitleTextStyle,
                    id = R.id.view_plan_details_add_ons_sub_title_text
                )
            )

            // One bullet row per remaining add-on, in the plan's order.
            addOns.forEach { text ->
                addOnsViewStates.add(
                    PageActionViewState(
                        title = text,
                        description = null,
                        iconLeftRes = R.drawable.ic_bullet_icon,
                        style = style.bulletPointTextStyle,
                    )
                )
            }
            // Closes the add-ons block with the same section space used after the features and
            // added data blocks.
            addOnsViewStates.add(
                SpaceViewState(
                    style = style.planDetailsSectionSpaceViewStyle
                )
            )
        }
    }

    /**
     * Shows a session timeout dialog for a session-expired API error and a generic error dialog
     * for anything else. Each dialog carries its own action string. Nothing is shown when the
     * router or string provider has been released.
     */
    private fun handleError(error: Throwable) {
        router?.let { router ->
            stringProvider?.let {
                if (error.isSessionExpiredApiException()) {
                    router.openErrorDialog(
                        title = it.getString(R.string.session_timeout_title),
                        message = it.getString(R.string.session_timeout_message),
                        action = "ACTION_SESSION_EXPIRED_ERROR"
                    )
                } else {
                    router.openErrorDialog(
                        title = it.getString(R.string.ppc_generic_error_title),
                        message = it.getString(R.string.ppc_generic_error_message),
                        action = "ACTION_GENERIC_ERROR"
                    )
                }
            }
        }
    }

    /**
     * Leaves the screen through the router; does nothing after cleanup.
     */
    override fun onErrorConfirmed() {
        router?.exit()
    }

    /**
     * Opens the manage data top-up page through the router; does nothing after cleanup.
     */
    override fun onManageDataRequested() {
        router?.openManageDataTopUpPage()
    }

    /**
     * Removes the stored session and then opens the splash page. onErrorComplete turns a removal
     * failure into completion, so the splash page still opens. The work is tracked in disposables
     * and is skipped after cleanup.
     */
    override fun onSessionExpiredConfirmed() {
        val ppcSession = ppcSession
        val disposables = disposables
        val router = router
        val schedulerFacade = schedulerFacade
        if (ppcSession != null && disposables != null && router != null && schedulerFacade != null) {
            disposables.add(
                ppcSession.removeSession()
                    .onErrorComplete()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe { router.openSplashPage() }
            )
        }
    }

    /**
     * Disposables are cleared first so that pending callbacks do not reach a released view. The
     * interactor and router clean up before being nulled. trademarkFacade and the style values are
     * vals and are kept.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null

        interactor?.cleanUp()
        router?.cleanUp()

        view = null
        interactor = null
        router = null
        toolbarView = null
        ppcSession = null
        ppcFeatureFacade = null
        stringProvider = null
        languageFacade = null
        schedulerFacade = null
        stylu = null
        analytics = null
        usageAnalyticsProvider = null
        logger = null
    }

    /**
     * Scale arguments for kbAsLocalizedDataSize when formatting bonus data. Each of the TB, GB and
     * MB format strings is paired with 0.
     */
    companion object {
        private val span_gb = R.string.overage_gb_format
        private val span_tb = R.string.overage_tb_format
        private val span_mb = R.string.overage_mb_format
        private val bytesOverageArguments = ScaleArguments(span_tb, 0, span_gb, 0, span_mb, 0)
    }
}
