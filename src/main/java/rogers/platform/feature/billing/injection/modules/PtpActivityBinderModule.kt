package rogers.platform.feature.billing.injection.modules

import dagger.Module

/**
 * Declares no bindings, and PtpFeatureModule includes it alongside PtpFragmentBinderModule.
 */
@Module
internal abstract class PtpActivityBinderModule {
}
