package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import dagger.Module

/**
 * Declares no bindings, so including it adds nothing to the graph.
 */
@Module
abstract class IdentityCheckFragmentModule
