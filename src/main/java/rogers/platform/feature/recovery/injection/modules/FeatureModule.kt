/*
 * Gathers the feature's bindings by including ActivityBinderModule.
 */
package rogers.platform.feature.recovery.injection.modules

import dagger.Module

@Module(includes = [ActivityBinderModule::class])
class FeatureModule
