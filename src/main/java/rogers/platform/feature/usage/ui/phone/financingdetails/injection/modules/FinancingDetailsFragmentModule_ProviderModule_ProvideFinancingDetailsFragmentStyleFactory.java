/*
 * Supplies the financing details fragment's style value for Dagger by asking
 * FinancingDetailsFragmentModule.ProviderModule for it and passing the module's Delegate. The
 * module instance is held directly, while the delegate is resolved from its provider on each get.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancingDetailsFragmentModule_ProviderModule_ProvideFinancingDetailsFragmentStyleFactory implements Factory<Integer> {
    public final FinancingDetailsFragmentModule.ProviderModule module;
    public final Provider<FinancingDetailsFragmentModule.Delegate> delegateProvider;

    public FinancingDetailsFragmentModule_ProviderModule_ProvideFinancingDetailsFragmentStyleFactory(FinancingDetailsFragmentModule.ProviderModule fragmentModule, Provider<FinancingDetailsFragmentModule.Delegate> delegateProvider) {
        this.module = fragmentModule;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Integer get() {
        // Returns a boxed Integer because Factory is generic, while the module itself yields a
        // primitive int.
        return provideInstance(this.module, this.delegateProvider);
    }

    public static FinancingDetailsFragmentModule_ProviderModule_ProvideFinancingDetailsFragmentStyleFactory create(FinancingDetailsFragmentModule.ProviderModule fragmentModule, Provider<FinancingDetailsFragmentModule.Delegate> delegateProvider) {
        return new FinancingDetailsFragmentModule_ProviderModule_ProvideFinancingDetailsFragmentStyleFactory(fragmentModule, delegateProvider);
    }

    public static Integer provideInstance(FinancingDetailsFragmentModule.ProviderModule fragmentModule, Provider<FinancingDetailsFragmentModule.Delegate> delegateProvider) {
        // The int from provideFinancingDetailsFragmentStyle is autoboxed here, so this path never
        // returns a null Integer.
        return provideFinancingDetailsFragmentStyle(fragmentModule, delegateProvider.get());
    }

    /**
     * Static entry point usable without a factory instance, given a module and an already resolved
     * delegate.
     */
    public static int provideFinancingDetailsFragmentStyle(FinancingDetailsFragmentModule.ProviderModule instance, FinancingDetailsFragmentModule.Delegate delegate) {
        return instance.provideFinancingDetailsFragmentStyle(delegate);
    }
}
