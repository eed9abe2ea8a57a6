package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules

import dagger.Module

/**
 * Declares no bindings. PpcTermsAndConditionsActivityModule includes it, so anything added here
 * joins that graph.
 */
@Module
internal abstract class PpcTermsAndConditionsFragmentBinderModule
