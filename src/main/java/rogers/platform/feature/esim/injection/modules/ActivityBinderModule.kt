package rogers.platform.feature.esim.injection.modules

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module

/**
 * Declares no bindings, so including it, as FeatureModule does, adds nothing to the graph.
 */
@Module
@StabilityInferred(parameters = 1)
internal abstract class ActivityBinderModule {
}
