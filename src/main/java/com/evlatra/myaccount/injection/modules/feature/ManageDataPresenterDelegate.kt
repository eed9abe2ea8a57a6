/*
 * Supplies the manage-data presenter with extra list rows and an eligibility flag.
 * afterDefaultViewStates chains the first account billing value, the plan found by PlanMapper and
 * the first authentication type. It then picks the data allowance's overage rate and asks
 * WFeatureFacade for rows only when a feature flag is on and the authentication type is CTN. Any
 * failure along that chain ends as an empty list. getCancelMdtEligibility reads the first usage
 * payload and reports whether it is real time.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R
import io.reactivex.Observable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.extensions.asDollars
import rogers.platform.feature.topup.extensions.asLocalizedDataUnit
import rogers.platform.feature.topup.ui.manage.manage.ManageDataContract
import rogers.platform.feature.topup.ui.manage.manage.ManageDataFragment
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.w.injection.WFeatureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.nextBillCycleStartDate
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.view.adapter.AdapterViewState

/**
 * Holds the fragment it was built for, which is handed to WFeatureFacade when rows are requested.
 */
class ManageDataPresenterDelegate(
    private val cache: AccountBillingCache,
    private val schedulerFacade: SchedulerFacade,
    private val planCache: PlanCache,
    private val appSession: AppSession,
    private val stringProvider: StringProvider,
    private val configManager: ConfigManager,
    private val wFeatureFacade: WFeatureFacade,
    private val fragment: ManageDataFragment,
    private val usageDetailsCache: UsageDetailsCache

) : ManageDataContract.PresenterDelegate {

    /**
     * Emits one empty list, so this delegate adds no rows at this point.
     */
    override fun beforeDefaultViewStates(): Observable<List<AdapterViewState>> {
        return Observable.just(emptyList())
    }

    /**
     * take(1) turns the cache stream into a single lookup. A failed billing read becomes an empty
     * AccountBillingDetailsResponse, so the plan and authentication steps still run; errors raised
     * later are caught by the final fallback.
     */
    override fun afterDefaultViewStates(): Observable<List<AdapterViewState>> {
        return cache.valueNotification
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .take(1)
            .dematerialize<AccountBillingDetailsResponse>()
            .onErrorReturnItem(AccountBillingDetailsResponse())
            .flatMap {
                // The result is destructured into billing details and plan details in the next
                // step.
                PlanMapper.invoke(
                    billingDetails = it,
                    planCache = planCache,
                    schedulerFacade = schedulerFacade
                )
            }
            .flatMap { (billingDetails, planDetails) ->
                appSession.authenticationType
                    .take(1)
                    .flatMap { authType ->
                        // A null result (no data allowance) ends in the error fallback below.
                        planDetails.allowances
                            ?.firstOrNull { it.type == AllowanceType.DATA }
                            ?.run {

                                // Price, size and unit are read through safe calls, so a data
                                // allowance without an overage rate still reaches the flag check.
                                val toDollars = overageRate?.price?.asDollars().toString()
                                val size = overageRate?.size?.value.toString()
                                val sizeUnit = overageRate?.size?.asLocalizedDataUnit(stringProvider)

                                // The authentication type match ignores case: "ctn" or "Ctn" pass
                                // as well as "CTN". Both the flag and the type check must hold;
                                // otherwise the branch below emits an empty list.
                                if (configManager.featureEnabled("Project W OptInOut")
                                                && "CTN".equals(authType, true)) {
                                    // The billing date is the next bill cycle start taken from the
                                    // billing details, which may be the empty fallback response.
                                    wFeatureFacade.getManageDataAdapterViewstates(
                                        fragment = fragment,
                                        switchStyleInt = R.style.WSwitchViewHolder,
                                        textStyleInt = R.style.WSubTitleViewHolder,
                                        dividerStyleInt = R.style.ManageDataDividerViewHolder,
                                        blockedStyleInt = R.style.WDataBlockedViewHolder,
                                        billingDate = billingDetails.nextBillCycleStartDate(),
                                        overagePrice = toDollars,
                                        overageVolume = size,
                                        overageUnit = sizeUnit
                                    )
                                } else {
                                    Observable.just(emptyList())
                                }
                            }
                    }
            }
            .onErrorReturnItem(emptyList())
    }

    /**
     * Only the first notification is used. Unlike afterDefaultViewStates, no error fallback is
     * applied here, so an error notification from the usage cache reaches the subscriber as an
     * error.
     */
    override fun getCancelMdtEligibility(): Observable<Boolean> {
        return usageDetailsCache.valueNotification
            .take(1)
            .dematerialize<UsagePayload>()
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .map { response ->
                response.isRealTime()
            }
    }
}
