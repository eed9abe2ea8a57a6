/*
 * Assembles the Dagger graph for WirelessPromoActivity. It binds the activity as Activity, Context
 * and ActivityHolder, and binds the three concrete promo classes to their contracts. It pulls in
 * the fragment injector, style and toolbar modules, and the toolbar module is presumably where the
 * activity's named toolbar fragment and loading theme come from. ProviderModule reads a launch
 * flag from the activity's intent.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.injection.modules

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.usage.injection.modules.ActivityStyluModule
import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule
import rogers.platform.feature.usage.ui.wirelesspromo.WirelessPromoActivity
import rogers.platform.feature.usage.ui.wirelesspromo.WirelessPromoInteractor
import rogers.platform.feature.usage.ui.wirelesspromo.WirelessPromoPresenter
import rogers.platform.feature.usage.ui.wirelesspromo.WirelessPromoRouter
import unnamed.ActivityHolder
import unnamed.WirelessPromoInteractorContract
import unnamed.WirelessPromoPresenterContract
import unnamed.WirelessPromoRouterContract

@Module(
    includes = [
        WirelessPromoActivityModule.ProviderModule::class,
        FragmentBinderModule::class,
        ActivityStyluModule::class,
        ActivityToolbarModule::class]
)
abstract class WirelessPromoActivityModule {

    /**
     * The same activity instance answers requests for Activity, Context and ActivityHolder.
     */
    @Binds
    abstract fun bindActivity(activity: WirelessPromoActivity): Activity

    @Binds
    abstract fun bindContext(activity: WirelessPromoActivity): Context

    @Binds
    abstract fun bindInteractor(interactor: WirelessPromoInteractor): WirelessPromoInteractorContract

    @Binds
    abstract fun bindPresenter(presenter: WirelessPromoPresenter): WirelessPromoPresenterContract

    @Binds
    abstract fun bindRouter(router: WirelessPromoRouter): WirelessPromoRouterContract

    @Binds
    abstract fun bindView(activity: WirelessPromoActivity): ActivityHolder

    @Module
    class ProviderModule {

        /**
         * Unqualified Boolean? binding. It is null when the intent has no extras bundle, and false
         * when extras exist but lack the key, because getBoolean defaults to false.
         */
        @Provides
        fun provideWirelessPromoResult(activity: WirelessPromoActivity): Boolean? {
            return activity.intent.extras?.getBoolean("KEY_IS_FROM_PROMO")
        }

    }
}
