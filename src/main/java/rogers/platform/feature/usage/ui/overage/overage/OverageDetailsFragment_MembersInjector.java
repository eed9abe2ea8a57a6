/*
 * Injects an OverageDetailsFragment with its presenter, a ViewHolderAdapter and an EventBusFacade.
 * The three providers are kept from construction, and injectMembers draws one value from each for
 * every fragment. injectInject then passes those values to the fragment's inject method in that
 * order.
 */
package rogers.platform.feature.usage.ui.overage.overage;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OverageDetailsFragment_MembersInjector implements MembersInjector<OverageDetailsFragment> {
  /**
   * Typed to the contract's Presenter interface, so any binding for that interface can be supplied
   * without changing the fragment.
   */
  private final Provider<OverageDetailsContract.Presenter> presenterProvider;
  private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
  private final Provider<EventBusFacade> eventBusFacadeProvider;

  public OverageDetailsFragment_MembersInjector(Provider<OverageDetailsContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
    this.presenterProvider = presenterProvider;
    this.viewHolderAdapterProvider = viewHolderAdapterProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
  }

  public static MembersInjector<OverageDetailsFragment> create(Provider<OverageDetailsContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
    return new OverageDetailsFragment_MembersInjector(presenterProvider, viewHolderAdapterProvider, eventBusFacadeProvider);
  }

  @Override
  public void injectMembers(OverageDetailsFragment instance) {
    // Values are drawn fresh on each call, in argument order, so two fragments share a presenter
    // or adapter only if the provider bound to it is scoped.
    injectInject(instance, presenterProvider.get(), viewHolderAdapterProvider.get(), eventBusFacadeProvider.get());
  }

  public static void injectInject(OverageDetailsFragment instance,
      OverageDetailsContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter,
      EventBusFacade eventBusFacade) {
    // The fragment gets all three values in one call rather than field by field.
    instance.inject(presenter, viewHolderAdapter, eventBusFacade);
  }
}
