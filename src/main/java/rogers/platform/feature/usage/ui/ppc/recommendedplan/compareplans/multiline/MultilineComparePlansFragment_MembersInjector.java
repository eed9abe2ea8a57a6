/*
 * Supplies a MultilineComparePlansFragment with its presenter, list adapter, PPC session, event
 * bus and string resources after the fragment already exists, because Android creates fragments
 * itself and constructor injection cannot reach them. Five Providers are kept from construction,
 * and each injectMembers call resolves all of them at that moment and hands the values to the
 * fragment's single inject method. The fragment therefore receives every dependency together, in
 * one fixed order, rather than field by field.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class MultilineComparePlansFragment_MembersInjector implements MembersInjector<MultilineComparePlansFragment> {
    /**
     * Providers are stored rather than values, so nothing is resolved until injectMembers runs and
     * each injection gets whatever instance the binding returns at that time.
     */
    private final Provider<MultilineComparePlansContract.Presenter> presenterProvider;
    private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
    private final Provider<PpcSession> ppcSessionProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;
    private final Provider<StringProvider> stringProviderProvider;

    public MultilineComparePlansFragment_MembersInjector(Provider<MultilineComparePlansContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<PpcSession> ppcSessionProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<StringProvider> stringProviderProvider) {
        this.presenterProvider = presenterProvider;
        this.viewHolderAdapterProvider = viewHolderAdapterProvider;
        this.ppcSessionProvider = ppcSessionProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
        this.stringProviderProvider = stringProviderProvider;
    }

    /**
     * Static creator that only stores the providers, the same as calling the constructor.
     */
    public static MembersInjector<MultilineComparePlansFragment> create(Provider<MultilineComparePlansContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<PpcSession> ppcSessionProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<StringProvider> stringProviderProvider) {
        return new MultilineComparePlansFragment_MembersInjector(presenterProvider, viewHolderAdapterProvider, ppcSessionProvider, eventBusFacadeProvider, stringProviderProvider);
    }

    @Override
    public void injectMembers(MultilineComparePlansFragment instance) {
        // The get calls run left to right in argument order, so if one provider throws, the later
        // ones are not called and the fragment's inject method is never reached.
        injectInject(instance, presenterProvider.get(), viewHolderAdapterProvider.get(), ppcSessionProvider.get(), eventBusFacadeProvider.get(), stringProviderProvider.get());
    }

    /**
     * Static so component code holding ready values can inject without providers; the argument
     * order here must stay in step with the fragment's inject signature.
     */
    public static void injectInject(MultilineComparePlansFragment fragment, MultilineComparePlansContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter, PpcSession ppcSession, EventBusFacade eventBusFacade, StringProvider stringProvider) {
        fragment.inject(presenter, viewHolderAdapter, ppcSession, eventBusFacade, stringProvider);
    }
}
