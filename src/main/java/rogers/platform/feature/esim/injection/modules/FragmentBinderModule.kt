package rogers.platform.feature.esim.injection.modules

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module

/**
 * Declares no bindings, so a component including it gains nothing from it.
 */
@Module
@StabilityInferred(parameters = 1)
internal abstract class FragmentBinderModule {
}
