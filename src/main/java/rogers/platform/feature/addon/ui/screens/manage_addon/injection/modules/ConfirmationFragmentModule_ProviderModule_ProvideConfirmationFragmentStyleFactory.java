/*
 * Supplies the confirmation screen's style as an Integer through Dagger's Factory interface. get()
 * goes through provideInstance, which resolves the delegate and lets the ProviderModule turn it
 * into an int. The int is boxed on return, so no null check is needed. Each call repeats the whole
 * lookup.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationFragmentModule_ProviderModule_ProvideConfirmationFragmentStyleFactory implements Factory<Integer> {
    public final ConfirmationFragmentModule.ProviderModule module;

    public final Provider<ConfirmationFragmentModule.Delegate> delegateProvider;

    public ConfirmationFragmentModule_ProviderModule_ProvideConfirmationFragmentStyleFactory(
            ConfirmationFragmentModule.ProviderModule module,
            Provider<ConfirmationFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    public static ConfirmationFragmentModule_ProviderModule_ProvideConfirmationFragmentStyleFactory create(ConfirmationFragmentModule.ProviderModule module,
            Provider<ConfirmationFragmentModule.Delegate> delegateProvider) {
        return new ConfirmationFragmentModule_ProviderModule_ProvideConfirmationFragmentStyleFactory(module, delegateProvider);
    }

    public static Integer provideInstance(ConfirmationFragmentModule.ProviderModule module,
            Provider<ConfirmationFragmentModule.Delegate> delegateProvider) {
        // The primitive result is autoboxed at this return; an int 7 from the module leaves as
        // Integer 7.
        return provideConfirmationFragmentStyle(module, delegateProvider.get());
    }

    public static int provideConfirmationFragmentStyle(
            ConfirmationFragmentModule.ProviderModule instance,
            ConfirmationFragmentModule.Delegate delegate) {
        // No null check is needed because the return type is a primitive int and cannot be null.
        return instance.provideConfirmationFragmentStyle(delegate);
    }

    @Override
    public Integer get() {
        // Computes afresh on each call; no style value is kept between calls.
        return provideInstance(module, delegateProvider);
    }
}
