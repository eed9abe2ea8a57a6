/*
 * Widens each seven-value tuple from the combined plan stream into an eight-value tuple by adding
 * the top-up list captured at construction.
 */
package rogers.platform.feature.usage.ui.plan

import rogers.platform.common.utils.Tuple7
import rogers.platform.common.utils.Tuple8
import rogers.platform.feature.shop.models.response.ActiveAddOns
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.deviceprotection.DeviceProtectionDetails
import rogers.platform.service.api.plan.response.model.PlanDetails

internal class PlanPresenterOnInitializeRequested1_1_4(
    private val topUpList: TopUpLists
) : Function1<Tuple7<PlanDetails,
            Boolean,
            DeviceProtectionDetails,
            SubscriptionEntity,
            Boolean,
            Boolean,
            List<ActiveAddOns.AddOns>>, Tuple8<PlanDetails,
            Boolean,
            TopUpLists,
            DeviceProtectionDetails,
            SubscriptionEntity,
            Boolean,
            Boolean,
            List<ActiveAddOns.AddOns>>> {
  /**
   * The top-up list goes into third place, so (plan, viewed, protection, subscription, promo,
   * addon, addons) becomes (plan, viewed, topUpList, protection, subscription, promo, addon,
   * addons). Input components 3 to 7 move to positions 4 to 8, so consumers must use the shifted
   * indices. The same topUpList instance is reused for every emission.
   */
  override fun invoke(it: Tuple7<PlanDetails,
              Boolean,
              DeviceProtectionDetails,
              SubscriptionEntity,
              Boolean,
              Boolean,
              List<ActiveAddOns.AddOns>>) = Tuple8(
      it.component1(), it.component2(), topUpList, it.component3(), it.component4(), it.component5(), it.component6(), it.component7())
}
