package rogers.platform.feature.billing.ui.paymentmethod.injection.modules

import dagger.Module

/**
 * Declares no bindings of its own. PaymentMethodActivityModule includes it.
 */
@Module
abstract class FragmentBinderModule
