/*
 * Makes dagger-android generate a subcomponent for AccessoriesDetailsFragment, built from
 * AccessoriesDetailsFragmentModule, so the fragment can be injected from its host's graph.
 */
package rogers.platform.feature.usage.ui.accessories.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsFragment
import rogers.platform.feature.usage.ui.accessories.details.injection.modules.AccessoriesDetailsFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    @ContributesAndroidInjector(modules = [AccessoriesDetailsFragmentModule::class])
    abstract fun contributeAccessoriesDetailsFragment(): AccessoriesDetailsFragment
}
