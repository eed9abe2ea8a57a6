/*
 * Hands an EquipmentFragment its presenter, list adapter and event bus facade in one call to the
 * fragment's inject method. The constructor only stores three Providers. Each injectMembers call
 * resolves all three and forwards them through the static injectInject, which can also be called
 * directly with ready-made objects.
 */
package rogers.platform.feature.internet.ui.equipment;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class EquipmentFragment_MembersInjector
  implements MembersInjector<EquipmentFragment> {
  @Override
  public void injectMembers(EquipmentFragment instance) {
    // The argument order must match inject's signature: presenter first, then adapter, then event
    // bus facade.
    injectInject(instance, mPresenterProvider.get(), mAdapterProvider.get(), mEventBusFacadeProvider.get());
  }

  private final Provider<EquipmentContract.Presenter> mPresenterProvider;

  private final Provider<ViewHolderAdapter> mAdapterProvider;

  private final Provider<EventBusFacade> mEventBusFacadeProvider;

  public EquipmentFragment_MembersInjector(
      Provider<EquipmentContract.Presenter> presenterProvider,
      Provider<ViewHolderAdapter> adapterProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    mPresenterProvider = presenterProvider;
    mAdapterProvider = adapterProvider;
    mEventBusFacadeProvider = eventBusFacadeProvider;
  }

  public static void injectInject(
      EquipmentFragment instance,
      EquipmentContract.Presenter presenter,
      ViewHolderAdapter adapter,
      EventBusFacade eventBusFacade) {
    instance.inject(presenter, adapter, eventBusFacade);
  }
}
