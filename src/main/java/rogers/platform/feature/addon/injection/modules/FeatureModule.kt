package rogers.platform.feature.addon.injection.modules

import dagger.Module

/**
 * A Dagger module encompassing the current feature.
 */
@Module(includes = [ActivityBinderModule::class])
class FeatureModule
