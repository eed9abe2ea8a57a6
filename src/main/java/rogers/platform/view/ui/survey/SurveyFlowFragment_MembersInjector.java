/*
 * Injects a SurveyFlowFragment with its presenter, a ViewHolderAdapter and an EventBusFacade
 * through the fragment's inject method. The providers are stored once. Each injectMembers call
 * fetches one value from each provider, in the order presenter, adapter, event bus, and passes
 * them to the static injectInject, which can also be called directly with values already in hand.
 */
package rogers.platform.view.ui.survey;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SurveyFlowFragment_MembersInjector implements MembersInjector<SurveyFlowFragment> {
  private final Provider<SurveyFlowContract.Presenter> presenterProvider;

  private final Provider<ViewHolderAdapter> adapterProvider;

  private final Provider<EventBusFacade> eventBusProvider;

  public SurveyFlowFragment_MembersInjector(Provider<SurveyFlowContract.Presenter> presenterProvider,
      Provider<ViewHolderAdapter> adapterProvider, Provider<EventBusFacade> eventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SurveyFlowFragment> create(
      Provider<SurveyFlowContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> adapterProvider,
      Provider<EventBusFacade> eventBusProvider) {
    return new SurveyFlowFragment_MembersInjector(presenterProvider, adapterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SurveyFlowFragment instance) {
    // Nothing is cached here: injecting two fragments calls each provider twice, so sharing
    // depends on how the providers are scoped.
    injectInject(instance, presenterProvider.get(), adapterProvider.get(), eventBusProvider.get());
  }

  public static void injectInject(SurveyFlowFragment instance,
      SurveyFlowContract.Presenter presenter, ViewHolderAdapter adapter, EventBusFacade eventBus) {
     instance.inject(presenter, adapter, eventBus);
  }
}
