/*
 * Hands a fragment its four dependencies in one call. injectMembers pulls a value from each stored
 * Provider and passes them, in a fixed order, to the static injectInject, which forwards them to
 * the fragment's own inject method. A caller that already holds the values can call injectInject
 * directly and skip the providers.
 */
package rogers.platform.feature.usage.ui.accessories.accessories;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class AccessoriesFragment_MembersInjector implements MembersInjector<AccessoriesFragment> {
    @Override
    public void injectMembers(AccessoriesFragment accessoriesFragment) {
        // Each provider is queried once per call, in the order adapter, presenter, event bus,
        // deeplink step; whether these are new or shared instances is up to the providers, not
        // this method.
        injectInject(accessoriesFragment, this.adapterProvider.get(), this.presenterProvider.get(), this.eventBusFacadeProvider.get(), this.accessoriesDeeplinkStepProvider.get());
    }

    private final Provider<ViewHolderAdapter> adapterProvider;
    private final Provider<AccessoriesContract.Presenter> presenterProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;
    private final Provider<AccessoriesDeeplinkStep> accessoriesDeeplinkStepProvider;

    public AccessoriesFragment_MembersInjector(
            Provider<ViewHolderAdapter> adapterProvider,
            Provider<AccessoriesContract.Presenter> presenterProvider,
            Provider<EventBusFacade> eventBusFacadeProvider,
            Provider<AccessoriesDeeplinkStep> accessoriesDeeplinkStepProvider) {
        this.adapterProvider = adapterProvider;
        this.presenterProvider = presenterProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
        this.accessoriesDeeplinkStepProvider = accessoriesDeeplinkStepProvider;
    }

    public static void injectInject(
            AccessoriesFragment instance,
            ViewHolderAdapter adapter,
            AccessoriesContract.Presenter presenter,
            EventBusFacade eventBusFacade,
            AccessoriesDeeplinkStep accessoriesDeeplinkStep) {
        instance.inject(adapter, presenter, eventBusFacade, accessoriesDeeplinkStep);
    }
}
