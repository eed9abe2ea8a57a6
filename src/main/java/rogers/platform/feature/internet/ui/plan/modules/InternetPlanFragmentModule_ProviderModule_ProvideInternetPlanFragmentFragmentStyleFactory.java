/*
 * Supplies an int style value for the internet plan fragment by asking the provider module,
 * passing it a delegate drawn from the injected delegate provider. get() runs through
 * provideInstance, which resolves the delegate and passes it to the static helper that calls the
 * module. The primitive int result is boxed to Integer on the way out because Factory<Integer>
 * must return an object.
 */
package rogers.platform.feature.internet.ui.plan.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetPlanFragmentModule_ProviderModule_ProvideInternetPlanFragmentFragmentStyleFactory implements Factory<Integer> {
    public final InternetPlanFragmentModule.ProviderModule module;
    public final Provider<InternetPlanFragmentModule.Delegate> delegateProvider;

    public InternetPlanFragmentModule_ProviderModule_ProvideInternetPlanFragmentFragmentStyleFactory(InternetPlanFragmentModule.ProviderModule module, Provider<InternetPlanFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    public static InternetPlanFragmentModule_ProviderModule_ProvideInternetPlanFragmentFragmentStyleFactory create(InternetPlanFragmentModule.ProviderModule module, Provider<InternetPlanFragmentModule.Delegate> delegateProvider) {
        return new InternetPlanFragmentModule_ProviderModule_ProvideInternetPlanFragmentFragmentStyleFactory(module, delegateProvider);
    }

    public static Integer provideInstance(InternetPlanFragmentModule.ProviderModule module, Provider<InternetPlanFragmentModule.Delegate> delegateProvider) {
        // The delegate provider is queried on every call, so this factory holds on to no delegate
        // between calls.
        return provideInternetPlanFragmentFragmentStyle(module, delegateProvider.get());
    }

    public static int provideInternetPlanFragmentFragmentStyle(InternetPlanFragmentModule.ProviderModule instance, InternetPlanFragmentModule.Delegate delegate) {
        return instance.provideInternetPlanFragmentFragmentStyle(delegate);
    }
}
