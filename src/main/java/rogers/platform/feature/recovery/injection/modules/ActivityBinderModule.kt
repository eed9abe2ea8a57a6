/*
 * Registers an injector for ResetContainerActivity, built in a subcomponent that installs
 * ResetContainerActivityModule.
 */
package rogers.platform.feature.recovery.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity
import rogers.platform.feature.recovery.ui.reset.injection.modules.ResetContainerActivityModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class ActivityBinderModule {
    /**
     * FeatureModule includes this module, so the feature's graph carries this binding.
     */
    @ContributesAndroidInjector(modules = [ResetContainerActivityModule::class])
    abstract fun contributeResetContainerActivity(): ResetContainerActivity
}
