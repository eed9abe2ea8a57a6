/*
 * Wrapper module that includes only the Ptp dialog-fragment injector bindings.
 */
package rogers.platform.feature.billing.injection.modules

import dagger.Module

@Module(
    includes = [
        PtpFragmentBinderModule::class]
)
internal class PtpFeatureModule
