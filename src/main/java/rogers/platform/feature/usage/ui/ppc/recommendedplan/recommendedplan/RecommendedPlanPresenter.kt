/*
 * Drives the recommended plan screen. On initialization it sets up the toolbar, tags a page-view
 * analytics event and builds a single list of adapter view states for the view. The list joins
 * plan detail rows with plan benefit rows derived from the session. Plan details come from one of
 * two sources: the selected line's entry in the multiline recommended plans when a line number was
 * passed, or the plan upgrade summary otherwise. Failures in the details stream open an error
 * dialog through the router. Clean-up disposes subscriptions and nulls every dependency, so any
 * entry point called afterwards returns without doing anything.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan

import com.prilano.stylu.Stylu
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.common.extensions.kbAsLocalizedDataSizeAndScale
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.resources.TrademarkFacade
import rogers.platform.common.utils.Logger
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.topup.extensions.asLocalizedDataSize
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.PlanPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.injection.facades.PpcFeatureFacade
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewState
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.plan.response.model.Allowance
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.Feature
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans
import rogers.platform.service.api.ppc.response.model.multiline.MultilineTvmRecommendedPlans
import rogers.platform.service.extensions.getLocalized
import rogers.platform.service.extensions.isInfinite
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Collaborators are nullable vars so onCleanUpRequested can drop them; each entry point copies or
 * checks them before use. viewStyle is a style resource handed to the Stylu adapter to resolve
 * RecommendedPlanFragmentStyle, and toolbarStyle is applied to the toolbar as is.
 */
class RecommendedPlanPresenter @Inject constructor(
    private var view: RecommendedPlanContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: RecommendedPlanContract.Interactor?,
    private var router: RecommendedPlanContract.Router?,
    private var session: PpcSession?,
    private var ppcFacade: PpcFeatureFacade?,
    private var schedulers: SchedulerFacade?,
    private var strings: StringProvider?,
    private var language: LanguageFacade?,
    internal var trademark: TrademarkFacade?,
    private var analytics: Analytics?,
    private var usageAnalytics: UsageAnalytics.Provider?,
    private var styler: Stylu?,
    private var logger: Logger?,
    private val toolbarStyle: ToolbarStyle,
    private val viewStyle: Int
) : RecommendedPlanContract.Presenter {

    /**
     * Holds every subscription started by this presenter; clearing it in clean-up disposes
     * in-flight work so results no longer reach the view or router.
     */
    private val disposables = CompositeDisposable()

    override fun onInitializeRequested() {
        // Router, analytics, usageAnalytics and logger are not required here; each of them is used
        // through a safe call or a nested null check below.
        if (interactor == null || session == null || ppcFacade == null || schedulers == null ||
            language == null || trademark == null || toolbarView == null || strings == null ||
            styler == null || view == null) {
            return
        }
        val style: RecommendedPlanFragmentStyle = styler!!.adapter(RecommendedPlanFragmentStyle::class.java).fromStyle(viewStyle)

        toolbarView!!.setTitle(strings!!.getString(R.string.recommended_plan_title_label))
        toolbarView!!.setToolbarStyle(toolbarStyle, false)
        toolbarView!!.setCloseButtonContentDescription(strings!!.getString(R.string.usage_plan_current_plan_back_close_alt_text))

        // The pair's first value is the multiline flag and its second is the line number; with no
        // router both are null, which selects the single-line path and the single-line analytics
        // use case.
        val pair = router?.getBothArguments()
        val isMultiline = pair?.first
        val ctn = pair?.second

        // The page view is tagged only when both analytics objects are present, and the buy-flow
        // use case follows the same multiline flag as the data path.
        analytics?.let { analytics ->
            usageAnalytics?.let { usageAnalytics ->
                val planPageEvent = PlanPageEvent(
                    usageAnalytics,
                    pageName = usageAnalytics.plan.ppcRecommendedPlansPageName,
                    pageLevel2 = usageAnalytics.plan.planPageLevel2,
                    pageLevel3 = usageAnalytics.plan.ppcPageLevel3,
                    buyFlowUseCase = if (isMultiline == true) usageAnalytics.plan.multiLinePpc else usageAnalytics.plan.singleLinePpc
                )
                analytics.tagView(planPageEvent)
            }
        }

        // The multiline path needs the flag to be exactly true and a non-empty line number, so a
        // true flag with "" still builds the single-line details.
        val plansDetailsObservable = if (isMultiline == true && ctn?.isNotEmpty() == true) {
            manageMultilinePlanDetails(style, ctn)
        } else {
            manageSingleLinePlanDetails(style)
        }

        // Only the first session emission is used; any error becomes an empty list, so a benefits
        // failure leaves just the plan details on screen instead of failing the zip.
        val planBenefitsObservable = Single.fromObservable(session!!.getSessionData().take(1))
            .subscribeOn(schedulers!!.io())
            .observeOn(schedulers!!.ui())
            .flatMap(PlanBenefitsViewStatesMapper(ppcFacade!!, strings!!, style))
            .onErrorReturn { emptyList<AdapterViewState>() }

        // Zip waits for both Singles and concatenates details before benefits, so the details rows
        // always come first; only details errors can reach this error callback.
        disposables?.add(Single.zip(plansDetailsObservable, planBenefitsObservable, BiFunction { details: List<AdapterViewState>, benefits: List<AdapterViewState> -> details + benefits })
            .subscribe(ShowViewStates(view!!)) { throwable ->
                handleError(throwable)
                // The error is logged after the dialog is requested, and only when a logger is
                // still held.
                logger?.e { throwable.toString() }
            })
    }

    /**
     * Disposal comes first so no pending callback runs against the references nulled below; the
     * interactor and router get their own clean-up before being dropped.
     */
    override fun onCleanUpRequested() {
        disposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        interactor = null
        router = null
        session = null
        ppcFacade = null
        schedulers = null
        strings = null
        language = null
        trademark = null
        analytics = null
        usageAnalytics = null
        styler = null
        logger = null
        toolbarView = null
        view = null
    }

    override fun onSessionExpiredConfirmed() {
        // Removal errors are completed away, so the router exits whether or not the session was
        // actually removed.
        if (session == null || router == null || schedulers == null) return
        disposables?.add(session!!.removeSession()
            .onErrorComplete()
            .subscribeOn(schedulers!!.io())
            .observeOn(schedulers!!.ui())
            .subscribe(router!!::exit))
    }

    override fun onErrorConfirmed() {
        router?.exit()
    }

    // shows the session timeout dialog for expired sessions and a generic error dialog otherwise
    private fun handleError(throwable: Throwable) {
        // Local copies allow smart casts and keep the values stable while the dialog is built;
        // after clean-up both are null and nothing is shown.
        val router = router
        val strings = strings
        if (router != null && strings != null) {
            // The third argument is the action tag handed to the router with the dialog,
            // distinguishing the session-timeout case from the generic error.
            if (throwable.isSessionExpiredApiException()) {
                router.openErrorDialog(
                    strings.getString(R.string.session_timeout_title),
                    strings.getString(R.string.session_timeout_message),
                    "ACTION_SESSION_EXPIRED_ERROR"
                )
            } else {
                router.openErrorDialog(
                    strings.getString(R.string.ppc_generic_error_title),
                    strings.getString(R.string.ppc_generic_error_message),
                    "ACTION_GENERIC_ERROR"
                )
            }
        }
    }

    /**
     * Fetches the selected plan details, picks the entry for selectedCtn and builds rows in a
     * fixed order: the data divider, the monthly plan card, the talk and text rows, the
     * reduced-speed disclaimer, a large divider, the features header, feature bullets, and the
     * overage bullet. Missing dependencies give an immediate empty list. No matching plan entry
     * also gives an empty list, because the mapper returns listAdapter untouched.
     */
    fun manageMultilinePlanDetails(
        style: RecommendedPlanFragmentStyle,
        selectedCtn: String
    ): Single<List<AdapterViewState>> {
        val interactor = interactor
        val language = language
        val strings = strings
        val schedulers = schedulers
        if (interactor == null || language == null || strings == null || schedulers == null) {
            return Single.just(mutableListOf())
        }

        return interactor!!.getSelectedPlanDetails()
            .subscribeOn(schedulers!!.io())
            .observeOn(schedulers!!.ui())
            .map {
                with(it) {
                    val listAdapter = mutableListOf<AdapterViewState>()
                    filteredRecommendedPlan(this, selectedCtn)?.run {
                        val detailsAllowanceTypes = details?.allowancesType
                        val detailsAllowances: List<Allowance>? = details?.allowances
                        // Default of an empty size with the MB unit resource; it stays when the
                        // plan has no DATA allowance type or no DATA allowance with a size.
                        var dataSizesBreakdown: Pair<String, Number?> = Pair("", R.string.usage_data_units_mb)
                        detailsAllowanceTypes?.find { it == AllowanceType.DATA }?.let {
                            listAdapter.add(DividerViewState(style.recommendedPlanDividerViewStyle))
                            // The size is turned into kilobytes and scaled to a localized number
                            // plus the TB, GB or MB unit resource id; the second element is a
                            // resource id, not a quantity.
                            dataSizesBreakdown = detailsAllowances?.find { it.type == AllowanceType.DATA }?.size?.let {
                                it.asKilobytes().kbAsLocalizedDataSizeAndScale(
                                    ScaleArguments(
                                        tbFormatResId = R.string.usage_data_units_tb,
                                        gbFormatResId = R.string.usage_data_units_gb,
                                        mbFormatResId = R.string.usage_data_units_mb
                                    ), language!!
                                )
                            } ?: dataSizesBreakdown
                        }

                        val planSize = dataSizesBreakdown.first
                        // The unit is a string resource id stored as Number, so it is cast back to
                        // Int to look it up.
                        val planUnit = strings!!.getString(dataSizesBreakdown.second as Int)
                        val description = details?.description?.run{ this.getLocalized(language!!) }.toString()
                        // A missing plan price gives an empty cost string, which also flows into
                        // the cost content description.
                        val costPerMonthFormatted = price?.plan?.asLocalizedCurrency(languageFacade = language!!) ?: ""
                        listAdapter.add(
                            MonthlyPlanDetailViewState(
                                planName = description,
                                planCost = costPerMonthFormatted,
                                planCostContentDescription = strings!!.getString(
                                    R.string.plan_cost_per_month_format_alt_text,
                                    description,
                                    costPerMonthFormatted
                                ),
                                planPeriod = strings!!.getString(R.string.plan_cost_per_month_format, ""),
                                planDataLabel = if (details?.type.isInfinite()) {
                                    strings!!.getString(R.string.recommended_plan_base_monthly_max_speed_data_lbl)
                                } else {
                                    strings!!.getString(R.string.recommended_plan_base_monthly_data_lbl)
                                },
                                planData = planSize,
                                planUnit = planUnit,
                                planDataContentDescription = strings!!.getString(
                                    if (details?.type.isInfinite()) R.string.recommended_plan_base_monthly_max_speed_data_lbl_alt_text
                                    else R.string.recommended_plan_base_monthly_data_lbl_alt_text,
                                    "$planSize $planUnit"
                                ),
                                bonusDataLabel = strings!!.getString(R.string.plan_bonus_data),
                                bonusData = "",
                                bonusDataContentDescription = "",
                                style = style.recommendedPlanDetailViewStyle,
                                id = R.id.view_recommended_plan_plan_detail
                            ))

                        // Talk and text rows each get their own divider and appear only when their
                        // allowance type is listed.
                        detailsAllowanceTypes?.find { it == AllowanceType.TALK }?.let {
                            listAdapter.add(DividerViewState(style.recommendedPlanDividerViewStyle))
                            // Collects every TALK-coded feature on its own line; see
                            // appendFeatures for the join rule.
                            val talkFeatures = StringBuilder()
                                .also { appendFeatures(AllowanceType.TALK, details?.features, it, language!!) }
                            val talkName = strings!!.getString(R.string.talk)
                            listAdapter.add(
                                DataRowViewState(
                                    leftText = talkName,
                                    rightText = talkFeatures,
                                    style = style.recommendedPlanTalkTextStyle,
                                    contentDescription = strings!!.getString(R.string.plan_details_two_column_alt_text, talkName, talkFeatures),
                                    id = R.id.view_recommended_plan_talk
                                )
                            )
                        }

                        detailsAllowanceTypes?.find { it == AllowanceType.TEXT }?.let {
                            listAdapter.add(DividerViewState(style.recommendedPlanDividerViewStyle))
                            val textFeatures = StringBuilder()
                                .also { appendFeatures(AllowanceType.TEXT, details?.features, it, language!!) }
                            val textName = strings!!.getString(R.string.text)
                            listAdapter.add(
                                DataRowViewState(
                                    leftText = textName,
                                    rightText = textFeatures,
                                    style = style.recommendedPlanTalkTextStyle,
                                    contentDescription = strings!!.getString(R.string.plan_details_two_column_alt_text, textName, textFeatures),
                                    id = R.id.view_recommended_plan_text
                                )
                            )
                        }

                        // The reduced-speeds disclaimer is added only for infinite plan types,
                        // after the talk and text rows.
                        if (details?.type.isInfinite()) {
                            listAdapter.apply {
                                add(
                                    DividerViewState(style.recommendedPlanDividerViewStyle)
                                )
                                add(
                                    TextViewState(
                                        text = strings!!.getString(R.string.plan_reduced_speeds_thereafter),
                                        style = style.recommendedPlanDisclaimerTextStyle,
                                        id = R.id.view_recommended_plan_reduced_speeds_text,
                                        contentDescription = "@null"
                                    )
                                )
                            }
                        }

                        listAdapter.add(DividerViewState(style.recommendedPlanLargeDividerViewStyle))

                        // Picks the first DATA allowance whose overage price is not zero. A
                        // missing price compares as null, not 0F, so such an allowance is also
                        // picked, and its formatted size or price may then be null. With no match,
                        // both strings are empty.
                        val listDetailFeatures = detailsAllowances?.find { it.type == AllowanceType.DATA && it.overageRate?.price?.value?.toFloat() != 0F }?.let {

                            val overageRateData = with(it.overageRate?.size?.asLocalizedDataSize(
                                ScaleArguments(
                                tbFormatResId = R.string.compare_plans_tb_format,
                                gbFormatResId = R.string.compare_plans_gb_format,
                                mbFormatResId = R.string.compare_plans_mb_format
                            ),
                                strings!!, language!!)) {
                                this
                            }
                            val overageRatePrice = with(it.overageRate?.price?.asLocalizedCurrency(languageFacade = language!!)) {
                                this
                            }
                            Pair(overageRateData, overageRatePrice)
                        } ?: Pair("","")
                        val overageRate = listDetailFeatures.first
                        val overageRatePrice = listDetailFeatures.second

                        // The header appears when a features list exists, even an empty one, or
                        // when both overage strings are non-empty, so it never shows without
                        // either bullets or the overage line.
                        if ((details?.features != null || (overageRate?.isNotEmpty() == true && overageRatePrice?.isNotEmpty() == true))) {
                            listAdapter.add(
                                TextViewState(
                                    text = strings!!.getString(R.string.plan_details_features),
                                    style = style.recommendedPlanFeaturesTextStyle,
                                    id = R.id.view_recommended_plan_features_text
                                )
                            )
                        }

                        details?.features?.forEach {
                            // Features coded TALK or TEXT are skipped because they already appear
                            // in the talk and text rows above.
                            if ("TALK" != it.code?.name && "TEXT" != it.code?.name) {
                                listAdapter.add(
                                    PageActionViewState(
                                        title = it.getLocalized(language!!, trademark),
                                        iconLeftRes = R.drawable.ic_bullet_icon,
                                        style = style.recommendedPlanBulletPointStyle,
                                        id = R.id.view_recommended_plan_features,
                                        description = null,
                                        iconRightRes = -1,
                                        titleVisible = true,
                                        descriptionVisible = false,
                                        iconLeftVisible = true,
                                        iconRightVisible = false))
                            }

                        }
                        // The overage bullet is added only when both parts are non-empty; the
                        // format receives the price first and the size second.
                        if (overageRate?.isNotEmpty() == true && overageRatePrice?.isNotEmpty() == true) {
                            listAdapter.add(
                                PageActionViewState(
                                    title = strings!!.getString(R.string.usage_plan_current_plan_features_overage_rate,
                                        overageRatePrice, overageRate),
                                    iconLeftRes = R.drawable.ic_bullet_icon,
                                    style = style.recommendedPlanBulletPointStyle,
                                    id = R.id.view_recommended_plan_features,
                                    description = null,
                                    iconRightRes = -1,
                                    titleVisible = true,
                                    descriptionVisible = false,
                                    iconLeftVisible = true,
                                    iconRightVisible = false))

                        }
                    }
                    // The result is the list built above, or an empty list when no plan matched
                    // the line.
                    listAdapter
                }
            }
    }

    /**
     * Single-line path: the upgrade summary is mapped by ManageSingleLinePlanDetailsMapper, which
     * is handed this presenter along with strings, style and language. Missing dependencies give
     * an empty list.
     */
    fun manageSingleLinePlanDetails(style: RecommendedPlanFragmentStyle): Single<List<AdapterViewState>> {
        val interactor = interactor
        val language = language
        val strings = strings
        val schedulers = schedulers
        return if (interactor == null || language == null || strings == null || schedulers == null) {
            Single.just(mutableListOf())
        } else {
            interactor.getPlanUpgradeSummary()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .map(ManageSingleLinePlanDetailsMapper(strings, style, language, this))
        }
    }

    /**
     * Module-visible wrappers that fix the allowance type for appendFeatures, so callers outside
     * this class can build the talk and text texts.
     */
    internal fun addTalkFeatures(features: List<Feature>?, builder: StringBuilder, languageFacade: LanguageFacade) {
        appendFeatures(AllowanceType.TALK, features, builder, languageFacade)
    }

    internal fun addTextFeatures(features: List<Feature>?, builder: StringBuilder, languageFacade: LanguageFacade) {
        appendFeatures(AllowanceType.TEXT, features, builder, languageFacade)
    }

    /**
     * Appends the localized text of every feature whose code name equals the allowance type name,
     * each followed by a newline, then deletes the last newline in the builder. For example, TALK
     * features "Unlimited" and "Voicemail" give "Unlimited\nVoicemail". The builders passed in
     * this file are fresh, so with no matches they stay empty.
     */
    private fun appendFeatures(
        allowanceType: AllowanceType,
        list: List<Feature>?,
        stringBuilder: StringBuilder,
        languageFacade: LanguageFacade
    ) {
        list?.forEach {
            if (allowanceType.name == it.code?.name) {
                stringBuilder.append(it.getLocalized(languageFacade))
                stringBuilder.append("\n")
            }
        }
        // lastIndexOf searches the whole builder, so any text that was already there is part of
        // the search, not just what this call appended.
        val lastIndexSeparator = stringBuilder.lastIndexOf("\n")
        if (lastIndexSeparator != -1) {
            stringBuilder.deleteCharAt(lastIndexSeparator)
        }
    }

    // get specific plan object for a line from a list of plans
    fun filteredRecommendedPlan(multilineRecommendedPlans: MultilineRecommendedPlans,
                                selectedCtn: String): MultilineTvmRecommendedPlans? {
        // An empty status list gives null. A non-empty list with no entry for selectedCtn makes
        // first throw NoSuchElementException, which fails the details Single and reaches
        // handleError.
        return if (multilineRecommendedPlans.statusByCtn.isNotEmpty()) {
            multilineRecommendedPlans.statusByCtn.first {
                it.ctnNumber == selectedCtn
            }
        } else {
            null
        }
    }
}
