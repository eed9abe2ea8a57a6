package rogers.platform.feature.ppc.injection.module

import dagger.Module

/**
 * Declares no bindings; FeatureModule includes it, so bindings added here reach that graph.
 */
@Module
abstract class ActivityBinderModule
