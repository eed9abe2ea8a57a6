/*
 * Fills a TemporarySuspensionActivity's dependencies by calling its inject method once with six
 * values drawn from providers. injectMembers resolves each provider in declaration order and hands
 * the values to injectInject, which makes the single inject call. The static injectInject lets a
 * caller inject values it already holds without building this injector. The activity holds none of
 * these values until injectMembers or injectInject has run.
 */
package rogers.platform.feature.usage.ui.plan.temporarysuspension;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.TemporarySuspensionBasePresenter;

public final class TemporarySuspensionActivity_MembersInjector implements MembersInjector<TemporarySuspensionActivity> {
  private final Provider<TemporarySuspensionBasePresenter> presenterProvider;
  private final Provider<LoadingHandler> loadingHandlerProvider;
  private final Provider<SchedulerFacade> schedulerFacadeProvider;
  private final Provider<StringProvider> servicesUtilsProvider;
  /**
   * The Integer from this provider is unboxed to int when passed to injectInject. A null value
   * would throw NullPointerException in injectMembers before inject is called.
   */
  private final Provider<Integer> pageProvider;
  private final Provider<Fragment> rateViewFragmentProvider;

  public TemporarySuspensionActivity_MembersInjector(Provider<TemporarySuspensionBasePresenter> presenterProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> servicesUtilsProvider, Provider<Integer> pageProvider, Provider<Fragment> rateViewFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.servicesUtilsProvider = servicesUtilsProvider;
    this.pageProvider = pageProvider;
    this.rateViewFragmentProvider = rateViewFragmentProvider;
  }

  /**
   * Each call builds a new injector over the given providers. The return type is the
   * MembersInjector interface, so callers do not depend on this class.
   */
  public static MembersInjector<TemporarySuspensionActivity> create(Provider<TemporarySuspensionBasePresenter> presenterProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> servicesUtilsProvider, Provider<Integer> pageProvider, Provider<Fragment> rateViewFragmentProvider) {
    return new TemporarySuspensionActivity_MembersInjector(presenterProvider, loadingHandlerProvider, schedulerFacadeProvider, servicesUtilsProvider, pageProvider, rateViewFragmentProvider);
  }

  @Override
  public void injectMembers(TemporarySuspensionActivity instance) {
    // All six get() calls run left to right before inject, so a provider that throws leaves the
    // activity without any of the values.
    injectInject(instance, presenterProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get(), servicesUtilsProvider.get(), pageProvider.get(), rateViewFragmentProvider.get());
  }

  public static void injectInject(TemporarySuspensionActivity instance,
      TemporarySuspensionBasePresenter presenter, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade, StringProvider servicesUtils, int page, Fragment rateViewFragment) {
    // One call delivers all six values together, so inject sees them as a complete set rather than
    // one field at a time.
    instance.inject( presenter,  loadingHandler,  schedulerFacade,  servicesUtils,  page,  rateViewFragment);
  }
}
