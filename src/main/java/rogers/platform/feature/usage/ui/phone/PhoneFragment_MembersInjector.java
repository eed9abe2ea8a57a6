/*
 * Fills the dependencies of a PhoneFragment. injectMembers takes a ViewHolderAdapter, a
 * PhoneContract.Presenter and an EventBusFacade from their providers and passes them together to
 * the fragment's inject method. It then writes a BrazeFacade straight into the fragment's
 * brazeFacade field. Because the method call runs before the field write, inject cannot see a
 * brazeFacade set by this injector.
 */
package rogers.platform.feature.usage.ui.phone;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.sdk.braze.BrazeFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PhoneFragment_MembersInjector implements MembersInjector<PhoneFragment> {
  /**
   * Providers are stored rather than values. Each injectMembers call asks every provider again, so
   * one injector can serve several fragment instances.
   */
  private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
  private final Provider<PhoneContract.Presenter> presenterProvider;
  private final Provider<EventBusFacade> eventBusFacadeProvider;
  private final Provider<BrazeFacade> brazeFacadeProvider;

  public PhoneFragment_MembersInjector(Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<PhoneContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<BrazeFacade> brazeFacadeProvider) {
    this.viewHolderAdapterProvider = viewHolderAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.brazeFacadeProvider = brazeFacadeProvider;
  }

  public static MembersInjector<PhoneFragment> create(Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<PhoneContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<BrazeFacade> brazeFacadeProvider) {
    return new PhoneFragment_MembersInjector(viewHolderAdapterProvider, presenterProvider, eventBusFacadeProvider, brazeFacadeProvider);
  }

  @Override
  public void injectMembers(PhoneFragment instance) {
    // The three provider arguments are resolved left to right before inject is called. If any
    // provider throws, inject is never reached and the field write below is skipped.
    injectInject(instance, viewHolderAdapterProvider.get(), presenterProvider.get(), eventBusFacadeProvider.get());
    injectBrazeFacade(instance, brazeFacadeProvider.get());
  }

  public static void injectInject(PhoneFragment instance, ViewHolderAdapter viewHolderAdapter,
      PhoneContract.Presenter presenter, EventBusFacade eventBusFacade) {
    // Hands all three dependencies over in one call, so the fragment receives them together rather
    // than as separate field writes.
    instance.inject(viewHolderAdapter, presenter, eventBusFacade);
  }

  public static void injectBrazeFacade(PhoneFragment instance, BrazeFacade brazeFacade) {
    // This is a direct field write, so brazeFacade must stay visible to this package. Making it
    // private would stop this line from compiling.
    instance.brazeFacade = brazeFacade;
  }
}
