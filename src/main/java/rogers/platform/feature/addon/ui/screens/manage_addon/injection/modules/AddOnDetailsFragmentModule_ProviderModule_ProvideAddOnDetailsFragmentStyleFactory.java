/*
 * Supplies an int style value for the add-on details screen as an Integer under Dagger's Factory
 * interface. get() passes the module and the delegate provider to provideInstance, which resolves
 * the delegate and asks the ProviderModule for the style. The module's primitive int is boxed on
 * its way out, so the result is never null, and unlike the adapter factories no null check is
 * made. Each get() resolves the delegate again and calls the module again.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOnDetailsFragmentModule_ProviderModule_ProvideAddOnDetailsFragmentStyleFactory implements Factory<Integer> {
    public final AddOnDetailsFragmentModule.ProviderModule module;

    public final Provider<AddOnDetailsFragmentModule.Delegate> delegateProvider;

    public AddOnDetailsFragmentModule_ProviderModule_ProvideAddOnDetailsFragmentStyleFactory(
            AddOnDetailsFragmentModule.ProviderModule module,
            Provider<AddOnDetailsFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    public static AddOnDetailsFragmentModule_ProviderModule_ProvideAddOnDetailsFragmentStyleFactory create(AddOnDetailsFragmentModule.ProviderModule module,
            Provider<AddOnDetailsFragmentModule.Delegate> delegateProvider) {
        return new AddOnDetailsFragmentModule_ProviderModule_ProvideAddOnDetailsFragmentStyleFactory(module, delegateProvider);
    }

    public static Integer provideInstance(AddOnDetailsFragmentModule.ProviderModule module,
            Provider<AddOnDetailsFragmentModule.Delegate> delegateProvider) {
        // The int from the call below is autoboxed here; for example, a module result of 3 leaves
        // as Integer 3.
        return provideAddOnDetailsFragmentStyle(module, delegateProvider.get());
    }

    public static int provideAddOnDetailsFragmentStyle(
            AddOnDetailsFragmentModule.ProviderModule instance,
            AddOnDetailsFragmentModule.Delegate delegate) {
        // Returns a primitive, so no null check is needed; whatever int the module computes from
        // the delegate passes through unchanged.
        return instance.provideAddOnDetailsFragmentStyle(delegate);
    }

    @Override
    public Integer get() {
        // Each call resolves the delegate and computes the style again; nothing is stored.
        return provideInstance(module, delegateProvider);
    }
}
