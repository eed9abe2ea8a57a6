/*
 * Generates a Dagger Android subcomponent for PPCActivity that installs PPCActivityModule, so each
 * activity instance can be injected with that module's bindings.
 */
package rogers.platform.feature.ppc.injection.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.ppc.presentation.activity.PPCActivity
import rogers.platform.feature.ppc.presentation.ui.injection.PPCActivityModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class ActivityBinderModule {
    @ContributesAndroidInjector(modules = [PPCActivityModule::class])
    abstract fun contributePPCActivity(): PPCActivity
}
