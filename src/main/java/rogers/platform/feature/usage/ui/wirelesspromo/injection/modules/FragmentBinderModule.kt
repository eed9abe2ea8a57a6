/*
 * Makes dagger-android build an injector for PromoFragment using PromoFragmentModule, so the
 * fragment that WirelessPromoActivity creates receives its own bindings.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.usage.ui.wirelesspromo.promo.PromoFragment
import rogers.platform.feature.usage.ui.wirelesspromo.promo.injection.modules.PromoFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * PromoFragmentModule's bindings exist only inside the subcomponent built for each injected
     * PromoFragment.
     */
    @ContributesAndroidInjector(modules = [PromoFragmentModule::class])
    abstract fun contributePlanDetailsFragment(): PromoFragment
}
