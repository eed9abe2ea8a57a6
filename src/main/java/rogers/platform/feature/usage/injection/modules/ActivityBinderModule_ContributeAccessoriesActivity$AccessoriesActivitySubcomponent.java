/*
 * Declares a Dagger subcomponent that injects AccessoriesActivity from AccessoriesActivityModule
 * bindings. Its Builder, inherited from AndroidInjector.Builder, receives the activity instance
 * and produces the injector.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.accessories.AccessoriesActivity;
import rogers.platform.feature.usage.ui.accessories.injection.modules.AccessoriesActivityModule;

@Subcomponent(
        modules = AccessoriesActivityModule.class
)
public interface ActivityBinderModule_ContributeAccessoriesActivity$AccessoriesActivitySubcomponent extends AndroidInjector<AccessoriesActivity> {
    @Subcomponent.Builder
    abstract
    class Builder extends AndroidInjector.Builder<AccessoriesActivity> {}
}
