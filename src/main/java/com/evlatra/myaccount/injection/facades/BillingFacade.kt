/*
 * Builds the adapter view states for the billing screen. These are a services list with one row
 * per active or suspended subscription plus an optional accessories row, an alert for a cancelled
 * or suspended account, and an alert shown when billing is not available. getBillingUsageServices
 * drives the main flow: it takes the current account and subscription from the app session and
 * zips session data, the accessories check and the account status into one tuple on the io
 * scheduler. It then maps that tuple to rows on the ui scheduler. Both public methods return an
 * empty result when a dependency they check is null.
 */
package com.evlatra.myaccount.injection.facades

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.prilano.platform.nonsim.AccessoriesFacade
import com.prilano.stylu.Stylu
import io.reactivex.Observable
import io.reactivex.functions.Function3
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.extensions.fromHtml
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.billing.BillingSession
import rogers.platform.feature.billing.R as FeatureR
import rogers.platform.feature.billing.ui.billing.billing.BillingFragmentStyle
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

class BillingFacade(
    private val appSession: AppSession,
    private val billingSession: BillingSession,
    private val accessoriesFacade: AccessoriesFacade?,
    configManager: ConfigManager?,
    languageFacade: LanguageFacade?,
    private val stringProvider: StringProvider?,
    private val schedulerFacade: SchedulerFacade?
) {

  // Emits whether the account is active together with the alert view states for a cancelled or suspended account
  private fun getAccountStatusViewStates(
      data: AccountData,
      fragmentStyle: BillingFragmentStyle
  ): Observable<Pair<Boolean, List<AdapterViewState>>> {
    // Copying the property into a local lets the null check below smart-cast it for the rest of
    // the method.
    val stringProvider = stringProvider
    if (accessoriesFacade == null || stringProvider == null) {
      // With a missing dependency the account counts as inactive, so the accessories row built
      // later takes the suspended style and id.
      return Observable.just(Pair(false, emptyList()))
    }
    val viewStates = mutableListOf<AdapterViewState>()
    var isActive = false
    var title: String? = null
    var alertMessage: String? = null
    // OPEN and ACTIVE both mean active; any other status, including null, leaves isActive false,
    // and only CANCELLED and SUSPENDED set alert text.
    when (data.accountEntity.accountStatus) {
      Account.AccountStatus.OPEN, Account.AccountStatus.ACTIVE -> {
        isActive = true
      }
      Account.AccountStatus.CANCELLED -> {
        title = stringProvider.getString(FeatureR.string.billing_error_cancelled_title)
        alertMessage = stringProvider.getString(FeatureR.string.billing_error_cancelled_message)
      }
      Account.AccountStatus.SUSPENDED -> {
        title = stringProvider.getString(FeatureR.string.billing_error_suspended_title)
        alertMessage = stringProvider.getString(FeatureR.string.billing_error_suspended_message)
      }
      else -> {
      }
    }
    // The alert rows are added only when both strings were resolved, so an active account yields
    // an empty list.
    if (title != null && alertMessage != null) {
      viewStates.add(SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle))
      viewStates.add(PageActionViewState(
          title,
          alertMessage,
          6,
          fragmentStyle.billingAlertPageActionIcon,
          iconRightRes = -1,
          style = fragmentStyle.billingAlertPageActionViewStyle,
          spanTextClickable = true,
          id = FeatureR.id.page_action_subscription
      ))
    }
    // The single emission is zipped by getBillingUsageServices, which reads only the active flag
    // from it.
    return Observable.just(Pair(isActive, viewStates))
  }

  fun getBillingNotAvailableViewStates(
      fragmentStyle: BillingFragmentStyle,
      isInternetOnly: Boolean
  ): List<AdapterViewState> {
    val stringProvider = stringProvider
    if (stringProvider == null || appSession == null) {
      return emptyList()
    }
    val viewStates: MutableList<AdapterViewState> = mutableListOf()
    viewStates.add(SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle))
    val header: String?
    val message: CharSequence?
    if (isInternetOnly) {
      header = stringProvider.getString(FeatureR.string.billing_internet_only_title)
      val urlTemplate = stringProvider.getString(FeatureR.string.billing_internet_only_desc, stringProvider.getString(FeatureR.string.billing_internet_only_url))
      message = if (urlTemplate != null) urlTemplate.fromHtml() ?: "" else ""
    } else {
      header = stringProvider.getString(FeatureR.string.billing_alert_error_title)
      message = stringProvider.getString(FeatureR.string.billing_alert_error_message)
    }
    // Only the internet-only alert carries a view id; the generic error alert uses -1.
    viewStates.add(PageActionViewState(
        header,
        message,
        6,
        fragmentStyle.billingAlertPageActionIcon,
        iconRightRes = -1,
        style = fragmentStyle.billingAlertPageActionViewStyle,
        id = if (isInternetOnly) FeatureR.id.page_action_internet_only else -1
    ))
    return viewStates
  }

  /**
   * Resolves the billing style from the fragment's activity and emits the services rows, or a
   * single empty list when the fragment or any checked dependency is null.
   */
  fun getBillingUsageServices(fragment: Fragment?): Observable<List<AdapterViewState>> {
    val billingSession = billingSession
    val accessoriesFacade = accessoriesFacade
    val stringProvider = stringProvider
    val schedulerFacade = schedulerFacade
    if (fragment == null || appSession == null || billingSession == null || accessoriesFacade == null || stringProvider == null || schedulerFacade == null) {
      return Observable.just(emptyList())
    }
    // The list is created once per call and appended to inside the map, so every emission adds to
    // and re-emits this same instance.
    val viewStates = mutableListOf<AdapterViewState>()
    val fragmentStyle = Stylu
        .newInstance(fragment.activity)
        .adapter(BillingFragmentStyle::class.java)
        .fromStyle(R.style.BillingFragmentStyle)
    // Each account-and-subscription value is expanded into the zipped stream below; its account
    // data also feeds the status check.
    return appSession.currentAccountAndSubscription
        .flatMapObservable { accountAndSubscription ->
          val sessionAndAccessories = Observable.zip(
              billingSession.getSessionData(),
              accessoriesFacade.hasAccessories(),
              getAccountStatusViewStates(accountAndSubscription.first, fragmentStyle),
              Function3<BillingSession.SessionData, Boolean, Pair<Boolean, List<AdapterViewState>>, Tuple4<Pair<AccountData, SubscriptionEntity>, BillingSession.SessionData, Boolean, Pair<Boolean, List<AdapterViewState>>>> { session, hasAccessories, accountStatus ->
                Tuple4(accountAndSubscription, session, hasAccessories, accountStatus)
              })
              .subscribeOn(schedulerFacade.io())
              .observeOn(schedulerFacade.ui())
          // The tuple holds the account pair first, then session data, then whether accessories
          // exist, then the status pair whose first item is the active flag.
          val result = sessionAndAccessories.map<List<AdapterViewState>> { tuple4 ->
            val isCsg = Account.LineOfBusiness.CABLE == tuple4.first.first.accountEntity.lineOfBusiness
            // The subscriptions come from the account entity, not from the subscription element of
            // the pair.
            val subscriptions = tuple4.first.first.subscriptionList
            // Without Janrain authentication no rows are added at all.
            if (tuple4.second.isJanrainAuthenticated) {
              // Cable accounts (isCsg) and accounts without subscriptions get neither the header
              // nor subscription rows.
              if (!isCsg && !subscriptions.isEmpty()) {
                viewStates.add(
                    TextViewState(stringProvider.getString(FeatureR.string.billing_header_services),
                        style = fragmentStyle.billingHeaderTextViewStyle,
                        id = FeatureR.id.text_header_services)
                )
                for (sub in subscriptions) {
                  // Each active or suspended subscription adds a row followed by a divider;
                  // subscriptions with any other status are skipped.
                  when (sub.subscriptionStatus) {
                    Subscription.SubscriptionStatus.ACTIVE -> {
                      // The subtitle shows the number formatted as a phone number, while the
                      // metadata keeps the raw number, or an empty string when it is null.
                      viewStates.add(PageActionViewState(
                          sub.firstName,
                          sub.subscriptionNumber?.asPhoneNumber(),
                          iconLeftRes = -1,
                          iconRightRes = -1,
                          style = fragmentStyle.billingSubscrPageActionViewStyle,
                          metadata = mapOf("KEY_SUBSCRIPTION_NUMBER" to sub.subscriptionNumber.orEmpty()),
                          id = FeatureR.id.page_action_subscription
                      ))
                      viewStates.add(
                          DividerViewState(style = fragmentStyle.billingSubscrDividerViewStyle))
                    }
                    Subscription.SubscriptionStatus.SUSPENDED -> {
                      // The subtitle appends the localized suspended label in parentheses after
                      // the formatted number, and the row uses a separate suspended id and style.
                      viewStates.add(PageActionViewState(
                          sub.firstName,
                          "${sub.subscriptionNumber?.asPhoneNumber()} (${stringProvider.getString(FeatureR.string.billing_suspended_subscription)})",
                          iconLeftRes = -1,
                          iconRightRes = -1,
                          style = fragmentStyle.billingSuspendedSubscrPageActionViewStyle,
                          id = FeatureR.id.page_action_subscription_suspended
                      ))
                      viewStates.add(
                          DividerViewState(style = fragmentStyle.billingSubscrDividerViewStyle))
                    }
                    else -> {
                    }
                  }
                }
              }
              // The accessories row needs the feature flag, at least one accessory and a non-cable
              // account. It is added even when no subscription rows were.
              if (accessoriesFacade.isFeatureEnabled() && tuple4.third && !isCsg) {
                // The accessories entry uses the suspended look unless the account is active
                val isActive = tuple4.fourth.first
                viewStates.add(PageActionViewState(
                    stringProvider.getString(FeatureR.string.billing_accessories_service_title),
                    "",
                    iconLeftRes = -1,
                    iconRightRes = -1,
                    style = if (isActive) fragmentStyle.billingSubscrPageActionViewStyle else fragmentStyle.billingSuspendedSubscrPageActionViewStyle,
                    id = if (isActive) FeatureR.id.page_action_accessories else FeatureR.id.page_action_accessories_suspended
                ))
                viewStates.add(
                    DividerViewState(style = fragmentStyle.billingSubscrDividerViewStyle))
              }
            }
            // The shared list is returned as this emission's result.
            viewStates
          }
          result
        }
  }
}
