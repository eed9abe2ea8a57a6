/*
 * Injects a PreauthCreditFragment's dependencies through its inject method rather than by setting
 * fields. injectMembers asks each of the five providers for a value, then passes all of them in
 * one call to injectInject, which forwards them to instance.inject in the same order. The static
 * create and injectInject let callers build the injector or inject ready values directly.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PreauthCreditFragment_MembersInjector implements MembersInjector<PreauthCreditFragment> {
    private final Provider<ViewHolderAdapter> adapterProvider;
    private final Provider<PreauthCreditContract.Presenter> presenterProvider;
    private final Provider<StringProvider> stringProviderProvider;
    private final Provider<LanguageFacade> languageFacadeProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;
    /**
     * The constructor only stores the providers, so no dependency is created while the injector is
     * being built.
     */
    public PreauthCreditFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider, Provider<PreauthCreditContract.Presenter> presenterProvider, Provider<StringProvider> stringProviderProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        this.adapterProvider = adapterProvider;
        this.presenterProvider = presenterProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static MembersInjector<PreauthCreditFragment> create(Provider<ViewHolderAdapter> adapterProvider, Provider<PreauthCreditContract.Presenter> presenterProvider, Provider<StringProvider> stringProviderProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        return new PreauthCreditFragment_MembersInjector(adapterProvider, presenterProvider, stringProviderProvider, languageFacadeProvider, eventBusFacadeProvider);
    }

    @Override
    public void injectMembers(PreauthCreditFragment instance) {
        // Arguments are resolved left to right, from the adapter to the event bus facade. If any
        // provider throws, inject is not called and the fragment receives none of the new values.
        injectInject(instance, adapterProvider.get(), presenterProvider.get(), stringProviderProvider.get(), languageFacadeProvider.get(), eventBusFacadeProvider.get());
    }

  public static void injectInject(PreauthCreditFragment instance, ViewHolderAdapter adapter,
      PreauthCreditContract.Presenter presenter, StringProvider stringProvider, LanguageFacade languageFacade,
      EventBusFacade eventBusFacade) {
    instance.inject(adapter, presenter, stringProvider, languageFacade, eventBusFacade);
  }
}
