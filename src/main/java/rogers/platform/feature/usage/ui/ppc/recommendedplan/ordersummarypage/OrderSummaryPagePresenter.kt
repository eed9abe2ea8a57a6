/*
 * Builds and drives an order summary screen for a plan change. On initialize it loads subscription
 * details, the plan upgrade summary, the contact email and device details in parallel, works out
 * subtotal, tax, device financing and change fee amounts, and turns them into an ordered list of
 * adapter view states followed by plan benefit rows from the session. One PpcOrderResult collects
 * the user's copy delivery choice, terms agreement and plan identity, and the router receives it
 * when leaving for the abandon survey or confirmation page. Load and navigation errors open a
 * session timeout or generic error dialog. Every collaborator is a nullable field that
 * onCleanUpRequested clears, after which navigation and loading calls return without acting.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import androidx.databinding.ObservableBoolean
import javax.inject.Named
import android.content.Context

import androidx.annotation.VisibleForTesting

import com.prilano.stylu.Stylu

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.analytics.extensions.orNA
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.PpcBuyFlowPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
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
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary
import rogers.platform.service.api.ppc.response.model.TaxType
import rogers.platform.service.extensions.getLocalized
import rogers.platform.service.extensions.isInfinite
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.CheckBoxViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.RadioGroupViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.WebLinkOutViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

import unnamed.MiscUtils
import unnamed.SplashRouteAction
import unnamed.UtilityHelpers

/**
 * Presenter of the order summary contract, built by injection with an activity context, the view,
 * interactor, router and toolbar, session and feature facades, styling and string helpers,
 * schedulers, analytics, a logger, a toolbar style, a style resource id and a config manager.
 * Constructor parameters are nullable and are copied into mutable fields so that cleanup can
 * release them one by one.
 */
class OrderSummaryPagePresenter @Inject constructor(
   @Named("activityContext") context: Context,
   view: OrderSummaryPageContract.View?,
   interactor: OrderSummaryPageContract.Interactor?,
   router: OrderSummaryPageContract.Router?,
   toolbarView: BaseToolbarContract.View?,
   ppcSession: PpcSession?,
   ppcFeatureFacade: PpcFeatureFacade?,
   stylu: Stylu?,
   languageFacade: LanguageFacade?,
   spannableFacade: SpannableFacade?,
   stringProvider: StringProvider?,
   schedulerFacade: SchedulerFacade?,
   analytics: Analytics?,
   usageAnalyticsProvider: UsageAnalytics.Provider?,
   logger: Logger?,
   toolbarStyle: ToolbarStyle,
   viewStyle: Int,
   configManager: ConfigManager?
) : OrderSummaryPageContract.Presenter {
   /**
    * Kept from the injected activity context; the methods below do not read it.
    */
   internal val context: Context
   /**
    * Cleared in onCleanUpRequested, so all view updates go through safe calls that are skipped
    * once the presenter is cleaned up.
    */
   internal var view: OrderSummaryPageContract.View?
   private var interactor: OrderSummaryPageContract.Interactor?
   internal var router: OrderSummaryPageContract.Router?
   private var toolbarView: BaseToolbarContract.View?
   private var ppcSession: PpcSession?
   private var ppcFeatureFacade: PpcFeatureFacade?
   private var stylu: Stylu?
   private var languageFacade: LanguageFacade?
   private var spannableFacade: SpannableFacade?
   private var stringProvider: StringProvider?
   private var schedulerFacade: SchedulerFacade?
   private var analytics: Analytics?
   private var usageAnalyticsProvider: UsageAnalytics.Provider?
   internal var logger: Logger?
   private val toolbarStyle: ToolbarStyle
   /**
    * Style resource id handed to the stylu adapter in onInitializeRequested to resolve the
    * OrderSummaryPageFragmentStyle used for every row.
    */
   private val viewStyle: Int
   /**
    * Read for the device protection tax toggle and the auto pay toggle; while it is null, both
    * toggles read as off.
    */
   private var configManager: ConfigManager?
   internal var disposables: CompositeDisposable?
   internal val result = PpcOrderResult()

   /**
    * Copies each constructor argument into its field and creates the disposable container that
    * holds every subscription and property listener until cleanup.
    */
   init {
      this.context = context

      this.view = view
      this.interactor = interactor
      this.router = router
      this.toolbarView = toolbarView
      this.ppcSession = ppcSession
      this.ppcFeatureFacade = ppcFeatureFacade
      this.stylu = stylu
      this.languageFacade = languageFacade
      this.spannableFacade = spannableFacade
      this.stringProvider = stringProvider
      this.schedulerFacade = schedulerFacade
      this.analytics = analytics
      this.usageAnalyticsProvider = usageAnalyticsProvider
      this.logger = logger
      this.toolbarStyle = toolbarStyle
      this.viewStyle = viewStyle
      this.configManager = configManager

      // Created once here; onCleanUpRequested clears it and sets it to null, so a second
      // initialize after cleanup returns early at the null check.
      disposables = CompositeDisposable()
   }

   /**
    * Back navigation opens the abandon survey with the shared result as it stands, including any
    * radio or terms choices the user has already made.
    */
   override fun onBackRequested() {
      router?.openAbandonSurveyPage(result)
   }

   /**
    * Sets up the toolbar and continue button, then loads and shows the full list of rows. Fields
    * are copied into locals first so Kotlin can smart cast them after one null check, and so a
    * concurrent cleanup that nulls a field cannot change them mid-build.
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
      // If any needed collaborator is missing, for example after onCleanUpRequested, nothing is
      // shown and no request is made.
      if (toolbarView == null || ppcSession == null || ppcFeatureFacade == null
         || stylu == null || languageFacade == null || spannableFacade == null
         || stringProvider == null || schedulerFacade == null || disposables == null
         || interactor == null
      )
         // Returning here also skips the toolbar and continue button setup, so the screen stays as
         // it was.
         return

      // Resolves the style bundle from viewStyle; every view state below takes its look from this
      // single object.
      val style = stylu.adapter(OrderSummaryPageFragmentStyle::class.java).fromStyle(viewStyle) as OrderSummaryPageFragmentStyle

      // Toolbar.
      toolbarView.setTitle(stringProvider.getString(R.string.order_summary_navigation_title))
      // The continue button is created next with false as its third argument; the terms checkbox
      // listener further down calls enableContinueButton with the checkbox value whenever it
      // changes.
      toolbarView.setToolbarStyle(toolbarStyle)

      // Continue button.
      view?.continueButtonState(
         ButtonViewState(
            stringProvider.getString(R.string.order_summary_continue),
            style.orderSummaryContinueButtonStyle,
            false,
            id = rogers.platform.feature.topup.R.id.add_confirmation_button
         )
      )

      // Order summary rows built from the subscription, plan upgrade, contact email and device details.
      val orderSummaryViewStates = Single.zip(
         interactor.getSubscriptionDetails(),
         interactor.getPlanUpgradeSummary(),
         interactor.getContactEmail(),
         interactor.getDeviceDetails(),
         Function4 { subscriptionDetails: SubscriptionEntity, planUpgradeSummary: PlanUpgradeSummary,
                     contactEmail: String, deviceDetailsResponse: DeviceDetailsResponse ->
            Tuple4(subscriptionDetails, planUpgradeSummary, contactEmail, deviceDetailsResponse)
         }
      )
         .subscribeOn(schedulerFacade.io())
         .observeOn(schedulerFacade.ui())
         .map { (subscriptionDetails, planUpgradeSummary, emailAddress, deviceDetailsResponse): Tuple4<SubscriptionEntity, PlanUpgradeSummary, String, DeviceDetailsResponse> ->
            val analytics = analytics
            // Analytics and its provider are read inside the map, so the page view is tagged only
            // once all four requests have succeeded, and it is skipped without error if either was
            // cleared.
            val usageAnalyticsProvider = usageAnalyticsProvider
            // Category, name, id and price sent here come from the same summary fields that are
            // written into result at the end of this map, so analytics and the result describe the
            // same plan.
            if (analytics != null && usageAnalyticsProvider != null) {
               // Uses the fallback from orNA when the plan code or price value is null, so the
               // event is always sent with a value in each of those fields.
               analytics.tagView(
                  PpcBuyFlowPageEvent(
                     provider = usageAnalyticsProvider,
                     pageName = usageAnalyticsProvider.plan.ppcOrderSummaryPageName,
                     pageLevel2 = usageAnalyticsProvider.plan.planPageLevel2,
                     pageLevel3 = usageAnalyticsProvider.plan.ppcPageLevel3,
                     buyFlowUseCase = usageAnalyticsProvider.plan.singleLinePpc,
                     category = planUpgradeSummary.details?.type.toString(),
                     name = planUpgradeSummary.details?.description?.getLocalized(languageFacade).toString(),
                     id = planUpgradeSummary.code.orNA(),
                     price = planUpgradeSummary.price?.plan?.value.orNA(),
                     events = usageAnalyticsProvider.plan.eventsCheckout
                  )
               )
            }

            // Rows are appended in the order they are displayed, so moving an add call moves the
            // row on screen; dividers are separate entries placed between content rows.
            val returnValue: MutableList<AdapterViewState> = mutableListOf()

            // Order summary title.
            returnValue.add(
               TextViewState(
                  text = stringProvider.getString(R.string.order_summary_title),
                  style = style.orderSummaryTitleStyle,
                  id = rogers.platform.feature.usage.R.id.view_order_summary_title_text
               )
            )
            // Compare plan header.
            returnValue.add(
               TextViewState(
                  text = stringProvider.getString(
                     R.string.compare_plans_header_lbl,
                     subscriptionDetails.firstName ?: "",
                     subscriptionDetails.subscriptionNumber?.asPhoneNumber() ?: ""
                  ),
                  style = style.nameCtnTextStyle,
                  id = rogers.platform.feature.usage.R.id.view_order_summary_compare_plans_header_text
               )
            )

            // Large Divider.
            returnValue.add(
               DividerViewState(
                  style = style.orderSummaryLargeDividerViewStyle
               )
            )

            // Plan pricing and monthly data amount.
            val planPrice =
               planUpgradeSummary.price?.plan?.asLocalizedCurrency(languageFacade = languageFacade)
                  .orEmpty()
            // The plan detail block, including talk, text and reduced speed rows, appears only
            // when both the allowance list and the allowance type list are present; otherwise the
            // list goes straight from the divider to the view details link.
            planUpgradeSummary.details?.allowances?.let { allowances ->
               planUpgradeSummary.details?.allowancesType?.let { allowancesType ->
                  var monthlyDataUnit = stringProvider.getString(R.string.usage_data_units_mb)
                  // Stays empty when the plan has no DATA allowance type, in which case the unit
                  // keeps the MB string from the line above.
                  val monthlyData: String
                  // The type list decides whether data is shown; the size itself comes from the
                  // allowance entry of type DATA.
                  if (allowancesType.find { it == AllowanceType.DATA } != null) {
                     // When DATA is listed as a type but no DATA allowance has a size, kbSize is
                     // 0.0 and the interactor formats zero.
                     val kbSize = allowances.find { it.type == AllowanceType.DATA }?.size?.asKilobytes() ?: 0.0
                     // The interactor returns a pair of display value and unit string resource,
                     // which lets it pick the scale for the size, so the unit label follows the
                     // chosen scale rather than the MB default.
                     val dataAndDataUnitStyle =
                        interactor.getKbAsLocalizedDataSizeAndScale(kbSize, languageFacade)
                     monthlyData = dataAndDataUnitStyle.first
                     monthlyDataUnit = stringProvider.getString(dataAndDataUnitStyle.second)
                  } else {
                     monthlyData = ""
                  }

                  // The same localized description is used as the plan name here, in analytics and
                  // in the name and price row further down.
                  val planName = planUpgradeSummary.details?.description?.getLocalized(languageFacade).toString()
                  // An unlimited type switches both the data label and its accessibility text to
                  // the max speed variants and adds the reduced speeds row below.
                  val isUnlimited = planUpgradeSummary.details?.type.isInfinite()
                  // The plan detail row passes an empty value to the per month format for the
                  // visible suffix, while its content description builds the full sentence from
                  // the plan name and price.
                  returnValue.add(
                     MonthlyPlanDetailViewState(
                        planName,
                        planPrice,
                        stringProvider.getString(R.string.plan_cost_per_month_format, ""),
                        stringProvider.getString(
                           R.string.plan_cost_per_month_format_alt_text,
                           planName,
                           planPrice
                        ),
                        stringProvider.getString(
                           if (isUnlimited) R.string.recommended_plan_base_monthly_max_speed_data_lbl else R.string.recommended_plan_base_monthly_data_lbl
                        ),
                        monthlyData,
                        monthlyDataUnit,
                        stringProvider.getString(
                           if (isUnlimited) R.string.recommended_plan_base_monthly_max_speed_data_lbl_alt_text else R.string.recommended_plan_base_monthly_data_lbl_alt_text,
                           MiscUtils.concat(monthlyData, monthlyDataUnit)
                        ),
                        stringProvider.getString(R.string.plan_bonus_data),
                        "",
                        "",
                        style = style.orderSummaryPlanDetailViewStyle,
                        id = rogers.platform.feature.usage.R.id.view_order_summary_plan_data
                     )
                  )

                  // A talk row is added only when TALK is among the allowance types; its text is
                  // every TALK feature, one per line.
                  allowancesType.find { it == AllowanceType.TALK }?.let {
                     // Filled by appendAllowanceFeatures; if no feature matches, the row still
                     // appears with empty right text.
                     val planTalkDetails = StringBuilder()
                     // For example, features with codes TALK, TALK and TEXT, described as A, B and
                     // C, give "A\nB" for this row.
                     appendAllowanceFeatures(
                        AllowanceType.TALK,
                        planUpgradeSummary.details?.features,
                        planTalkDetails,
                        languageFacade
                     )
                     // The row label comes from resources; the builder content is passed as the
                     // right text and as part of the content description.
                     val planText = stringProvider.getString(R.string.talk)

                     // The divider is added before the row, so it separates this row from the plan
                     // detail row or from the previous allowance row.
                     returnValue.add(
                        DividerViewState(
                           style = style.orderSummaryDividerViewStyle
                        )
                     )
                     // Talk and text rows share the talk text style and differ only in their
                     // label, content and view id.
                     returnValue.add(
                        DataRowViewState(
                           leftText = planText,
                           rightText = planTalkDetails,
                           style = style.orderSummaryTalkTextStyle,
                           id = rogers.platform.feature.usage.R.id.view_order_summary_plan_talk,
                           contentDescription = stringProvider.getString(
                              R.string.plan_details_two_column_alt_text,
                              planText,
                              planTalkDetails
                           )
                        )
                     )
                  }

                  // Mirrors the TALK block for TEXT features, placed after it so talk always comes
                  // first when both exist.
                  allowancesType.find { it == AllowanceType.TEXT }?.let {
                     // Collects the localized TEXT feature descriptions, newline separated,
                     // without a trailing newline.
                     val planTextDetails = StringBuilder()
                     // Only features whose code name equals TEXT are taken from the plan's feature
                     // list.
                     appendAllowanceFeatures(
                        AllowanceType.TEXT,
                        planUpgradeSummary.details?.features,
                        planTextDetails,
                        languageFacade
                     )
                     // Label for the text row, also used in its content description.
                     val planText = stringProvider.getString(R.string.text)

                     // Separates the text row from whatever row was added before it.
                     returnValue.add(
                        DividerViewState(
                           style = style.orderSummaryDividerViewStyle
                        )
                     )
                     // Uses its own view id so the text row can be told apart from the talk row in
                     // the list.
                     returnValue.add(
                        DataRowViewState(
                           leftText = planText,
                           rightText = planTextDetails,
                           style = style.orderSummaryTalkTextStyle,
                           id = rogers.platform.feature.usage.R.id.view_order_summary_plan_text,
                           contentDescription = stringProvider.getString(
                              R.string.plan_details_two_column_alt_text,
                              planText,
                              planTextDetails
                           )
                        )
                     )
                  }

                  // Reduced speeds thereafter.
                  if (isUnlimited) {
                     // For unlimited plans the reduced speeds note is framed by a divider on each
                     // side.
                     returnValue.add(
                        DividerViewState(
                           style = style.orderSummaryDividerViewStyle
                        )
                     )
                     // Built with positional arguments; the final "@null" argument is passed as
                     // given to the view state.
                     returnValue.add(
                        TextViewState(
                           stringProvider.getString(R.string.plan_reduced_speeds_thereafter),
                           null,
                           style.orderSummarySpeedsTextStyle,
                           rogers.platform.feature.usage.R.id.view_compare_plans_reduced_speeds_text,
                           false,
                           "@null"
                        )
                     )

                     // Divider.
                     returnValue.add(
                        DividerViewState(
                           style = style.orderSummaryDividerViewStyle
                        )
                     )
                  }
               }
            }

            // View details.
            returnValue.add(
               WebLinkOutViewState(
                  webLinkOutText = stringProvider.getString(R.string.order_summary_view_details),
                  style = style.orderSummaryViewDetailsLinkStyle,
                  id = rogers.platform.feature.usage.R.id.view_order_summary_view_details
               )
            )

            // Large Divider.
            returnValue.add(
               DividerViewState(
                  style = style.orderSummaryLargeDividerViewStyle
               )
            )

            // Dropped add-ons.
            if (planUpgradeSummary.droppedAddOns?.isNotEmpty() == true) {
               // Adds the conflict header, its message, one "removed" row per dropped add-on and a
               // small space; the large divider after it closes the section.
               addDroppedAddOnsView(
                  planUpgradeSummary,
                  returnValue,
                  languageFacade,
                  stringProvider,
                  style
               )

               // Only added with the dropped add-ons section, so the layout does not get two large
               // dividers in a row when there are none.
               returnValue.add(
                  DividerViewState(
                     style = style.orderSummaryLargeDividerViewStyle
                  )
               )
            }

            // Plan Name.
            val category = planUpgradeSummary.details?.type.toString()
            // Nullable here; toString turns a missing description into text rather than failing,
            // and the same value is later written to result.name.
            val name = planUpgradeSummary.details?.description?.getLocalized(languageFacade)
            // The plan name and price row shows the formatted plan price computed earlier, or an
            // empty string when the summary has no plan price.
            returnValue.add(
               DataRowViewState(
                  leftText = name.toString(),
                  rightText = planPrice,
                  style = style.orderSummaryPlanNameAndPriceStyle,
                  id = rogers.platform.feature.usage.R.id.view_order_summary_cost_details,
                  contentDescription = stringProvider.getString(
                     R.string.plan_cost_per_month_format_alt_text,
                     name.toString(),
                     planPrice
                  )
               )
            )

            // Separates the plan price row from the add-on rows that addAddOnsView may append
            // next.
            returnValue.add(
               DividerViewState(
                  style = style.orderSummaryDividerViewStyle
               )
            )

            // Add-ons cost.
            addAddOnsView(
               planUpgradeSummary,
               returnValue,
               languageFacade,
               stringProvider,
               style
            )

            // Sub total.
            val planPriceAmount: Double = planUpgradeSummary.price?.plan?.value?.let {
               if (it.isNotEmpty()) {
                  it.toDouble()
               } else 0.0
            } ?: 0.0
            // Unlike the plan amount, this stays null when there is no add-ons price value, and
            // the subtotal then skips it.
            val addOnsPriceAmount: Double? = planUpgradeSummary.price?.addOns?.value?.let {
               if (it.isNotEmpty()) {
                  it.toDouble()
               } else 0.0
            }

            // Value of discounts.
            val discountsNew = planUpgradeSummary.discounts?.new
            val discountsCarriedOver = planUpgradeSummary.discounts?.carriedOver
            // Sums new discount prices, treating empty or missing values as 0.0; for discounts of
            // 5.00 and 3.00 the total is 8.0, and the result is null when there is no new discount
            // list.
            val newDiscountsTotal = discountsNew?.fold(0.0) { acc, discount ->
               acc + (discount.price?.value?.let { if (it.isNotEmpty()) it.toDouble() else 0.0 } ?: 0.0)
            }
            // Same sum for carried over discounts, null when that list is absent.
            val carryOverDiscountsTotal = discountsCarriedOver?.fold(0.0) { acc, discount ->
               acc + (discount.price?.value?.let { if (it.isNotEmpty()) it.toDouble() else 0.0 } ?: 0.0)
            }

            // Value of the change fee.
            val changeFee = planUpgradeSummary.price?.feeDetails

            // Only the first fee detail entry is read, both for its amount and for its waived
            // flag.
            val changeFeeValue = planUpgradeSummary.price?.feeDetails
            // Missing list, missing value or empty string all give 0.0, which hides the change fee
            // section further down.
            val feeDetailAmount = changeFeeValue?.firstOrNull()?.value?.let {
               if (it.isNotEmpty()) {
                  it.toDouble()
               } else 0.0
            } ?: 0.0

            // Nullable: true, false or null when there is no first entry or no flag; the checks
            // below compare with true and false explicitly, so null counts as neither.
            val isWaived = planUpgradeSummary.price?.feeDetails?.firstOrNull()?.isWaived

            // Null when the device has no payment or monthly amount; an empty value gives 0f.
            val deviceFinancingAmount =
               deviceDetailsResponse.payment?.monthlyAmount?.value?.let { if (it.isNotEmpty()) it.toFloat() else 0f }
            // Outstanding device balance, read the same way; it gates whether financing enters the
            // monthly total.
            val deviceBalanceAmount =
               deviceDetailsResponse.payment?.balance?.value?.let { if (it.isNotEmpty()) it.toFloat() else 0f }

            // Sub Total
            var subTotalTaxSum = planPriceAmount
            // Subtotal is plan plus add-ons minus both discount totals: plan 50.00, add-ons 10.00,
            // new discounts 5.00 and carried over 3.00 give 52.0.
            if (addOnsPriceAmount != null) {
               subTotalTaxSum += addOnsPriceAmount
            }
            // A discount list counts only when it has entries; an empty list leaves the sum
            // unchanged.
            discountsNew?.let {
               if (it.isNotEmpty()) {
                  subTotalTaxSum -= newDiscountsTotal ?: 0.0
               }
            }
            // Carried over discounts are subtracted under the same rule as new ones.
            discountsCarriedOver?.let {
               if (it.isNotEmpty()) {
                  subTotalTaxSum -= carryOverDiscountsTotal ?: 0.0
               }
            }
            // Discounts.
            if (planUpgradeSummary.discounts?.new?.isNotEmpty() == true) {
               // Each new discount gets its own row with a minus sign before the localized amount,
               // followed by a divider.
               planUpgradeSummary.discounts?.new?.forEach {
                  // toString turns a missing description into text, so the row is still added.
                  val discountName = it.description?.getLocalized(languageFacade).toString()
                  // Null when the discount has no price; that null is passed on to
                  // MiscUtils.concat with the minus sign.
                  val discountAmount = it.price?.value?.let { value ->
                     (if (value.isNotEmpty()) value.toDouble() else 0.0).asLocalizedCurrency(
                        locale = languageFacade.locale
                     )
                  }

                  // plusAssign appends to the mutable list just like add.
                  returnValue.plusAssign(
                     DataRowViewState(
                        leftText = discountName,
                        rightText = MiscUtils.concat("-", discountAmount),
                        style = style.orderSummaryNewDiscountStyle,
                        id = rogers.platform.feature.usage.R.id.view_order_summary_new_discount
                     )
                  )

                  // One divider follows each discount row, so the last discount is also separated
                  // from the subtotal row.
                  returnValue.add(
                     DividerViewState(
                        style = style.orderSummaryDividerViewStyle
                     )
                  )
               }
            }
            // Carried over discounts follow the new ones and use their own style and view id; they
            // are shown only when their list is non-empty.
            if (planUpgradeSummary.discounts?.carriedOver?.isNotEmpty() == true) {
               // Each carried over discount is listed in order, with its amount shown as a
               // negative value.
               planUpgradeSummary.discounts?.carriedOver?.forEach {
                  // The localized description becomes the left text, read as for new discounts.
                  val discountName = it.description?.getLocalized(languageFacade).toString()
                  // The amount is formatted with the language facade's locale, with empty values
                  // shown as zero.
                  val discountAmount = it.price?.value?.let { value ->
                     (if (value.isNotEmpty()) value.toDouble() else 0.0).asLocalizedCurrency(
                        locale = languageFacade.locale
                     )
                  }

                  // The row layout matches the new discount rows except for style and id.
                  returnValue.plusAssign(
                     DataRowViewState(
                        leftText = discountName,
                        rightText = MiscUtils.concat("-", discountAmount),
                        style = style.orderSummaryCarriedDiscountStyle,
                        id = rogers.platform.feature.usage.R.id.view_order_summary_carried_discount
                     )
                  )

                  // The divider after each carried over row separates it from the next one or from
                  // the subtotal.
                  returnValue.add(
                     DividerViewState(
                        style = style.orderSummaryDividerViewStyle
                     )
                  )
               }
            }
            // Text shown in the subtotal row, chosen below from the computed sum or the plan
            // price.
            var subTotal = ""
            // A positive sum is formatted directly, so 52.0 shows as the locale's currency form; a
            // sum of zero or less, for example a 20.00 plan with 25.00 in discounts, shows the
            // formatted plan price instead.
            if (subTotalTaxSum > 0) {
               subTotal = subTotalTaxSum.asLocalizedCurrency(locale = languageFacade.locale)
                  .orEmpty()
            } else {
               // Falls back to the plan price object's own localized currency form rather than the
               // computed sum.
               subTotal = planUpgradeSummary.price?.plan?.asLocalizedCurrency(languageFacade = languageFacade)
                  .toString()
            }

            // The subtotal label is fetched twice, once for the visible text and once inside the
            // content description.
            returnValue.add(
               DataRowViewState(
                  leftText = stringProvider.getString(R.string.order_summary_subtotal),
                  rightText = subTotal,
                  style = style.orderSummaryPriceDetailsStyle,
                  id = rogers.platform.feature.usage.R.id.view_order_summary_sub_total,
                  contentDescription = stringProvider.getString(
                     R.string.plan_details_two_column_alt_text,
                     stringProvider.getString(R.string.order_summary_subtotal),
                     subTotal
                  )
               )
            )

            // Separates the subtotal row from the tax rows.
            returnValue.add(
               DividerViewState(
                  style = style.orderSummaryDividerViewStyle
               )
            )

            // Taxes; device protection is only listed when its feature toggle is on.
            var taxesTotal = 0.0

            // Each tax adds a description and value row plus a divider and counts toward
            // taxesTotal; a device protection tax is skipped entirely, both from the list and from
            // the total, unless the config toggle is on.
            planUpgradeSummary.price?.taxes?.forEach { taxes ->
               if (taxes.type == TaxType.DEVICE_PROTECTION &&
                  configManager?.featureEnabled("Show QC Device Protection") != true
               )
                  // Leaves only the current lambda call, so the loop continues with the next tax.
                  return@forEach

               // Empty tax values count as zero; for taxes of 4.00 and 2.76, taxesTotal becomes
               // 6.76.
               taxesTotal += if (taxes.value.isNotEmpty()) taxes.value.toDouble() else 0.0

               // A missing localized description becomes an empty string, so the row is still
               // shown.
               val taxItemDescription = taxes.description.getLocalized(languageFacade).orEmpty()
               // The tax object formats its own value for the right side of the row.
               val taxItemValue = taxes.asLocalizedCurrency(languageFacade = languageFacade)
               // All tax rows share one view id and the price details style.
               returnValue.add(
                  DataRowViewState(
                     leftText = taxItemDescription,
                     rightText = taxItemValue,
                     style = style.orderSummaryPriceDetailsStyle,
                     id = rogers.platform.feature.usage.R.id.view_order_summary_taxes,
                     contentDescription = stringProvider.getString(
                        R.string.plan_details_two_column_alt_text,
                        taxItemDescription,
                        taxItemValue
                     )
                  )
               )

               // A divider follows each tax row.
               returnValue.add(
                  DividerViewState(
                     style = style.orderSummaryDividerViewStyle
                  )
               )
            }
            // Monthly total is subtotal plus taxes, plus the device monthly amount only when both
            // the monthly amount and the balance are present and non-zero; 52.0 + 6.76 + 30.0
            // gives 88.76, or 58.76 without financing.
            val mothlyTotal = if (deviceFinancingAmount != null && deviceFinancingAmount != 0f &&
               deviceBalanceAmount != null && deviceBalanceAmount != 0f
            ) {
               // Mixing the Float financing amount into the Double sum makes this a Double.
               subTotalTaxSum + taxesTotal + deviceFinancingAmount
            } else {
               // Without device financing, the total is just subtotal plus taxes.
               subTotalTaxSum + taxesTotal
            }

            // Monthly total including a change fee that is not waived.
            var feeDetailTotal = mothlyTotal
            // The fee total starts from the monthly total and adds the fee only when a fee list
            // exists, its first amount is positive and it is explicitly not waived; with 88.76 and
            // a 25.00 fee this gives 113.76.
            if (changeFee?.isNotEmpty() == true) {
               // A null waived flag fails this check as well, so the fee is then left out of the
               // total.
               if (feeDetailAmount > 0 && isWaived == false) {
                  feeDetailTotal += feeDetailAmount
               }
            }

            // The device finance fee row appears only for FINANCE payments with a positive monthly
            // amount and balance, placed after the taxes and before the monthly total.
            if (deviceDetailsResponse.payment?.type == FinanceType.FINANCE &&
               deviceFinancingAmount ?: 0f > 0f && deviceBalanceAmount ?: 0f > 0f
            ) {
               // Adds one row with the device's localized monthly amount; the method also returns
               // early if the amount string is empty.
               addDeviceFianceFeeView(
                  deviceDetailsResponse,
                  returnValue,
                  languageFacade,
                  stringProvider,
                  style
               )
            }
            // The total is converted to Float before formatting, both for the visible text and for
            // the content description.
            returnValue.add(
               DataRowViewState(
                  leftText = stringProvider.getString(R.string.order_summary_total_monthly_fee),
                  rightText = mothlyTotal.toFloat().asLocalizedCurrency(locale = languageFacade.locale),
                  style = style.orderSummaryPlanNameAndPriceStyle,
                  id = rogers.platform.feature.usage.R.id.view_order_summary_total_price,
                  contentDescription = stringProvider.getString(
                     R.string.plan_cost_per_month_format_alt_text,
                     stringProvider.getString(R.string.order_summary_total_monthly_fee),
                     mothlyTotal.toFloat().asLocalizedCurrency(locale = languageFacade.locale)
                  )
               )
            )
            // For a FINANCE payment whose monthly amount is missing or empty, a device financing
            // warning block is placed right after the monthly total.
            if (deviceDetailsResponse.payment?.type == FinanceType.FINANCE &&
               deviceDetailsResponse.payment?.monthlyAmount?.value?.isNotEmpty() != true
            ) {
               // Appends a single page action view state built from fixed strings and the warning
               // icon and error style.
               addDeviceFinanceErrorView(
                  returnValue,
                  stringProvider,
                  style
               )
            }
            // Large Divider.
            returnValue.add(
               DividerViewState(
                  style = style.orderSummaryLargeDividerViewStyle
               )
            )

            // Change fee details.
            if (changeFee?.isNotEmpty() == true && feeDetailAmount > 0) {
               // The fee section needs a non-empty fee list and a positive first amount; a zero
               // fee shows nothing even when not waived.
               returnValue.add(
                  TextViewState(
                     text = stringProvider.getString(R.string.order_summary_fee_detail_title),
                     style = style.orderSummaryFeeDetailTitle,
                     id = rogers.platform.feature.usage.R.id.view_order_summary_fee_detail_title
                  )
               )

               // A waived fee shows the original amount with 0.00 and the waived style; otherwise,
               // including a null waived flag, the full fee is shown with the regular fee style.
               if (feeDetailAmount > 0 && isWaived == true) {
                  // Positional arguments: label, the original fee, a zero amount, then true; the
                  // content description reads out only the zero amount.
                  returnValue.add(
                     DataRowViewState(
                        stringProvider.getString(R.string.order_summary_change_fee_detail),
                        feeDetailAmount.asLocalizedCurrency(locale = languageFacade.locale),
                        0.0f.asLocalizedCurrency(locale = languageFacade.locale),
                        true,
                        style = style.orderSummaryChangeFeeDetailWaived,
                        id = rogers.platform.feature.usage.R.id.view_order_summary_change_fee_detail,
                        contentDescription = stringProvider.getString(
                           R.string.plan_details_two_column_alt_text,
                           stringProvider.getString(R.string.order_summary_change_fee_detail),
                           0.0f.asLocalizedCurrency(locale = languageFacade.locale)
                        )
                     )
                  )
               } else {
                  // For a 25.00 fee that is not waived, the right text is 25.00 in the locale's
                  // currency form.
                  returnValue.add(
                     DataRowViewState(
                        leftText = stringProvider.getString(R.string.order_summary_change_fee_detail),
                        rightText = feeDetailAmount.toFloat().asLocalizedCurrency(locale = languageFacade.locale),
                        style = style.orderSummaryChangeFeeDetail,
                        id = rogers.platform.feature.usage.R.id.view_order_summary_change_fee_detail,
                        contentDescription = stringProvider.getString(
                           R.string.plan_details_two_column_alt_text,
                           stringProvider.getString(R.string.order_summary_change_fee_detail),
                           feeDetailAmount.toFloat().asLocalizedCurrency(locale = languageFacade.locale)
                        )
                     )
                  )
               }

               // Amount due row showing feeDetailTotal, which equals the monthly total when the
               // fee is waived or its flag is null.
               returnValue.add(
                  DataRowViewState(
                     leftText = stringProvider.getString(R.string.order_summary_fee_detail_amount_text),
                     rightText = feeDetailTotal.toFloat().asLocalizedCurrency(locale = languageFacade.locale),
                     style = style.orderSummaryFeeDetailAmount,
                     id = rogers.platform.feature.usage.R.id.view_order_summary_fee_detail_amount,
                     contentDescription = stringProvider.getString(
                        R.string.plan_details_two_column_alt_text,
                        stringProvider.getString(R.string.order_summary_fee_detail_amount_text),
                        feeDetailTotal.toFloat().asLocalizedCurrency(locale = languageFacade.locale)
                     )
                  )
               )
               // Large Divider.
               returnValue.add(
                  DividerViewState(
                     style = style.orderSummaryLargeDividerViewStyle
                  )
               )
            }

            // Send Copy Via.
            returnValue.add(
               TextViewState(
                  text = stringProvider.getString(R.string.order_summary_send_copy_via),
                  style = style.orderFeaturesTextStyle,
                  id = rogers.platform.feature.usage.R.id.view_order_summary_send_copy_lbl
               )
            )
            // Explains the copy choice offered just below.
            returnValue.add(
               TextViewState(
                  text = stringProvider.getString(R.string.order_summary_send_copy_message),
                  style = style.orderFeatureSubTitleTextStyle,
                  id = rogers.platform.feature.usage.R.id.view_order_summary_send_copy_desc_lbl
               )
            )
            // An empty contact email hides the email option and is recorded in result so later
            // pages can read it.
            val showEmailAddress: Boolean = emailAddress.isNotEmpty()
            // Written during the build, so result reflects this before the user interacts.
            result.showEmailAddress = showEmailAddress
            // The email option is only offered when a contact email is known.
            val emailPreferenceItem: RadioGroupViewState.Item? = if (showEmailAddress) {
               // Inserts the known email address into the preference text.
               val emailPreference: String = stringProvider.getString(
                  R.string.ppc_tandc_email_preference,
                  emailAddress
               )
               // Starts unchecked; its listener copies every change of checked into
               // result.sendBillCopyByEmail.
               RadioGroupViewState.Item(
                  text = emailPreference,
                  checked = false,
                  id = rogers.platform.feature.usage.R.id.view_order_summary_email_radio_button
               ).also { item ->
                  disposables.add(item.checked.addOnPropertyChanged { property ->
                     result.sendBillCopyByEmail = property.get()
                  })
               }
            } else {
               // Without an email only the mail option is built, and listOfNotNull drops this null
               // from the radio group.
               null
            }
            // The mail option is always offered, whatever the email state.
            val mailPreference: String = stringProvider.getString(
               R.string.ppc_tandc_physical_copy_preference
            )
            // Starts unchecked, so result only learns of a mail choice once the user selects it.
            val mailPreferenceItem: RadioGroupViewState.Item = RadioGroupViewState.Item(
               text = mailPreference,
               checked = false,
               id = rogers.platform.feature.usage.R.id.view_order_summary_mail_radio_button
            )
            // The handle returned for the listener is kept in disposables, which
            // onCleanUpRequested clears.
            disposables.add(mailPreferenceItem.checked.addOnPropertyChanged { property ->
               result.sendBillCopyByMail = property.get()
            })

            // Email comes first when present, so the group holds one or two items.
            returnValue.add(
               RadioGroupViewState(
                  items = listOfNotNull(emailPreferenceItem, mailPreferenceItem),
                  style = style.orderSummarySendCopyRadioGroupViewStyle,
                  id = rogers.platform.feature.usage.R.id.view_order_summary_send_copy_radio_group
               )
            )

            // Large Divider.
            returnValue.add(
               DividerViewState(
                  style = style.orderSummaryLargeDividerViewStyle
               )
            )

            // Terms and conditions notice.
            returnValue.add(
               TextViewState(
                  text = stringProvider.getString(R.string.order_summary_terms_and_condition),
                  style = style.orderFeaturesTextStyle,
                  id = rogers.platform.feature.usage.R.id.view_order_summary_t_and_c_title
               )
            )

            // Terms of service.
            val termsCheckBox = CheckBoxViewState(
               spannableFacade.addClickableColorTextSpan(
                  actualText = stringProvider.getString(R.string.ppc_tandc_aggrement_checkbox_text),
                  clickableText = stringProvider.getString(R.string.order_summary_terms_of_service),
                  clickableTextColorCode = style.orderSummaryClickableSpanTextColor,
                  onClickListener = { termsOfServicePageRequested() }
               ),
               "",
               true,
               ObservableBoolean(false),
               style = style.orderSummaryTermsCheckBoxViewStyle,
               id = rogers.platform.feature.usage.R.id.view_order_summary_t_and_c_check_box
            )
            // Each change of the terms checkbox both enables or disables the continue button and
            // records the agreement in result.
            disposables.add(termsCheckBox.checked.addOnPropertyChanged { property ->
               view?.enableContinueButton(property.get())
               // Updated in the same listener as the button, so the recorded agreement and the
               // button state change together.
               result.termsAndConditionsAgreed = property.get()
            })
            // The terms checkbox is the last row of the order summary; plan benefit rows are
            // appended after it by the final zip.
            returnValue.add(termsCheckBox)

            // Plan identity is written into result only after all rows are built, using the same
            // category, name and fallback values sent to analytics.
            result.category = category
            result.name = name.toString()
            result.id = planUpgradeSummary.code.orNA()
            // orNA supplies the fallback when the plan price value is null, so result.price always
            // holds a value.
            result.price = planUpgradeSummary.price?.plan?.value.orNA()

            // The finished list becomes the output of the order summary Single.
            returnValue
         }

      // Plan benefits rows from the current session; an error leaves them out.
      val planBenefitsViewStates = Single.fromObservable(ppcSession.getSessionData().take(1))
         .subscribeOn(schedulerFacade.io())
         .observeOn(schedulerFacade.ui())
         .flatMap { sessionData ->
            PlanBenefitsViewStatesMapper(ppcFeatureFacade, stringProvider, style)(sessionData)
         }
         .onErrorReturn { emptyList<AdapterViewState>() }

      // Combines both lists in order, order summary first and plan benefits second; the combined
      // Single fails only when the order summary part fails, because the benefits part turns its
      // errors into an empty list.
      disposables.add(
         Single.zip(
            orderSummaryViewStates,
            planBenefitsViewStates,
            BiFunction { orderSummary: List<AdapterViewState>, planBenefits: List<AdapterViewState> ->
               orderSummary + planBenefits
            }
         )
            .subscribe(
               { viewStates: List<AdapterViewState> ->
                  view?.clearView()
                  // The view is cleared before the combined list is shown, so the rows replace any
                  // earlier content.
                  view?.showViewStates(viewStates)
               },
               { error: Throwable ->
                  handleError(error)
                  // The dialog is opened before the error message is logged; a null message is
                  // logged as an empty string.
                  logger?.e { error.message.orEmpty() }
               }
            )
      )
   }

   /**
    * Confirming a generic error leaves the flow through the router.
    */
   override fun onErrorConfirmed() {
      router?.exit()
   }

   /**
    * Handles confirmation of the session timeout dialog by removing the session and then passing
    * control to SplashRouteAction with the router.
    */
   override fun onSessionExpiredConfirmed() {
      val ppcSession = ppcSession
      val disposables = disposables
      val router = router
      val schedulerFacade = schedulerFacade
      // Does nothing if any collaborator was already cleared.
      if (ppcSession == null || disposables == null || router == null || schedulerFacade == null)
         return

      // onErrorComplete turns a failed removal into completion, so SplashRouteAction runs whether
      // or not removal succeeded; the subscription is kept in disposables.
      disposables.add(ppcSession.removeSession()
         .onErrorComplete()
         .subscribeOn(schedulerFacade.io())
         .observeOn(schedulerFacade.ui())
         .subscribe(SplashRouteAction(router))
      )
   }

   /**
    * Delegates straight to the router to open the recommended plan page.
    */
   override fun recommendedPlanPageRequested() {
      router?.openRecommendedPlanPage()
   }

   /**
    * Reads the "Auto Pay" toggle; returns false when the config manager has been cleared or the
    * toggle is off.
    */
   fun isAutoPayFeatureEnabled(): Boolean {
      return configManager?.featureEnabled("Auto Pay") ?: false
   }

   /**
    * Appends the add-on conflict section: a header, an explanatory message, one row per dropped
    * add-on labelled with the removed string, and a small space at the end; the caller adds the
    * closing large divider.
    */
   private fun addDroppedAddOnsView(
      planUpgradeSummaryResponse: PlanUpgradeSummary?,
      returnValue: MutableList<AdapterViewState>,
      languageFacade: LanguageFacade,
      stringProvider: StringProvider,
      viewStyles: OrderSummaryPageFragmentStyle
   ) {
      // Header of the conflict section.
      returnValue.add(
         TextViewState(
            text = stringProvider.getString(R.string.order_summary_add_on_conflicts),
            style = viewStyles.orderFeaturesTextStyle,
            id = rogers.platform.feature.topup.R.id.view_order_summary_addons_conflicts
         )
      )
      // Message text explaining the conflict, shown under the header.
      returnValue.add(
         TextViewState(
            text = stringProvider.getString(R.string.order_summary_add_on_conflicts_message),
            style = viewStyles.orderFeatureSubTitleTextStyle,
            id = rogers.platform.feature.topup.R.id.view_order_summary_addons_conflicts_desc
         )
      )

      // A null summary or add-on list adds no item rows, but the header, message and space are
      // still added.
      planUpgradeSummaryResponse?.droppedAddOns?.forEach {
         val name = it.description?.getLocalized(languageFacade).toString()
         // Every dropped add-on shows the same removed label instead of a price.
         val price = stringProvider.getString(R.string.order_summary_removed)

         returnValue.add(
            DataRowViewState(
               leftText = name,
               rightText = price,
               style = viewStyles.orderSummaryPriceDetailsStyle,
               id = rogers.platform.feature.topup.R.id.view_order_summary_addons_conflicts_removed,
               contentDescription = stringProvider.getString(
                  R.string.plan_details_two_column_alt_text,
                  name,
                  price
               )
            )
         )
      }

      // Uses the small space style from the base fragment style nested inside the page style.
      returnValue.add(
         SpaceViewState(
            style = viewStyles.baseFragmentStyle.smallSpaceViewStyle
         )
      )
   }

   /**
    * Appends one name and price row plus a divider for each add-on in the summary.
    */
   private fun addAddOnsView(
      planUpgradeSummaryResponse: PlanUpgradeSummary?,
      returnValue: MutableList<AdapterViewState>,
      languageFacade: LanguageFacade,
      stringProvider: StringProvider,
      viewStyles: OrderSummaryPageFragmentStyle
   ) {
      // Nothing is added when the summary, or its add-on list, is null or empty.
      if (planUpgradeSummaryResponse?.addOns.isNullOrEmpty())
         return

      // Prices are formatted by each add-on's price object; toString turns a missing price into
      // text so the row is still added.
      planUpgradeSummaryResponse?.addOns?.forEach {
         val name = it.description?.getLocalized(languageFacade).toString()
         val price = it.price?.asLocalizedCurrency(languageFacade = languageFacade).toString()

         returnValue.add(
            DataRowViewState(
               leftText = name,
               rightText = price,
               style = viewStyles.orderSummaryPriceDetailsStyle,
               id = rogers.platform.feature.topup.R.id.view_order_summary_new_addons,
               contentDescription = stringProvider.getString(
                  R.string.plan_details_two_column_alt_text,
                  name,
                  price
               )
            )
         )

         returnValue.add(
            DividerViewState(
               style = viewStyles.orderSummaryDividerViewStyle
            )
         )
      }
   }

   /**
    * Appends to builder the localized text of every feature whose code name equals the allowance
    * type name, one per line, then removes the final newline so the text does not end with a blank
    * line.
    */
   private fun appendAllowanceFeatures(
      type: AllowanceType,
      features: List<Feature>?,
      builder: StringBuilder,
      languageFacade: LanguageFacade
   ) {
      // A null feature list leaves the builder unchanged.
      features?.forEach {
         // Matches by enum name string, so a feature whose code is null never matches.
         if (type.name == it.code?.name) {
            builder.append(it.getLocalized(languageFacade))
            builder.append("\n")
         }
      }

      // When anything was appended, the last newline is the one added after the final feature.
      val index = builder.lastIndexOf("\n")
      // With no matches the builder is empty, lastIndexOf gives -1 and nothing is deleted.
      if (index != -1) {
         builder.delete(index, index + 1)
      }
   }

   /**
    * Appends a device financing warning block built from two string resources, the warning icon
    * and the error style.
    */
   private fun addDeviceFinanceErrorView(
      returnValue: MutableList<AdapterViewState>,
      stringProvider: StringProvider,
      viewStyles: OrderSummaryPageFragmentStyle
   ) {
      // All other arguments are fixed positional values passed to PageActionViewState as given.
      returnValue.add(
         PageActionViewState(
            stringProvider.getString(R.string.order_summary_device_financing_text),
            stringProvider.getString(
               R.string.order_summary_device_financing_description_text
            ),
            3,
            viewStyles.orderSummaryDeviceFinancingWarningIconSrc,
            null,
            "",
            -1,
            "",
            viewStyles.orderSummaryDeviceFinancingErrorStyle,
            true,
            true,
            true,
            false,
            false,
            id = rogers.platform.feature.usage.R.id.view_order_summary_device_financing
         )
      )
   }

   /**
    * Appends the device finance fee row with the localized monthly amount as its right side.
    */
   private fun addDeviceFianceFeeView(
      deviceDetailsResponse: DeviceDetailsResponse,
      returnValue: MutableList<AdapterViewState>,
      languageFacade: LanguageFacade,
      stringProvider: StringProvider,
      viewStyles: OrderSummaryPageFragmentStyle
   ) {
      // Guards against an empty or missing amount even though the caller already checks for a
      // positive amount.
      if (deviceDetailsResponse.payment?.monthlyAmount?.value.isNullOrEmpty()) {
         return
      }
      // getText rather than getString is used for the label, and that text also feeds the content
      // description.
      val leftText = stringProvider.getText(R.string.order_summary_device_finance_fee_left_text)
      // Formats the monthly amount object with the current language facade.
      val rightText =
         deviceDetailsResponse.payment?.monthlyAmount?.asLocalizedCurrency(languageFacade = languageFacade).toString()

      returnValue.add(
         DataRowViewState(
            leftText = leftText,
            rightText = rightText,
            style = viewStyles.orderSummaryPriceDetailsStyle,
            id = rogers.platform.feature.topup.R.id.view_order_summary_device_finance_fee,
            contentDescription = stringProvider.getString(
               R.string.plan_details_two_column_alt_text,
               leftText,
               rightText
            )
         )
      )
   }

   /**
    * Chooses the dialog from the error: a session expired API error opens the session timeout
    * dialog, and any other error opens the generic error dialog, each with its own action string.
    */
   internal fun handleError(error: Throwable) {
      // Needs both router and string provider; after cleanup neither exists and the error is
      // dropped silently.
      router?.let { router ->
         stringProvider?.let { stringProvider ->
            if (error.isSessionExpiredApiException()) {
               // The third argument is the action string that tells the two dialog kinds apart.
               router.openErrorDialog(
                  title = stringProvider.getString(R.string.session_timeout_title),
                  message = stringProvider.getString(R.string.session_timeout_message),
                  "ACTION_SESSION_EXPIRED_ERROR"
               )
            } else {
               // Any error that is not a session expiry ends here, including failures from parsing
               // amounts during the build.
               router.openErrorDialog(
                  title = stringProvider.getString(R.string.ppc_generic_error_title),
                  message = stringProvider.getString(R.string.ppc_generic_error_message),
                  "ACTION_GENERIC_ERROR"
               )
            }
         }
      }
   }

   /**
    * Opens the confirmation page with the result plus the given email, address and contact us URL.
    */
   internal fun onCloseOrderSummaryPage(
      result: PpcOrderResult,
      email: String,
      address: String,
      contactUsUrl: String
   ) {
      // Skipped when the router has been cleared.
      router?.openConfirmationPage(result, email, address, contactUsUrl)
   }

   /**
    * Disposes all subscriptions and listeners first, then lets interactor and router clean up,
    * then drops every reference so later calls find null fields.
    */
   override fun onCleanUpRequested() {
      // Clearing disposes the pending loads and the property listener handles.
      disposables?.clear()
      // Setting disposables to null also makes any later onInitializeRequested return early.
      disposables = null

      // interactor and router are asked to clean up before their fields are cleared, since
      // afterwards they can no longer be reached.
      interactor?.cleanUp()
      router?.cleanUp()

      // From here every collaborator is dropped; result, context and the style values are vals and
      // stay.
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
    * Reached from the clickable span inside the terms checkbox text.
    */
   fun termsOfServicePageRequested() {
      router?.openTermsOfServicePage()
   }

   /**
    * Confirmation number and message are passed empty. If the contact URL fails, an error dialog
    * is shown.
    */
   override fun confirmationPageRequested() {
      // Runs only when interactor, schedulers, analytics and its provider are all still set; only
      // the interactor and schedulers are used, to load the contact us URL off the UI thread and
      // add the subscription to disposables.
      interactor?.let { interactor ->
         schedulerFacade?.let { schedulers ->
            analytics?.let { analytics ->
               usageAnalyticsProvider?.let { usageAnalyticsProvider ->
                  disposables?.add(interactor.getContactUsUrl()
                     .subscribeOn(schedulers.io())
                     .observeOn(schedulers.ui())
                     .subscribe(
                        { contactUsUrl: String ->
                           onCloseOrderSummaryPage(result, "", "", contactUsUrl)
                        },
                        { error: Throwable -> handleError(error) }
                     )
                  )
               }
            }
         }
      }
   }

   /**
    * Opens the session timeout dialog when any of the wrapped errors is a session expiry;
    * otherwise continues to the confirmation page with the given contact us URL.
    */
   @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
   internal fun handleAutoPayError(
      error: Throwable?,
      contactUsUrl: String
   ) {
      // A null error does nothing at all.
      error?.let {
         // Only a CompositeException is searched for a session expiry; a single session expired
         // exception that is not wrapped falls through to the confirmation page.
         if (it is CompositeException) {
            // One expired session among the wrapped exceptions is enough to show the timeout
            // dialog.
            if (it.exceptions.any { exception -> exception.isSessionExpiredApiException() }) {
               // Missing strings become empty text because the string provider may already have
               // been cleared.
               router?.openErrorDialog(
                  title = stringProvider?.getString(R.string.session_timeout_title).orEmpty(),
                  message = stringProvider?.getString(R.string.session_timeout_message).orEmpty(),
                  "ACTION_SESSION_EXPIRED_ERROR"
               )
               // Returns so the confirmation page is not also opened.
               return
            }
         }
         // Every other error still continues the flow with empty email and address and the given
         // contact us URL.
         router?.openConfirmationPage(result, "", "", contactUsUrl)
      }
   }
}
