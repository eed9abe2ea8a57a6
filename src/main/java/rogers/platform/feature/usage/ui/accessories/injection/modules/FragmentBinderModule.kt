package rogers.platform.feature.usage.ui.accessories.injection.modules

import dagger.Module

/**
 * Declares no bindings. AccessoriesActivityModule includes it.
 */
@Module
abstract class FragmentBinderModule
