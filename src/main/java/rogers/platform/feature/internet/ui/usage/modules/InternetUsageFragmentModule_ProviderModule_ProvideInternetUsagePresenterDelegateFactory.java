/*
 * Builds an InternetUsageContract.PresenterDelegate by handing an InternetUsageFragment and a
 * Delegate to InternetUsageFragmentModule.ProviderModule. get() forwards the stored module and
 * both providers to provideInstance. provideInstance resolves the fragment and the delegate, then
 * calls provideInternetUsagePresenterDelegate. That method rejects a null result from the module,
 * so every caller either gets a non-null delegate or an exception.
 */
package rogers.platform.feature.internet.ui.usage.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.internet.ui.usage.InternetUsageContract;
import rogers.platform.feature.internet.ui.usage.InternetUsageFragment;

public final class InternetUsageFragmentModule_ProviderModule_ProvideInternetUsagePresenterDelegateFactory implements Factory<InternetUsageContract.PresenterDelegate> {

    public final InternetUsageFragmentModule.ProviderModule module;

    /**
     * Supplies the fragment the presenter delegate is built for; resolved anew on every get().
     */
    public final Provider<InternetUsageFragment> fragmentProvider;

    /**
     * Supplies the Delegate passed alongside the fragment; also resolved on every get().
     */
    public final Provider<InternetUsageFragmentModule.Delegate> delegateProvider;

    public InternetUsageFragmentModule_ProviderModule_ProvideInternetUsagePresenterDelegateFactory(InternetUsageFragmentModule.ProviderModule providerModule, Provider<InternetUsageFragment> fragmentProvider, Provider<InternetUsageFragmentModule.Delegate> delegateProvider) {
        this.module = providerModule;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    public static InternetUsageFragmentModule_ProviderModule_ProvideInternetUsagePresenterDelegateFactory create(InternetUsageFragmentModule.ProviderModule providerModule, Provider<InternetUsageFragment> fragmentProvider, Provider<InternetUsageFragmentModule.Delegate> delegateProvider) {
        return new InternetUsageFragmentModule_ProviderModule_ProvideInternetUsagePresenterDelegateFactory(providerModule, fragmentProvider, delegateProvider);
    }

    public static InternetUsageContract.PresenterDelegate provideInstance(InternetUsageFragmentModule.ProviderModule providerModule, Provider<InternetUsageFragment> fragmentProvider, Provider<InternetUsageFragmentModule.Delegate> delegateProvider) {
        // Arguments are evaluated left to right, so the fragment provider is queried before the
        // delegate provider, once each per call, and nothing is cached between calls.
        return provideInternetUsagePresenterDelegate(providerModule, fragmentProvider.get(), delegateProvider.get());
    }

    public static InternetUsageContract.PresenterDelegate provideInternetUsagePresenterDelegate(InternetUsageFragmentModule.ProviderModule providerModule, InternetUsageFragment internetUsageFragment, InternetUsageFragmentModule.Delegate delegate) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // carrying this message instead of letting null reach the injection site.
        return Preconditions.checkNotNull(providerModule.provideInternetUsagePresenterDelegate(internetUsageFragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public InternetUsageContract.PresenterDelegate get() {
        // Uses the instance fields, so repeated get() calls reach the same module and providers
        // but may yield a new delegate each time, depending on what the module returns.
        return provideInstance(this.module, this.fragmentProvider, this.delegateProvider);
    }
}
