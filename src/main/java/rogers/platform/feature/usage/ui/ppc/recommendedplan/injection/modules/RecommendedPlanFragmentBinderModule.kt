/*
 * Gives RecommendedPlanFragment an injector under the recommended plan activity's graph.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules.RecommendedPlanFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class RecommendedPlanFragmentBinderModule {
    /**
     * FragmentBinderModule also contributes RecommendedPlanFragment under the same return-type
     * key. This copy is included by RecommendedPlanActivityModule.
     */
    @ContributesAndroidInjector(modules = [RecommendedPlanFragmentModule::class])
    abstract fun contributeRecommendedPlanFragment2(): RecommendedPlanFragment
}
