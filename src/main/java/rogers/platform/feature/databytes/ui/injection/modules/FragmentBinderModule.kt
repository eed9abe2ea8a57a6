package rogers.platform.feature.databytes.ui.injection.modules

import dagger.Module

/**
 * Declares no bindings, so including it adds nothing to a component.
 */
@Module
abstract class FragmentBinderModule
