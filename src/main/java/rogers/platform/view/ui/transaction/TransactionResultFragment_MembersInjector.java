/*
 * Fills a TransactionResultFragment's dependencies through method injection rather than field
 * injection. injectMembers resolves the presenter, both adapters, the event bus facade and the
 * ConfigEasFacade from their providers. It hands them to the static injectInject, which calls the
 * fragment's inject method with all five in one call.
 */
package rogers.platform.view.ui.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TransactionResultFragment_MembersInjector implements MembersInjector<TransactionResultFragment> {
  private final Provider<TransactionResultContract.Presenter> presenterProvider;

  private final Provider<ViewHolderAdapter> adapterProvider;

  /**
   * Has the same type as adapterProvider, so only argument position tells the two apart; swapping
   * them in the constructor, create or injectInject still compiles but gives the fragment its
   * adapters the wrong way round.
   */
  private final Provider<ViewHolderAdapter> bottomAdapterProvider;

  private final Provider<EventBusFacade> eventBusProvider;

  private final Provider<ConfigEasFacade> configEasFacadeProvider;

  public TransactionResultFragment_MembersInjector(Provider<TransactionResultContract.Presenter> presenterProvider,
      Provider<ViewHolderAdapter> adapterProvider, Provider<ViewHolderAdapter> bottomAdapterProvider,
      Provider<EventBusFacade> eventBusProvider, Provider<ConfigEasFacade> configEasFacadeProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.bottomAdapterProvider = bottomAdapterProvider;
    this.eventBusProvider = eventBusProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
  }

  public static MembersInjector<TransactionResultFragment> create(
      Provider<TransactionResultContract.Presenter> presenterProvider,
      Provider<ViewHolderAdapter> adapterProvider, Provider<ViewHolderAdapter> bottomAdapterProvider,
      Provider<EventBusFacade> eventBusProvider, Provider<ConfigEasFacade> configEasFacadeProvider) {
    return new TransactionResultFragment_MembersInjector(presenterProvider, adapterProvider, bottomAdapterProvider, eventBusProvider, configEasFacadeProvider);
  }

  @Override
  public void injectMembers(TransactionResultFragment instance) {
    // Each call resolves fresh values, so injecting the same fragment twice calls inject again
    // with whatever the providers return at that moment.
    injectInject(instance, presenterProvider.get(), adapterProvider.get(), bottomAdapterProvider.get(), eventBusProvider.get(), configEasFacadeProvider.get());
  }

  public static void injectInject(TransactionResultFragment instance, TransactionResultContract.Presenter presenter,
      ViewHolderAdapter adapter, ViewHolderAdapter bottomAdapter, EventBusFacade eventBus, ConfigEasFacade configEasFacade) {
    instance.inject(presenter, adapter, bottomAdapter, eventBus, configEasFacade);
  }
}
