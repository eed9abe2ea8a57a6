/*
 * Presenter for the data-overage screen. On initialization it tags a page view and sets up the
 * toolbar. It then zips plan details and the usage payload from the interactor into adapter view
 * states showing the overage rate, the amount used and the total charge. Those rows are merged
 * with optional delegate rows placed before and after them and sent to the view, and any failure
 * opens an error dialog through the router. A second path, gated by a config flag, opens the
 * add-data dialog and maps API error statuses to specific dialogs, while cleanup disposes
 * subscriptions and nulls collaborators so later calls return early.
 */
package rogers.platform.feature.usage.ui.overage.overage

import com.prilano.stylu.Stylu

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlin.math.ceil

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.common.extensions.kbAsLocalizedDataSize
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DataUtils
import rogers.platform.feature.topup.R as TopupR
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.topup.extensions.asLocalizedDataUnit
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.UsagePageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.usage.ui.overage.overage.adapter.OverageTableRowViewState
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.api.plan.response.model.UnitType
import rogers.platform.service.extensions.isBillingCycleLimitReachedError
import rogers.platform.service.extensions.isConsentRequiredError
import rogers.platform.service.extensions.isNotAddDataEligibleError
import rogers.platform.service.extensions.isProfileLimitReachedError
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

/**
 * Collaborators are nullable vars so onCleanUpRequested can drop them; delegate and viewStyle are
 * vals and survive cleanup, with viewStyle being the style resource that stylu turns into
 * OverageDetailsFragmentStyles.
 */
class OverageDetailsPresenter @Inject constructor(
    private var view: OverageDetailsContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: OverageDetailsContract.Interactor?,
    private var router: OverageDetailsContract.Router?,
    private val delegate: OverageDetailsContract.PresenterDelegate?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var configManager: ConfigManager?,
    private var analytics: Analytics?,
    private var usageAnalyticsProvider: UsageAnalytics.Provider?,
    private var stylu: Stylu?,
    private val viewStyle: Int
) : OverageDetailsContract.Presenter {

    /**
     * Holds the subscriptions from both onInitializeRequested and onAddDataRequested; cleanup
     * calls clear rather than dispose, so the container could still accept new subscriptions
     * afterwards.
     */
    private val disposables = CompositeDisposable()

    override fun onInitializeRequested() {
        // Local copies let the compiler smart-cast the mutable fields to non-null; if any required
        // collaborator is null, for example after cleanup, the method silently does nothing. The
        // router is left out of the check because it is only used through a safe call in the error
        // handler.
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val stringProvider = stringProvider
        val languageFacade = languageFacade
        val stylu = stylu
        val toolbarView = toolbarView
        val view = view
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider
        if (interactor == null || schedulerFacade == null || stringProvider == null ||
            languageFacade == null || stylu == null || toolbarView == null ||
            view == null || analytics == null || usageAnalyticsProvider == null
        ) return

        analytics.tagView(
            UsagePageEvent.create(
                pageName = usageAnalyticsProvider.usage.overageDetailsPageName,
                pageLevel2 = usageAnalyticsProvider.usage.usagePageLevel2,
                provider = usageAnalyticsProvider
            )
        )

        toolbarView.setTitle(stringProvider.getString(R.string.overage_title))
        toolbarView.hideBackButton()
        toolbarView.showCloseButton()

        // One list instance is reused for every emission of source, which is why the map step
        // clears it first; otherwise a second emission would append duplicate rows.
        val viewStates = ArrayList<AdapterViewState>()
        val styles: OverageDetailsFragmentStyles = stylu.adapter(OverageDetailsFragmentStyles::class.java)
            .fromStyle(viewStyle)
        // When there is no delegate, or it returns null, a single empty list is emitted, because
        // combineLatest below emits nothing until every source has emitted at least once.
        val before = delegate?.beforeDefaultViewStates()
            ?: Observable.just(emptyList())
        val after = delegate?.afterDefaultViewStates()
            ?: Observable.just(emptyList())
        // Single.zip waits for both plan details and usage payload; if either fails, the error
        // reaches the subscribe error handler and the error dialog is shown instead of any rows.
        val source = Single.zip(
            interactor.planDetails,
            interactor.usagePayload,
            BiFunction { t1: PlanDetails, t2: UsagePayload -> Pair(t1, t2) }
        )
            .toObservable()
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .map { (yourPlan, usagePayload) ->
                viewStates.clear()
                // The view is cleared here on the UI thread and again in subscribe, so stale rows
                // are removed as soon as new data arrives.
                view.clearView()
                // Only the first DATA allowance is used; without one, this step yields an empty
                // list and the screen shows only the delegate rows.
                val dataAllowance = yourPlan.allowances?.find { it.type == AllowanceType.DATA }
                val overageRate = dataAllowance?.overageRate
                val overageRatePrice = overageRate?.price
                val overageSize = overageRate?.size
                // The title row is added whenever a data allowance exists, even if the rate price
                // or block size is missing, in which case the title is the only overage row.
                if (dataAllowance != null) {
                    // The usage payload reports overage in KB, which is what kbAsLocalizedDataSize
                    // and getDataUnits both expect.
                    val dataOverageSize: Double = usagePayload.dataOverage
                    viewStates.add(
                        TextViewState(
                            stringProvider.getString(R.string.overage_rate_title),
                            style = styles.overageTitleTextStyle,
                            id = R.id.view_overage_details_title
                        )
                    )
                    if (overageRatePrice != null && overageSize != null) {
                        val sizeString: String = dataOverageSize.kbAsLocalizedDataSize(
                            scale = ScaleArguments(
                                tbFormatResId = R.string.overage_tb_format,
                                gbFormatResId = R.string.overage_gb_format,
                                mbFormatResId = R.string.overage_mb_format
                            ),
                            stringProvider = stringProvider,
                            languageFacade = languageFacade,
                        )
                        // Number of billable overage blocks, used both in the row text and to
                        // multiply the block price.
                        val units = getDataUnits(dataOverageSize, overageSize)
                        val overageRateString: String? =
                            overageRatePrice.asLocalizedCurrency(
                                hasSign = true,
                                hasCents = true,
                                languageFacade = languageFacade
                            )
                        // Block price times block count, for example a price value of "10" and 3
                        // blocks gives "30.0", then formatted as currency with sign and cents; a
                        // null result becomes an empty cell further down.
                        val totalChargeString: String? =
                            getOverageTotalPrice(
                                unit = overageRatePrice,
                                units = units
                            ).asLocalizedCurrency(
                                hasSign = true,
                                hasCents = true,
                                languageFacade = languageFacade
                            )

                        val unitsString =
                            overageSize.asLocalizedDataUnit(stringProvider = stringProvider)
                        // The rate line combines the formatted block price, the block size value
                        // and its localized unit name.
                        viewStates.add(
                            TextViewState(
                                stringProvider.getString(
                                    R.string.overage_feature_price_format, overageRateString.toString(),
                                    overageSize.value.toString(), unitsString
                                ),
                                style = styles.overageDataRateTitleTextStyle,
                                id = R.id.view_overage_details_rate
                            )
                        )
                        viewStates.add(
                            OverageTableRowViewState(
                                stringProvider.getString(R.string.overage_used_title),
                                stringProvider.getString(R.string.overage_charge_title),
                                style = styles.overageTableTitleViewStyle,
                                id = R.id.view_overage_details_used_charge
                            )
                        )
                        viewStates.add(DividerViewState(style = styles.overageDividerViewStyle))
                        // rightText carries the used size plus the block count and block size,
                        // while leftText carries the total charge.
                        viewStates.add(
                            OverageTableRowViewState(
                                rightText = stringProvider.getString(
                                    R.string.overage_row_format, sizeString,
                                    units, overageSize.value.toString(), unitsString
                                ),
                                leftText = totalChargeString.orEmpty(),
                                style = styles.overageTableRowViewStyle,
                                id = R.id.view_overage_details_total_units
                            )
                        )
                        viewStates.add(DividerViewState(style = styles.overageDividerViewStyleBottom))
                        viewStates.add(SpaceViewState(style = styles.baseFragmentStyle.largeSpaceViewStyle))
                    }
                }
                viewStates
            }
        // combineLatest emits once all three sources have emitted and again whenever any of them
        // re-emits, always ordering the rows as delegate-before, overage rows, delegate-after.
        disposables.add(
            Observable.combineLatest(before, source, after,
                { beforeViewStates, viewStatesList, afterviewStates ->
                    listOf<AdapterViewState>()
                        .plus(beforeViewStates)
                        .plus(viewStatesList)
                        .plus(afterviewStates)
                })
                .subscribe(
                    { viewStateList ->
                        view.clearView()
                        view.showViewStates(viewStateList)
                    },
                    {
                        // This handler covers failures from the zipped requests, the mapping step
                        // and the delegate observables; if the router has already been nulled, the
                        // error is dropped.
                        router?.openErrorDialog(
                            stringProvider.getString(R.string.overage_details_error_dialog_title),
                            stringProvider.getString(R.string.overage_details_error_dialog_message)
                        )
                    })
        )
    }

    // Number of overage blocks of the given size needed to cover the used data, rounded up
    private fun getDataUnits(dataOverageSize: Double, overageSize: Unit): Int {
        // The KB amount is converted into the unit of the overage block; any other unit type
        // leaves the KB value unconverted.
        val dataOverageSizeUpdated = when (overageSize.unit) {
            UnitType.TB -> DataUtils.convertKbToTb(dataOverageSize)
            UnitType.GB -> DataUtils.convertKbToGb(dataOverageSize)
            UnitType.MB -> DataUtils.convertKbToMb(dataOverageSize)
            else -> dataOverageSize
        }
        // Rounds up so a partial block is billed as a full one: 2.3 GB used with 1 GB blocks gives
        // ceil(2.3) = 3, and zero usage gives 0. The block size is parsed from its string value,
        // so a non-numeric value throws NumberFormatException inside the map and ends in the error
        // dialog.
        return ceil(dataOverageSizeUpdated / overageSize.value.toDouble()).toInt()
    }

    /**
     * Keeps the price's unit type and stores the product as a Double string, so "5" times 3
     * becomes "15.0".
     */
    private fun getOverageTotalPrice(unit: Unit, units: Int): Unit {
        return Unit(
            value = (unit.value.toDouble() * units).toString(),
            unit = unit.unit,
        )
    }

    override fun onAddDataRequested() {
        // When the "Legacy Add Data TopUp" feature is enabled this method does nothing, and with
        // no configManager, such as after cleanup, it returns immediately.
        val addDataV2Eligible =
            configManager?.let { !it.featureEnabled("Legacy Add Data TopUp") }
                ?: return
        if (addDataV2Eligible) {
            val router = router
            val schedulerFacade = schedulerFacade
            val stringProvider = stringProvider
            if (router == null || schedulerFacade == null || stringProvider == null) return

            // Success needs no handling here, so the completion callback is empty; only failures
            // are turned into dialogs.
            disposables.add(router.openAddDataDialog()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(Action {},
                    Consumer { error ->
                        if (error is ApiErrorException) {
                            // Status checks run in order and the first match wins: consent
                            // required opens the WCOC dialog, and each limit or eligibility error
                            // has its own title and message. An unrecognised status, or any error
                            // that is not an ApiErrorException, falls back to the add-data
                            // unavailable dialog.
                            error.errorResponse.status.let {
                                when {
                                    it.isConsentRequiredError() -> router.openWcocDialog()
                                    it.isBillingCycleLimitReachedError() -> {
                                        router.openErrorDialog(
                                            stringProvider.getString(TopupR.string.add_data_confirm_dialog_monthly_limit_error_title),
                                            stringProvider.getString(TopupR.string.add_data_confirm_dialog_monthly_limit_error_message)
                                        )
                                    }

                                    it.isProfileLimitReachedError() -> {
                                        router.openErrorDialog(
                                            stringProvider.getString(TopupR.string.add_data_confirm_dialog_count_limit_error_title),
                                            stringProvider.getString(TopupR.string.add_data_confirm_dialog_count_limit_error_message)
                                        )
                                    }

                                    it.isNotAddDataEligibleError() -> {
                                        router.openErrorDialog(
                                            stringProvider.getString(TopupR.string.addData_ineligible_dialog_title),
                                            stringProvider.getString(TopupR.string.addData_ineligible_dialog_message)
                                        )
                                    }

                                    else -> router.openAddDataUnavailableDialog()
                                }
                            }
                        } else router.openAddDataUnavailableDialog()
                    }))
        }
    }

    /**
     * Subscriptions are cleared before the fields are nulled, so no in-flight callback runs
     * against half-released collaborators.
     */
    override fun onCleanUpRequested() {
        disposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        // Once these are null, onInitializeRequested and onAddDataRequested fail their null checks
        // and return without doing anything.
        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stylu = null
        stringProvider = null
        languageFacade = null
        configManager = null
        toolbarView = null
        analytics = null
        usageAnalyticsProvider = null
    }
}
