package rogers.platform.feature.usage.ui.overage.injection.modules

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module

/**
 * Declares no bindings yet; the overage activity module includes it with the styling and toolbar
 * modules.
 */
@Module
@StabilityInferred(parameters = 1)
abstract class FragmentBinderModule {
}
