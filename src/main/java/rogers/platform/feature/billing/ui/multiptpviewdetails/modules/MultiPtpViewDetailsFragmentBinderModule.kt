package rogers.platform.feature.billing.ui.multiptpviewdetails.modules

import dagger.Module

/**
 * Declares no bindings; included by MultiPtpViewDetailsActivityModule.
 */
@Module
abstract class MultiPtpViewDetailsFragmentBinderModule
