/*
 * Turns an accessories details response into an ordered list of adapter view states and passes it
 * to the view. Each call clears the view and the injected list, then adds summary rows of
 * locale-formatted totals. It then branches on the number of agreements: exactly one gets a
 * detailed breakdown with a row for each accessory, and any other count gets one tappable page
 * action for each valid agreement. Both branches tag an analytics page event before adding their
 * rows. The list is filled in place, and that same instance is handed to showViewStates at the
 * end.
 */
package rogers.platform.feature.usage.ui.accessories.accessories

import com.prilano.platform.nonsim.analytics.providers.AccessoriesAnalytics
import com.prilano.platform.nonsim.api.accessories.response.AccessoriesDetailsResponse
import com.prilano.platform.nonsim.api.accessories.response.getContractEndDate
import com.prilano.platform.nonsim.api.accessories.response.getContractStartDate
import com.prilano.platform.nonsim.api.accessories.response.isValid
import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.extensions.convertToBold
import rogers.platform.common.extensions.isPositive
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.AccessoriesPageEvent
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewState
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.model.ImageUri

/**
 * Implements a function type, so callers invoke the instance with the response. The viewStates
 * list is injected and is emptied and refilled on every call, so any other holder of that list
 * sees its contents replaced.
 */
internal class AccessoriesResponseHandler(
    private val view: AccessoriesContract.View,
    private val viewStates: MutableList<AdapterViewState>,
    private val languageFacade: LanguageFacade,
    private val style: AccessoriesFragmentStyle,
    private val stringProvider: StringProvider,
    private val interactor: AccessoriesContract.Interactor,
    private val spannableFacade: SpannableFacade,
    private val analytics: Analytics,
    private val accessoriesAnalyticsProvider: AccessoriesAnalytics.Provider
) : (AccessoriesDetailsResponse) -> Unit {
    /**
     * The order of steps is: clear, build the summary, build the agreement section, show. Showing
     * is the last step, so the view only ever receives the finished list.
     */
    override fun invoke(response: AccessoriesDetailsResponse) {
        // Both the view and the list are cleared first, so a second response replaces the earlier
        // rows instead of being appended after them.
        view.clearView()
        viewStates.clear()
        // The total monthly amount is formatted whatever its value, unlike the four breakdown
        // amounts below, which are checked with isPositive first.
        val contentWithLocaleCurrency: String =
            response.content.totalMonthlyAmount.asLocalizedCurrency(locale = languageFacade.locale)
        val balance: String =
            response.content.totalRemainingBalance.asLocalizedCurrency(locale = languageFacade.locale)
        // When isPositive() is false, each breakdown amount becomes an empty string. For the two
        // tax amounts, that empty string later decides whether their rows are dropped.
        val balancePreTaxWithLocaleCurrency: String =
            if (response.content.preTaxRemainingBalance.isPositive()) response.content.preTaxRemainingBalance.asLocalizedCurrency(
                locale = languageFacade.locale
            ) else ""
        // An empty string here removes the remaining-financed-taxes row through takeIf.
        val taxOnRemainingBalanceWithLocaleCurrency: String =
            if (response.content.taxOnRemainingBalance.isPositive()) response.content.taxOnRemainingBalance.asLocalizedCurrency(
                locale = languageFacade.locale
            ) else ""
        // This value is still used for the monthly financed balance row even when it is empty, so
        // getMonthlyAmount then receives an empty amount.
        val preTaxMonthlyInstallmentWithLocaleCurrency: String =
            if (response.content.preTaxMonthlyInstallment.isPositive()) response.content.preTaxMonthlyInstallment.asLocalizedCurrency(
                locale = languageFacade.locale
            ) else ""
        // An empty string here removes the monthly-financed-taxes row through takeIf.
        val taxOnMonthlyInstallmentWithLocaleCurrency: String =
            if (response.content.taxOnMonthlyInstallment.isPositive()) response.content.taxOnMonthlyInstallment.asLocalizedCurrency(
                locale = languageFacade.locale
            ) else ""
        // listOfNotNull drops the nulls produced by the two takeIf calls. The summary therefore
        // holds six to eight entries: large space, total monthly, monthly financed balance,
        // optional monthly taxes, divider, total financing balance, remaining financed balance and
        // optional remaining taxes. The remaining financed balance row is kept even when its
        // amount is empty.
        viewStates.addAll(
            listOfNotNull(
                SpaceViewState(style = style.baseFragmentStyle.largeSpaceViewStyle),
                DataRowViewState(
                    leftText = stringProvider.getString(R.string.accessories_total_monthly_amount),
                    rightText = interactor.getMonthlyAmount(
                        contentWithLocaleCurrency, stringProvider.getString(R.string.accessories_per_month), style.monthDataRowFontStyle, style.monthDataRowFontSize, spannableFacade
                    ),
                    style = style.totalMonthlyDataRowViewStyle,
                    contentDescription = "${stringProvider.getString(R.string.accessories_total_monthly_amount)} $contentWithLocaleCurrency",
                    id = R.id.view_accessories_total_monthly_data_row
                ),
                DataRowViewState(
                    leftText = stringProvider.getString(R.string.accessories_monthly_financed_balance),
                    rightText = interactor.getMonthlyAmount(
                        preTaxMonthlyInstallmentWithLocaleCurrency, stringProvider.getString(R.string.accessories_per_month), style.monthDataRowFontStyle, style.monthDataRowFontSize, spannableFacade
                    ),
                    style = style.amountDataRowViewStyle,
                    id = R.id.view_accessories_monthly_financed_balance_data_row,
                    contentDescription = ""
                ),
                DataRowViewState(
                    leftText = stringProvider.getString(R.string.accessories_monthly_financed_taxes),
                    rightText = interactor.getMonthlyAmount(
                        taxOnMonthlyInstallmentWithLocaleCurrency, stringProvider.getString(R.string.accessories_per_month), style.monthDataRowFontStyle, style.monthDataRowFontSize, spannableFacade
                    ),
                    style = style.amountDataRowViewStyle,
                    id = R.id.view_accessories_monthly_financed_taxes_data_row,
                    contentDescription = ""
                ).takeIf { taxOnMonthlyInstallmentWithLocaleCurrency.isNotEmpty() },
                DividerViewState(style = style.dividerViewStyle),
                DataRowViewState(
                    leftText = stringProvider.getString(R.string.accessories_total_financing_balance),
                    rightText = balance,
                    style = style.financingBalanceDataRowViewStyle,
                    contentDescription = "${stringProvider.getString(R.string.accessories_total_financing_balance)} $balance",
                    id = R.id.view_accessories_total_financing_data_row
                ),
                DataRowViewState(
                    leftText = stringProvider.getString(R.string.accessories_remaining_financed_balance),
                    rightText = balancePreTaxWithLocaleCurrency,
                    style = style.amountDataRowViewStyle,
                    id = R.id.view_accessories_remaining_financed_balance_data_row,
                    contentDescription = ""
                ),
                DataRowViewState(
                    leftText = stringProvider.getString(R.string.accessories_remaining_financed_taxes),
                    rightText = taxOnRemainingBalanceWithLocaleCurrency,
                    style = style.amountDataRowViewStyle,
                    id = R.id.view_accessories_remaining_financed_taxes_data_row,
                    contentDescription = ""
                ).takeIf { taxOnRemainingBalanceWithLocaleCurrency.isNotEmpty() }
            )
        )
        // If agreementDetails is null, the whole agreement section is skipped, including the
        // closing large space, and only the summary is shown. run makes the agreement list the
        // receiver, so size, get and forEach below refer to it.
        response.content.agreementDetails?.run {
            // The two nested with blocks make analytics and the provider the receivers, so members
            // such as tagView and the page names resolve against them.
            with(analytics) {
                // Inside this block, this@with refers to the innermost with receiver, which is
                // accessoriesAnalyticsProvider.
                with(
                    accessoriesAnalyticsProvider
                ) {
                    // Only a list of exactly one agreement gets the detailed layout. Any other
                    // size goes to the else branch, including zero: there, forEach adds nothing,
                    // yet the multiple-agreement event is still tagged and the closing space is
                    // still added.
                    if (size == 1) {
                        // Tags the single-agreement page before its rows are built.
                        tagView(AccessoriesPageEvent(this@with, singleAgreementPageName))
                        viewStates.add(
                            DividerViewState(
                                style = style.dividerViewStyle
                            )
                        )
                        // The header's format argument is the contract end date of the only
                        // agreement, rendered with the current language.
                        viewStates.add(
                            TextViewState(
                                text = stringProvider.getString(
                                    R.string.accessories_details_financing_balance_header,
                                    get(
                                        0
                                    ).getContractEndDate(languageFacade = languageFacade)
                                ),
                                style = style.accessoriesTitleTextViewStyle,
                                id = R.id.view_accessories_details_finance_balance
                            )
                        )
                        // The same resource formatted with an empty argument yields the label text
                        // alone. That text is passed to convertToBold together with the full line
                        // holding the purchase date.
                        viewStates.add(
                            TextViewState(
                                text = stringProvider.getString(
                                    R.string.accessories_details_accessory_purchase_date,
                                    get(
                                        0
                                    ).getContractStartDate(languageFacade = languageFacade)
                                ).convertToBold(stringProvider.getString(R.string.accessories_details_accessory_purchase_date, "")),
                                style = style.accessoriesSubTitleTextViewStyle,
                                id = R.id.view_accessories_details_purchase_date
                            )
                        )
                        // A null agreement number becomes an empty string, so the line shows the
                        // label with nothing after it.
                        viewStates.add(
                            TextViewState(
                                text = stringProvider.getString(
                                    R.string.accessories_agreement_id,
                                    get(
                                        0
                                    ).agreementNumber.orEmpty()
                                ).convertToBold(stringProvider.getString(R.string.accessories_agreement_id, "")),
                                style = style.accessoriesSubTitleTextViewStyle,
                                id = R.id.view_accessories_details_agreement_id
                            )
                        )
                        // The financing term follows the same pattern, with null shown as empty
                        // and the label text passed for bolding.
                        viewStates.add(
                            TextViewState(
                                text = stringProvider.getString(
                                    R.string.accessories_details_financing_term,
                                    get(
                                        0
                                    ).agreementTerm.orEmpty()
                                ).convertToBold(stringProvider.getString(R.string.accessories_details_financing_term, "")),
                                style = style.accessoriesSubTitleTextViewStyle,
                                id = R.id.view_accessories_details_state_date
                            )
                        )
                        viewStates.add(
                            SpaceViewState(
                                style = style.baseFragmentStyle.mediumSpaceViewStyle
                            )
                        )
                        // Unlike the summary breakdown, this monthly amount has no isPositive
                        // check and is always formatted.
                        viewStates.add(
                            DataRowViewState(
                                leftText = stringProvider.getString(R.string.accessories_monthly_accessory_payment),
                                rightText = interactor.getMonthlyAmount(
                                    get(0).monthlyAmount.asLocalizedCurrency(locale = languageFacade.locale),
                                    stringProvider.getString(R.string.accessories_per_month),
                                    style.monthDataRowFontStyle,
                                    style.monthDataRowFontSize,
                                    spannableFacade
                                ),
                                style = style.amountDetailsDataRowViewStyle,
                                id = R.id.view_accessories_details_monthly_financing,
                                contentDescription = ""
                            )
                        )
                        // The remaining balance is also formatted without any positivity check.
                        viewStates.add(
                            DataRowViewState(
                                leftText = stringProvider.getString(R.string.accessories_balance_remaining),
                                rightText = get(0).remainingBalance.asLocalizedCurrency(locale = languageFacade.locale),
                                style = style.amountDetailsDataRowViewStyle,
                                id = R.id.view_accessories_details_monthly_balance,
                                contentDescription = ""
                            )
                        )
                        get(0).accessories?.forEach { item ->
                            viewStates.add(DividerViewState(style = style.dividerViewStyle))
                            // Each accessory is preceded by its own divider. A null accessories
                            // list adds no item rows and no dividers.
                            viewStates.add(
                                AccessoriesViewState(
                                    accessoryName = item.name.orEmpty(),
                                    accessoryPrice = with(item.price) {
                                        // A price that is not above zero shows as empty. For
                                        // example, 0.0 gives "" and 12.5 gives the locale's
                                        // currency form of 12.5.
                                        if (this > 0.0) asLocalizedCurrency(locale = languageFacade.locale)
                                        else ""
                                    },
                                    accessoryLabel = stringProvider.getString(R.string.accessories_details_financed_price),
                                    accessoryQty = with(item.quantity) {
                                        // A quantity label appears only when more than one unit
                                        // was bought. For example, quantity 1 gives "" and
                                        // quantity 3 gives the formatted quantity string with 3.
                                        if (item.quantity > 1) stringProvider.getString(
                                            R.string.accessories_details_accessory_quantity,
                                            item.quantity
                                        ) else ""
                                    },
                                    imageUri = ImageUri(
                                        uri = item.iconUrl.orEmpty(),
                                        fallbackRes = style.accessoriesFallbackImageStyle
                                    ),
                                    accessoryType = item.description.orEmpty(),
                                    style = style.accessoriesItemViewStyle,
                                    id = R.id.view_accessories_details_item
                                )
                            )
                        }
                    } else {
                        // One builder is shared across all agreements and cleared at the start of
                        // each, so each description holds only its own agreement's text.
                        val stringBuilder = StringBuilder()
                        // Tags the multiple-agreement page once, before the loop, whatever the
                        // number of valid agreements.
                        tagView(AccessoriesPageEvent(this@with, multipleAgreementPageName))
                        forEach {
                            // Agreements that fail isValid() are skipped and get neither a divider
                            // nor an action row.
                            if (it.isValid()) {
                                // A null number becomes an empty string; it is used both in the
                                // title and in the metadata.
                                val agreementNumber = it.agreementNumber.orEmpty()
                                // The start date is wrapped in an array and spread into the vararg
                                // format arguments of getString.
                                val arguments = arrayOf(it.getContractStartDate(languageFacade = languageFacade))
                                stringBuilder.run {
                                    // Clearing here stops one agreement's text from leaking into
                                    // the next agreement's description.
                                    clear()
                                    append(
                                        stringProvider.getString(
                                            R.string.accessories_effective_date,
                                            *arguments
                                        )
                                    )
                                    // The newline places the effective date and the monthly total
                                    // on separate lines within the description, which allows up to
                                    // five lines.
                                    append("\n")
                                    // The monthly amount is formatted for the current locale
                                    // before it is placed into the monthly-total string.
                                    append(
                                        stringProvider.getString(
                                            R.string.accessories_monthly_total,
                                            it.monthlyAmount.asLocalizedCurrency(locale = languageFacade.locale)
                                        )
                                    )
                                }
                                // Each valid agreement adds a divider followed by a page action.
                                // The action stores the agreement number in its metadata under
                                // KEY_AGREEMENT_NUMBER, and its title uses the same agreement-id
                                // resource as the single-agreement layout.
                                viewStates.addAll(
                                    listOf(
                                        DividerViewState(
                                            style = style.dividerViewStyle
                                        ),
                                        PageActionViewState(
                                            title = stringProvider.getString(
                                                R.string.accessories_agreement_id,
                                                agreementNumber
                                            ),
                                            description = stringBuilder.toString(),
                                            descriptionMaxLines = 5,
                                            iconRightRes = style.agreementPageActionRightIcon,
                                            style = style.agreementPageActionViewStyle,
                                            metadata = mapOf("KEY_AGREEMENT_NUMBER" to agreementNumber),
                                            id = R.id.view_accessories_agreement_page_action
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // The closing large space is added after either branch, but only when agreementDetails
            // is not null.
            viewStates.add(
                SpaceViewState(
                    style = style.baseFragmentStyle.largeSpaceViewStyle
                )
            )
        }
        // The injected list instance itself is passed, not a copy.
        view.showViewStates(viewStates = viewStates)
    }
}
