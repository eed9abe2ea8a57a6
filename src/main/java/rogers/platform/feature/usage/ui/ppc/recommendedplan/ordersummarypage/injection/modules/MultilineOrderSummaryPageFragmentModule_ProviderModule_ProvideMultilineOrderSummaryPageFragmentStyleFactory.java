/*
 * Supplies an int style value for the multiline order summary page through Dagger's
 * Factory<Integer> contract. Each get() asks the delegate provider for a Delegate and passes it,
 * with the stored ProviderModule, to that module's provideMultilineOrderSummaryPageFragmentStyle.
 * The static create and provideInstance let callers build the factory or resolve the value
 * directly. The two final fields are the only state.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultilineOrderSummaryPageFragmentModule_ProviderModule_ProvideMultilineOrderSummaryPageFragmentStyleFactory implements Factory<Integer> {
    public final MultilineOrderSummaryPageFragmentModule.ProviderModule module;
    public final Provider<MultilineOrderSummaryPageFragmentModule.Delegate> delegateProvider;

    public MultilineOrderSummaryPageFragmentModule_ProviderModule_ProvideMultilineOrderSummaryPageFragmentStyleFactory(MultilineOrderSummaryPageFragmentModule.ProviderModule module, Provider<MultilineOrderSummaryPageFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Integer get() {
        // Goes through the static path, so get() and direct static callers compute the value the
        // same way.
        return provideInstance(module, delegateProvider);
    }

    public static Integer provideInstance(MultilineOrderSummaryPageFragmentModule.ProviderModule module, Provider<MultilineOrderSummaryPageFragmentModule.Delegate> delegateProvider) {
        // delegateProvider.get() runs on every call and nothing is cached here, so any reuse of
        // the Delegate depends on the provider passed in. The int result is autoboxed to Integer
        // on return.
        return provideMultilineOrderSummaryPageFragmentStyle(module, delegateProvider.get());
    }

    public static MultilineOrderSummaryPageFragmentModule_ProviderModule_ProvideMultilineOrderSummaryPageFragmentStyleFactory create(MultilineOrderSummaryPageFragmentModule.ProviderModule module, Provider<MultilineOrderSummaryPageFragmentModule.Delegate> delegateProvider) {
        return new MultilineOrderSummaryPageFragmentModule_ProviderModule_ProvideMultilineOrderSummaryPageFragmentStyleFactory(module, delegateProvider);
    }

    /**
     * Returns a primitive int. An int cannot be null, so unlike the adapter factories there is no
     * null check.
     */
    public static int provideMultilineOrderSummaryPageFragmentStyle(MultilineOrderSummaryPageFragmentModule.ProviderModule instance, MultilineOrderSummaryPageFragmentModule.Delegate delegate) {
        return instance.provideMultilineOrderSummaryPageFragmentStyle(delegate);
    }
}
