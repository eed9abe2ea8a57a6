package rogers.platform.feature.esim.injection.modules

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module

/**
 * Has no bindings of its own; anything it supplies comes through ActivityBinderModule.
 */
@Module(
    includes = [
        ActivityBinderModule::class
    ]
)
@StabilityInferred(parameters = 1)
class FeatureModule {
}
