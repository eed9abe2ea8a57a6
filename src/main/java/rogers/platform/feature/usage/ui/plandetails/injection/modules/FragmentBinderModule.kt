/*
 * Registers a dagger-android subcomponent so PlanDetailsFragment can be injected as a child of the
 * plan details activity graph. PlanDetailsFragmentModule adds the fragment's own bindings.
 */
package rogers.platform.feature.usage.ui.plandetails.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.usage.ui.plandetails.plandetails.PlanDetailsFragment
import rogers.platform.feature.usage.ui.plandetails.plandetails.injection.modules.PlanDetailsFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    @ContributesAndroidInjector(modules = [PlanDetailsFragmentModule::class])
    abstract fun contributePlanDetailsFragment(): PlanDetailsFragment
}
