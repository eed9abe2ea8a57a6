package rogers.platform.feature.usage.ui.phone

import rogers.platform.feature.usage.api.cache.AccountEntity
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.view.adapter.AdapterViewState

/**
 * Bundles the three inputs into one Triple unchanged, so later mappers read the entities from
 * first, the plan details from second and the starting view states from third.
 */
internal object PhoneViewStatesMapper : Function3<Pair<SubscriptionEntity, AccountEntity>, PlanDetails, List<AdapterViewState>, Triple<Pair<SubscriptionEntity, AccountEntity>, PlanDetails, List<AdapterViewState>>> {

    /**
     * Pair of SubscriptionEntity/AccountEntity, Plan Details, List of AdapterViewState
     */
    override fun invoke(
        entities: Pair<SubscriptionEntity, AccountEntity>,
        deviceDetails: PlanDetails,
        adapterViewStates: List<AdapterViewState>,
    ): Triple<Pair<SubscriptionEntity, AccountEntity>, PlanDetails, List<AdapterViewState>> =
        Triple(entities, deviceDetails, adapterViewStates)
}
