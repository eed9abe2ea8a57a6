package rogers.platform.feature.addon.injection.modules

import dagger.Module

/**
 * A Dagger module containing bindings for Fragments.
 */
@Module
abstract class FragmentBinderModule
