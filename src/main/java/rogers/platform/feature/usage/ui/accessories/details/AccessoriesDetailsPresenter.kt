/*
 * Builds the accessories financing details screen. On initialization it styles and titles the
 * toolbar, tags a page-view analytics event, then asks the interactor for the details of the
 * agreement number held in accessoriesDetails. The request runs on the io scheduler and its result
 * is handled on the ui scheduler. There the response becomes an ordered list of adapter view
 * states (spacing, text rows, amount rows and one row per accessory), handed to the view in a
 * single showViewStates call. A failed request instead shows an error title and message. Cleanup
 * cancels the pending request and drops the nullable collaborators, after which initialization
 * returns without doing anything.
 */
package rogers.platform.feature.usage.ui.accessories.details

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.prilano.platform.nonsim.analytics.providers.AccessoriesAnalytics
import com.prilano.platform.nonsim.api.accessories.response.getContractEndDate
import com.prilano.platform.nonsim.api.accessories.response.getContractStartDate
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.extensions.convertToBold
import rogers.platform.common.extensions.isPositive
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.AccessoriesPageEvent
import rogers.platform.feature.usage.ui.accessories.common.AccessoriesDetails
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewState
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewState
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.model.ImageUri
import rogers.platform.view.style.ToolbarStyle
import unnamed.ScreenPresenter

/**
 * Most collaborators are nullable vars so onCleanUpRequested can release them. toolbarStyle and
 * viewStyle are fixed at construction, and viewStyle is the style id that Stylu resolves into
 * AccessoriesDetailsFragmentStyle.
 */
class AccessoriesDetailsPresenter @Inject constructor(
    private val accessoriesDetails: AccessoriesDetails,
    private var view: AccessoriesDetailsContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var interactor: AccessoriesDetailsContract.Interactor?,
    private val schedulerFacade: SchedulerFacade?,
    private var stylu: Stylu?,
    private var analytics: Analytics?,
    private var analyticsProvider: AccessoriesAnalytics.Provider?,
    private val toolbarStyle: ToolbarStyle,
    private val viewStyle: Int
) : ScreenPresenter {
    /**
     * Holds the details request subscription so cleanup can cancel it. clear() disposes what it
     * holds but keeps the container usable, so a later initialization can add to it again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Cancels the in-flight request first, so its callbacks cannot fire against a view that is
     * being released, then drops references. The interactor gets cleanUp() before its reference is
     * nulled, and schedulerFacade is a val and is kept.
     */
    override fun onCleanUpRequested() {
        disposables.clear()
        view = null
        toolbarView = null
        languageFacade = null
        stringProvider = null
        stylu = null
        interactor?.cleanUp()
        interactor = null
        analytics = null
        analyticsProvider = null
    }

    /**
     * Every dependency is copied into a local first. If any one is null, for example after
     * onCleanUpRequested, the method returns before touching the toolbar, analytics or the
     * network. The subscribe lambdas capture these locals, not the fields.
     */
    override fun onInitializeRequested() {
        val view: AccessoriesDetailsContract.View = this.view ?: return
        val toolbarView: BaseToolbarContract.View = this.toolbarView ?: return
        val stringProvider: StringProvider = this.stringProvider ?: return
        val stylu: Stylu = this.stylu ?: return
        val languageFacade: LanguageFacade = this.languageFacade ?: return
        val interactor: AccessoriesDetailsContract.Interactor = this.interactor ?: return
        val schedulerFacade: SchedulerFacade = this.schedulerFacade ?: return
        val analytics: Analytics = this.analytics ?: return
        val analyticsProvider: AccessoriesAnalytics.Provider = this.analyticsProvider ?: return

        // The toolbar is set up before the request starts, so the title is in place while the
        // details load.
        toolbarView.setToolbarStyle(toolbarStyle, true, false)
        toolbarView.setTitle(stringProvider.getString(R.string.accessories_details_title))

        // The page view is tagged before loading, so it is recorded whether the request later
        // succeeds or fails.
        analytics.tagView(
            AccessoriesPageEvent(
                analyticsProvider,
                analyticsProvider.accessoriesDetailsPageName,
                analyticsProvider.pageLevel2,
            )
        )

        // Filled only by the success callback and passed to the view once at its end, so the view
        // receives the whole screen in one call rather than row by row.
        val viewStates = mutableListOf<AdapterViewState>()
        // Resolved once here and shared by both callbacks. The error rows reuse the title and
        // subtitle text styles.
        val fragmentStyle: AccessoriesDetailsFragmentStyle = stylu.adapter(AccessoriesDetailsFragmentStyle::class.java)
            .fromStyle(viewStyle)

        // Added to disposables so onCleanUpRequested cancels the request. Work runs on the io
        // scheduler and results arrive on the ui scheduler, which is where the view is touched.
        disposables.add(interactor.getAccessoriesDetails(accessoriesDetails.agreementNumber)
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe({ accessoriesDetailsResponse ->
                view.clearView()
                // clearView runs on success and on failure, so each load replaces whatever the
                // view already showed.
                val baseStyle = fragmentStyle.baseFragmentStyle

                // Rows are appended in display order: top spacing, four text lines, the monthly
                // amount group, the remaining balance group, then the accessory list, with spacing
                // between groups.
                viewStates.add(SpaceViewState(style = baseStyle.largeSpaceViewStyle))

                // The header embeds the contract end date, formatted through languageFacade by the
                // response extension.
                viewStates.add(
                    TextViewState(
                        text = stringProvider.getString(
                            R.string.accessories_details_financing_balance_header,
                            accessoriesDetailsResponse.getContractEndDate(languageFacade)
                        ),
                        style = fragmentStyle.accessoriesDetailsTitleTextViewStyle,
                        id = R.id.view_accessories_details_finance_balance
                    )
                )

                // convertToBold receives the same template formatted with an empty argument, so
                // the text to bold is the fixed label without the date. The next two rows follow
                // the same pattern.
                viewStates.add(
                    TextViewState(
                        text = stringProvider.getString(
                            R.string.accessories_details_accessory_purchase_date,
                            accessoriesDetailsResponse.getContractStartDate(languageFacade)
                        ).convertToBold(stringProvider.getString(R.string.accessories_details_accessory_purchase_date, "")),
                        style = fragmentStyle.accessoriesDetailsSubTitleTextViewStyle,
                        id = R.id.view_accessories_details_purchase_date
                    )
                )

                viewStates.add(
                    TextViewState(
                        text = stringProvider.getString(
                            R.string.accessories_agreement_id,
                            accessoriesDetails.agreementNumber
                        ).convertToBold(stringProvider.getString(R.string.accessories_agreement_id, "")),
                        style = fragmentStyle.accessoriesDetailsSubTitleTextViewStyle,
                        id = R.id.view_accessories_details_agreement_id
                    )
                )

                // A null agreementTerm is inserted as an empty string, so the row is still shown.
                viewStates.add(
                    TextViewState(
                        text = stringProvider.getString(
                            R.string.accessories_details_financing_term,
                            (accessoriesDetailsResponse.agreementTerm?:"")
                        ).convertToBold(stringProvider.getString(R.string.accessories_details_financing_term, "")),
                        style = fragmentStyle.accessoriesDetailsSubTitleTextViewStyle,
                        id = R.id.view_accessories_details_state_date
                    )
                )

                viewStates.add(SpaceViewState(style = baseStyle.mediumSpaceViewStyle))

                // The total monthly payment is always formatted, with no isPositive check, unlike
                // the amounts below.
                viewStates.add(
                    MonthlyPlanDetailViewState(
                        planName = stringProvider.getString(R.string.accessories_details_total_monthly_financing_payments),
                        planCost = accessoriesDetailsResponse.monthlyAmount.asLocalizedCurrency(
                            locale = languageFacade.getLocale()
                        ),
                        planPeriod = stringProvider.getString(R.string.accessories_per_month),
                        style = fragmentStyle.accessoriesDetailsAmountPerMonthViewStyle,
                        id = R.id.view_accessories_details_monthly_financing_payments
                    )
                )

                // When preTaxMonthlyInstallment fails isPositive(), this row stays but shows an
                // empty cost, whereas the tax row below is left out entirely.
                viewStates.add(
                    MonthlyPlanDetailViewState(
                        planName = stringProvider.getString(R.string.accessories_monthly_financed_balance),
                        planCost = if(accessoriesDetailsResponse.preTaxMonthlyInstallment.isPositive())
                            accessoriesDetailsResponse.preTaxMonthlyInstallment.asLocalizedCurrency(
                                locale = languageFacade.getLocale()
                            ) else "",
                        planPeriod = stringProvider.getString(R.string.accessories_per_month),
                        style = fragmentStyle.accessoriesDetailsTaxPerMonthViewStyle,
                        id = R.id.view_accessories_details_monthly_financing
                    )
                )

                // Added only when the tax is positive. For example, a tax of 0 leaves the pre-tax
                // row followed directly by the spacing below.
                if (accessoriesDetailsResponse.taxOnMonthlyInstallment.isPositive()) {
                    viewStates.add(
                        MonthlyPlanDetailViewState(
                            planName = stringProvider.getString(R.string.accessories_monthly_financed_taxes),
                            planCost = accessoriesDetailsResponse.taxOnMonthlyInstallment.asLocalizedCurrency(
                                locale = languageFacade.getLocale()
                            ),
                            planPeriod = stringProvider.getString(R.string.accessories_per_month),
                            style = fragmentStyle.accessoriesDetailsTaxPerMonthViewStyle,
                            id = R.id.view_accessories_details_monthly_tax
                        )
                    )
                }

                viewStates.add(SpaceViewState(style = baseStyle.mediumSpaceViewStyle))

                // The remaining-balance rows pass no planPeriod, unlike the per-month rows above,
                // and each cost is blank when not positive.
                viewStates.add(
                    MonthlyPlanDetailViewState(
                        planName = stringProvider.getString(R.string.accessories_details_total_remaining_financing_balance),
                        planCost = if(accessoriesDetailsResponse.remainingBalance.isPositive())
                            accessoriesDetailsResponse.remainingBalance.asLocalizedCurrency(
                                locale = languageFacade.getLocale()
                            ) else "",
                        style = fragmentStyle.accessoriesDetailsAmountPerMonthViewStyle,
                        id = R.id.view_accessories_details_monthly_financing_balance
                    )
                )

                viewStates.add(
                    MonthlyPlanDetailViewState(
                        planName = stringProvider.getString(R.string.accessories_remaining_financed_balance),
                        planCost = if(accessoriesDetailsResponse.preTaxRemainingBalance.isPositive())
                            accessoriesDetailsResponse.preTaxRemainingBalance.asLocalizedCurrency(
                                locale = languageFacade.getLocale()
                            ) else "",
                        style = fragmentStyle.accessoriesDetailsTaxPerMonthViewStyle,
                        id = R.id.view_accessories_details_monthly_balance
                    )
                )

                // Same rule as the monthly tax row: the row is omitted unless the tax is positive.
                if (accessoriesDetailsResponse.taxOnRemainingBalance.isPositive()) {
                    viewStates.add(
                        MonthlyPlanDetailViewState(
                            planName = stringProvider.getString(R.string.accessories_remaining_financed_taxes),
                            planCost = accessoriesDetailsResponse.taxOnRemainingBalance.asLocalizedCurrency(
                                locale = languageFacade.getLocale()
                            ),
                            style = fragmentStyle.accessoriesDetailsTaxPerMonthViewStyle,
                            id = R.id.view_accessories_details_monthly_balance_tax
                        )
                    )
                }

                viewStates.add(SpaceViewState(style = baseStyle.largeSpaceViewStyle))

                // A null accessories list adds no rows, leaving the two large spaces next to each
                // other. Each accessory gets a divider above its row, and every accessory row
                // shares the same id.
                accessoriesDetailsResponse.accessories?.forEach { accessory ->
                    viewStates.add(
                        DividerViewState(
                            style = fragmentStyle.accessoriesDetailsDividerViewStyle
                        )
                    )

                    // Price shows only when above 0 and quantity only when above 1. Quantity 3
                    // formats the quantity string with 3, while quantity 1 leaves it blank. A null
                    // name, description or icon URL becomes an empty string, the image carries the
                    // style's fallbackRes alongside the URI, and the description doubles as the
                    // content description.
                    viewStates.add(
                        AccessoriesViewState(
                            accessoryName = accessory.name?: "",
                            accessoryType = accessory.description?: "",
                            accessoryPrice = if(accessory.price>0) accessory.price.asLocalizedCurrency(
                                locale = languageFacade.getLocale()
                            ) else "",
                            accessoryLabel = stringProvider.getString(R.string.accessories_details_financed_price),
                            accessoryQty = if(accessory.quantity>1) stringProvider.getString(
                                R.string.accessories_details_accessory_quantity,
                                accessory.quantity
                            ) else "",
                            imageUri = ImageUri(
                                uri = accessory.iconUrl?: "",
                                fallbackRes = fragmentStyle.accessoriesDetailsFallbackImage
                            ),
                            contentDescription = accessory.description ?: "",
                            style = fragmentStyle.accessoriesDetailsItemViewStyle,
                            id = R.id.view_accessories_details_item
                        )
                    )
                }

                viewStates.add(SpaceViewState(style = baseStyle.largeSpaceViewStyle))

                // Called once with the complete list, after clearView has already emptied the
                // view.
                view.showViewStates(viewStates)

            }, { error ->
                // Loading errors are logged and replace the screen with the error title and message
                Log.e("AccessoriesDetails", "Failed to load accessory details", error)
                // Replaces the screen with only the two error text rows, since viewStates is not
                // used on this path.
                view.clearView()
                view.showViewStates(listOf(
                    TextViewState(
                        text = stringProvider.getString(R.string.accessories_api_error_title),
                        style = fragmentStyle.accessoriesDetailsTitleTextViewStyle,
                        id = R.id.view_accessories_error_title
                    ),
                    TextViewState(
                        text = stringProvider.getString(R.string.accessories_api_error_message),
                        style = fragmentStyle.accessoriesDetailsSubTitleTextViewStyle,
                        id = R.id.view_accessories_error_sub_title
                    )
                ))
            }))
    }
}
