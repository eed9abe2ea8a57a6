/*
 * Root module of the eSIM feature; installing it brings in the activity injector bindings.
 */
package rogers.platform.feature.esim.injection.modules


import dagger.Module

@Module(
    includes = [
        ActivityBinderModule::class
    ]
)
class FeatureModule {
}
