/*
 * Registers, for each usage activity, a dagger-android injector whose graph adds that activity's
 * own module. For every abstract method, Dagger generates a subcomponent of the component that
 * installs this module. It also binds that subcomponent's factory under the activity class, so
 * injecting an activity builds a fresh subcomponent for that instance. Bindings from each listed
 * module are visible only inside the matching activity's subcomponent.
 */
package rogers.platform.feature.usage.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeActivityModule
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.TelephoneNumberChangeActivity
import rogers.platform.feature.usage.ui.accessories.AccessoriesActivity
import rogers.platform.feature.usage.ui.accessories.injection.modules.AccessoriesActivityModule
import rogers.platform.feature.usage.ui.overage.OverageDetailsActivity
import rogers.platform.feature.usage.ui.overage.injection.modules.OverageDetailsActivituModule
import rogers.platform.feature.usage.ui.plan.temporarysuspension.TemporarySuspensionActivity
import rogers.platform.feature.usage.ui.plan.temporarysuspension.injection.modules.TemporarySuspensionActivityModule
import rogers.platform.feature.usage.ui.plandetails.PlanDetailsActivity
import rogers.platform.feature.usage.ui.plandetails.injection.modules.PlanDetailsActivityModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcSurveyActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcTermsAndConditionsActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.RecommendedPlanActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules.PpcContainerActivityModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules.PpcSurveyActivityModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules.PpcTermsAndConditionsActivityModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules.RecommendedPlanActivityModule
import rogers.platform.feature.usage.ui.talkandtext.TalkAndTextDetailsActivity
import rogers.platform.feature.usage.ui.talkandtext.injection.modules.TalkAndTextDetailsActivityModule
import rogers.platform.feature.usage.ui.wirelesspromo.WirelessPromoActivity
import rogers.platform.feature.usage.ui.wirelesspromo.injection.modules.WirelessPromoActivityModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class ActivityBinderModule {
    /**
     * AccessoriesActivity is injected with AccessoriesActivityModule bindings added.
     */
    @ContributesAndroidInjector(modules = [AccessoriesActivityModule::class])
    abstract fun contributeAccessoriesActivity(): AccessoriesActivity

    /**
     * OverageDetailsActivity is paired with OverageDetailsActivituModule, whose name is used
     * exactly as declared.
     */
    @ContributesAndroidInjector(modules = [OverageDetailsActivituModule::class])
    abstract fun contributeOverageDetailsActivity(): OverageDetailsActivity

    /**
     * PlanDetailsActivity gets PlanDetailsActivityModule in its subcomponent.
     */
    @ContributesAndroidInjector(modules = [PlanDetailsActivityModule::class])
    abstract fun contributePlanDetailsActivity(): PlanDetailsActivity

    /**
     * PpcContainerActivity gets PpcContainerActivityModule in its subcomponent.
     */
    @ContributesAndroidInjector(modules = [PpcContainerActivityModule::class])
    abstract fun contributePpcContainerActivity(): PpcContainerActivity

    /**
     * PpcSurveyActivity gets PpcSurveyActivityModule in its subcomponent.
     */
    @ContributesAndroidInjector(modules = [PpcSurveyActivityModule::class])
    abstract fun contributePpcSurveyActivity(): PpcSurveyActivity

    /**
     * PpcTermsAndConditionsActivity gets PpcTermsAndConditionsActivityModule in its subcomponent.
     */
    @ContributesAndroidInjector(modules = [PpcTermsAndConditionsActivityModule::class])
    abstract fun contributePpcTermsAndConditionsActivity(): PpcTermsAndConditionsActivity

    /**
     * RecommendedPlanActivity gets RecommendedPlanActivityModule in its subcomponent.
     */
    @ContributesAndroidInjector(modules = [RecommendedPlanActivityModule::class])
    abstract fun contributeRecommendedPlanActivity(): RecommendedPlanActivity

    /**
     * TalkAndTextDetailsActivity gets TalkAndTextDetailsActivityModule in its subcomponent.
     */
    @ContributesAndroidInjector(modules = [TalkAndTextDetailsActivityModule::class])
    abstract fun contributeTalkAndTextDetailsActivity(): TalkAndTextDetailsActivity

    /**
     * TelephoneNumberChangeActivity gets its bindings from TelephoneNumberChangeActivityModule in
     * the mvvm package.
     */
    @ContributesAndroidInjector(modules = [TelephoneNumberChangeActivityModule::class])
    abstract fun contributeTelephoneNumberChangeActivity(): TelephoneNumberChangeActivity

    /**
     * TemporarySuspensionActivity gets TemporarySuspensionActivityModule in its subcomponent.
     */
    @ContributesAndroidInjector(modules = [TemporarySuspensionActivityModule::class])
    abstract fun contributeTemporarySuspensionActivity(): TemporarySuspensionActivity

    /**
     * WirelessPromoActivity gets WirelessPromoActivityModule in its subcomponent.
     */
    @ContributesAndroidInjector(modules = [WirelessPromoActivityModule::class])
    abstract fun contributeWirelessPromoActivity(): WirelessPromoActivity
}
