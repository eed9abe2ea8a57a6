/*
 * Injects MultiPtpViewDetailsFragment by calling its inject method with an adapter, a presenter, a
 * string provider, a language facade and an event bus. injectMembers resolves the five providers
 * in that order and passes the values to the static injectInject. The fragment therefore receives
 * all of them in one call rather than field by field.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class MultiPtpViewDetailsFragment_MembersInjector implements MembersInjector<MultiPtpViewDetailsFragment> {
    private final Provider<ViewHolderAdapter> adapterProvider;
    /**
     * Typed to the contract's Presenter interface, so the fragment gets whatever the component
     * binds to that interface.
     */
    private final Provider<MultiPtpViewDetailsContract.Presenter> presenterProvider;
    private final Provider<StringProvider> stringProviderProvider;
    private final Provider<LanguageFacade> languageFacadeProvider;
    private final Provider<EventBusFacade> eventBusProvider;
    public MultiPtpViewDetailsFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider, Provider<MultiPtpViewDetailsContract.Presenter> presenterProvider, Provider<StringProvider> stringProviderProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<EventBusFacade> eventBusProvider) {
        this.adapterProvider = adapterProvider;
        this.presenterProvider = presenterProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<MultiPtpViewDetailsFragment> create(Provider<ViewHolderAdapter> adapterProvider, Provider<MultiPtpViewDetailsContract.Presenter> presenterProvider, Provider<StringProvider> stringProviderProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<EventBusFacade> eventBusProvider) {
        return new MultiPtpViewDetailsFragment_MembersInjector(adapterProvider, presenterProvider, stringProviderProvider, languageFacadeProvider, eventBusProvider);
    }

    /**
     * Every injection resolves each provider again, so whether the fragment gets shared or new
     * instances depends on the bindings behind the providers.
     */
    @Override
    public void injectMembers(MultiPtpViewDetailsFragment instance) {
        injectInject(instance, adapterProvider.get(), presenterProvider.get(), stringProviderProvider.get(), languageFacadeProvider.get(), eventBusProvider.get());
    }


    /**
     * Can be called with values resolved elsewhere; the argument order must match the fragment's
     * inject signature.
     */
    public static void injectInject(MultiPtpViewDetailsFragment instance, ViewHolderAdapter adapter,
            MultiPtpViewDetailsContract.Presenter presenter, StringProvider stringProvider,
            LanguageFacade languageFacade, EventBusFacade eventBus) {
        instance.inject(adapter, presenter, stringProvider, languageFacade, eventBus);
    }

}
