package rogers.platform.feature.billing.injection.modules

import dagger.Module

/**
 * Declares no bindings, and MultiPtpViewDetailsFeatureModule includes it as its only content.
 */
@Module
internal abstract class MultiPtpViewDetailsActivityBinderModule {
}
