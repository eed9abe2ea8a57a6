/*
 * Supplies PlanContract.PresenterDelegate by asking ProviderModule to build it from the
 * PlanFragment and the module's Delegate. get() passes the stored module and providers to
 * provideInstance. provideInstance resolves the fragment first, then the delegate, and hands both
 * to providePlanPresenterDelegate. That method calls the module and turns a null result into a
 * NullPointerException. create and the constructor only store references, so nothing is resolved
 * until get() runs.
 */
package rogers.platform.feature.usage.ui.plan.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.plan.PlanContract;
import rogers.platform.feature.usage.ui.plan.PlanFragment;
import rogers.platform.feature.usage.ui.plan.injection.modules.PlanFragmentModule.Delegate;
import rogers.platform.feature.usage.ui.plan.injection.modules.PlanFragmentModule.ProviderModule;

public final class PlanFragmentModule_ProviderModule_ProvidePlanPresenterDelegateFactory implements Factory<PlanContract.PresenterDelegate> {
  /**
   * Module reused by every call; a null module is not rejected here and would only fail inside
   * providePlanPresenterDelegate.
   */
  public final ProviderModule module;

  public final Provider<PlanFragment> fragmentProvider;

  public final Provider<Delegate> delegateProvider;

  public PlanFragmentModule_ProviderModule_ProvidePlanPresenterDelegateFactory(
      ProviderModule module, Provider<PlanFragment> fragmentProvider,
      Provider<Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public PlanContract.PresenterDelegate get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static PlanFragmentModule_ProviderModule_ProvidePlanPresenterDelegateFactory create(
      ProviderModule module, Provider<PlanFragment> fragmentProvider,
      Provider<Delegate> delegateProvider) {
    return new PlanFragmentModule_ProviderModule_ProvidePlanPresenterDelegateFactory(module, fragmentProvider, delegateProvider);
  }

  public static PlanContract.PresenterDelegate provideInstance(
      ProviderModule module, Provider<PlanFragment> fragmentProvider,
      Provider<Delegate> delegateProvider) {
    // Arguments are evaluated left to right, so the fragment provider is queried before the
    // delegate provider on each call.
    return providePlanPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static PlanContract.PresenterDelegate providePlanPresenterDelegate(
      ProviderModule instance, PlanFragment fragment, Delegate delegate) {
    // Rejecting null here means every consumer of the presenter delegate can rely on receiving a
    // non-null value.
    return Preconditions.checkNotNull(instance.providePlanPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
