package rogers.platform.feature.billing.injection.modules

import dagger.Module

/**
 * Declares no bindings, and anything added here reaches graphs that install PtpFeatureModule.
 */
@Module
internal abstract class PtpFragmentBinderModule {

}
