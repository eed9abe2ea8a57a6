/*
 * Produces the DeeplinkStep for the More feature. get fetches six inputs from their providers: the
 * delegate, a deeplink handler, the presenter, the concrete MoreRouter, the presenter delegate and
 * a MoreFragment. It passes them, together with the held ProviderModule, to that module's
 * provideMoreDeeplinkStep. The result goes through Preconditions.checkNotNull, so a null from the
 * module fails at once instead of reaching a caller. DeeplinkStep is the type
 * MoreFragment_MembersInjector passes into the fragment's inject method, and this factory itself
 * needs a MoreFragment and a presenter.
 */
package rogers.platform.feature.more.ui.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.common.utils.deeplink.DeeplinkStep;
import rogers.platform.feature.more.ui.MoreContract;
import rogers.platform.feature.more.ui.MoreFragment;
import rogers.platform.feature.more.ui.MoreRouter;

public final class MoreFragmentModule_ProviderModule_ProvideMoreDeeplinkStepFactory implements Factory<DeeplinkStep> {
  /**
   * Held as an instance because provideMoreDeeplinkStep is called on it. Every other input arrives
   * through a provider.
   */
  public final MoreFragmentModule.ProviderModule providerModule;

  public final Provider<MoreFragmentModule.Delegate> delegateProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<MoreContract.Presenter> presenterProvider;

  /**
   * Asks for MoreRouter by its concrete class rather than through MoreContract.Router, the type
   * the presenter factory uses.
   */
  public final Provider<MoreRouter> routerProvider;

  public final Provider<MoreContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<MoreFragment> fragmentProvider;

  public MoreFragmentModule_ProviderModule_ProvideMoreDeeplinkStepFactory(MoreFragmentModule.ProviderModule providerModule,
      Provider<MoreFragmentModule.Delegate> delegateProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<MoreContract.Presenter> presenterProvider, Provider<MoreRouter> routerProvider,
      Provider<MoreContract.PresenterDelegate> presenterDelegateProvider,
      Provider<MoreFragment> fragmentProvider) {
    this.providerModule = providerModule;
    this.delegateProvider = delegateProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeeplinkStep get() {
    return provideInstance(providerModule, delegateProvider, deeplinkHandlerProvider, presenterProvider, routerProvider, presenterDelegateProvider, fragmentProvider);
  }

  public static MoreFragmentModule_ProviderModule_ProvideMoreDeeplinkStepFactory create(MoreFragmentModule.ProviderModule providerModule,
      Provider<MoreFragmentModule.Delegate> delegateProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<MoreContract.Presenter> presenterProvider, Provider<MoreRouter> routerProvider,
      Provider<MoreContract.PresenterDelegate> presenterDelegateProvider,
      Provider<MoreFragment> fragmentProvider) {
    return new MoreFragmentModule_ProviderModule_ProvideMoreDeeplinkStepFactory(providerModule, delegateProvider, deeplinkHandlerProvider, presenterProvider, routerProvider, presenterDelegateProvider, fragmentProvider);
  }

  /**
   * Every provider is fetched before the module method runs. A failure in any get call, including
   * the one for the fragment, stops the step from being built.
   */
  public static DeeplinkStep provideInstance(MoreFragmentModule.ProviderModule providerModule,
      Provider<MoreFragmentModule.Delegate> delegateProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<MoreContract.Presenter> presenterProvider, Provider<MoreRouter> routerProvider,
      Provider<MoreContract.PresenterDelegate> presenterDelegateProvider,
      Provider<MoreFragment> fragmentProvider) {
    return provideMoreDeeplinkStep(providerModule, delegateProvider.get(), deeplinkHandlerProvider.get(), presenterProvider.get(), routerProvider.get(), presenterDelegateProvider.get(), fragmentProvider.get());
  }

  /**
   * checkNotNull returns the module's result unchanged when it is non-null. On null it throws a
   * NullPointerException carrying the given message.
   */
  public static DeeplinkStep provideMoreDeeplinkStep(MoreFragmentModule.ProviderModule instance,
      MoreFragmentModule.Delegate delegate, DeeplinkHandler deeplinkHandler,
      MoreContract.Presenter presenter, MoreRouter router,
      MoreContract.PresenterDelegate presenterDelegate, MoreFragment fragment) {
    return Preconditions.checkNotNull(instance.provideMoreDeeplinkStep(delegate, deeplinkHandler, presenter, router, presenterDelegate, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
