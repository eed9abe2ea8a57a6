/*
 * Supplies the InternetErrorFragment style as an Integer by asking ProviderModule for it, passing
 * the Delegate taken from the held provider.
 */
package rogers.platform.feature.internet.ui.error.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetErrorFragmentModule_ProviderModule_ProvideInternetErrorFragmentFragmentStyleFactory implements Factory<Integer> {
    public final Provider<InternetErrorFragmentModule.Delegate> delegateProvider;
    /**
     * The module instance given by the caller. The style is computed by its method, not in this
     * factory, and the same module serves every get.
     */
    public final InternetErrorFragmentModule.ProviderModule module;

    public InternetErrorFragmentModule_ProviderModule_ProvideInternetErrorFragmentFragmentStyleFactory(InternetErrorFragmentModule.ProviderModule providerModule, Provider<InternetErrorFragmentModule.Delegate> delegateProvider) {
        this.module = providerModule;
        this.delegateProvider = delegateProvider;
    }

    public static InternetErrorFragmentModule_ProviderModule_ProvideInternetErrorFragmentFragmentStyleFactory create(InternetErrorFragmentModule.ProviderModule providerModule, Provider<InternetErrorFragmentModule.Delegate> delegateProvider) {
        return new InternetErrorFragmentModule_ProviderModule_ProvideInternetErrorFragmentFragmentStyleFactory(providerModule, delegateProvider);
    }

    /**
     * Returns the module's primitive int. provideInstance boxes it into an Integer to satisfy
     * Factory<Integer>, and the presenter factory unboxes it again with intValue.
     */
    public static int provideInternetErrorFragmentFragmentStyle(InternetErrorFragmentModule.ProviderModule providerModule, InternetErrorFragmentModule.Delegate delegate) {
        return providerModule.provideInternetErrorFragmentFragmentStyle(delegate);
    }

    public static Integer provideInstance(InternetErrorFragmentModule.ProviderModule providerModule, Provider<InternetErrorFragmentModule.Delegate> delegateProvider) {
        return provideInternetErrorFragmentFragmentStyle(providerModule, delegateProvider.get());
    }

    @Override // javax.inject.Provider
    public Integer get() {
        // The delegate is fetched anew on every get, so the style reflects whatever that provider
        // returns at call time.
        return provideInstance(this.module, this.delegateProvider);
    }
}
