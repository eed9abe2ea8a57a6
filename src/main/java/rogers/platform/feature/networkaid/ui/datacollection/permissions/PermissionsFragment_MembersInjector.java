/*
 * Fills a PermissionsFragment's dependencies through Dagger's MembersInjector contract. The three
 * providers are stored at construction and are not touched until injectMembers runs. At that point
 * one adapter, one presenter and one event bus facade are pulled from them and passed together to
 * the fragment's own inject method. The static create and injectInject let other code build the
 * injector, or inject values it has already resolved, without going through an injector instance.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PermissionsFragment_MembersInjector implements MembersInjector<PermissionsFragment> {

    private final Provider<ViewHolderAdapter> adapterProvider;
    private final Provider<PermissionsContract.Presenter> presenterProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;

    public PermissionsFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
            Provider<PermissionsContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        this.adapterProvider = adapterProvider;
        this.presenterProvider = presenterProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static MembersInjector<PermissionsFragment> create(Provider<ViewHolderAdapter> adapterProvider,
            Provider<PermissionsContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        return new PermissionsFragment_MembersInjector(adapterProvider, presenterProvider, eventBusFacadeProvider);
    }

    @Override
    public void injectMembers(PermissionsFragment instance) {
        // The providers are resolved on every call, in adapter, presenter, event bus order. A
        // provider that throws stops the injection before the fragment's inject method is reached.
        injectInject(instance, adapterProvider.get(), presenterProvider.get(), eventBusFacadeProvider.get());
    }

    /**
     * Takes plain values rather than providers, so the caller decides where the adapter, presenter
     * and facade come from.
     */
    public static void injectInject(final PermissionsFragment instance,
            final ViewHolderAdapter adapter, final PermissionsContract.Presenter presenter, final EventBusFacade eventBusFacade) {
        instance.inject(adapter, presenter, eventBusFacade);
    }
}
