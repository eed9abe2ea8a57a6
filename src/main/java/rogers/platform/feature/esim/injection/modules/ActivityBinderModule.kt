/*
 * Registers the dagger-android injector for ManageSimActivity, so that activity receives the
 * bindings of ManageSimActivityModule.
 */
package rogers.platform.feature.esim.injection.modules


import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.esim.ui.screens.manage_sim.ManageSimActivity
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ManageSimActivityModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class ActivityBinderModule {
    /**
     * Dagger keys the generated subcomponent by the return type; the method name plays no part.
     */
    @ContributesAndroidInjector(modules = [ManageSimActivityModule::class])
    abstract fun contributeManageSimActivity(): ManageSimActivity
}
