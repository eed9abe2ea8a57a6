package rogers.platform.feature.networkaid.injection.modules

import dagger.Module

/**
 * Declares no bindings; FeatureModule pulls it in through includes.
 */
@Module internal abstract class ActivityBinderModule
