/*
 * Turns the combined subscription, account, plan and existing view states into the phone screen's
 * view states. The companion object builds that triple from three separate inputs. invoke sets the
 * presenter's pending-upgrade flag, formats the contract date and the holder's name, and then
 * picks one of two sources. With the "Legacy Shield" feature enabled it uses the legacy subsidy
 * call and SubsidyViewStatesMapper; otherwise it uses the device details call and
 * DeviceDetailsViewStatesMapper.
 */
package rogers.platform.feature.usage.ui.phone

import io.reactivex.SingleSource
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.api.cache.AccountEntity
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.plan.response.model.SatelliteInfo
import rogers.platform.view.adapter.AdapterViewState
import unnamed.UtilityHelpers
import java.util.Locale

internal class PhoneViewStatesMapper(
    private val presenter: PhonePresenter,
    private val languageFacade: LanguageFacade,
    private val configManager: ConfigManager,
    private val interactor: PhoneContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val style: PhoneFragmentStyle,
    private val stringProvider: StringProvider,
    private val spannableFacade: SpannableFacade
) : Function1<Triple<Pair<SubscriptionEntity, AccountEntity>, PlanDetails, List<AdapterViewState>>, SingleSource<out List<AdapterViewState>>> {

    override fun invoke(requiredDataTriple: Triple<Pair<SubscriptionEntity, AccountEntity>, PlanDetails, List<AdapterViewState>>): SingleSource<out List<AdapterViewState>> {
        val (subscriptionEntity, accountEntity) = requiredDataTriple.first
        val planDetails: PlanDetails = requiredDataTriple.second

        // This is reassigned on every invocation. It is true only when the plan's satellite info
        // equals RSE.
        presenter.hasPendingUpgradeAction = planDetails.satelliteInfo == SatelliteInfo.RSE

        // The subscription's effective date is handed to both mappers as the activation date. It
        // is null when the effective date is missing.
        val contractEnd: String? = subscriptionEntity.effectiveDate?.asLocalizedMonthDayYear(languageFacade)

        // Locale.ROOT keeps the upper-casing independent of the device language. A missing first
        // or last name contributes an empty string rather than failing.
        val accountName = UtilityHelpers.concatThree(subscriptionEntity.firstName?.uppercase(Locale.ROOT).orEmpty(),
            " ", subscriptionEntity.lastName?.uppercase(Locale.ROOT).orEmpty())

        // Both branches run the network call on the io scheduler and switch to the ui scheduler
        // before map. As a result, the chosen mapper and the presenter calls it makes run on the
        // ui scheduler.
        return if (configManager.featureEnabled("Legacy Shield")) {
            interactor.getLegacySubsidy().subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .map(SubsidyViewStatesMapper(requiredDataTriple, presenter, contractEnd, accountName, accountEntity, languageFacade))
        } else {
            interactor.getDeviceDetails().subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .map(DeviceDetailsViewStatesMapper(requiredDataTriple, languageFacade, presenter, style, contractEnd, accountName, stringProvider, spannableFacade))
        }
    }

    /**
     * Being a Function3, the companion can be passed wherever a three-argument combiner is
     * expected. Its parameter named deviceDetails receives the PlanDetails.
     */
    companion object : Function3<Pair<SubscriptionEntity, AccountEntity>, PlanDetails, List<AdapterViewState>, Triple<Pair<SubscriptionEntity, AccountEntity>, PlanDetails, List<AdapterViewState>>> {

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
}
