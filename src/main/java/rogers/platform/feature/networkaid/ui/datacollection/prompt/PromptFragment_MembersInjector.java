/*
 * Fills a PromptFragment's dependencies through Dagger's MembersInjector contract. It holds
 * providers for a view holder adapter, the prompt presenter and an event bus facade. injectMembers
 * resolves one of each and passes all three in a single call to the fragment's own inject method.
 * The static create and injectInject let other code build the injector, or inject values it has
 * already resolved, without an injector instance.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PromptFragment_MembersInjector implements MembersInjector<PromptFragment> {

    private final Provider<ViewHolderAdapter> adapterProvider;
    private final Provider<PromptContract.Presenter> presenterProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;

    public PromptFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
            Provider<PromptContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        this.adapterProvider = adapterProvider;
        this.presenterProvider = presenterProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static MembersInjector<PromptFragment> create(Provider<ViewHolderAdapter> adapterProvider,
            Provider<PromptContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        return new PromptFragment_MembersInjector(adapterProvider, presenterProvider, eventBusFacadeProvider);
    }

    @Override
    public void injectMembers(PromptFragment instance) {
        // Resolves the providers on every call, in adapter, presenter, event bus order. A provider
        // that throws prevents the fragment's inject method from running at all.
        injectInject(instance, adapterProvider.get(), presenterProvider.get(), eventBusFacadeProvider.get());
    }

    /**
     * Takes resolved values rather than providers, so the caller chooses where each dependency
     * comes from.
     */
    public static void injectInject(final PromptFragment instance,
            final ViewHolderAdapter adapter, final PromptContract.Presenter presenter, final EventBusFacade eventBusFacade) {
        instance.inject(adapter, presenter, eventBusFacade);
    }
}
