/*
 * Root module of the network aid feature; including it brings in the activity injector from
 * ActivityBinderModule.
 */
package rogers.platform.feature.networkaid.injection.modules

import dagger.Module

@Module(
    includes = [
        ActivityBinderModule::class
    ]
)
class FeatureModule
