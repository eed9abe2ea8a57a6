package rogers.platform.feature.usage.ui.talkandtext.injection.modules

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module

/**
 * This module contributes no bindings. TalkAndTextDetailsActivityModule includes it.
 */
@Module
@StabilityInferred(parameters = 1)
abstract class FragmentBinderModule {
}
