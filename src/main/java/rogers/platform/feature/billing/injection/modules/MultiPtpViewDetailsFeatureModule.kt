/*
 * Wrapper module whose only role is to include the MultiPtpViewDetails activity binder.
 */
package rogers.platform.feature.billing.injection.modules

import dagger.Module

@Module(
    includes = [MultiPtpViewDetailsActivityBinderModule::class]
)
internal class MultiPtpViewDetailsFeatureModule
