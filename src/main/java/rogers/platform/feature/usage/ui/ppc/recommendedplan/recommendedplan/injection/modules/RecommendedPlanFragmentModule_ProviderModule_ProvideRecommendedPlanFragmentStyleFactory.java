/*
 * Supplies the style resource value, as an Integer, for the recommended plan fragment. get()
 * passes the stored module and delegate provider to provideInstance. provideInstance resolves the
 * delegate and asks the module's provideRecommendedPlanFragmentStyle for an int, which is boxed on
 * return. The module is held as a plain instance, while the delegate is looked up again on every
 * call.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules.RecommendedPlanFragmentModule.Delegate;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules.RecommendedPlanFragmentModule.ProviderModule;

public final class RecommendedPlanFragmentModule_ProviderModule_ProvideRecommendedPlanFragmentStyleFactory implements Factory<Integer> {
    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    public RecommendedPlanFragmentModule_ProviderModule_ProvideRecommendedPlanFragmentStyleFactory(ProviderModule providerModule, Provider<Delegate> delegateProvider) {
        this.module = providerModule;
        this.delegateProvider = delegateProvider;
    }

    public static RecommendedPlanFragmentModule_ProviderModule_ProvideRecommendedPlanFragmentStyleFactory create(ProviderModule providerModule, Provider<Delegate> delegateProvider) {
        return new RecommendedPlanFragmentModule_ProviderModule_ProvideRecommendedPlanFragmentStyleFactory(providerModule, delegateProvider);
    }

    public static Integer provideInstance(ProviderModule providerModule, Provider<Delegate> delegateProvider) {
        return provideRecommendedPlanFragmentStyle(providerModule, delegateProvider.get());
    }

    /**
     * This method returns a primitive int, so unlike the adapter factory it needs no null check. A
     * value boxed to Integer from an int can never be null.
     */
    public static int provideRecommendedPlanFragmentStyle(ProviderModule instance, Delegate delegate) {
        return instance.provideRecommendedPlanFragmentStyle(delegate);
    }

    public final ProviderModule module;
    public final Provider<Delegate> delegateProvider;
}
