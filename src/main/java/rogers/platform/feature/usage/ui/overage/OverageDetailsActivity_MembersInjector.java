/*
 * Injects an OverageDetailsActivity by taking one value from each of five providers and handing
 * all five to the activity's inject method in a single call. The providers are fixed at
 * construction or through create, and injectMembers reads them again for every activity it is
 * given. injectInject is static, so code that already holds the five values can deliver them
 * without any providers.
 */
package rogers.platform.feature.usage.ui.overage;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.OverageDetailsPresenterContract;

/**
 * Holds no state beyond the five providers, so one injector can serve any number of activities.
 */
public final class OverageDetailsActivity_MembersInjector implements MembersInjector<OverageDetailsActivity> {
  private final Provider<OverageDetailsPresenterContract> presenterProvider;
  private final Provider<LoadingHandler> loadingHandlerProvider;
  private final Provider<SchedulerFacade> schedulerFacadeProvider;
  private final Provider<Integer> resourcesIdProvider;
  private final Provider<Fragment> topRootProvider;

  public OverageDetailsActivity_MembersInjector(Provider<OverageDetailsPresenterContract> presenterProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Integer> resourcesIdProvider, Provider<Fragment> topRootProvider) {
    this.presenterProvider = presenterProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.resourcesIdProvider = resourcesIdProvider;
    this.topRootProvider = topRootProvider;
  }

  public static MembersInjector<OverageDetailsActivity> create(Provider<OverageDetailsPresenterContract> presenterProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Integer> resourcesIdProvider, Provider<Fragment> topRootProvider) {
    return new OverageDetailsActivity_MembersInjector(presenterProvider, loadingHandlerProvider, schedulerFacadeProvider, resourcesIdProvider, topRootProvider);
  }

  @Override
  public void injectMembers(OverageDetailsActivity instance) {
    // Arguments are read left to right, presenter first and topRoot last. The Integer from
    // resourcesIdProvider is unboxed into the int parameter, so a provider that returns null
    // throws NullPointerException here, before inject runs.
    injectInject(instance, presenterProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get(), resourcesIdProvider.get(), topRootProvider.get());
  }

  public static void injectInject(OverageDetailsActivity instance, OverageDetailsPresenterContract presenter,
      LoadingHandler loadingHandler, SchedulerFacade schedulerFacade, int resourcesId,
      Fragment topRoot) {
    // The activity gets all five values in one call, in this fixed order, rather than having them
    // set field by field.
    instance.inject(presenter, loadingHandler, schedulerFacade, resourcesId, topRoot);
  }
}
