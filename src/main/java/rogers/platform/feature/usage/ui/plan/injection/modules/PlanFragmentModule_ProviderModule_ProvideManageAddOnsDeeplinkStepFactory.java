/*
 * Supplies the manage-add-ons DeeplinkStep by delegating to PlanFragmentModule.ProviderModule.
 * get() hands the stored module and three providers to provideInstance. provideInstance resolves
 * the Delegate, DeeplinkHandler and PlanPresenter in that order and passes them to
 * provideManageAddOnsDeeplinkStep. That method calls the module and rejects a null result. The
 * static methods let a caller build the step from values it already holds, without constructing
 * the factory.
 */
package rogers.platform.feature.usage.ui.plan.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.common.utils.deeplink.DeeplinkStep;
import rogers.platform.feature.usage.ui.plan.PlanPresenter;
import rogers.platform.feature.usage.ui.plan.injection.modules.PlanFragmentModule.Delegate;
import rogers.platform.feature.usage.ui.plan.injection.modules.PlanFragmentModule.ProviderModule;

public final class PlanFragmentModule_ProviderModule_ProvideManageAddOnsDeeplinkStepFactory implements Factory<DeeplinkStep> {
  /**
   * Module instance reused by every get() call; the constructor stores it without a null check, so
   * a null module only fails when get() calls into it.
   */
  public final PlanFragmentModule.ProviderModule module;

  public final Provider<PlanFragmentModule.Delegate> delegateProvider;

  public final Provider<DeeplinkHandler> handlerProvider;

  public final Provider<PlanPresenter> presenterProvider;

  public PlanFragmentModule_ProviderModule_ProvideManageAddOnsDeeplinkStepFactory(
      ProviderModule module, Provider<Delegate> delegateProvider,
      Provider<DeeplinkHandler> handlerProvider, Provider<PlanPresenter> presenterProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
    this.handlerProvider = handlerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeeplinkStep get() {
    // Nothing is cached here: each call queries all three providers again and asks the module for
    // a step. Whether the same step comes back depends on the module and those providers.
    return provideInstance(module, delegateProvider,handlerProvider,presenterProvider);
  }

  public static PlanFragmentModule_ProviderModule_ProvideManageAddOnsDeeplinkStepFactory create(
      ProviderModule module, Provider<Delegate> delegateProvider,
      Provider<DeeplinkHandler> handlerProvider, Provider<PlanPresenter> presenterProvider) {
    return new PlanFragmentModule_ProviderModule_ProvideManageAddOnsDeeplinkStepFactory(module, delegateProvider,handlerProvider,presenterProvider);
  }

  public static DeeplinkStep provideInstance(
      ProviderModule module, Provider<Delegate> delegateProvider,
      Provider<DeeplinkHandler> handlerProvider, Provider<PlanPresenter> presenterProvider) {
    // Java evaluates arguments left to right, so the delegate provider is queried before the
    // handler and the presenter. If one of them throws, the module method is never reached.
    return provideManageAddOnsDeeplinkStep(module, delegateProvider.get(),handlerProvider.get(),presenterProvider.get());
  }

  public static DeeplinkStep provideManageAddOnsDeeplinkStep(
      ProviderModule instance, Delegate delegate, DeeplinkHandler handler, PlanPresenter presenter) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers of get() never receive a null step.
    return Preconditions.checkNotNull(instance.provideManageAddOnsDeeplinkStep(delegate,handler,presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
