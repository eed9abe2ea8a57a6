/*
 * Declares a Dagger subcomponent that injects WirelessPromoActivity from
 * WirelessPromoActivityModule bindings. Its Builder, inherited from AndroidInjector.Builder, takes
 * the activity instance and builds the injector that supplies its dependencies.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.wirelesspromo.WirelessPromoActivity;
import rogers.platform.feature.usage.ui.wirelesspromo.injection.modules.WirelessPromoActivityModule;

@Subcomponent(
        modules = WirelessPromoActivityModule.class
)
public interface ActivityBinderModule_ContributeWirelessPromoActivity$WirelessPromoActivitySubcomponent extends AndroidInjector<WirelessPromoActivity> {
    @Subcomponent.Builder
    abstract
    class Builder extends AndroidInjector.Builder<WirelessPromoActivity> {}
}
