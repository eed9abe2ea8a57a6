package rogers.platform.feature.usage.ui.plandetails.injection.modules

import dagger.Module

/**
 * Holds no bindings. PlanDetailsActivityModule includes it.
 */
@Module
abstract class FragmentBinderModule
