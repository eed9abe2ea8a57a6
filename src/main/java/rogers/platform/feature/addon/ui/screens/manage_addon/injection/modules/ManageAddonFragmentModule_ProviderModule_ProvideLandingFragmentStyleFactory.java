/*
 * Supplies the style int for ManageAddonFragmentModule as an Integer behind Dagger's Factory
 * interface. get() calls provideInstance, which resolves the delegate and asks the
 * ProviderModule's provideLandingFragmentStyle for the value, boxing it on return. Because the
 * module returns a primitive, no null check appears here. Each get() repeats the lookup.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageAddonFragmentModule_ProviderModule_ProvideLandingFragmentStyleFactory implements Factory<Integer> {
    public final ManageAddonFragmentModule.ProviderModule module;

    public final Provider<ManageAddonFragmentModule.Delegate> delegateProvider;

    public ManageAddonFragmentModule_ProviderModule_ProvideLandingFragmentStyleFactory(
            ManageAddonFragmentModule.ProviderModule module,
            Provider<ManageAddonFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    public static ManageAddonFragmentModule_ProviderModule_ProvideLandingFragmentStyleFactory create(ManageAddonFragmentModule.ProviderModule module,
            Provider<ManageAddonFragmentModule.Delegate> delegateProvider) {
        return new ManageAddonFragmentModule_ProviderModule_ProvideLandingFragmentStyleFactory(module, delegateProvider);
    }

    public static Integer provideInstance(ManageAddonFragmentModule.ProviderModule module,
            Provider<ManageAddonFragmentModule.Delegate> delegateProvider) {
        // Boxing happens at this return; a module result of 2 leaves as Integer 2.
        return provideLandingFragmentStyle(module, delegateProvider.get());
    }

    public static int provideLandingFragmentStyle(
            ManageAddonFragmentModule.ProviderModule instance,
            ManageAddonFragmentModule.Delegate delegate) {
        // Returns a primitive int, so a null result cannot occur and no check is made.
        return instance.provideLandingFragmentStyle(delegate);
    }

    @Override
    public Integer get() {
        // Nothing is cached; each call resolves the delegate and asks the module again.
        return provideInstance(module, delegateProvider);
    }
}
