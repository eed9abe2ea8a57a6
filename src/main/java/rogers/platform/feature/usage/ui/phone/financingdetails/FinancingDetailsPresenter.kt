/*
 * Loads one device's financing record and an add-on lookup, turns the amounts and dates into
 * localized text, and shows them as one flat list of adapter rows in three sections: phone
 * details, remaining balance and monthly payment. onInitializeRequested copies the nullable
 * collaborators into locals, resolves the style, sets up the toolbar, then chains the two
 * interactor calls on the io scheduler and handles results on the ui scheduler. On success the
 * three setUp builders are appended in order and the whole list is handed to the view. Failures go
 * to handleError, which picks an error dialog through the router. onCleanUpRequested cancels the
 * pending work and nulls every collaborator, so later calls do nothing.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails

import com.prilano.stylu.Stylu
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.extensions.createBoldSpannable
import rogers.platform.common.extensions.equalsSystemIgnoreCase
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.extensions.getLocalizedPriceValues
import rogers.platform.feature.usage.R
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.api.plan.response.model.UnitType
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.CustomDividerViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.PhoneHeaderViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.needhelp.NeedHelpViewState

/**
 * The collaborators are mutable and nullable so that onCleanUpRequested can drop them. viewStyle
 * is a style resource id that stylu turns into a FinancingDetailsFragmentStyle. It is the one
 * constructor value that cleanup does not clear.
 */
@Suppress("UNUSED_PARAMETER")
class FinancingDetailsPresenter @Inject constructor(
    var view: FinancingDetailsContract.View?,
    var interactor: FinancingDetailsContract.Interactor?,
    var router: FinancingDetailsContract.Router?,
    var toolbarView: BaseToolbarContract.View?,
    var schedulerFacade: SchedulerFacade?,
    var stylu: Stylu?,
    var stringProvider: StringProvider?,
    var spannableFacade: SpannableFacade?,
    var languageFacade: LanguageFacade?,
    private val viewStyle: Int
) : FinancingDetailsContract.Presenter {
    /**
     * Holds the loading subscription so cleanup can cancel it. After cleanup this is null, so a
     * later onInitializeRequested fails its null check and does no work.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Adds the trade-in, save-and-return and hardware credits as doubles and returns the sum as a
     * dollar Unit. That Unit is localized later like the other amounts. Example: "10.5", null and
     * "abc" give 10.5 + 0.0 + 0.0, which returns Unit(value = "10.5", DOLLARS).
     */
    private fun calculateTotalDiscount(
        unitTradeCredit: Unit?,
        unitSavedReturnCredit: Unit?,
        unitHardwareCredit: Unit?
    ): Unit {
        // A missing credit, or one whose text is not a number, counts as 0.0 instead of throwing.
        // The sum is therefore always defined.
        val tradeInBonus = unitTradeCredit?.value?.toDoubleOrNull() ?: 0.0
        val saveReturn = unitSavedReturnCredit?.value?.toDoubleOrNull() ?: 0.0
        val planCredit = unitHardwareCredit?.value?.toDoubleOrNull() ?: 0.0
        val totalValue = tradeInBonus + saveReturn + planCredit
        // The value is built from Double's own string form, so whole sums carry a trailing ".0".
        // Example: 20.0 + 5.0 gives "25.0".
        return Unit(value = "$totalValue", unit = UnitType.DOLLARS)
    }

    /**
     * This is the single error path for both chained interactor calls and for anything thrown
     * while building the rows in the success callback. Session expiry gets its own dialog; every
     * other error gets the generic one.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable.isSessionExpiredApiException()) {
            router?.openSessionExpiredErrorDialog()
        } else {
            router?.openGenericErrorDialog()
        }
    }

    /**
     * Builds the phone details section. listOfNotNull drops each row whose takeIf returned null,
     * so a value that is null, blank or exactly "0" produces no row. The header rows, the phone
     * header and the divider are always present. The adapter shows rows in list order, so the
     * order here is the on-screen order.
     */
    private fun setUpPhoneDetailsUI(
        description: String?,
        startDate: String?,
        endDate: String?,
        residualAmount: String?,
        returnDate: String?,
        style: FinancingDetailsFragmentStyle,
        msrp: String?,
        totalAmount: String?,
        term: String?
    ): List<AdapterViewState> =
        listOfNotNull(
            TextViewState(
                text = stringProvider?.getString(R.string.usage_phone_financing_details_page_header).orEmpty(),
                style = style.financingTitleTextViewStyle,
                id = R.id.view_financing_page_header
            ),
            SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle),
            PhoneHeaderViewState(
                style = style.financingPhoneHeaderViewStyle,
                title = description.orEmpty(),
                icon = style.financingPhoneIconSrc,
                id = R.id.view_financing_phone_header
            ),
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_details_finance_term_start_date_title),
                description = startDate,
                style = style.financingPageActionStyle,
                id = R.id.view_financing_start_date
            ).takeIf {
                // The dates arrive as "" when the API had none, because the caller applies
                // orEmpty. That hides this row rather than showing an empty description.
                !startDate.isBlankOrZero()
            },
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_details_finance_end_date_title),
                description = endDate,
                style = style.financingMiddlePageActionStyle,
                id = R.id.view_financing_end_date
            ).takeIf {
                !endDate.isBlankOrZero()
            },
            CustomDividerViewState(style = style.financingDividerViewStyle, id = R.id.view_financing_phone_divider),
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_details_phone_info_financing_program_breakdown).orEmpty(),
                description = "",
                style = style.financingDetailsPageActionViewStyleTitle,
                id = R.id.view_financing_program_breakdown
            ),
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_details_phone_info_device_purchased_amount),
                description = stringProvider?.getString(R.string.usage_phone_financing_details_price_format, msrp.toString()),
                style = style.financingMiddlePageActionStyle,
                id = R.id.view_financing_device_purchased_amount
            ).takeIf { !msrp.isBlankOrZero() },
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_details_phone_info_device_save_and_return_credit),
                description = stringProvider?.getString(R.string.usage_phone_financing_details_price_format, residualAmount.toString()),
                style = style.financingMiddlePageActionStyle,
                id = R.id.view_financing_device_save_and_return_credit
            ).takeIf { !residualAmount.isBlankOrZero() },
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_details_phone_info_financed_amount),
                description = stringProvider?.getString(R.string.usage_phone_financing_details_price_format, totalAmount.toString()),
                style = style.financingMiddlePageActionStyle,
                id = R.id.view_financing_device_financed_amount
            ).takeIf { !totalAmount.isBlankOrZero() },
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_details_phone_info_financing_term),
                description = stringProvider?.getString(R.string.usage_phone_financing_details_financed_term, term.toString()),
                style = if (residualAmount.isBlankOrZero() && returnDate.isBlankOrZero()) {
                    // The term row closes the section with the end style exactly when the
                    // return-date info row below is hidden. That info row hides only when both
                    // returnDate and residualAmount are blank or zero, which matches this check.
                    style.financingEndPageActionStyle
                } else {
                    style.financingMiddlePageActionStyle
                },
                id = R.id.view_financing_device_financed_term
            ).takeIf { !term.isBlankOrZero() },
            PageActionViewState(
                title = "",
                description = createBoldSpannable(stringProvider, R.string.usage_phone_financing_details_device_return_date,
                    "${stringProvider?.getString(R.string.device_return_date_disclaimer_title).orEmpty()}",
                    returnDate,
                    stringProvider?.getString(
                        R.string.usage_phone_financing_details_price_format,
                        residualAmount.toString()
                    ).orEmpty())
                ,
                style = style.financingInfoPageActionStyle,
                id = R.id.view_financing_device_return_date_info
            ).takeIf { !(returnDate.isBlankOrZero() && residualAmount.isBlankOrZero())},
        )

    /**
     * Builds the remaining balance section. The remaining balance row, the divider, the total
     * heading and the after-taxes row are shown in every case except the ones noted on them. The
     * taxes row and the end style depend on isAPIBalanceResponseAreEqual.
     */
    @Suppress("DEPRECATION")
    private fun setUpBalanceDetailsUI(
        taxOnBalance: String?,
        preTaxBalance: String?,
        balance: String?,
        style: FinancingDetailsFragmentStyle
    ): List<AdapterViewState> {
        // True when there is no tax on the balance and the pre-tax balance text equals the balance
        // text, ignoring case. These are localized strings, not numbers. Example: tax "", pre-tax
        // "$500.00" and balance "$500.00" give true. The remaining balance row then ends with the
        // end style and the taxes row is dropped. With tax "0" but unequal texts, the taxes row
        // stays and shows "0".
        val isAPIBalanceResponseAreEqual = taxOnBalance.isBlankOrZero() && preTaxBalance
            .equalsSystemIgnoreCase(balance)
        return listOfNotNull(
            SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle),
            PhoneHeaderViewState(
                style = style.financingPhoneHeaderViewStyle,
                title = stringProvider?.getString(R.string.usage_phone_financing_details_page_title).orEmpty(),
                icon = style.financingBalanceIconSrc,
                id = R.id.view_financing_balance_header
            ),
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_details_phone_info_finance_balance_remaining_title),
                description = stringProvider?.getString(R.string.usage_phone_financing_details_price_format, preTaxBalance.toString()),
                style = if (isAPIBalanceResponseAreEqual) {
                    style.financingBalanceEndPageActionStyle
                } else {
                    style.financingPageActionStyle
                },
                id = R.id.view_financing_balance_amount
            ).takeIf { !preTaxBalance.isBlankOrZero() },
            PageActionViewState(
                title = stringProvider?.getString(
                    R.string.usage_phone_details_phone_info_finance_balance_taxes_title
                ),
                description = stringProvider?.getString(
                    R.string.usage_phone_financing_details_price_format,
                    taxOnBalance.toString()
                ),
                style = style.financingMiddlePageActionStyle,
                id = R.id.view_financing_balance_pre_tax_amount
            ).takeIf { !isAPIBalanceResponseAreEqual },
            CustomDividerViewState(
                style = style.financingDividerViewStyleBlack,
                id = R.id.view_financing_device_fee_divider
            ),
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_details_phone_info_remaining_total_balance),
                description = "",
                style = style.financingMonthlyFinancingPaymentStyle,
                id = R.id.view_financing_balance_tax_on_amount
            ),
            stringProvider?.let {
                // let yields null when stringProvider is null, and listOfNotNull then drops the
                // after-taxes row instead of crashing.
                DataRowViewState(
                    leftText = it.getString(R.string.usage_phone_financing_details_after_taxes),
                    rightText = it.getString(
                        R.string.usage_phone_financing_details_price_format,
                        balance.toString()
                    ),
                    style = style.financingDataRowViewStyleBottom,
                    id = R.id.view_financing_balance_amount_after_taxes
                )
            }
        )
    }

    /**
     * Builds the monthly payment section, followed by the plan details row and the need-help row.
     * The isAPIResponseAreEqual and unitTradeCredit parameters are not read here. The months
     * remaining row has no takeIf, so it appears even when remainingTerm is null. The total
     * discount note row is also always included.
     */
    private fun setUpPaymentDetailsUI(
        remainingTerm: String?,
        taxOnMonthlyAmount: String?,
        preTaxMonthlyAmount: String?,
        monthlyAmount: String?,
        isAPIResponseAreEqual: Boolean,
        unitTradeCredit: Unit?,
        style: FinancingDetailsFragmentStyle,
        hardwareCredit: String?,
        srCredit: String?,
        tradeCredit: String?,
        totalDiscount: String?
    ): List<AdapterViewState> {
        // True only when all three credits are blank or exactly "0". When true, the discount
        // dividers, the discount heading, the total heading and the total row are all hidden. Each
        // credit row still follows its own value. Example: hardware "", save-and-return "0" and
        // trade "$5.00" give false, so the discount block shows with only the trade-in row.
        val fromDeviceCredits = hardwareCredit.isBlankOrZero().and(srCredit.isBlankOrZero()).and(tradeCredit.isBlankOrZero())
        return listOfNotNull(
            SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle),
            PhoneHeaderViewState(
                style = style.financingPhoneHeaderViewStyle,
                title = stringProvider?.getString(R.string.usage_phone_details_phone_monthly_breakdown).orEmpty(),
                icon = style.financingPaymentIconSrc,
                id = R.id.view_financing_payment_header
            ),
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_details_finance_months_remaining_title),
                description = remainingTerm,
                style = style.financingPageActionStyle,
                id = R.id.view_financing_payment_month_remaining
            ),
            PageActionViewState(
                title = stringProvider?.getString(
                    R.string.usage_phone_details_phone_device_payment
                ),
                description = stringProvider?.getString(
                    R.string.usage_phone_financing_details_price_format,
                    preTaxMonthlyAmount.toString()
                ),
                style = style.financingMiddlePageActionStyle,
                id = R.id.view_financing_payment_pre_tax
            ).takeIf { !preTaxMonthlyAmount.isBlankOrZero() },
            PageActionViewState(
                title = stringProvider?.getString(
                    R.string.usage_phone_details_phone_device_finances_taxes
                ),
                description = stringProvider?.getString(
                    R.string.usage_phone_financing_details_price_format,
                    taxOnMonthlyAmount.toString()
                ),
                style = style.financingMiddlePageActionStyle,
                id = R.id.view_financing_payment_monthly_tax
            ).takeIf { !taxOnMonthlyAmount.isBlankOrZero() },
            CustomDividerViewState(
                style = style.financingDividerViewStyleBlack,
                id = R.id.view_financing_device_fee_divider
            ),
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_details_finance_monthly_payment_total_title),
                description = "",
                style = style.financingDetailsPageActionViewStyleSubTitle,
                id = R.id.view_financing_payment_monthly_amount
            ),
            stringProvider?.let {
                // The after-taxes monthly total row appears only when stringProvider is non-null,
                // because let yields null otherwise.
                DataRowViewState(
                    leftText = it.getString(R.string.usage_phone_financing_details_after_taxes),
                    rightText = it.getString(
                        R.string.usage_phone_financing_details_price_format,
                        monthlyAmount.toString()
                    ),
                    style = style.financingDataRowViewStyle,
                    id = R.id.view_financing_monthly_amount
                )
            },
            CustomDividerViewState(
                style = style.financingDividerViewStyle,
                id = R.id.view_financing_device_fee_divider
            ).takeIf { !fromDeviceCredits },
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_financing_details_additional_discounts),
                description = "",
                style = style.financingDetailsPageActionViewStyleTitle,
                id = R.id.view_financing_payment_additional_discounts
            ).takeIf { !fromDeviceCredits },
            PageActionViewState(
                title = stringProvider?.getString(
                    R.string.usage_phone_financing_details_financing_promotional_credit
                ),
                description = stringProvider?.getString(
                    R.string.usage_phone_financing_details_negative_price_format,
                    hardwareCredit.toString()
                ),
                style = style.financingMiddlePageActionStyle,
                id = R.id.view_financing_payment_promotional_credit
            ).takeIf { !hardwareCredit.isBlankOrZero() },
            PageActionViewState(
                title = stringProvider?.getString(
                    R.string.usage_phone_financing_details_financing_save_and_return_credit
                ),
                description = stringProvider?.getString(
                    R.string.usage_phone_financing_details_negative_price_format,
                    srCredit.toString()
                ),
                style = style.financingMiddlePageActionStyle,
                id = R.id.view_financing_payment_save_and_return_credit
            ).takeIf { !srCredit.isBlankOrZero() },
            PageActionViewState(
                title = stringProvider?.getString(
                    R.string.usage_phone_financing_details_financing_trade_in_bonus
                ),
                description = stringProvider?.getString(
                    R.string.usage_phone_financing_details_negative_price_format,
                    tradeCredit.toString()
                ),
                style = style.financingMiddlePageActionStyle,
                id = R.id.view_financing_payment_trade_in_bonus
            ).takeIf { !tradeCredit.isBlankOrZero() },
            PageActionViewState(
                title = "",
                description = createBoldSpannable(stringProvider, R.string.usage_phone_financing_details_total_discount_note,
                    "${stringProvider?.getString(
                        R.string.note_disclaimer_title
                    ).orEmpty()}"),
                style = style.financingMiddleInfoPageActionStyle,
                id = R.id.view_financing_payment_total_discount_note
            ),
            CustomDividerViewState(
                style = style.financingDividerViewStyleBlack,
                id = R.id.view_financing_device_fee_divider
            ).takeIf { !fromDeviceCredits },
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_financing_details_total_monthly_discount),
                description = "",
                style = style.financingDetailsPageActionViewStyleSubTitle,
                id = R.id.view_financing_payment_monthly_discount,
            ).takeIf { !fromDeviceCredits },
            stringProvider?.let {
                // The total is taken from calculateTotalDiscount on the raw credit Units, not from
                // the localized strings shown in the rows above. It is dropped either when
                // stringProvider is null or when there are no credits.
                DataRowViewState(
                    leftText = "",
                    rightText = it.getString(
                        R.string.usage_phone_financing_details_negative_price_format,
                        totalDiscount.toString()
                    ),
                    id = R.id.view_financing_total_discount,
                    style = style.financingDataRowViewStyle
                )
            }?.takeIf {
               !fromDeviceCredits
            },
            PageActionViewState(
                title = stringProvider?.getString(R.string.usage_phone_financing_details_view_plan_details),
                description = "",
                style = style.financingViewDetailsButtonStyle,
                iconRightRes = style.financingDetailsRightIconSrc,
                id = R.id.view_plan_details
            ),
            SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle),
            stringProvider?.let {
                // This is the last row of the whole list. It is built only when stringProvider is
                // non-null. The unnamed true sits in its parameter position between named
                // arguments, which Kotlin allows when the positions line up.
                NeedHelpViewState(
                    title = it.getString(R.string.ask_anna_need_help_title),
                    description = it.getString(R.string.ask_anna_need_help_description),
                    linkText = it.getString(R.string.ask_anna_link),
                    style = style.financingNeedHelpStyle,
                    true,
                    id = R.id.need_help_adapter_link_click_anna,
                )
            },
        )
    }

    /**
     * Treats null, empty, whitespace-only and the exact text "0" as absent. Localized zeros such
     * as "0.00" or "$0.00" count as present, so their rows are still shown. Examples: " " gives
     * true, "0" gives true, "0.00" gives false.
     */
    private fun CharSequence?.isBlankOrZero(): Boolean = if (isNullOrBlank().or(this == "0")) true else false

    override fun onInitializeRequested() {
        // Local copies let the null checks below smart-cast the values. They also mean the
        // callbacks capture these values rather than reading the fields, which cleanup may set to
        // null.
        val stylu = stylu
        val view = view
        val toolbar = toolbarView
        val stringProvider = stringProvider
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val languageFacade = languageFacade
        val spannableFacade = spannableFacade
        val disposables = disposables
        // If any collaborator is missing, for example after onCleanUpRequested, the method returns
        // without clearing the view or loading anything.
        if (stylu != null &&
            view != null &&
            toolbar != null &&
            stringProvider != null &&
            interactor != null &&
            schedulerFacade != null &&
            languageFacade != null &&
            spannableFacade != null &&
            disposables != null
        ) {
            // This list is filled only inside the success callback and handed to the view in one
            // call.
            val adapterViewStates: MutableList<AdapterViewState> = mutableListOf()
            val style: FinancingDetailsFragmentStyle = stylu.adapter(FinancingDetailsFragmentStyle::class.java)
                .fromStyle(viewStyle)
            // The view is cleared before loading starts, so it stays empty until showViewStates
            // runs or an error dialog opens.
            view.clearView()
            // The toolbar is set up right away, independent of the loading result.
            toolbar.setTitle(stringProvider.getString(R.string.usage_phone_financing_details_page_title))
            toolbar.showBackButton()
            toolbar.showProfileIcon(false)
            // The subscription is added here so that onCleanUpRequested can dispose it and stop
            // the callbacks from running afterwards.
            disposables.add(
                interactor.getDeviceDetails()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .flatMap {
                        // The add-on lookup starts only after the device details arrive.
                        // Single.fromObservable requires that observable to emit exactly one item,
                        // and an error from either call reaches handleError. The device details
                        // are paired with the add-on result, and that add-on result is itself read
                        // later through .first and .second.
                        Single.fromObservable(interactor.checkHasAddonsSocCode())
                            .subscribeOn(schedulerFacade.io())
                            .observeOn(schedulerFacade.ui())
                            .map { addOn -> Pair(it, addOn) }
                    }
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe({
                        // Every field below is read from it.first, the device details. An amount
                        // or date that is missing becomes "", which makes its row hide.
                        val deviceDetailsResponse = it.first
                        val descriptionResponse = when {
                            // Any language other than English falls back to the French
                            // description. A missing description becomes an empty phone header
                            // title.
                            languageFacade.isEnglish() -> deviceDetailsResponse.description?.en.orEmpty()
                            else -> deviceDetailsResponse.description?.fr.orEmpty()
                        }

                        // All three dates are formatted for the current language by
                        // asLocalizedMonthDayYear.
                        val startDate = it.first.payment?.startDate
                            ?.asLocalizedMonthDayYear(languageFacade)
                            .orEmpty()
                        val endDate = it.first.payment?.endDate
                            ?.asLocalizedMonthDayYear(languageFacade)
                            .orEmpty()
                        // getLocalizedPriceValues turns each Unit amount into text for the current
                        // language. These strings are shown as-is and are also what isBlankOrZero
                        // inspects.
                        val residualAmount = it.first.payment?.residualAmount?.getLocalizedPriceValues(languageFacade)
                            .orEmpty()
                        val returnDate = it.first.payment?.returnDate
                            ?.asLocalizedMonthDayYear(languageFacade)
                            .orEmpty()

                        val balance = it.first.payment?.balance?.getLocalizedPriceValues(languageFacade)
                            .orEmpty()
                        val preTaxBalance = it.first.payment?.preTaxBalance?.getLocalizedPriceValues(languageFacade)
                            .orEmpty()
                        val taxOnBalance = it.first.payment?.taxOnBalance?.getLocalizedPriceValues(languageFacade)
                            .orEmpty()

                        val monthlyAmount = it.first.payment?.monthlyAmount?.getLocalizedPriceValues(languageFacade)
                            .orEmpty()
                        val preTaxMonthlyAmount = it.first.payment?.preTaxMonthlyAmount?.getLocalizedPriceValues(languageFacade)
                            .orEmpty()
                        val taxOnMonthlyAmount = it.first.payment?.taxOnMonthlyAmount?.getLocalizedPriceValues(languageFacade)
                            .orEmpty()
                        // remainingTerm and term stay raw and are converted with toString only at
                        // the call sites. A null term therefore gives a null string, which hides
                        // the term row.
                        val remainingTerm = it.first.payment?.remainingTerm

                        val msrp = it.first.payment?.msrp?.getLocalizedPriceValues(languageFacade)
                            .orEmpty()
                        val srCredit = it.first.discounts?.srCreditAmount?.getLocalizedPriceValues(languageFacade)
                            .orEmpty()
                        val totalAmount = it.first.payment?.totalAmount?.getLocalizedPriceValues(languageFacade)
                            .orEmpty()
                        val term = it.first.payment?.term

                        val hardwareCredits = it.first.discounts?.hardwareCreditAmount?.getLocalizedPriceValues(languageFacade)
                            .orEmpty()
                        val tradeCredits = it.first.discounts?.tradeCreditAmount?.getLocalizedPriceValues(languageFacade)
                            .orEmpty()
                        // The total is summed from the raw discount Units first and then
                        // localized, matching how the individual credits are shown.
                        val totalDiscount = calculateTotalDiscount(
                            it.first.discounts?.tradeCreditAmount,
                            it.first.discounts?.srCreditAmount,
                            it.first.discounts?.hardwareCreditAmount
                        )
                            .getLocalizedPriceValues(languageFacade).orEmpty()


                        // The sections are appended in a fixed order: phone details, then balance,
                        // then payment. That is the order they appear on screen.
                        adapterViewStates.addAll(
                            setUpPhoneDetailsUI(
                                descriptionResponse,
                                startDate,
                                endDate,
                                residualAmount,
                                returnDate,
                                style,
                                msrp,
                                totalAmount,
                                term?.toString(),
                            )
                        )
                        adapterViewStates.addAll(setUpBalanceDetailsUI(taxOnBalance, preTaxBalance, balance, style))
                        // The two parts of the add-on result go into the isAPIResponseAreEqual and
                        // unitTradeCredit positions of setUpPaymentDetailsUI.
                        adapterViewStates.addAll(setUpPaymentDetailsUI(
                            remainingTerm?.toString(),
                            taxOnMonthlyAmount,
                            preTaxMonthlyAmount,
                            monthlyAmount,
                            it.second.second,
                            it.second.first,
                            style,
                            hardwareCredits,
                            srCredit,
                            tradeCredits,
                            totalDiscount
                        ))
                        // The view receives the whole list at once, only after all three sections
                        // are built.
                        view.showViewStates(adapterViewStates)
                    }, {
                        // An exception thrown while building rows in the success callback also
                        // reaches this handler, alongside errors from the two interactor calls.
                        handleError(it)
                    })
            )
        }
    }

    /**
     * clear disposes any load still in flight, so its callbacks never touch the view. The set
     * itself is then nulled, so onInitializeRequested refuses to run again.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null
        // interactor and router get their own cleanUp call before this presenter drops its
        // references to them. Swapping these calls with the nulling below would skip their
        // cleanup.
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        toolbarView = null
        schedulerFacade = null
        stylu = null
        stringProvider = null
        spannableFacade = null
        languageFacade = null
    }

    /**
     * This forwards to the router and does nothing once cleanup has nulled the router.
     */
    override fun openPlanDetailsRequested() {
        router?.openPlanDetailsPage()
    }

    /**
     * Like openPlanDetailsRequested, this becomes a no-op after onCleanUpRequested.
     */
    override fun openSupport() {
        router?.openSupportPage()
    }
}
