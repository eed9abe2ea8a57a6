/*
 * Fills in a MoreFragment's dependencies. It holds eight providers, and injectMembers takes one
 * value from each at call time. Seven of those values go to the fragment's inject method in a
 * single call, and the Braze facade is then written to the fragment's brazeFacade field. The two
 * static helpers do the same work for a caller that already holds the values. create only forwards
 * its arguments to the constructor.
 */
package rogers.platform.feature.more.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.common.utils.deeplink.DeeplinkStep;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.sdk.braze.BrazeFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
  private final Provider<MoreContract.Presenter> presenterProvider;
  private final Provider<EventBusFacade> eventBusProvider;
  private final Provider<ConfigEasFacade> configEasFacadeProvider;
  private final Provider<DeeplinkStep> moreDeeplinkStepProvider;
  /**
   * fragmentProvider and detailFragmentProvider share the type Provider<Fragment>, so the compiler
   * cannot catch a swap between them. Their positions in the constructor, in create and in the
   * inject call must stay aligned by hand.
   */
  private final Provider<Fragment> fragmentProvider;
  private final Provider<Fragment> detailFragmentProvider;
  private final Provider<BrazeFacade> brazeFacadeProvider;

  public MoreFragment_MembersInjector(Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<MoreContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusProvider, Provider<ConfigEasFacade> configEasFacadeProvider, Provider<DeeplinkStep> moreDeeplinkStepProvider, Provider<Fragment> fragmentProvider, Provider<Fragment> detailFragmentProvider, Provider<BrazeFacade> brazeFacadeProvider) {
    this.viewHolderAdapterProvider = viewHolderAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
    this.moreDeeplinkStepProvider = moreDeeplinkStepProvider;
    this.fragmentProvider = fragmentProvider;
    this.detailFragmentProvider = detailFragmentProvider;
    this.brazeFacadeProvider = brazeFacadeProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<MoreContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusProvider, Provider<ConfigEasFacade> configEasFacadeProvider, Provider<DeeplinkStep> moreDeeplinkStepProvider, Provider<Fragment> fragmentProvider, Provider<Fragment> detailFragmentProvider, Provider<BrazeFacade> brazeFacadeProvider) {
    return new MoreFragment_MembersInjector(viewHolderAdapterProvider, presenterProvider, eventBusProvider, configEasFacadeProvider, moreDeeplinkStepProvider, fragmentProvider, detailFragmentProvider, brazeFacadeProvider);
  }

  /**
   * inject runs before the field assignment, so the brazeFacade field is still unset while the
   * fragment's inject method is executing. Each call reads every provider again, so injecting the
   * same fragment twice overwrites everything with whatever the providers return then.
   */
  @Override
  public void injectMembers(MoreFragment instance) {
    injectInject(instance, viewHolderAdapterProvider.get(), presenterProvider.get(), eventBusProvider.get(), configEasFacadeProvider.get(), moreDeeplinkStepProvider.get(), fragmentProvider.get(), detailFragmentProvider.get());
    injectBrazeFacade(instance, brazeFacadeProvider.get());
  }

  /**
   * Arguments reach inject in the order they arrive here. Because fragment and detailFragment have
   * the same type, swapping them would still compile and would quietly cross the two fragments.
   */
  public static void injectInject(MoreFragment instance, ViewHolderAdapter viewHolderAdapter,
      MoreContract.Presenter presenter, EventBusFacade eventBus, ConfigEasFacade configEasFacade,
      DeeplinkStep moreDeeplinkStep, Fragment fragment, Fragment detailFragment) {
    instance.inject(viewHolderAdapter, presenter, eventBus, configEasFacade, moreDeeplinkStep, fragment, detailFragment);
  }

  /**
   * Assigns the field directly rather than through a method, so brazeFacade must stay non-private
   * and reachable from this package.
   */
  public static void injectBrazeFacade(MoreFragment instance, BrazeFacade brazeFacade) {
    instance.brazeFacade = brazeFacade;
  }
}
