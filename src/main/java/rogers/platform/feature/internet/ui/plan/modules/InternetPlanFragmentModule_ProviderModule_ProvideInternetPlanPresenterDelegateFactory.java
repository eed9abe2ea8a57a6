/*
 * Builds the presenter delegate for the internet plan screen. Each get() resolves the fragment and
 * the delegate from their providers, passes both to the provider module, and checks that the
 * module did not return null before handing the result out. The static create and provideInstance
 * methods let callers build the factory, or a single instance, without going through get().
 */
package rogers.platform.feature.internet.ui.plan.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.internet.ui.plan.InternetPlanContract;
import rogers.platform.feature.internet.ui.plan.InternetPlanFragment;

public final class InternetPlanFragmentModule_ProviderModule_ProvideInternetPlanPresenterDelegateFactory implements Factory<InternetPlanContract.PresenterDelegate> {
    public final InternetPlanFragmentModule.ProviderModule module;
    public final Provider<InternetPlanFragment> fragmentProvider;
    public final Provider<InternetPlanFragmentModule.Delegate> delegateProvider;

    public InternetPlanFragmentModule_ProviderModule_ProvideInternetPlanPresenterDelegateFactory(InternetPlanFragmentModule.ProviderModule module, Provider<InternetPlanFragment> fragmentProvider, Provider<InternetPlanFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public InternetPlanContract.PresenterDelegate get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public static InternetPlanFragmentModule_ProviderModule_ProvideInternetPlanPresenterDelegateFactory create(InternetPlanFragmentModule.ProviderModule module, Provider<InternetPlanFragment> fragmentProvider, Provider<InternetPlanFragmentModule.Delegate> delegateProvider) {
        return new InternetPlanFragmentModule_ProviderModule_ProvideInternetPlanPresenterDelegateFactory(module, fragmentProvider, delegateProvider);
    }

    public static InternetPlanContract.PresenterDelegate provideInstance(InternetPlanFragmentModule.ProviderModule module, Provider<InternetPlanFragment> fragmentProvider, Provider<InternetPlanFragmentModule.Delegate> delegateProvider) {
        // The fragment is resolved before the delegate. Both are fetched again on every call, so
        // this factory adds no caching of its own.
        return provideInternetPlanPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
    }

    public static InternetPlanContract.PresenterDelegate provideInternetPlanPresenterDelegate(InternetPlanFragmentModule.ProviderModule instance, InternetPlanFragment fragment, InternetPlanFragmentModule.Delegate delegate) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message, so null never reaches the injection site.
        return Preconditions.checkNotNull(instance.provideInternetPlanPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
