package rogers.platform.feature.billing.ui.ptp.injection.modules

import dagger.Module

/**
 * Binds nothing yet; PtpActivityModule includes it, so its bindings join the activity graph.
 */
@Module
public abstract class FragmentBinderModule {
}
