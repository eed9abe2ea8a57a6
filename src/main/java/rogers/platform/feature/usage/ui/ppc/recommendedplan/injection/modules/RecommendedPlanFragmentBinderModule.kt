package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules

import dagger.Module

/**
 * Declares no bindings. RecommendedPlanActivityModule includes it, so anything added here joins
 * that graph.
 */
@Module
internal abstract class RecommendedPlanFragmentBinderModule
