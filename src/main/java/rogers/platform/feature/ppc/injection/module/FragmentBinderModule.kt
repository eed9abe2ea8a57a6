package rogers.platform.feature.ppc.injection.module

import dagger.Module

/**
 * Abstract Dagger module with no bindings; it contributes nothing as written.
 */
@Module
abstract class FragmentBinderModule
