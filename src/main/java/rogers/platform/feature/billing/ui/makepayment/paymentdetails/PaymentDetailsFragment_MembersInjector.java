/*
 * Fills a PaymentDetailsFragment's dependencies after the fragment already exists, because
 * Dagger's MembersInjector works on a constructed instance. injectMembers resolves five values
 * from the stored providers and passes them together to the fragment's single inject method. How
 * the fragment stores them is decided by inject, and this class keeps no reference to the
 * fragment.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
    private final Provider<ViewHolderAdapter> adapterProvider;
    private final Provider<PaymentDetailsContract.Presenter> presenterProvider;
    private final Provider<StringProvider> stringProviderProvider;
    private final Provider<LanguageFacade> languageFacadeProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;
    public PaymentDetailsFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider, Provider<PaymentDetailsContract.Presenter> presenterProvider, Provider<StringProvider> stringProviderProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        this.adapterProvider = adapterProvider;
        this.presenterProvider = presenterProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static MembersInjector<PaymentDetailsFragment> create(Provider<ViewHolderAdapter> adapterProvider, Provider<PaymentDetailsContract.Presenter> presenterProvider, Provider<StringProvider> stringProviderProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        return new PaymentDetailsFragment_MembersInjector(adapterProvider, presenterProvider, stringProviderProvider, languageFacadeProvider, eventBusFacadeProvider);
    }

    @Override
    public void injectMembers(PaymentDetailsFragment instance) {
        // Providers are asked in argument order: adapter, presenter, string provider, language
        // facade, event bus. A null instance throws a NullPointerException only at the inject
        // call, after all five providers have been resolved.
        injectInject(instance, adapterProvider.get(), presenterProvider.get(), stringProviderProvider.get(), languageFacadeProvider.get(), eventBusFacadeProvider.get());
    }

  /**
   * Takes resolved values instead of providers, so it can be called with values obtained by other
   * means and does no provider lookups of its own.
   */
  public static void injectInject(PaymentDetailsFragment instance,
      ViewHolderAdapter adapter, PaymentDetailsContract.Presenter presenter,
      StringProvider stringProvider, LanguageFacade languageFacade,
      EventBusFacade eventBusFacade) {
    instance.inject(adapter, presenter, stringProvider, languageFacade, eventBusFacade);
  }
}
