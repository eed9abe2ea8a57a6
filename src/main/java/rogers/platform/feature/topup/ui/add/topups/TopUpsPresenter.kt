/*
 * Builds a screen that lists data top-up options. On initialization it sets the toolbar for the
 * kind of top-up being added, loads the top-ups and billing details together, and turns them into
 * a message row, a spacer and one tappable row per top-up. While building those rows it collects
 * analytics product entries and tags a buy-flow view event. A tap reloads the top-ups, picks one
 * by its row id, tags an interaction event and routes to the confirmation page with that top-up's
 * code. All subscriptions share one CompositeDisposable, which onCleanUpRequested clears before
 * releasing the nullable collaborators.
 */
package rogers.platform.feature.topup.ui.add.topups

import androidx.annotation.StyleRes
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import androidx.compose.runtime.internal.StabilityInferred
import com.prilano.stylu.Stylu
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.extensions.orNA
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.extensions.removeEmptySpace
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.analytics.enums.TopUpInteractionEnum
import rogers.platform.feature.topup.analytics.events.TopUpBuyFlowEvent
import rogers.platform.feature.topup.analytics.events.TopUpInteractionEvent
import rogers.platform.feature.topup.analytics.events.TopUpProduct
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics
import rogers.platform.feature.topup.api.topup.response.model.TopUp
import rogers.platform.feature.topup.extensions.asDollars
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.topup.extensions.asLocalizedDataSize
import rogers.platform.feature.topup.ui.add.AddDataType
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.billingCycleEndDate
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.extensions.getLocalized
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.ViewState

/**
 * The collaborators are nullable vars so cleanup can drop them. The vals (analytics,
 * topUpAnalyticsProvider, viewStyle and addDataType) are kept after cleanup.
 */
class TopUpsPresenter @Inject constructor(
    private var view: TopUpsContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: TopUpsContract.Interactor?,
    private var router: TopUpsContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var spannableFacade: SpannableFacade?,
    private var languageFacade: LanguageFacade?,
    private val analytics: Analytics?,
    private val topUpAnalyticsProvider: TopUpAnalytics.Provider?,
    private var stylu: Stylu?,
    @StyleRes private val viewStyle: Int,
    private val addDataType: AddDataType,
    private var ssoProvider: SsoProvider?
) : TopUpsContract.Presenter {
    /**
     * Holds every subscription this presenter starts. Clearing it in onCleanUpRequested stops
     * pending results from reaching the callbacks.
     */
    private val disposables = CompositeDisposable()

    override fun onInitializeRequested() {
        // Fields are copied to locals so the null check below smart-casts them, and so the
        // callbacks keep these references even if cleanup later nulls the fields.
        val stylu = stylu
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val stringProvider = stringProvider
        val spannableFacade = spannableFacade
        val languageFacade = languageFacade
        val analytics = analytics
        val topUpAnalyticsProvider = topUpAnalyticsProvider
        val toolbarView = toolbarView
        // If any dependency is null, for example after cleanup, the method does nothing: no
        // toolbar setup and no request.
        if (stylu == null || interactor == null || schedulerFacade == null || stringProvider == null ||
            spannableFacade == null || languageFacade == null || analytics == null || topUpAnalyticsProvider == null ||
            toolbarView == null) return

        // One-time and speed pass top-ups each have their own title. Every other type uses the
        // monthly title.
        val toolbarTitleStr = when (addDataType) {
            AddDataType.ONE_TIME_TOP_UP -> stringProvider.getString(R.string.add_data_ott_title)
            AddDataType.SPEED_PASS_DATA_TOP_UP -> stringProvider.getString(R.string.speed_pass_topup_title)
            else -> stringProvider.getString(R.string.add_data_mdt_title)
        }

        // Filled in the success callback with one entry per top-up, in list order, and then handed
        // to the view event.
        val eventList = ArrayList<TopUpProduct>()

        toolbarView.apply {
            setTitle(toolbarTitleStr)
            hideBackButton()
            showCloseButton()
        }

        // Resolves the style resource given at construction into the typed style that supplies the
        // text styles, the spacer and the arrow icon used below.
        val style: TopUpsFragmentStyle = stylu.adapter(TopUpsFragmentStyle::class.java).fromStyle(viewStyle)

        // zip emits once, with both results paired, only after both requests succeed. If either
        // request fails, only the empty error callback runs and no rows are shown.
        val disposable = Single.zip(
            interactor.getTopUps(), interactor.getBillingContent(),
            { topUps: List<TopUp>, billingContent: AccountBillingDetailsResponse ->
                topUps to billingContent
            }
        )
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe(
                { (topUps, billingContent) ->
                    val endCycleDate = billingContent.billingCycleEndDate()
                    val endCycleDateTitle: String
                    val viewId: Int
                    // Only the one-time type puts the billing cycle end date into its message.
                    // When no end date is available, an empty argument is formatted in its place.
                    if (addDataType == AddDataType.ONE_TIME_TOP_UP) {
                        endCycleDateTitle = stringProvider.getString(
                            R.string.add_data_ott_message,
                            endCycleDate?.asLocalizedMonthDayYear(languageFacade) ?: ""
                        )
                        viewId = R.id.view_add_data_ott_message
                    } else {
                        endCycleDateTitle = stringProvider.getString(R.string.add_data_mdt_message)
                        viewId = R.id.view_add_data_mdt_message
                    }
                    // Rows start with the message and a spacer. The top-up rows follow in the
                    // order getTopUps returned them.
                    val viewStates = ArrayList<ViewState>().apply {
                        add(
                            TextViewState(
                                id = viewId,
                                style = style.titleTextStyle,
                                text = endCycleDateTitle,
                            )
                        )
                        add(DividerViewState(style.topUpsSpaceViewStyle))
                    }

                    // loopIndex becomes the row id, and onTopUpSelected later uses that id as a
                    // list index. Both therefore depend on getTopUps returning the same order each
                    // time.
                    topUps.forEachIndexed { loopIndex, topup ->
                        val topUpSizeText = topup.size.asLocalizedDataSize(stringProvider = stringProvider,
                            languageFacade = languageFacade)
                        val priceString = topup.price.asLocalizedCurrency(languageFacade = languageFacade)

                        // Example: code "ABC" with a size text that removeEmptySpace turns into
                        // "1GB" gives a product named ";ABC:1GB", priced with the asDollars value
                        // as a string. A null code becomes "", giving ";:1GB".
                        eventList.add(getTopUpProduct(topup.code.orEmpty(), topUpSizeText.removeEmptySpace(),
                            topup.price.asDollars().toString()))
                        viewStates.add(
                            PageActionViewState(
                                title = spannableFacade.buildSpannable {
                                    // Data size in bold, followed by the formatted price
                                    val start = builder.length
                                    append(topUpSizeText)
                                    // start was taken before the append, so the bold span covers
                                    // only the size text. SPAN_INCLUSIVE_EXCLUSIVE leaves text
                                    // appended after the span's end unbolded, so the price stays
                                    // regular.
                                    builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                    // The localized price is filled into the format string that
                                    // follows the size.
                                    append(stringProvider.getString(R.string.add_data_top_up_format_span2, priceString))
                                },
                                description = null,
                                style = style.topUpsItemTextStyle,
                                iconRightRes = style.topUpsItemArrow,
                                id = loopIndex
                            )
                        )
                    }

                    // Being an expression, the when must cover every type. Speed pass reuses the
                    // one-time event name, and monthly data SMS gets null, so no view event is
                    // tagged for it.
                    val addTopupLevel3EventName: String? = when (addDataType) {
                        AddDataType.ONE_TIME_TOP_UP, AddDataType.SPEED_PASS_DATA_TOP_UP -> topUpAnalyticsProvider.addOneTimeTopUpEventName
                        AddDataType.MONTHLY_DATA_TOP_UP -> topUpAnalyticsProvider.addMonthlyTopUpEventName
                        AddDataType.MONTHLY_DATA_SMS_TOP_UP -> null
                    }

                    addTopupLevel3EventName?.let {
                        analytics.tagView(
                            TopUpBuyFlowEvent(
                                pageName = topUpAnalyticsProvider.addTopUpChoosePlanPageName,
                                pageLevel3 = topUpAnalyticsProvider.addDataTopUpLevel3,
                                buyflowKey = "events.buyFlowStart",
                                buyflowName = addTopupLevel3EventName,
                                events = topUpAnalyticsProvider.planEventProdView,
                                productList = eventList,
                                provider = topUpAnalyticsProvider
                            )
                        )
                    }

                    // The view field is read when results arrive, so a view released by cleanup
                    // receives nothing.
                    view?.showViewStates(viewStates)
                },

                {
                }
            )

        disposables.add(disposable)
    }

    /**
     * Reloads the list instead of caching it. index is the row id set during initialization. An
     * index outside the list makes map throw, which goes to the empty error callback, so nothing
     * is tagged or routed.
     */
    override fun onTopUpSelected(index: Int) {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        if (interactor == null || schedulerFacade == null) return
        val disposable = interactor.getTopUps()
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .map { it[index] }
            .subscribe(
                {
                    // Analytics are tagged before routing, using the same top-up that is passed
                    // on.
                    onSelectTopUpAnalytics(it)
                    // A null code is passed on as an empty string.
                    router?.goToConfirmPage(it.code.orEmpty())
                },
                {
                }
            )
        disposables.add(disposable)
    }

    /**
     * Returns without tagging if any needed dependency is missing, which includes after cleanup.
     */
    private fun onSelectTopUpAnalytics(topUp: TopUp) {
        val languageFacade = languageFacade
        val stringProvider = stringProvider
        val analytics = analytics
        val topUpAnalyticsProvider = topUpAnalyticsProvider
        if (analytics == null || topUpAnalyticsProvider == null ||
            languageFacade == null || stringProvider == null
        ) return
        val code = topUp.code
        // Uses the localized description, or the orNA fallback when the description is null.
        val desc = topUp.description?.getLocalized(languageFacade).orNA()
        val size = topUp.size.asLocalizedDataSize(stringProvider = stringProvider,
            languageFacade = languageFacade)
        // interactionName joins the non-null page levels and the page name with ":", then appends
        // "|code-desc". For example, levels "a" and null, page "p", code "X" and desc "D" give
        // "a:p|X-D".
        analytics.tagEvent(
            TopUpInteractionEvent(
                provider = topUpAnalyticsProvider,
                pageLevel1 = topUpAnalyticsProvider.pageLevel1,
                pageLevel2 = topUpAnalyticsProvider.pageLevel2,
                interactionName = "${
                    listOfNotNull(
                        topUpAnalyticsProvider.pageLevel1,
                        topUpAnalyticsProvider.pageLevel2,
                        topUpAnalyticsProvider.addTopUpChoosePlanPageName
                    ).joinToString(":")
                }|$code-$desc",
                topUpInteractionEnum = TopUpInteractionEnum.CHOOSE_DATA_TOP_UP,
                productInfoList = listOf(getTopUpProduct(code.orNA(), size.removeEmptySpace(),
                    topUp.price.asDollars().toString()))
            )
        )
    }

    /**
     * Routes straight to confirmation with the code the caller supplies. There is no lookup and no
     * analytics.
     */
    override fun navigateToConfirmationPage(code: String) {
        router?.goToConfirmPage(code)
    }

    /**
     * Each missing dependency ends the call early. Otherwise getSsoLink is called for the SSO
     * target URL, its result is fed into getVisitorInfoForURL, and the final value is opened by
     * the router on the UI scheduler.
     */
    override fun onOpenPPCWebBuyFlow() {
        val ssoProviderNonNull = ssoProvider ?: return
        val routerNonNull = router ?: return
        val interactorNonNull = interactor ?: return
        val schedulerFacadeNonNull = schedulerFacade ?: return
        disposables.add(
            interactorNonNull.getSsoLink(targetUrl = ssoProviderNonNull.ppcTabviewTargetUrl)
                .flatMap(interactorNonNull::getVisitorInfoForURL)
                .subscribeOn(schedulerFacadeNonNull.io())
                .observeOn(schedulerFacadeNonNull.ui())
                .subscribe(
                    routerNonNull::openWebPage,
                    {
                    }
                )
        )
    }

    override fun onCleanUpRequested() {
        // Disposing first stops any in-flight callback from running against the fields nulled
        // below.
        disposables.clear()
        // interactor and router are told to clean up before their references are dropped.
        interactor?.cleanUp()
        router?.cleanUp()

        // After these assignments, every public method returns at its null checks. The exception
        // is navigateToConfirmationPage, which simply skips routing.
        stylu = null
        toolbarView = null
        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        spannableFacade = null
        languageFacade = null
        ssoProvider = null
    }

    // Product name has the form ";<code>:<data size>"
    private fun getTopUpProduct(code: String, dataSize: String, price: String) : TopUpProduct {
        // The name is built from the already formatted code and size. For example, code "ABC" and
        // size "1GB" give ";ABC:1GB".
        return TopUpProduct(
            name = ";$code:$dataSize",
            price = price
        )
    }
}
