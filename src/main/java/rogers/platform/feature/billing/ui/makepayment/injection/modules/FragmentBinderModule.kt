package rogers.platform.feature.billing.ui.makepayment.injection.modules

import dagger.Module

/**
 * Binds nothing, but MakePaymentActivityModule includes it, so deleting it breaks that module.
 */
@Module
abstract class FragmentBinderModule {

}
