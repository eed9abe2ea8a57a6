package rogers.platform.feature.usage.ui.plan.temporarysuspension.injection.modules

import dagger.Module

/**
 * Holds no bindings. TemporarySuspensionActivityModule includes it.
 */
@Module
@Suppress("UtilityClassWithPublicConstructor")
abstract class FragmentBinderModule
