package rogers.platform.feature.recovery.injection.modules

import dagger.Module

/**
 * Declares no bindings of its own; FeatureModule includes it.
 */
@Module
abstract class ActivityBinderModule
