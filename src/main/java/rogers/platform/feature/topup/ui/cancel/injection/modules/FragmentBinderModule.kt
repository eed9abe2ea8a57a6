package rogers.platform.feature.topup.ui.cancel.injection.modules

import dagger.Module

/**
 * Declares no bindings, so including it adds nothing to the graph.
 */
@Module
abstract class FragmentBinderModule
