/*
 * Supplies a FinancingDetailsFragment with its presenter and list adapter through Dagger member
 * injection. It hands both values to the fragment's own inject method instead of setting fields
 * directly.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class FinancingDetailsFragment_MembersInjector implements MembersInjector<FinancingDetailsFragment> {
    private final Provider<FinancingDetailsContract.Presenter> presenterProvider;
    private final Provider<ViewHolderAdapter> adapterProvider;

    public FinancingDetailsFragment_MembersInjector(Provider<FinancingDetailsContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(FinancingDetailsFragment instance) {
        // Each call asks both providers for a value, so the fragment gets shared or fresh
        // instances depending on how those providers behave.
        injectInject(instance, presenterProvider.get(), adapterProvider.get());
    }

    /**
     * Static form for a caller that already holds a resolved presenter and adapter.
     */
    public static void injectInject(FinancingDetailsFragment instance, FinancingDetailsContract.Presenter presenter, ViewHolderAdapter adapter) {
        instance.inject(presenter, adapter);
    }
}
