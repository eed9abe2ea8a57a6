/*
 * For a given top-up list, builds a stream that waits until each of seven interactor sources has
 * emitted once, then on every later emission from any source packs the latest seven values into a
 * Tuple7. A mapper then widens that Tuple7 into a Tuple8 by inserting the top-up list. A
 * plan-details failure is first reported to the presenter and then replaced with empty plan
 * details, so the combined stream keeps emitting from the other sources. Errors from the other six
 * sources are not caught here. Subscription work runs on the io scheduler, and results arrive on
 * the ui scheduler.
 */
package rogers.platform.feature.usage.ui.plan

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function7
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Tuple7
import rogers.platform.common.utils.Tuple8
import rogers.platform.feature.shop.models.response.ActiveAddOns
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.deviceprotection.DeviceProtectionDetails
import rogers.platform.service.api.plan.response.model.PlanDetails

/**
 * The emitted Tuple8 order is: plan details, ppc-offer-viewed flag, top-up list, device
 * protection, subscription, internet-promo eligibility, manage-addon eligibility, and active
 * add-ons. The presenter is held only so plan-details errors can reach its handleError.
 */
internal class PlanPresenterOnInitializeRequested1_1(
    private val interactor: PlanContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val presenter: PlanPresenter
) : Function1<TopUpLists, ObservableSource<out Tuple8<PlanDetails,
        Boolean, TopUpLists, DeviceProtectionDetails, SubscriptionEntity,
        Boolean, Boolean, List<ActiveAddOns.AddOns>>>> {
  // Combines the plan data sources and appends the given top-up list to each emission.
  override fun invoke(topUpList: TopUpLists): ObservableSource<out Tuple8<PlanDetails,
        Boolean,
        TopUpLists,
        DeviceProtectionDetails,
        SubscriptionEntity,
        Boolean,
        Boolean,
        List<ActiveAddOns.AddOns>>> = Observable.combineLatest(
            interactor.planDetailsObservable.doOnError(PlanPresenterOnInitializeRequested1_1_1(presenter)).onErrorReturn(PlanPresenterOnInitializeRequested1_1_2),
            interactor.isPpcOfferViewed,
            interactor.deviceProtectionDetails,
            interactor.currentSubscription,
            interactor.isInternetPromoEligible,
            interactor.isEligibleForManageAddon,
            interactor.activeAddons,
            Function7 { planDetails: PlanDetails,
                        isPpcOfferViewed: Boolean,
                        deviceProtectionDetails: DeviceProtectionDetails,
                        currentSubscription: SubscriptionEntity,
                        isInternetPromoEligible: Boolean,
                        isEligibleForManageAddon: Boolean,
                        activeAddons: List<ActiveAddOns.AddOns> ->
              Tuple7(planDetails,
                  isPpcOfferViewed,
                  deviceProtectionDetails,
                  currentSubscription,
                  isInternetPromoEligible,
                  isEligibleForManageAddon,
                  activeAddons)
            }
    ).subscribeOn(schedulerFacade.io())
        .observeOn(schedulerFacade.ui())
        .map(PlanPresenterOnInitializeRequested1_1_4(topUpList))
}
