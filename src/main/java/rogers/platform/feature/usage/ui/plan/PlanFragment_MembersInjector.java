/*
 * Fills in a PlanFragment's dependencies after the fragment already exists, acting as a Dagger
 * MembersInjector. injectMembers first assigns the brazeFacade field directly. It then resolves
 * the remaining six providers and passes them together to the fragment's own inject method.
 * Because the field is assigned before inject runs, code inside inject can use brazeFacade.
 */
package rogers.platform.feature.usage.ui.plan;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.utils.deeplink.DeeplinkStep;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.sdk.braze.BrazeFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.data.SessionRefreshFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<BrazeFacade> brazeFacadeProvider;
  private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
  private final Provider<PlanContract.Presenter> presenterProvider;
  private final Provider<EventBusFacade> eventBusFacadeProvider;
  private final Provider<DeeplinkStep> deeplinkStepProvider;
  private final Provider<SessionRefreshFacade> sessionRefreshFacadeProvider;
  private final Provider<ConfigManager> configManagerProvider;

  public PlanFragment_MembersInjector(Provider<BrazeFacade> brazeFacadeProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<PlanContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<DeeplinkStep> deeplinkStepProvider, Provider<SessionRefreshFacade> sessionRefreshFacadeProvider, Provider<ConfigManager> configManagerProvider) {
    this.brazeFacadeProvider = brazeFacadeProvider;
    this.viewHolderAdapterProvider = viewHolderAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.deeplinkStepProvider = deeplinkStepProvider;
    this.sessionRefreshFacadeProvider = sessionRefreshFacadeProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<PlanFragment> create(Provider<BrazeFacade> brazeFacadeProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<PlanContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<DeeplinkStep> deeplinkStepProvider, Provider<SessionRefreshFacade> sessionRefreshFacadeProvider, Provider<ConfigManager> configManagerProvider) {
    return new PlanFragment_MembersInjector(brazeFacadeProvider, viewHolderAdapterProvider, presenterProvider, eventBusFacadeProvider, deeplinkStepProvider, sessionRefreshFacadeProvider, configManagerProvider);
  }

  /**
   * Each provider is queried once per injection, and the arguments to injectInject are evaluated
   * left to right, so the fragment receives whatever each provider returns at that moment.
   */
  @Override
  public void injectMembers(PlanFragment instance) {
    injectBrazeFacade(instance, brazeFacadeProvider.get());
    injectInject(instance, viewHolderAdapterProvider.get(), presenterProvider.get(), eventBusFacadeProvider.get(), deeplinkStepProvider.get(), sessionRefreshFacadeProvider.get(), configManagerProvider.get());
  }

    /**
     * Writes the field directly, so brazeFacade must be visible from this package and cannot be
     * private.
     */
    public static void injectBrazeFacade(PlanFragment instance, BrazeFacade brazeFacade) {
        instance.brazeFacade = brazeFacade;
    }

    /**
     * Routes the six values through PlanFragment.inject instead of writing fields, which leaves
     * storage to the fragment; the argument order here must match inject's parameter list.
     */
    public static void injectInject(PlanFragment instance, ViewHolderAdapter viewHolderAdapter, PlanContract.Presenter presenter, EventBusFacade eventBusFacade, DeeplinkStep deeplinkStep, SessionRefreshFacade sessionRefreshFacade, ConfigManager configManager) {
        instance.inject(viewHolderAdapter, presenter, eventBusFacade, deeplinkStep, sessionRefreshFacade, configManager);
    }
}
