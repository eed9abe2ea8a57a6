/*
 * Registers DataCollectionActivity with dagger-android so that its injector is a subcomponent
 * built from DataCollectionActivityModule, and FeatureModule includes this module to attach that
 * injector to the graph.
 */
package rogers.platform.feature.networkaid.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.networkaid.ui.datacollection.DataCollectionActivity
import rogers.platform.feature.networkaid.ui.datacollection.injection.modules.DataCollectionActivityModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module internal abstract class ActivityBinderModule {
    @ContributesAndroidInjector(modules = [DataCollectionActivityModule::class])
    abstract fun contributeDataCollectionActivity(): DataCollectionActivity
}
