/*
 * Fills the injectable members of a ResetPasswordFragment by calling its inject method with a
 * presenter, a list adapter and an event bus facade. injectMembers pulls one value from each of
 * the three stored providers and forwards them through the static injectInject. Other injection
 * code can also call injectInject directly with values it has already resolved.
 */
package rogers.platform.feature.recovery.ui.reset.reset;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordContract.Presenter> presenterProvider;
  private final Provider<ViewHolderAdapter> listAdapterProvider;
  private final Provider<EventBusFacade> eventBusFacadeProvider;

  public ResetPasswordFragment_MembersInjector(Provider<ResetPasswordContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> listAdapterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
    this.presenterProvider = presenterProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(Provider<ResetPasswordContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> listAdapterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
    return new ResetPasswordFragment_MembersInjector(presenterProvider, listAdapterProvider, eventBusFacadeProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // Each injection requests values from all three providers again, and the fragment receives
    // them in a single inject call in presenter, adapter, event bus order.
    injectInject(instance, presenterProvider.get(), listAdapterProvider.get(), eventBusFacadeProvider.get());
  }

  public static void injectInject(ResetPasswordFragment instance,
      ResetPasswordContract.Presenter presenter, ViewHolderAdapter listAdapter,
      EventBusFacade eventBusFacade) {
    instance.inject(presenter, listAdapter, eventBusFacade);
  }
}
